/*
 * Codes of the portal that the link queries name: the events theme, the front-page section and
 * the grants materia. TemaDAOImpl reads them as numbers and puts them inside SQL text.
 */
package es.bralera.moduls.indra;

public interface Parametros {

   /** Codi del tema d'esdeveniments (rsc_seccio). */
   public String ESDEVENIMENTS = "100";

   /** Codi de la secció de portada de la UA (rsc_seccio). */
   public String PORTADAS_UA = "200";

   /** Codi de la materia d'ajudes i subvencions (rsc_ficmat). */
   public String MATERIA_AJUDES_SUBVENCIONS = "300";
}
