/*
 * A materia with its name and description in the language asked for, or its icon for a profile.
 */
package es.bralera.link.materia.model;

import java.io.Serializable;

public class MateriaModel implements Serializable {

   private int codi;
   private String nom;
   private String descripcio;
   private int icona;
   private int perfil;

   public int getCodi() { return codi; }
   public void setCodi(int codi) { this.codi = codi; }

   public String getNom() { return nom; }
   public void setNom(String nom) { this.nom = nom; }

   public String getDescripcio() { return descripcio; }
   public void setDescripcio(String descripcio) { this.descripcio = descripcio; }

   public int getIcona() { return icona; }
   public void setIcona(int icona) { this.icona = icona; }

   public int getPerfil() { return perfil; }
   public void setPerfil(int perfil) { this.perfil = perfil; }
}
