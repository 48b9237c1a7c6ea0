package es.bralera.link.materia.dao;

import es.bralera.link.materia.model.MateriaModel;
import es.bralera.util.exceptions.DAOSysException;

import java.util.Collection;

/**
 * Interficie del DAO de l'entitat Materia
 */
public interface MateriaDAO {
    /**
     * Obté l'objecte Materia amb codi i idioma
     */
    public MateriaModel getMateria(int codi, String idioma) throws DAOSysException;

    /**
     * Acumula les materies
     */
    public Collection getMateries(String idioma) throws DAOSysException;

    /**
     * Obté l'obecte Materia
     */
    public MateriaModel getIcones(int codi, int perfil) throws DAOSysException;

}
