/*
 * Abstract base for JDBC DAOs. The constructor resolves a DataSource once from a JNDI name.
 * Subclasses then take connections with getDBConnection and release connections, statements and
 * result sets through the close overloads. Every helper turns SQLException or NamingException into
 * DAOSysException, so callers handle a single exception type. The nvl helpers replace null strings
 * read from the database.
 */
package es.bralera.util.dao;

import es.bralera.util.exceptions.DAOSysException;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public abstract class DAO {

   /**
    * Set only by the constructor; transient, so it is not kept if the object is serialized.
    */
   protected transient DataSource datasource;

   /**
    * Constructor que obtiene el datasource a partir del nombre JNDI
    * @param jndiName: nombre JNDI del datasource
    *
    */
   public DAO( String jndiName) throws DAOSysException {
     try {
       // A new InitialContext is built for each DAO. On NamingException the thrown message carries
       // only the JNDI name, not the original exception.
       Context ic = new InitialContext();
       datasource = (DataSource) ic.lookup(jndiName);
     } catch (NamingException e) {
       throw new DAOSysException("Error cercant nom JNDI : " + jndiName);
     }
   }

   /**
    * Devuelve el primer parámetro si no es null, o el segundo si lo esta
    * @param param1: primer parámetro
    * @param param2: segundo parámetro
    *
    */
   protected String nvl(String param1, String param2) {
     // For example, nvl(null, "x") gives "x" and nvl("a", "x") gives "a". An empty string is not
     // null, so it is returned as is.
     if(param1 == null) return param2;
     else return param1;
   }

   /**
    * Devuelve el parámetro si no es null, o "" si lo es
    * @param param1: parámetro
    *
    */
   protected String nvl(String param1) {
     return nvl(param1, "");
   }

   /**
    * Obté una connexió a la Base de Dades del pool que el
    * servidor d'aplicacions tingui definit, a partir d'un datasource
    * enllaçat
    *
    */
   protected Connection getDBConnection() throws DAOSysException {

     Connection dbConnection = null;

     try{
       // Each call takes a fresh connection from the pool. The caller owns it and must hand it to
       // close(Connection) so that it goes back to the pool.
       dbConnection =  datasource.getConnection();
     } catch(SQLException se) {
       throw new DAOSysException("SQL Exception while getting DB " +
                                 "connection : \n" + se);
     }

     return dbConnection;
   }

   /**
    * Tanca la connexió a la Base de Dades
    * @param: objecte Connection a tancar
    *
    */
   protected void close(Connection dbConnection) throws DAOSysException {

     try {
       // Accepts null and skips connections that are already closed, so calling close twice on one
       // connection does not throw.
       if(dbConnection != null && (!dbConnection.isClosed()))
         dbConnection.close();
     } catch(SQLException se) {
       throw new DAOSysException("SQL Exception while closing DB " +
                                      "connection : \n" + se);
     }
   }

   /**
    * Tanca el set de resultats
    * @param: objecte ResultSet a tancar
    *
    */
   protected void close(ResultSet result) throws DAOSysException {

     try {
       // A null result set is ignored, so this can run in a finally block even when the query
       // never ran.
       if(result != null) result.close();
     } catch(SQLException se) {
       throw new DAOSysException("SQL Exception while closing Result " +
                                 "Set : \n" + se);
     }
   }

   /**
    * Closes statement
    * @param: objecte Statement a tancar
    *
    */
   protected void close(Statement stmt) throws DAOSysException {

     try {
       // Null-tolerant like the other close overloads.
       if(stmt != null) stmt.close();
     } catch(SQLException se) {
       throw new DAOSysException( "SQL Exception while closing Statement : " +
                                  "\n" + se);
     }
   }
}
