package es.bralera.link.tema.dao;

import es.bralera.util.exceptions.DAOSysException;

/**
 * Factory per crear instàncies del TemaDAO.
 * <p/>
 * Aquesta implementació està lligada a una base de dades SQL.
 */

public class TemaDAOFactory {

    public static TemaDAO getDAO()
            throws DAOSysException {
        return new TemaDAOImpl();
    }
}
