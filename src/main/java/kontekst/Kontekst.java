/*
 * Empty class with no fields, methods or state.
 */
package kontekst;

public class Kontekst {
}
