/*
 * STAND-IN for the Oracle database, which can't be had here: on the test classpath only, never in
 * the bean jar. A JDBC driver for URLs "jdbc:oracle-standin:<rest of an H2 URL>" whose connections
 * hand on to H2 in MODE=Oracle, which runs the Oracle SQL of the DAOs. Before a statement is
 * prepared it rewrites the two Oracle forms that H2 lacks, from their grammar:
 *  - "select L from T start with C connect by prior A = B" becomes a recursive "with" over T that
 *    gives the start row first, then each next row whose B equals the previous row's A;
 *  - the outer-join marker: each where condition with "alias.col (+)" leaves the where clause and
 *    becomes the "on" of a "left join T alias" put last in the from list, the other comma-joined
 *    tables made "cross join" so that the "on" sees them.
 * Everything else goes to H2 unchanged.
 */
package es.bralera.stubs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleStandInDriver implements Driver {

   public static final String PREFIX = "jdbc:oracle-standin:";

   private static final Pattern CONNECT_BY = Pattern.compile(
         "^\\s*select\\s+(.+?)\\s+from\\s+(\\w+)\\s+start\\s+with\\s+(.+?)\\s+connect\\s+by\\s+prior\\s+(\\w+)\\s*=\\s*(\\w+)\\s*$",
         Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
   private static final Pattern MARCA = Pattern.compile("\\(\\s*\\+\\s*\\)");
   private static final Pattern COLUMNA_EXTERNA = Pattern.compile("(\\w+)\\s*\\.\\s*\\w+\\s*\\(\\s*\\+\\s*\\)");
   private static final Pattern FROM = Pattern.compile("\\bfrom\\b", Pattern.CASE_INSENSITIVE);
   private static final Pattern WHERE = Pattern.compile("\\bwhere\\b", Pattern.CASE_INSENSITIVE);
   private static final Pattern FI_WHERE = Pattern.compile("\\b(order|group)\\s+by\\b|\\bhaving\\b|\\bunion\\b", Pattern.CASE_INSENSITIVE);
   private static final Pattern AND = Pattern.compile("\\b(and|between)\\b", Pattern.CASE_INSENSITIVE);
   private static final Pattern COMA = Pattern.compile(",");

   static {
      try {
         DriverManager.registerDriver(new OracleStandInDriver());
      } catch (SQLException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   public Connection connect(String url, Properties info) throws SQLException {
      if (!acceptsURL(url)) return null;
      final Connection h2 = new org.h2.Driver().connect("jdbc:h2:" + url.substring(PREFIX.length()) + ";MODE=Oracle", info);
      return (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {Connection.class},
            (proxy, method, args) -> {
               if (method.getName().startsWith("prepare") && args[0] instanceof String)
                  args[0] = reescriu(h2, (String) args[0]);
               try {
                  return method.invoke(h2, args);
               } catch (InvocationTargetException e) {
                  throw e.getCause();
               }
            });
   }

   static String reescriu(Connection con, String sql) throws SQLException {
      Matcher m = CONNECT_BY.matcher(sql);
      if (m.matches()) sql = connectBy(con, m);
      if (MARCA.matcher(sql).find()) sql = outerJoin(sql);
      return sql;
   }

   /** "select L from T start with C connect by prior A = B" com a "with recursive". */
   private static String connectBy(Connection con, Matcher m) throws SQLException {
      String taula = m.group(2);
      List<String> columnes = new ArrayList<String>();
      try (ResultSet rs = con.getMetaData().getColumns(null, null, taula.toUpperCase(), null)) {
         while (rs.next()) columnes.add(rs.getString("COLUMN_NAME"));
      }
      String llista = String.join(", ", columnes);
      return "with recursive standin_arbre(" + llista + ", standin_nivell) as ("
            + "select " + llista + ", 1 from " + taula + " where " + m.group(3)
            + " union all select " + taula + "." + String.join(", " + taula + ".", columnes)
            + ", standin_arbre.standin_nivell + 1 from " + taula + " join standin_arbre on "
            + taula + "." + m.group(5) + " = standin_arbre." + m.group(4) + ") "
            + "select " + m.group(1) + " from standin_arbre order by standin_nivell";
   }

   /** Les condicions amb "(+)" passen a l'"on" d'un "left join" posat darrer al from. */
   private static String outerJoin(String sql) {
      int[] nivell = nivells(sql);
      int from = cerca(FROM, sql, nivell, 0);
      int where = cerca(WHERE, sql, nivell, from);
      int fi = cerca(FI_WHERE, sql, nivell, where);
      if (from < 0 || where < 0) return sql;
      if (fi < 0) fi = sql.length();

      Map<String, List<String>> externes = new LinkedHashMap<String, List<String>>();
      List<String> condicions = new ArrayList<String>();
      for (String condicio : parteix(AND, sql, nivell, where + 5, fi)) {
         Matcher m = COLUMNA_EXTERNA.matcher(condicio);
         if (m.find())
            externes.computeIfAbsent(m.group(1).toLowerCase(), k -> new ArrayList<String>())
                  .add(MARCA.matcher(condicio).replaceAll(""));
         else
            condicions.add(condicio);
      }

      List<String> taules = new ArrayList<String>();
      List<String> joins = new ArrayList<String>();
      for (String taula : parteix(COMA, sql, nivell, from + 4, where)) {
         String[] parts = taula.split("\\s+");
         List<String> on = externes.get(parts[parts.length - 1].toLowerCase());
         if (on == null) taules.add(taula);
         else joins.add(" left join " + taula + " on " + String.join(" and ", on));
      }
      return sql.substring(0, from + 4) + " " + String.join(" cross join ", taules) + String.join("", joins)
            + (condicions.isEmpty() ? " " : " where " + String.join(" and ", condicions) + " ")
            + sql.substring(fi);
   }

   /** Nivell de parèntesis de cada caràcter, o -1 dins d'un literal. */
   private static int[] nivells(String sql) {
      int[] nivell = new int[sql.length()];
      int n = 0;
      boolean literal = false;
      for (int i = 0; i < sql.length(); i++) {
         char c = sql.charAt(i);
         if (c == '\'') literal = !literal;
         else if (!literal && c == '(') n++;
         else if (!literal && c == ')') n--;
         nivell[i] = literal || c == '\'' ? -1 : n;
      }
      return nivell;
   }

   /** Primera coincidència fora de parèntesis i literals a partir de des, o -1. */
   private static int cerca(Pattern p, String sql, int[] nivell, int des) {
      if (des < 0) return -1;
      Matcher m = p.matcher(sql);
      while (m.find(des)) {
         if (nivell[m.start()] == 0) return m.start();
         des = m.start() + 1;
      }
      return -1;
   }

   /** Parteix el tros [des, fins) pel separador de primer nivell; "between x and y" no es parteix. */
   private static List<String> parteix(Pattern separador, String sql, int[] nivell, int des, int fins) {
      List<String> trossos = new ArrayList<String>();
      Matcher m = separador.matcher(sql).region(des, fins);
      int inici = des;
      boolean between = false;
      while (m.find()) {
         if (nivell[m.start()] != 0) continue;
         if (m.group().equalsIgnoreCase("between")) between = true;
         else if (between) between = false;
         else {
            trossos.add(sql.substring(inici, m.start()).trim());
            inici = m.end();
         }
      }
      trossos.add(sql.substring(inici, fins).trim());
      return trossos;
   }

   public boolean acceptsURL(String url) {
      return url != null && url.startsWith(PREFIX);
   }

   public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
      return new DriverPropertyInfo[0];
   }

   public int getMajorVersion() {
      return 1;
   }

   public int getMinorVersion() {
      return 0;
   }

   public boolean jdbcCompliant() {
      return false;
   }

   public Logger getParentLogger() {
      return Logger.getLogger(getClass().getName());
   }
}
