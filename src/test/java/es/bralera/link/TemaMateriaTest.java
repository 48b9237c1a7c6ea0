/*
 * Every method of Tema and Materia through its home in embedded OpenEJB, on the Oracle stand-in
 * loaded with the schema and src/test/resources/dades-test.sql, then the rules those methods rest on.
 */
package es.bralera.link;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import es.bralera.link.exemple.Exemple;
import es.bralera.link.materia.ejb.Materia;
import es.bralera.link.materia.ejb.MateriaHome;
import es.bralera.link.materia.model.MateriaModel;
import es.bralera.link.tema.ejb.Tema;
import es.bralera.link.tema.ejb.TemaHome;
import es.bralera.link.tema.model.LinkModel;
import es.bralera.link.tema.model.TemaModel;
import es.bralera.sac.actuacio.model.DocumentModel;
import es.bralera.util.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import javax.ejb.FinderException;
import javax.naming.Context;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The tests share one container, one Tema and one Materia, and only read the data, so they don't
 * depend on the order they run in.
 */
class TemaMateriaTest {

   private static Context ctx;
   private static Tema tema;
   private static Materia materia;

   @BeforeAll
   static void arrenca() throws Exception {
      // The data goes in before the container starts, so SacDS finds it; the in-memory database
      // outlives the loading connection because Exemple.URL sets DB_CLOSE_DELAY=-1.
      Exemple.carregaDades("classpath:/dades-test.sql");
      ctx = Exemple.arrencaContenidor();
      // Each home's create() runs once here, and the static fields keep the beans for every test.
      tema = ((TemaHome) ctx.lookup("TemaRemoteHome")).create();
      materia = ((MateriaHome) ctx.lookup("MateriaRemoteHome")).create();
   }

   @AfterAll
   static void atura() throws Exception {
      // Because arrencaContenidor sets openejb.embedded.initialcontext.close to destroy, closing
      // this context shuts the embedded container down.
      ctx.close();
   }

   /** "codi nom" of each model, in order. */
   private static List<String> temes(Collection models) {
      List<String> llista = new ArrayList<String>();
      for (Object m : models) llista.add(((TemaModel) m).getCodi() + " " + ((TemaModel) m).getNom());
      return llista;
   }

   /**
    * Casts each element to LinkModel, so a list of any other type fails with ClassCastException,
    * not a failed assertion.
    */
   private static List<Integer> codis(Collection links) {
      List<Integer> llista = new ArrayList<Integer>();
      for (Object l : links) llista.add(((LinkModel) l).getCodi());
      return llista;
   }

   private static List<String> noms(Collection links) {
      List<String> llista = new ArrayList<String>();
      for (Object l : links) llista.add(((LinkModel) l).getNom());
      return llista;
   }

   @Test
   void arrels() throws Exception {
      assertEquals(Arrays.asList("1 Ciutadania", "2 Empreses"), temes(tema.getArrels("ca")));
   }

   @Test
   void fillsTraduitsAmbRetornAlCatala() throws Exception {
      // A TreeMap sorts the children by code, so the check holds whatever order getFills returns.
      TreeMap<Integer, String> fills = new TreeMap<Integer, String>();
      for (Object m : tema.getFills(1, "es")) fills.put(((TemaModel) m).getCodi(), ((TemaModel) m).getNom());
      // 11 té traducció; la de 12 és massa curta; 2 no en té
      assertEquals("{11=Educación, 12=Salut}", fills.toString());
      assertEquals(Arrays.asList("1 Ciudadanía", "2 Empreses"), temes(tema.getArrels("es")));
   }

   @Test
   void paresDesDeLArrel() throws Exception {
      // The chain runs from the root down to the theme asked for, including it: 1, then 11, then
      // 111.
      assertEquals(Arrays.asList("1 Ciudadanía", "11 Educación", "111 Becas"), temes(tema.getPares(111, "es")));
   }

