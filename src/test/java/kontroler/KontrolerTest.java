/*
 * Tests the save and read paths through the shared Kontroler object. Each test keys its rows with
 * nanoTime, so reruns against the kept file database don't clash. fizickaLica expects a failed
 * list save to leave no row behind.
 */
package kontroler;

import domen.*;
import java.util.*;
import org.junit.Test;
import static org.junit.Assert.*;

public class KontrolerTest {
    private final Kontroler k = Kontroler.vratiObjekat();
    private final long kljuc = System.nanoTime();

    @Test
    public void mesto() throws Exception {
        // The int cast keeps only the low 32 bits of nanoTime, so the key may be negative.
        Mesto m = new Mesto((int) kljuc, "Nis");
        k.sacuvajMesto(m);
        assertTrue(k.vratiMesta().contains(m));
    }

    @Test
    public void fizickaLica() throws Exception {
        FizickoLice a = new FizickoLice("a" + kljuc, "Ana", "Ilic");
        k.sacuvajFizickaLica(List.of(a));
        assertTrue(k.vratiSvePoslovnePartnere().contains(a));
        FizickoLice c = new FizickoLice("c" + kljuc, "Ana", "Ilic");
        // Saving a second time fails, and the test then checks that c was not stored either.
        assertThrows(Exception.class, () -> k.sacuvajFizickaLica(List.of(c, a)));
        assertFalse(k.vratiSvePoslovnePartnere().contains(c));
    }
}
