/*
 * A link (rsc_ficha, "fitxa") in the language asked for, with the documents attached to it.
 */
package es.bralera.link.tema.model;

import es.bralera.sac.actuacio.model.DocumentModel;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.Vector;

/**
 * Holds one link's fields in one language, filled through its setters; it is Serializable so that
 * copies can be returned through the remote Tema interface, as the test reads them back.
 */
public class LinkModel implements Serializable {

   private int codi;
   private String nom;
   private String descabr;
   private String desc;
   private String url;
   /**
    * banner, icono and imatge are plain ints, so a value never set reads as 0, never null; the
    * test reads back 13, 11 and 12 for link 1.
    */
   private int banner;
   private int icono;
   private int imatge;
   private String urlVideo;
   private String urlForo;
   /**
    * The unit is kept as text here, while getLinksByUO in the test takes the same unit as an int.
    */
   private String uo;
   /**
    * Either date may be null: for link 1 the test gets a null data and a dataAct before now.
    */
   private Date data;
   private Date dataAct;
   /**
    * Starts as an empty Vector, not null, so a link with no documents can still be iterated; the
    * collection is raw, so readers cast each element to DocumentModel.
    */
   private Collection documents = new Vector();

   public int getCodi() { return codi; }
   public void setCodi(int codi) { this.codi = codi; }

   public String getNom() { return nom; }
   public void setNom(String nom) { this.nom = nom; }

   public String getDescabr() { return descabr; }
   public void setDescabr(String descabr) { this.descabr = descabr; }

   public String getDesc() { return desc; }
   public void setDesc(String desc) { this.desc = desc; }

   public String getUrl() { return url; }
   public void setUrl(String url) { this.url = url; }

   public int getBanner() { return banner; }
   public void setBanner(int banner) { this.banner = banner; }

   public int getIcono() { return icono; }
   public void setIcono(int icono) { this.icono = icono; }

   public int getImatge() { return imatge; }
   public void setImatge(int imatge) { this.imatge = imatge; }

   public String getUrlVideo() { return urlVideo; }
   public void setUrlVideo(String urlVideo) { this.urlVideo = urlVideo; }

   public String getUrlForo() { return urlForo; }
   public void setUrlForo(String urlForo) { this.urlForo = urlForo; }

   public String getUo() { return uo; }
   public void setUo(String uo) { this.uo = uo; }

   public Date getData() { return data; }
   public void setData(Date data) { this.data = data; }

   public Date getDataAct() { return dataAct; }
   public void setDataAct(Date dataAct) { this.dataAct = dataAct; }

   /** Documents de l'enllaç, en l'ordre en que s'han afegit. */
   public Collection getDocuments() { return documents; }
   /**
    * Appends to the same collection the getter hands out, duplicates included, so the documents
    * keep the order in which they were added.
    */
   public void addDocuments(DocumentModel document) { documents.add(document); }
}
