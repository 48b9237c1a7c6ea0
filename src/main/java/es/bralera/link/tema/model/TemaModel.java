/*
 * A theme (rsc_seccio) with its name in the language asked for.
 */
package es.bralera.link.tema.model;

import java.io.Serializable;

public class TemaModel implements Serializable {

   private int codi;
   private String nom;

   public int getCodi() { return codi; }
   public void setCodi(int codi) { this.codi = codi; }

   public String getNom() { return nom; }
   public void setNom(String nom) { this.nom = nom; }
}