   @Test
   void linksValidsNoCaducatsPerOrdreIPaginats() throws Exception {
      assertEquals(Arrays.asList(1, 2, 3), codis(tema.getLinks(11, 1, 10, "ca", 1)));
      // With 2 and 2 the page starts at the second of links 1 to 3 and holds two entries, which
      // gives 2 and 3.
      assertEquals(Arrays.asList(2, 3), codis(tema.getLinks(11, 2, 2, "ca", 1)));
      // A last argument of 0 returns only link 4, the link that getLink hides unless its last
      // argument is "s".
      assertEquals(Arrays.asList(4), codis(tema.getLinks(11, 1, 10, "ca", 0)));
      // Only link 1 has a Spanish name; links 2 and 3 keep their Catalan names.
      assertEquals(Arrays.asList("Enlace 1", "Enllaç 2", "Enllaç 3"), noms(tema.getLinks(11, 1, 10, "es", 1)));
   }

   @Test
   void link() throws Exception {
      LinkModel link = tema.getLink(1, "ca", 1, "n");
      assertEquals("Enllaç 1 Abr 1 Descripció 1 http://enllac/1", link.getNom() + " " + link.getDescabr() + " "
            + link.getDesc() + " " + link.getUrl());
      assertEquals("11 12 13 http://video/1 http://foro/1 10", link.getIcono() + " " + link.getImatge() + " "
            + link.getBanner() + " " + link.getUrlVideo() + " " + link.getUrlForo() + " " + link.getUo());
      assertNull(link.getData());
      assertTrue(link.getDataAct().before(new Date()));

      link = tema.getLink(1, "es", 1, "n");
      assertEquals("Enlace 1 Abr es 1 Descripción 1 http://enlace/1", link.getNom() + " " + link.getDescabr() + " "
            + link.getDesc() + " " + link.getUrl());
   }

   @Test
   void linkNoValidNomesSenseFiltre() throws Exception {
      // With "n" the hidden link 4 comes back with this placeholder as its name, not with an
      // exception.
      assertEquals("Aquesta informació no està disponible", tema.getLink(4, "ca", 1, "n").getNom());
      assertEquals("Enllaç 4", tema.getLink(4, "ca", 1, "s").getNom());
   }

   @Test
   void documentsDelLinkTraduitsAmbRetornAlCatala() throws Exception {
      List<String> docs = new ArrayList<String>();
      for (Object d : tema.getLink(1, "es", 1, "n").getDocuments()) {
         DocumentModel doc = (DocumentModel) d;
         docs.add(doc.getArxiu() + " " + doc.getTitol() + ": " + doc.getDescripcio());
      }
      // The Spanish titles come with file 502, while the Catalan list begins with 501, so the file
      // code follows the language; the description of 503 has no Spanish text and falls back to
      // Catalan.
      assertEquals(Arrays.asList("502 Solicitud: Modelo de solicitud", "503 Bases: Bases de la convocatòria"), docs);
      DocumentModel ca = (DocumentModel) tema.getLink(1, "ca", 1, "n").getDocuments().iterator().next();
      assertEquals("501 Sol·licitud", ca.getArxiu() + " " + ca.getTitol());
   }

   @Test
   void linksPerRangDOrdre() throws Exception {
      assertEquals(Arrays.asList(2, 3), codis(tema.getLinksByOrderRange(11, 2, 4, "ca", 1)));
   }

   @Test
   void linksPerRangDOrdreIUO() throws Exception {
      // The UO is passed as the text "10" here, whereas getLinksByUO takes it as an int.
      assertEquals(Arrays.asList(1, 3), codis(tema.getLinksByOrderRangeAndUO(11, 1, 5, "10", "ca", 1)));
   }

   @Test
   void linksPerUOAmbZeroPerATotes() throws Exception {
      // UO 10 gives links 1 and 3, and 0 gives all three valid links.
      assertEquals(Arrays.asList(1, 3), codis(tema.getLinksByUO(11, 10, 1, 10, "ca", 1)));
      assertEquals(Arrays.asList(1, 2, 3), codis(tema.getLinksByUO(11, 0, 1, 10, "ca", 1)));
   }

   @Test
   void linksPerUOPublicatsElsDarrers30Dies() throws Exception {
      // Against getLinksByUO with 0, link 2 drops out, leaving 1 and 3.
      assertEquals(Arrays.asList(1, 3), codis(tema.getLinksByUORSS(11, 0, 1, 10, "ca", 1)));
   }

