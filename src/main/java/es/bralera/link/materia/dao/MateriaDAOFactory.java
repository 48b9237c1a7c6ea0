package es.bralera.link.materia.dao;

import es.bralera.util.exceptions.DAOSysException;

/**
 * Factory per crear instàncies del MateriaDAO.
 * <p/>
 * Aquesta implementació està lligada a una base de dades SQL.
 */

public class MateriaDAOFactory {
    public static MateriaDAO getDAO()
            throws DAOSysException {
        return new MateriaDAOImpl();
    }
}
