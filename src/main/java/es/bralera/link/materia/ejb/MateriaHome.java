package es.bralera.link.materia.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Interficie Home per l'EJB Materia
 */

public interface MateriaHome extends EJBHome {

    public Materia create()
      throws CreateException, RemoteException;

} //- MateriaHome
