/*
 * Remote home used to create Tema session beans through create.
 */
package es.bralera.link.tema.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface TemaHome extends EJBHome {
   public Tema create()
         throws CreateException, RemoteException;
}
