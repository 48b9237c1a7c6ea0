/*
 * JNDI name of the datasource that link DAOs are built from.
 */
package es.bralera.link.util;

public interface JNDINames {
   public String LINKS_DATASOURCE = "java:/comp/env/jdbc/SacDS";
}
