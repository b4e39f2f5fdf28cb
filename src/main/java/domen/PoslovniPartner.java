/*
 * Interface with no methods, so FizickoLice can be returned as a partner.
 */
package domen;

public interface PoslovniPartner {
}
