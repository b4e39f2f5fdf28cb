/*
 * Routes each data operation through one shared DbKomunikacija: load the driver, open a
 * connection, run one db call, commit, then close. A single instance is created lazily by
 * vratiObjekat, so every caller shares the same db object. Saving natural persons puts all inserts
 * in one transaction.
 */
package kontroler;

import db.DbKomunikacija;

import domen.FizickoLice;
import domen.Mesto;
import domen.PoslovniPartner;

import java.util.List;

import kontekst.Kontekst;

public class Kontroler {
    private DbKomunikacija db = new DbKomunikacija();
    private Kontekst kontekst = new Kontekst();
    private static Kontroler k;
    
    /**
     * Private, so instances come only from vratiObjekat.
     */
    private Kontroler() {
    }

    public static Kontroler vratiObjekat() {
        if (k == null) {
            k=new Kontroler();
        }
        return k;
    }

    public void sacuvajMesto(Mesto mesto) throws Exception {
        db.ucitajDriver();
        db.uspostaviKonekciju();
        try{
            db.sacuvajMesto(mesto);
            // Commit sits inside try, so a failed save skips it while finally still closes the
            // connection.
            db.commitTransakcije();
        }finally{
            db.zatvoriKonekciju();
        }
    }
    
    
    public List<Mesto> vratiMesta() throws Exception {
        db.ucitajDriver();
        db.uspostaviKonekciju();
        try{
            List<Mesto> lm = db.vratiMesta();
            db.commitTransakcije();
            return lm;
        }finally{
            db.zatvoriKonekciju();
        }
    }

    public void sacuvajFizickaLica(List<FizickoLice> lista) throws Exception {
        try{
            db.ucitajDriver();
            db.uspostaviKonekciju();
            // One failing person rolls back those already saved in this call.
            for (FizickoLice f : lista) {
                db.sacuvajFizickoLice(f);
                System.out.println("Sacuvao: "+f);
            }
            db.commitTransakcije();
            db.zatvoriKonekciju();
        }catch(Exception ex){
            ex.printStackTrace();
            db.rollbackTransakcije();
            db.zatvoriKonekciju();
            // Rethrown after cleanup so the caller still sees the original exception.
            throw ex;
        }
        
    }

    public List<PoslovniPartner> vratiSvePoslovnePartnere() throws Exception {
        db.ucitajDriver();
        db.uspostaviKonekciju();
        try{
            List<PoslovniPartner> lpp = db.vratiSvePoslovnePartnere();
            db.commitTransakcije();
            return lpp;
        }finally{
            db.zatvoriKonekciju();
        }
    }
}
