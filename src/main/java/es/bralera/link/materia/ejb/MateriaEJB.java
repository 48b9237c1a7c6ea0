package es.bralera.link.materia.ejb;

import es.bralera.link.materia.dao.MateriaDAO;
import es.bralera.link.materia.dao.MateriaDAOFactory;
import es.bralera.link.materia.model.MateriaModel;
import es.bralera.util.BasicBean;
import es.bralera.util.exceptions.DAOSysException;

import java.util.Collection;

import javax.ejb.FinderException;
import javax.ejb.SessionBean;

/**
 * Implementació de l'EJB Materia
 */
public class MateriaEJB extends BasicBean implements SessionBean {

    /** Accés a dades */
    private transient MateriaDAO materiaDAO = null;


    /** Obtenció de l'objecte Materia amb codi i idioma especificats. */
    public MateriaModel getMateria(int codi, String idioma)
            throws FinderException {

        try {

            // Obtenim el DAO
            getDAO();

            // Obtenim la materia i la retornem
            return materiaDAO.getMateria(codi, idioma);

        } catch (DAOSysException dse) {
            throw new FinderException("error mostrant materia " + codi + " (idioma : " +
                    idioma + "): \n" + dse);
        }
    }

    /** Llistat de materies. */
    public Collection getMateries(String idioma)
            throws FinderException {

        try {

            // Obtenim el DAO
            getDAO();

            // Obtenim les materies i les retornem
            return materiaDAO.getMateries(idioma);

        } catch (DAOSysException dse) {
            throw new FinderException("error mostrant materies (idioma : " + idioma + "): \n" + dse);
        }
    }


    /** Obtenció de l'objecte Materia */
    public MateriaModel getIcones(int codi, int perfil)
            throws FinderException {

        try {

            // Obtenim el DAO
            getDAO();

            // Obtenim la materia amb la icona i la retornem
            return materiaDAO.getIcones(codi, perfil);

        } catch (DAOSysException dse) {
            throw new FinderException("error mostrant materia " + codi + " (pefil : " +
                    perfil + "): \n" + dse);
        }
    }


    private MateriaDAO getDAO() throws DAOSysException {
        if (materiaDAO == null)
            materiaDAO = MateriaDAOFactory.getDAO();

        return materiaDAO;
    }

}
