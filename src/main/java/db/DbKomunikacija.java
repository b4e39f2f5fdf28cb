/*
 * Keeps one JDBC connection to an embedded H2 database with auto-commit off, so inserts stay
 * pending until commitTransakcije or rollbackTransakcije. uspostaviKonekciju must run first, since
 * konekcija is null before it. Save methods insert one row each. Read methods map rows into
 * records by column position. vratiSvePoslovnePartnere reads only FizickoLice rows.
 */
package db;

import domen.*;
import java.sql.*;
import java.util.*;

public class DbKomunikacija {
    private Connection konekcija;

    public void ucitajDriver() {
    }

    public void uspostaviKonekciju() throws Exception {
        // H2 runs the INIT script every time this URL opens a connection, and ./baza is a file
        // database that keeps rows between runs.
        konekcija = DriverManager.getConnection("jdbc:h2:./baza;INIT=RUNSCRIPT FROM 'classpath:baza.sql'");
        // Without auto-commit, one rollback undoes every insert made since the last commit.
        konekcija.setAutoCommit(false);
    }

    public void commitTransakcije() throws Exception {
        konekcija.commit();
    }

    public void rollbackTransakcije() throws Exception {
        konekcija.rollback();
    }

    public void zatvoriKonekciju() throws Exception {
        konekcija.close();
    }

    public void sacuvajMesto(Mesto mesto) throws Exception {
        // With no column list, values bind in the table's declared column order.
        PreparedStatement ps = konekcija.prepareStatement("INSERT INTO Mesto VALUES (?, ?)");
        ps.setInt(1, mesto.ptt());
        ps.setString(2, mesto.naziv());
        ps.executeUpdate();
    }

    public List<Mesto> vratiMesta() throws Exception {
        List<Mesto> lista = new ArrayList<>();
        ResultSet rs = konekcija.createStatement().executeQuery("SELECT * FROM Mesto");
        while (rs.next()) {
            lista.add(new Mesto(rs.getInt(1), rs.getString(2)));
        }
        return lista;
    }

    public void sacuvajFizickoLice(FizickoLice f) throws Exception {
        PreparedStatement ps = konekcija.prepareStatement("INSERT INTO FizickoLice VALUES (?, ?, ?)");
        ps.setString(1, f.jmbg());
        ps.setString(2, f.ime());
        ps.setString(3, f.prezime());
        ps.executeUpdate();
    }

    public List<PoslovniPartner> vratiSvePoslovnePartnere() throws Exception {
        List<PoslovniPartner> lista = new ArrayList<>();
        ResultSet rs = konekcija.createStatement().executeQuery("SELECT * FROM FizickoLice");
        while (rs.next()) {
            lista.add(new FizickoLice(rs.getString(1), rs.getString(2), rs.getString(3)));
        }
        return lista;
    }
}
