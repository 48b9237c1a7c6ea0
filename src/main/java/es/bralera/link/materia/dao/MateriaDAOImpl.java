/*
 * Reads subject rows from table rsc_tramat and icon rows from RSC_ICMATE over JDBC, using the
 * connection helpers of the DAO base class. getMateria and getMateries first fetch the
 * default-language row, then getMateriaModelFromResultSet builds the model; for another language
 * it runs a second query through getTraduccio to take the translated name and description, falling
 * back to default-language text. getIcones reads one icon row on its own. Each public method opens
 * its own connection, and getTraduccio opens a second one while the caller's connection and result
 * set are still open.
 */
package es.bralera.link.materia.dao;

import es.bralera.link.materia.model.MateriaModel;
import es.bralera.util.Traduccio;
import es.bralera.util.dao.DAO;
import es.bralera.util.exceptions.DAOSysException;
import es.bralera.util.exceptions.TraduccioFinderException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Vector;

/**
 * Implementació de MateriaDAO per Oracle/JDBC.
 */

public class MateriaDAOImpl extends DAO implements MateriaDAO {
    private static String prefixes[] = {"", "_es", "_en", "_fr", "_de"};
    /**
     * Default language code: the first query of getMateria and getMateries always filters on it,
     * and its texts are the fallback when a translation is missing or too short.
     */
    private static String idioma_per_defecte = "ca";

    public MateriaDAOImpl() throws DAOSysException {
        // Names the JNDI data source the base class is built with; getDBConnection in every method
        // draws from it.
        super("java:/comp/env/jdbc/SacDS");
    }

    /**
     * Obètenim l'objecte Materia a partir del seu codi.
     */
    public MateriaModel getMateria (int codi, String idioma)
            throws DAOSysException {

        Connection dbConnection = null;
        PreparedStatement stmt = null;
        ResultSet result = null;

        // The aliases nom, descripcio and codi are the column names getMateriaModelFromResultSet
        // reads, so they must stay in step with it.
        String query = "select  tma_nombre nom, tma_descri descripcio, tma_codmat codi from rsc_tramat where tma_codmat = ? " +
                "and tma_codidi=?";
        // The code is concatenated in so that only the language remains as a parameter, because
        // getTraduccio binds exactly one value at index 1.
        String queryTrad = "select  tma_nombre nom, tma_descri descripcio, tma_codmat codi from rsc_tramat where tma_codmat =" +
                codi + " " +
                " and tma_codidi=?";

        try {
            dbConnection = getDBConnection();
            stmt = dbConnection.prepareStatement(query);
            stmt.setInt(1, codi);
            // Binds the default language, not the requested one; the requested language only
            // matters in the translation step.
            stmt.setString(2, idioma_per_defecte);
            result = stmt.executeQuery();

            MateriaModel materia = new MateriaModel();

            // With no default-language row the caller gets an empty MateriaModel, not null and not
            // an exception.
            if (result.next()) {
                materia = getMateriaModelFromResultSet(result, queryTrad, idioma);

            }

            return materia;

        } catch (java.sql.SQLException sqle) {
            throw new DAOSysException("MateriaDAOImpl.getMateria(" + codi + "," + idioma + ")",
                    "Excepció SQL realitzant consulta : " + query, sqle);
        } finally {
            // Runs on both return and throw, closing in reverse order of opening.
            close(result);
            close(stmt);
            close(dbConnection);
        }

    } //-fin- getMateria



    /**
     * Obtenim totes les materies en l'idioma donat.
     */

    public Collection getMateries(String idioma)  throws DAOSysException {

        Connection dbConnection = null;
        PreparedStatement stmt = null;
        ResultSet result = null;

        // Rows are ordered by the default-language name, so translated results keep that order
        // rather than being sorted by their translated names.
        String query = "select  tma_nombre nom, tma_descri descripcio, tma_codmat codi from rsc_tramat where  tma_codidi=?" +
                "order by nom";


        // Stays empty, not null, when no subject exists in the default language.
        Collection values = new Vector();

        try {
            dbConnection = getDBConnection();
            stmt = dbConnection.prepareStatement(query);
            stmt.setString(1, idioma_per_defecte);

            result = stmt.executeQuery();

            while (result.next()) {
                // Built per row because the code differs; for a non-default language each row
                // costs one more query, so 30 subjects in "es" mean 31 queries.
                String queryTrad = "select  tma_nombre nom, tma_descri descripcio, tma_codmat codi from rsc_tramat where tma_codmat = " +
                        result.getString("codi") + " " +
                        "and tma_codidi=?";
                values.add(getMateriaModelFromResultSet(result, queryTrad, idioma));

            }
            return values;
        } catch (java.sql.SQLException sqle) {
            throw new DAOSysException("MateriaDAOImpl.getMaterias(" + idioma + ")",
                    "Excepció SQL realitzant consulta : " + query, sqle);
        } finally {
            close(result);
            close(stmt);
            close(dbConnection);
        }
    } //- fin -getMateries


