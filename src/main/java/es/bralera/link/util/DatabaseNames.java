/*
 * Table names shared by SQL code for themes, links and forum links.
 */
package es.bralera.link.util;

public interface DatabaseNames {
   public String TEMA_TABLE = "ei_tema";
   public String LINK_TABLE = "ei_enlace";

   public String FORO_LINK_TABLE = "fo_forenl";
}
