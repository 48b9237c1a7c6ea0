package es.bralera.util.exceptions;

/** Excepció a llençar en la capa d'acces a dades del sistema.
 * Proporciona informació detallada sobre la procedencia de l'error i encapsula
 * a una altra excepció  que hagi pogut causar-lo.
 */

public class DAOSysException extends RuntimeException {
   public static final String ERROR_SQL_OBTINGUENT_DATASOURCE = "Excepció SQL obtinguent connexió del pool";
   public static final String ERROR_SQL_FENT_CONSULTA = "Excepció SQL realitzant consulta : ";
   public static final String ERROR_SQL_FENT_INSERCIO = "Excepció SQL realitzant inserció : ";
   public static final String ERROR_SQL_ACCES_RESULTSET = "Excepció SQL accedint a la informació del ResultSet";

   /** Construeix una excepció a partir dels
    * elements necessaris per descriure la procedencia de l'error.
    *
    * @param nomModul nom del mòdul de darrera invocació a la DAO. Pot ser el nom d'un EJB o altre mòdul del sistema.
    * @param missatge missatge descriptiu de l'error.
    * @param rootException excepció qeu s'ha produït a l'invocar el mòdul especificat.
    */
   public DAOSysException(String nomModul,String missatge,Throwable rootException) {
      super("Error de sistema en la capa d'acces a dades :\n  Lloc : "+nomModul+"\n  Detall : "+missatge+"\n  Excepció original :\n"+rootException.toString());
   }

   /** Reb el missatge d'error. */
   public DAOSysException(String missatge) {
      super(missatge);
   }

   /** Construeix una nova excepció. */
   public DAOSysException() {
      super();
   }

}
