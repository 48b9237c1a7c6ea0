package es.bralera.link.materia.ejb;

import es.bralera.link.materia.model.MateriaModel;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

/**
 * Interficie Remote de l'entitat Materia
 */

public interface Materia extends EJBObject {

    /**
     * Retorna el objecte amb codi i idioma especificats.
     */
    MateriaModel getMateria(int codi, String idioma)
      throws RemoteException, FinderException;

    /**
     * Retorna totes les materies amb l'idioma especificat.
     */
    Collection getMateries(String idioma)
      throws RemoteException, FinderException;

    /**
     * Retorna l'objecte Materia.
     */
    MateriaModel getIcones(int codi, int perfil)
            throws RemoteException, FinderException;

} //- Materia