   @Test
   void linksPerMateriaIEsdevenimentsAmbPortada() throws Exception {
      // Theme 200 is PORTADAS_UA and 100 is ESDEVENIMENTS in Parametros; each gives a different
      // set from ordinary theme 11.
      assertEquals(Arrays.asList(1, 2), codis(tema.getLinksByMat(11, 5, 1, 10, "ca", 1)));
      assertEquals(Arrays.asList(6), codis(tema.getLinksByMat(200, 5, 1, 10, "ca", 1)));
      assertEquals(Arrays.asList(6, 7), codis(tema.getLinksByMat(100, 5, 1, 10, "ca", 1)));
   }

   @Test
   void linksPerMateriaDesDUnaDataMarcantAjudes() throws Exception {
      // The product is long arithmetic, 10 × 24 × 3600 × 1000 = 864,000,000 ms before now.
      Date fa10Dies = new Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000);
      // Only link 1 gets the suffix, the Catalan name of materia 300, which is
      // MATERIA_AJUDES_SUBVENCIONS in Parametros.
      assertEquals(Arrays.asList("Enllaç 1 - Ajudes i subvencions", "Enllaç 2"),
            noms(tema.getLinksByMat(5, 1, 10, "ca", 1, fa10Dies)));
   }

   @Test
   void linksPerMateriaAmbForo() throws Exception {
      assertEquals(Arrays.asList(1), codis(tema.getLinksByMatForo(11, 5, 1, 10, "ca", 1)));
   }

   @Test
   void nombreDeLinks() throws Exception {
      assertEquals(4, tema.getNumLinks(11));
      // The count for UO "10" is 4, while getLinksByUO with 10 returns only links 1 and 3.
      assertEquals(4, tema.getNumLinksByUO(11, "10"));
      assertEquals(2, tema.getNumLinksByMat(11, "5"));
      // A materia with no links in the theme counts 0, with no error.
      assertEquals(0, tema.getNumLinksByMat(11, "7"));
   }

   @Test
   void dataDeLaDarreraAuditoria() throws Exception {
      // The date comes back as text in day/month/year form with leading zeros.
      assertEquals("15/03/2024", tema.getData(1));
   }

   @Test
   void errorDelDAOArribaComFinderExceptionAmbContext() {
      // "deu" is not a number, so the call fails inside the DAO and the bean reports it as a
      // FinderException.
      FinderException e = assertThrows(FinderException.class, () -> tema.getNumLinksByUO(11, "deu"));
      // The message starts with the theme and the UO as given, so the failing call can be traced
      // from the error alone.
      assertTrue(e.getMessage().startsWith("error mostrant nombre d'enllaços del tema 11 per UO deu"), e.getMessage());
   }

   @Test
   void materiaTraduidaAmbRetornAlCatala() throws Exception {
      MateriaModel m = materia.getMateria(5, "es");
      assertEquals("5 Vivienda: Compra y alquiler", m.getCodi() + " " + m.getNom() + ": " + m.getDescripcio());
      // There is no English text for materia 5, so both name and description come back in Catalan;
      // materia 6 does the same for Spanish.
      m = materia.getMateria(5, "en");
      assertEquals("Habitatge: Compra i lloguer", m.getNom() + ": " + m.getDescripcio());
      assertEquals("Treball", materia.getMateria(6, "es").getNom());
   }

   @Test
   void materies() throws Exception {
      List<String> noms = new ArrayList<String>();
      for (Object m : materia.getMateries("es")) noms.add(((MateriaModel) m).getCodi() + " " + ((MateriaModel) m).getNom());
      // Materia 300 has no Spanish name and keeps its Catalan one, while 5 is translated and 6 is
      // not.
      assertEquals(Arrays.asList("300 Ajudes i subvencions", "5 Vivienda", "6 Treball"), noms);
   }

   @Test
   void iconaPerPerfil() throws Exception {
      MateriaModel m = materia.getIcones(5, 3);
      // The icon depends on the materia and the profile together: materia 5 with profile 3 gives
      // icon 78.
      assertEquals("5 3 78", m.getCodi() + " " + m.getPerfil() + " " + m.getIcona());
   }

   @Test
   void idioma() {
      assertEquals(Constants.ANGLES, Constants.idioma("en"));
      // A language code with no match, such as "it", falls back to Catalan.
      assertEquals(Constants.CATALA, Constants.idioma("it"));
   }
}
