/*
 * A picture: its code, mime type, width and height.
 */
package es.bralera.link.tema.model;

import java.io.Serializable;

public class Foto implements Serializable {

   private int codi;
   private String mime;
   private int x;
   private int y;

   public Foto(int codi, String mime, int x, int y) {
      this.codi = codi;
      this.mime = mime;
      this.x = x;
      this.y = y;
   }
}
