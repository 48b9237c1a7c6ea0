/*
 * A document attached to a link: its title, description and file code.
 */
package es.bralera.sac.actuacio.model;

import java.io.Serializable;

public class DocumentModel implements Serializable {

   private String titol;
   private String descripcio;
   private int arxiu;

   public String getTitol() { return titol; }
   public void setTitol(String titol) { this.titol = titol; }

   public String getDescripcio() { return descripcio; }
   public void setDescripcio(String descripcio) { this.descripcio = descripcio; }

   public int getArxiu() { return arxiu; }
   public void setArxiu(int arxiu) { this.arxiu = arxiu; }
}
