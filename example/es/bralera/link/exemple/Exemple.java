/*
 * Example client, on the test classpath: loads the schema and the data script named on the
 * command line into the Oracle stand-in (stubs/), boots embedded OpenEJB with the beans of this
 * project and SacDS pointing at the stand-in, creates Tema and Materia through their homes and
 * prints the root themes, their children and the materies in the language named.
 * Ús: Exemple <script de dades> <idioma>
 */
package es.bralera.link.exemple;

import es.bralera.link.materia.ejb.Materia;
import es.bralera.link.materia.ejb.MateriaHome;
import es.bralera.link.materia.model.MateriaModel;
import es.bralera.link.tema.ejb.Tema;
import es.bralera.link.tema.ejb.TemaHome;
import es.bralera.link.tema.model.TemaModel;
import es.bralera.stubs.OracleStandInDriver;

import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

public class Exemple {

   public static final String URL = OracleStandInDriver.PREFIX + "mem:sac;DB_CLOSE_DELAY=-1";

   /** Carrega l'esquema i el script de dades donat a la base de dades del substitut d'Oracle. */
   public static void carregaDades(String script) throws Exception {
      Properties usuari = new Properties();
      usuari.put("user", "sa");
      try (Connection con = new OracleStandInDriver().connect(URL, usuari);
           Statement stmt = con.createStatement()) {
         stmt.execute("RUNSCRIPT FROM 'classpath:/sql/schema.sql'");
         stmt.execute("RUNSCRIPT FROM '" + script + "'");
      }
   }

   /** Arrenca el contenidor EJB incrustat, que desplega els beans del classpath. */
   public static Context arrencaContenidor() throws Exception {
      Properties props = new Properties();
      props.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
      props.put("SacDS", "new://Resource?type=DataSource");
      props.put("SacDS.JdbcDriver", OracleStandInDriver.class.getName());
      props.put("SacDS.JdbcUrl", URL);
      props.put("SacDS.UserName", "sa");
      props.put("openejb.embedded.initialcontext.close", "destroy");
      return new InitialContext(props);
   }

   public static void main(String[] args) throws Exception {
      String idioma = args[1];
      carregaDades(args[0]);
      Context ctx = arrencaContenidor();
      try {
         Tema tema = ((TemaHome) ctx.lookup("TemaRemoteHome")).create();
         Materia materia = ((MateriaHome) ctx.lookup("MateriaRemoteHome")).create();

         System.out.println("Temes (" + idioma + "):");
         for (Object arrel : tema.getArrels(idioma)) {
            TemaModel pare = (TemaModel) arrel;
            System.out.println(pare.getCodi() + " " + pare.getNom());
            for (Object fill : tema.getFills(pare.getCodi(), idioma))
               System.out.println("   " + ((TemaModel) fill).getCodi() + " " + ((TemaModel) fill).getNom());
         }
         System.out.println("Matèries (" + idioma + "):");
         for (Object m : materia.getMateries(idioma))
            System.out.println(((MateriaModel) m).getCodi() + " " + ((MateriaModel) m).getNom()
                  + ": " + ((MateriaModel) m).getDescripcio());
      } finally {
         ctx.close();
      }
   }
}
