package es.bralera.util.exceptions;

/** Excepció a llençar por els objectes Finder del sistema.
 * En el mateix moment en que esdevé una situació excepcional
 * durant l'ejecució d'un mateix, es llença una excepció d'aquest tipus.
 */
public class TraduccioFinderException extends Exception {
   
   /** Reb el missatge d'error. */
   public TraduccioFinderException(String missatge) {
      super(missatge);
   }

   /** Construeix una nova excepció. */
   public TraduccioFinderException() {
      super();
   }

}