    /**
     * Obtenim el perfil i la icona d'una materia per al perfil donat.
     */
    public MateriaModel getIcones (int codi, int perfil)
            throws DAOSysException {

        Connection dbConnection = null;
        PreparedStatement stmt = null;
        ResultSet result = null;

        String query =  "select  ICM_CODI codi, ICM_CODMAT materia, ICM_CODPEC perfil, " +
                "ICM_ICONO icona from  RSC_ICMATE where ICM_codmat = ? and ICM_CODPEC =?";


        try {
            dbConnection = getDBConnection();
            stmt = dbConnection.prepareStatement(query);
            stmt.setInt(1, codi);
            stmt.setInt(2, perfil);

            result = stmt.executeQuery();

            // Without a matching row an empty model is returned; with one, only code, icon and
            // profile are filled.
            MateriaModel materia = new MateriaModel();

            if (result.next()) {
                // The code comes from the argument, not from the ICM_CODI column selected as codi.
                materia.setCodi(codi);
                materia.setIcona(result.getInt("icona"));
                materia.setPerfil(result.getInt("perfil"));


            }

            return materia;

        } catch (java.sql.SQLException sqle) {
            throw new DAOSysException("MateriaDAOImpl.getIcones(" + codi + "," + perfil + ")",
                    "Excepció SQL realitzant consulta : " + query, sqle);
        } finally {
            close(result);
            close(stmt);
            close(dbConnection);
        }

    } //-fin- getIcone


    /**
     * Reads the current row without moving the cursor; query must leave exactly one placeholder
     * for the language.
     */
    private MateriaModel getMateriaModelFromResultSet(ResultSet result, String query, String idioma)
            throws java.sql.SQLException {

        MateriaModel model = new MateriaModel();

        model.setCodi(result.getInt("codi"));
        // A null idioma throws NullPointerException here.
        if (idioma.equals(idioma_per_defecte)) {
            model.setNom(result.getString("nom"));
            model.setDescripcio(result.getString("descripcio"));

        } else {
            try {
                // Asks for two columns, mapped to name (camp1) and description (camp2) below.
                Traduccio temtrad = getTraduccio(query, idioma, 2);
                // nvl receives the translated value first and the default-language column second.
                model.setNom(nvl(temtrad.getCamp1(), result.getString("nom")));
                model.setDescripcio(nvl(temtrad.getCamp2(), result.getString("descripcio")));

                // A translation shorter than 5 characters is replaced by the default text: a
                // translated name "Sal" (3 characters) gives way to the default-language name,
                // while a null one is left to nvl.
                if (model.getNom() != null && model.getNom().length() < 5) {
                    model.setNom(result.getString("nom"));
                }
                if (model.getDescripcio() != null && model.getDescripcio().length() < 5) {
                    model.setDescripcio(result.getString("descripcio"));
                }
            } catch (es.bralera.util.exceptions.TraduccioFinderException ex) {
                model.setNom(result.getString("nom"));
                model.setDescripcio(result.getString("descripcio"));
            }
        }

        return model;
    }


    /**
     * Runs query with idioma bound at index 1 and copies the first camps columns (up to 10) of the
     * first row into a Traduccio.
     */
    private Traduccio getTraduccio(String query, String idioma, int camps)
            throws DAOSysException, TraduccioFinderException {
        Connection dbConnection = null;
        PreparedStatement stmt = null;
        ResultSet result = null;
        try {
            dbConnection = getDBConnection();
            stmt = dbConnection.prepareStatement(query);
            stmt.setString(1, idioma);

            result = stmt.executeQuery();
            if (result.next()) {
                Traduccio trad = new Traduccio();

                // Only columns 1 and 2 go through this type branch; columns 3 to 10 are always
                // read as strings.
                if (result.getObject(1) != null && result.getObject(1).getClass().isPrimitive()) {
                    trad.setCamp1(result.getInt(1));
                } else {
                    trad.setCamp1(result.getString(1));
                }

                if (camps > 1) {
                    if (result.getObject(2) != null && result.getObject(2).getClass().isPrimitive()) {
                        trad.setCamp2(result.getInt(2));
                    } else {
                        trad.setCamp2(result.getString(2));
                    }
                    if (camps > 2) {
                        trad.setCamp3(result.getString(3));
                        if (camps > 3) {
                            trad.setCamp4(result.getString(4));
                            if (camps > 4) {
                                trad.setCamp5(result.getString(5));
                                if (camps > 5) {
                                    trad.setCamp6(result.getString(6));
                                    if (camps > 6) {
                                        trad.setCamp7(result.getString(7));
                                        if (camps > 7) {
                                            trad.setCamp8(result.getString(8));
                                            if (camps > 8) {
                                                trad.setCamp9(result.getString(9));
                                                if (camps > 9) {
                                                    trad.setCamp10(result.getString(10));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return trad;
            } else {
                // Signals a missing translation so that getMateriaModelFromResultSet can fall back
                // instead of failing.
                throw new TraduccioFinderException("No s'ha trobat traducció per aquest idioma");
            }
        } catch (java.sql.SQLException ae) {
            // SQL failures become DAOSysException with the query text, unlike a missing row, which
            // callers treat as a normal fallback.
            throw new DAOSysException("SQLException while getting Cercant traducció; \n query = " + query + " :\n" + ae);
        } finally {
            close(result);
            close(stmt);
            close(dbConnection);
        }
    }

}
