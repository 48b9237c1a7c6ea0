/*
 * The translated fields of one row, camp1 to camp10, held as text in the order of the
 * translation query's columns.
 */
package es.bralera.util;

import java.io.Serializable;

public class Traduccio implements Serializable {

   /**
    * Every camp stays null until its setter runs, so a column that was never set reads back as
    * null.
    */
   private String camp1;
   private String camp2;
   private String camp3;
   private String camp4;
   private String camp5;
   private String camp6;
   private String camp7;
   private String camp8;
   private String camp9;
   private String camp10;

   public String getCamp1() { return camp1; }
   public void setCamp1(String camp1) { this.camp1 = camp1; }
   /**
    * The int overload stores the decimal text, so setCamp1(42) followed by getCamp1() gives "42",
    * a value the String overload would store the same way.
    */
   public void setCamp1(int camp1) { this.camp1 = String.valueOf(camp1); }

   public String getCamp2() { return camp2; }
   public void setCamp2(String camp2) { this.camp2 = camp2; }
   /**
    * camp2 has the same int overload; camp3 to camp10 take only text, so a caller with a number
    * converts it first.
    */
   public void setCamp2(int camp2) { this.camp2 = String.valueOf(camp2); }

   public String getCamp3() { return camp3; }
   public void setCamp3(String camp3) { this.camp3 = camp3; }

   public String getCamp4() { return camp4; }
   public void setCamp4(String camp4) { this.camp4 = camp4; }

   public void setCamp5(String camp5) { this.camp5 = camp5; }
   public void setCamp6(String camp6) { this.camp6 = camp6; }
   public void setCamp7(String camp7) { this.camp7 = camp7; }
   public void setCamp8(String camp8) { this.camp8 = camp8; }
   public void setCamp9(String camp9) { this.camp9 = camp9; }
   public void setCamp10(String camp10) { this.camp10 = camp10; }
}
