/*
 * Checked exception for lookup failures inside the theme DAO.
 */
package es.bralera.link.tema.exceptions;

public class TemaDAOFinderException extends Exception {

   public TemaDAOFinderException(String msg) {
      super(msg);
   }

   public TemaDAOFinderException() {
      super();
   }
}
