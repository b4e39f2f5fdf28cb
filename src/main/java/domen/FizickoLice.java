/*
 * Person record; equals compares jmbg, ime and prezime by value.
 */
package domen;

public record FizickoLice(String jmbg, String ime, String prezime) implements PoslovniPartner {
}
