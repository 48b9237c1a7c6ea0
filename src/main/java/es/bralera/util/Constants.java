/*
 * Shared constants: the word separator ";" and the language indexes 0 to 4, with idioma mapping
 * language codes to those indexes.
 */
package es.bralera.util;

/**
 * Mantiene constantes usadas en todo el programa
 *
 */
public class Constants {

   public static final String separatorwords = ";";

   // idiomes disponibles en el programa
   public final static int CATALA = 0;
   public final static int CASTELLA = 1;
   public final static int ANGLES = 2;
   public final static int FRANCES = 3;
   public final static int ALEMANY = 4;

   /**
    * Together with LAST_IDIOMA these bound loops over all languages, from 0 to 4 inclusive.
    */
   public final static int FIRST_IDIOMA = CATALA;
   public final static int LAST_IDIOMA = ALEMANY;

   public static int idioma(String lang) {

      // Matching is exact and case sensitive, so "en" gives 2, while "EN", "it" or null all fall
      // back to CATALA (0).
      if(lang == null || lang.equals("ca") ) return CATALA;
      else if(lang.equals("es")) return CASTELLA;
      else if(lang.equals("en")) return ANGLES;
      else if(lang.equals("fr")) return FRANCES;
      else if(lang.equals("de")) return ALEMANY;
      else return CATALA;
   }
}
