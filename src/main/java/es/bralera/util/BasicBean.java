/*
 * Base of the session beans: the SessionBean callbacks that the container calls and the
 * ejbCreate that answers the homes' create(). The beans keep no state of their own here.
 */
package es.bralera.util;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public abstract class BasicBean implements SessionBean {

   /** Context que el contenidor dona al bean. */
   protected SessionContext context;

   public void setSessionContext(SessionContext context) {
      this.context = context;
   }

   /** Cridat pel contenidor per cada create() de l'interficie Home. */
   public void ejbCreate() throws CreateException {
   }

   public void ejbActivate() {
   }

   public void ejbPassivate() {
   }

   public void ejbRemove() {
   }
}
