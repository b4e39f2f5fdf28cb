/*
 * Place record; equals compares ptt and naziv by value.
 */
package domen;

public record Mesto(int ptt, String naziv) {
}
