package es.bralera.link.tema.dao;

import es.bralera.link.tema.exceptions.TemaDAOFinderException;
import es.bralera.link.tema.model.Foto;
import es.bralera.link.tema.model.LinkModel;
import es.bralera.link.tema.model.TemaModel;
import es.bralera.moduls.indra.Parametros;
import es.bralera.sac.actuacio.model.DocumentModel;
import es.bralera.util.Traduccio;
import es.bralera.util.dao.DAO;
import es.bralera.util.exceptions.DAOSysException;
import es.bralera.util.exceptions.TraduccioFinderException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Vector;

public class TemaDAOImpl extends DAO implements TemaDAO {
	
	
	private static String prefixes[] = { "", "_es", "_en", "_fr", "_de" };
	private static String idioma_per_defecte="ca";
	private static int _valida_ua = 1;
	
	/** Carrgam el dataSource. */
	public TemaDAOImpl()
	throws DAOSysException
	{
		super("java:/comp/env/jdbc/SacDS");
	}

	/** Dobla les cometes simples d'un valor que es posa dins d'un literal SQL. */
	private static String escapaLiteral(String valor)
	{
		return valor == null ? null : valor.replace("'", "''");
	}

	/** Retorna els TemaModels pares del tema indicat, des de l'arrel. */
	public Collection getPares (int codi, String idioma) 
	throws DAOSysException, TemaDAOFinderException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = "select  sec_codi codi  from rsc_seccio  start with sec_codi =?  connect by prior sec_codsec = sec_codi";
		Vector values= new Vector();
		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			stmt.setInt(1, codi);		
			result= stmt.executeQuery();

			// Obtenim els paresque retorna la Query
			while (result.next())
			{
				PreparedStatement stmt2 =null;
				ResultSet rs =null;
				try 
				{
					
			    	query = getQueryDadesTema() + " where sec_codi = ? and tse_codsec = sec_codi and tse_codidi = ?";
					String queryTrad=getQueryDadesTema() + " where sec_codi = " + result.getInt("codi") + " and tse_codsec = sec_codi and tse_codidi = '" + escapaLiteral(idioma) + "'";
					
					stmt2= dbConnection.prepareStatement(query);
					stmt2.setInt(1, result.getInt("codi"));	
					stmt2.setString(2, this.idioma_per_defecte);			
					rs = stmt2.executeQuery();

					if (rs.next())
						values.add(getTemaModelFromResultSet(rs, queryTrad, idioma));
					else
						throw new TemaDAOFinderException("No s'ha trobat el tema : " + codi);

				} catch (SQLException e) 
				{
					throw new DAOSysException("TemaDAOImpl.getPares(" + codi + "," + idioma + ")",
							"Excepció SQL realitzant consulta : " + query, e);
				}
				finally
				{
					close(rs);
					close(stmt2);
				}
			}
			
			Collections.reverse(values); 
		}
	    catch (SQLException sqle)
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getPares(" + codi + "," + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}		
		finally
		{
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}

	/** Obté una llista de TemaModels fill d'un altre.
	 @param codi Codi del tema del que volem obtenir els fills.
	 @return Collection de TemaModels
	 @exception DAOSysException
	 */

	public Collection getFills(int codi, String idioma) 
	throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;

	    String query = getQueryDadesTema() + " where sec_codsec = ? and sec_codi = tse_codsec and tse_codidi =?";

		Collection values= new Vector();
		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			stmt.setInt(1, codi);		
			stmt.setString(2, this.idioma_per_defecte);	
			result= stmt.executeQuery();
			// Obtenim els elements que retorna la Query
			while (result.next())
			{
				String queryTrad = getQueryDadesTema() + " where tse_codsec =" + result.getString("codi") + "" +
						"  and tse_codidi ='" + escapaLiteral(idioma) + "'";
				values.add(getTemaModelFromResultSet(result, queryTrad, idioma));
			}
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getFills(" + codi + "," + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally {
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}

	/** Obté una llista de TemaModels que representen arrels.
	 @return Collection de TemaModels
	 @exception DAOSysException
	 */

	public Collection getArrels(String idioma) 
	throws DAOSysException 
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;

	    String query = getQueryDadesTema() + " where sec_codsec is null and sec_codi = tse_codsec and tse_codidi = ?";

		Collection values= new Vector();
		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);	
			stmt.setString(1, this.idioma_per_defecte);				
			result= stmt.executeQuery();
			// Obtenim els elements que retorna la Query
			while (result.next())
			{
				String queryTrad = getQueryDadesTema() + " where sec_codi=" + result.getString("codi") + "and sec_codsec is null and sec_codi = tse_codsec and tse_codidi = '" + escapaLiteral(idioma) + "'";
				values.add(getTemaModelFromResultSet(result, queryTrad, idioma));
			}
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getArrels(" + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally {
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}

	/** Funció que retornarà la cadena de text del query de recuperació de dades d'un TemaModel
	 @return String
	 */
	private String getQueryDadesTema()
	{
		return "select tse_titulo nom,sec_codi codi from rsc_seccio, rsc_trasec ";
	}

	/** Funció que retorna, a partir del ResultSet i de la Query, informació d'un TemaModel que s'utilitzarà per a omplir l'objecte.
	 Serà cridat per tots els mètodes del DAO que retornin TemaModel. 
	 @param result ResultSet obtingut de la cerca
	 @param query String amb el quey de recerca d'informació de traduccions
	 @param idioma String amb la clau de l'idioma requerit
	 @exception SQLException 
	 @return TemaModel
	 */

	private TemaModel getTemaModelFromResultSet(ResultSet result, String query, String idioma) throws SQLException
	{
		TemaModel model= new TemaModel();

		model.setCodi(result.getInt("codi"));

		if (idioma.equals(this.idioma_per_defecte))
			model.setNom(result.getString("nom"));
		else
		{
			try
			{
				Traduccio temtrad = getTraduccio(query,1);

				model.setNom(nvl(temtrad.getCamp1(), result.getString("nom")));
				// Si la traduccio esta buida agafem el valor en ca.
				if (model.getNom()!=null && model.getNom().length() < 3)
					model.setNom(result.getString("nom"));

			}
			catch (TraduccioFinderException ex)
			{
				model.setNom(result.getString("nom"));
			}
		}

		return model;
	}
	
	/**
	 * Funció que retornarà el nombre de links que hi ha
	 * pel tema seleccionat
	 * @param codi Codi del Tema
	 */
	public int getNumLinks(int codi)throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = "select count(1) num from rsc_fichua , rsc_ficha where fua_codfic=fic_codi and fic_valida = 1 and fua_codsec =?";

		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			stmt.setInt(1, codi);		
			result= stmt.executeQuery();
			result.next();
			
			return result.getInt("num");
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getNumLinks(" + codi + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally {
			close (result);
			close (stmt);
			close (dbConnection);
		}

	}

	/**
	 * Funció que retornarà el nombre de links que hi ha
	 * pel tema i Unitat Organica seleccionada
	 * @param codi Codi del Tema
	 */
	public int getNumLinksByUO(int codi, String coduo)throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = "select count(1) num " +
	    			   "   from rsc_fichua  " +
	    			   "where  fua_codsec =? "+
	    			   "and fua_coduna =? ";

		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			stmt.setInt(1, codi);
			stmt.setString(2, coduo);
			result= stmt.executeQuery();
			result.next();
			
			return result.getInt("num");
		}
	    catch (SQLException sqle) 
	    { 
	    	throw new DAOSysException ("TemaDAOImpl.getNumLinksByUO(" + codi + "," + coduo + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally {
			close (result);
			close (stmt);
			close (dbConnection);
		}
	}
	
	/**
	 * Funció que retornarà el nombre de links que hi ha
	 * pel tema i matèria seleccionats
	 * @param codi Codi del Tema
	 */
	public int getNumLinksByMat(int codi, String materia)throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = "select count(1) num " +
	    			   "  from rsc_fichua, rsc_ficmat  " +
	    			   "where  fua_codsec = ? " +
	    			   "and fua_codfic = fim_codfic "+
	    			   "and fim_codmat =?";

		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			stmt.setInt(1, codi);
			stmt.setString(2, materia);
			result= stmt.executeQuery();
			result.next();
			
			return result.getInt("num");
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getNumLinksByMat(" + codi + "," + materia + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally {
			close (result);
			close (stmt);
			close (dbConnection);
		}
	}

	/** Funció que retornarà un llistat de links segons el tema seleccionat i el número inicial i final a retornar.
	 * Els paràmetres "idioma" i "valida" indicaran en quin idioma i si la informació ha d'estar validada o no
	 * @param codi int amb el codi del Tema
	 * @param inicial int amb el primer element a retornar
	 * @param tamany int amb el tamany del llistat a retornar
	 * @param idioma String amb la clau de l'idioma requerit
	 * @param valida int amb la informació a mostrar (valides o pendents de validar)
	 * @exception DAOSysException 
	 * @return Collection de LinkModel
	 */	
	public Collection getLinks(int codi, int inicial, int tamany, String idioma, int valida) throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = getQueryDadesLink() +
	    		" where fic_codi  = tfi_codfic " +
	    		"and (fic_feccad is null or to_char(fic_feccad,'yyyymmddHH24MISS') >= to_char(sysdate,'yyyymmddHH24MISS')) " +
	    		"and fic_valida = ? " +	    		
	    		"and tfi_codidi = ? " +
	    		"and fua_codfic = fic_codi " +
	    		"and fua_codsec = ? " +
	    		"order by fua_orden, fic_fecact desc ";


		Collection values= new Vector();
		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			
			stmt.setInt(1, valida);
			stmt.setString(2, this.idioma_per_defecte);	
			stmt.setInt(3, codi);
			result= stmt.executeQuery();

			int cont = 1;
			// Comprovem la poscició del primer i últim document per posteriorment ded obtenir el numero de elements a retornar
			do
			{
				if (cont++ >= inicial)
				{
					cont = 0;
					// Seqüenciem tots els documents a retornar
					while (cont++ < tamany && result.next())	
					{
						// Obtenim els elements que retorna la Query
						String queryTrad = getQueryDadesLink() + " where " +
						" fic_codi  =" + result.getString("codi") + " " +
						"and fic_codi  = tfi_codfic " +
						"and tfi_codidi = '" + escapaLiteral(idioma) + "'  " +
						"and fua_codfic = fic_codi " +
						"and fua_codsec =  " + codi +
						" order by fua_orden ";
					
						values.add(getLinkModelFromResultSet(result, queryTrad, false, idioma));
					}
					break; 
				}
			}while (result.next());
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getLinks(" + codi + "," + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally {
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}

	/** Funció que retornarà la informació d'un link segons el codi d'aquest i l'idioma indicat.
	 * El paràmetre "valida" indicaran en quin si la informació ha d'estar validada o no
	 * @param codi int amb el codi del LinkModel a recuperar
	 * @param idioma String amb la clau de l'idioma requerit
	 * @param valida int amb la informació a mostrar (valides o pendents de validar)
	 * @exception DAOSysException 
	 * @return LinkModel
	 */	
	public LinkModel getLink(int codi, String idioma, int valida, String previ) throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = getQueryDadesLink() +
	    		" where fic_codi  = tfi_codfic " +
	    		"and (fic_feccad is null or to_char(fic_feccad,'yyyymmddHH24MISS') >= to_char(sysdate,'yyyymmddHH24MISS')) ";

	    if (previ.equals("n"))
	    	query = query + "and fic_valida = ? ";
	    
	    query = query + "and tfi_codidi = ? " +
	    					"and fua_codfic = fic_codi " +
	    					"and fic_codi = ? ";


		String queryTrad = getQueryDadesLink() + " where fic_codi  = tfi_codfic " +
													"and tfi_codidi = '" + escapaLiteral(idioma) + "' " +
													"and fua_codfic = fic_codi " +
													"and fic_codi = " + codi;

		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			if (previ.equals("n"))
			{
				stmt.setInt(1, valida);
				stmt.setString(2, this.idioma_per_defecte);	
				stmt.setInt(3, codi);
			}
			else
			{
				stmt.setString(1, this.idioma_per_defecte);	
				stmt.setInt(2, codi);
			}
			result= stmt.executeQuery();

			// Comprovem la poscició del primer i últim document per posteriorment ded obtenir el numero de elements a retornar
			if (result.next())
			{
				// Obtenim els elements que retorna la Query
				return (getLinkModelFromResultSet(result, queryTrad, false, idioma));
			}
		
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException("TemaDAOImpl.getLink(" + codi + "," + idioma + ")","Excepció SQL realitzant consulta : " +query, sqle);
		}
		finally {
			close (result);
			close (stmt);
			close (dbConnection);
		}
	    LinkModel lm = new LinkModel();
	    lm.setNom("Aquesta informació no està disponible");
		return lm;
	}

	
	/** Funció que retornarà un llistat de documents segons el tema seleccionat i el número inicial i final a retornar.
	 * Els paràmetres "idioma" i "valida" indicaran en quin idioma i si la informació ha d'estar validada o no
	 * @param codi int amb el codi del Tema
	 * @param ordre_i int amb el primer element a retornar
	 * @param ordre_f int amb el darrer element a retornar
	 * @param idioma String amb la clau de l'idioma requerit
	 * @param valida int amb la informació a mostrar (valides o pendents de validar)
	 * @exception DAOSysException 
	 * @return Collection de LinkModel
	 */	
	public Collection getLinksByOrderRange(int codi, int ordre_i, int ordre_f, String idioma, int valida) throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = getQueryDadesLink() + "where fua_codsec = ? " +
		"and fic_codi = tfi_codfic " +
		"and (fic_feccad is null or to_char(fic_feccad,'yyyymmddHH24MISS') >= to_char(sysdate,'yyyymmddHH24MISS')) " +
		"and fic_valida = ? " +	    		
		"and fua_codfic = fic_codi " +
		"and tfi_codidi = ? " +
		"and fua_orden between ? and ? " +
		"order by fua_orden, fic_fecact desc ";

	    Collection values= new Vector();

		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			
			stmt.setInt(1, codi);
			stmt.setInt(2, valida);
			stmt.setString(3, this.idioma_per_defecte);	
			stmt.setInt(4, ordre_i);
			stmt.setInt(5, ordre_f);


			result= stmt.executeQuery();

			// Comprovem la poscició del primer i últim document per posteriorment ded obtenir el numero de elements a retornar
			while (result.next())
			{

				// Obtenim els elements que retorna la Query
				String queryTrad = getQueryDadesLink() + "where fua_codsec = " + codi + " " +
				"and fic_codi = " + result.getString("codi") + " " +
				"and fic_codi = tfi_codfic " +
				"and fua_codfic = fic_codi " +
				"and tfi_codidi = '" + escapaLiteral(idioma) + "' " +
				"and fua_orden between " + ordre_i + " and  " + ordre_f + " " +
				"order by fua_orden";

				values.add(getLinkModelFromResultSet(result, queryTrad, false, idioma));
			}
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getLinks(" + codi + "," + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally
		{
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}
	
	
	
	/** Funció que retornarà un llistat de documents segons el tema i Unitat Organica seleccionats i el número inicial 
	 * i final a retornar. Els paràmetres "idioma" i "valida" indicaran en quin idioma i si la informació ha d'estar 
	 * validada o no
	 * @param codi int amb el codi del Tema
	 * @param ordre_i int amb el primer element a retornar
	 * @param ordre_f int amb el darrer element a retornar
	 * @param coduo String amb la Unitat Organica
	 * @param idioma String amb la clau de l'idioma requerit
	 * @param valida int amb la informació a mostrar (valides o pendents de validar)
	 * @exception DAOSysException 
	 * @return Collection de LinkModel
	 */	
	public Collection getLinksByOrderRangeAndUO(int codi, int ordre_i, int ordre_f, String coduo, String idioma, int valida) throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = getQueryDadesLink() + "where fua_codsec = ? " +
		"and fic_codi = tfi_codfic " +
		"and (fic_feccad is null or to_char(fic_feccad,'yyyymmddHH24MISS') >= to_char(sysdate,'yyyymmddHH24MISS')) " +
		"and fic_valida = ? " +	    		
		"and fua_codfic = fic_codi " +
		"and fua_coduna = ? " +
		"and tfi_codidi = ? " +
		"and fua_orden between ? and ? " +
		"order by fua_orden, fic_fecact desc ";

	    Collection values= new Vector();

		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			
			stmt.setInt(1, codi);
			stmt.setInt(2, valida);
			stmt.setString(3, coduo);
			stmt.setString(4, this.idioma_per_defecte);	
			stmt.setInt(5, ordre_i);
			stmt.setInt(6, ordre_f);


			result= stmt.executeQuery();

			// Comprovem la poscició del primer i últim document per posteriorment ded obtenir el numero de elements a retornar
			while (result.next())
			{

				// Obtenim els elements que retorna la Query
				String queryTrad = getQueryDadesLink() + "where fua_codsec = " + codi + " " +
				"and fic_codi = " + result.getString("codi") + " " +
				"and fic_codi = tfi_codfic " +
				"and fua_codfic = fic_codi " +
				"and fua_coduna = '" + escapaLiteral(coduo) + "' " +
				"and tfi_codidi = '" + escapaLiteral(idioma) + "' " +
				"and fua_orden between " + ordre_i + " and  " + ordre_f + " " +
				"order by fua_orden";

				values.add(getLinkModelFromResultSet(result, queryTrad, false, idioma));
			}
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getLinks(" + codi + "," + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally
		{
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}

	/** Funció que retornarà un llistat de documents segons el tema i unitat organica seleccionats i el número inicial i final a retornar.
	 * Els paràmetres "idioma" i "valida" indicaran en quin idioma i si la informació ha d'estar validada o no
	 * @param codi int amb el codi del Tema
	 * @param coduo unitat organica
	 * @param inicial int amb el primer element a retornar
	 * @param tamany int amb el tamany del llistat a retornar
	 * @param idioma String amb la clau de l'idioma requerit
	 * @param valida int amb la informació a mostrar (valides o pendents de validar)
	 * @exception DAOSysException 
	 * @return Collection de LinkModel
	 */	
	public Collection getLinksByUO(int codi, int coduo, int inicial, int tamany, String idioma, int valida) throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = getQueryDadesLink()+"where fua_codsec = ? " +
						"and fic_codi = tfi_codfic " +
						"and (fic_fecpub is null or to_char(fic_fecpub,'yyyymmddHH24MISS') <" +
								"to_char(sysdate,'yyyymmddHH24MISS')) " +
						"and (fic_feccad is null or to_char(fic_feccad,'yyyymmddHH24MISS') >=" +
								"to_char(sysdate,'yyyymmddHH24MISS')) " +
						"and fic_valida = ? " +	    		
						"and fua_codfic = fic_codi " +
						"and (fua_coduna = ? or 0 = ?) and tfi_codidi = ?  " +
						"order by fua_orden, fic_fecact desc ";


	    Collection values= new Vector();
		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			// Amb coduo = 0 no es filtra per unitat organica
			stmt.setInt(1, codi);
			stmt.setInt(2, valida);
			stmt.setInt(3, coduo);
			stmt.setInt(4, coduo);
			stmt.setString(5, this.idioma_per_defecte);	
			result= stmt.executeQuery();

			int cont = 1;
			// Comprovem la poscició del primer i últim document per posteriorment ded obtenir el numero de elements a retornar
			do
			{
				if (cont++ >= inicial)
				{
					cont = 0;
					// Seqüenciem tots els documents a retornar
					while (cont++ < tamany && result.next())	
					{
						// Obtenim els elements que retorna la Query
						String queryTrad = getQueryDadesLink()+"where fua_codsec = " + codi + " " +
													"and fic_codi = " + result.getString("codi") + " " +
													"and fic_codi = tfi_codfic " +
													"and fua_codfic = fic_codi " +
													"and (fua_coduna = " + coduo + " or " +
													coduo + " = 0) " +
													"and tfi_codidi = '" + escapaLiteral(idioma) + "' "+
													" order by fua_orden";

						values.add(getLinkModelFromResultSet(result, queryTrad, false, idioma));
					}
					break;
				}
			}while (result.next());
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getLinks(" + codi + "," + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally
		{
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}
	
	/** Funció que retornarà un llistat de documents segons el tema i unitat organica seleccionats
	 *  i el número inicial i final a retornar, publicats els darrers 30 dies.
	 * Els paràmetres "idioma" i "valida" indicaran en quin idioma i si la informació ha d'estar validada o no
	 * @param codi int amb el codi del Tema
	 * @param coduo unitat organica
	 * @param inicial int amb el primer element a retornar
	 * @param tamany int amb el tamany del llistat a retornar
	 * @param idioma String amb la clau de l'idioma requerit
	 * @param valida int amb la informació a mostrar (valides o pendents de validar)
	 * @exception DAOSysException 
	 * @return Collection de LinkModel
	 */	
	public Collection getLinksByUORSS(int codi, int coduo, int inicial, int tamany, String idioma, int valida) throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = getQueryDadesLink()+"where fua_codsec = ? " +
						"and fic_codi = tfi_codfic " +
						"and (fic_fecpub is null or" +
								"(to_char(fic_fecpub,'yyyymmddHH24MISS') <" +
								"to_char(sysdate,'yyyymmddHH24MISS') " +
								"and fic_fecpub>sysdate-30)) " +
						"and (fic_feccad is null or" +
								" to_char(fic_feccad,'yyyymmddHH24MISS') >=" +
								"to_char(sysdate,'yyyymmddHH24MISS')) " +
						"and fic_valida = ? " +	    		
						"and fua_codfic = fic_codi " +
						"and (fua_coduna = ? or 0 = ?) and tfi_codidi = ?  " +
						"order by fua_orden, fic_fecact desc ";


	    Collection values= new Vector();
		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			// Amb coduo = 0 no es filtra per unitat organica
			stmt.setInt(1, codi);
			stmt.setInt(2, valida);
			stmt.setInt(3, coduo);
			stmt.setInt(4, coduo);
			stmt.setString(5, this.idioma_per_defecte);	
			result= stmt.executeQuery();

			int cont = 1;
			// Comprovem la poscició del primer i últim document per posteriorment ded obtenir el numero de elements a retornar
			do
			{
				if (cont++ >= inicial)
				{
					cont = 0;
					// Seqüenciem tots els documents a retornar
					while (cont++ < tamany && result.next())	
					{
						// Obtenim els elements que retorna la Query
						String queryTrad = getQueryDadesLink()+"where fua_codsec = " + codi + " " +
													"and fic_codi = " + result.getString("codi") + " " +
													"and fic_codi = tfi_codfic " +
													"and fua_codfic = fic_codi " +
													"and (fua_coduna = " + coduo + " or " +
													coduo + " = 0) " +
													"and tfi_codidi = '" + escapaLiteral(idioma) + "' "+
													" order by fua_orden";

						values.add(getLinkModelFromResultSet(result, queryTrad, false, idioma));
					}
					break;
				}
			}while (result.next());
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getLinks(" + codi + "," + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally
		{
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}

	/** Funció que retornarà un llistat de documents segons el tema seleccionat i el número inicial i final a retornar.
	 * Els paràmetres "idioma" i "valida" indicaran en quin idioma i si la informació ha d'estar validada o no
	 * @param codi int amb el codi del Tema
	 * @param codmat int amb el codi de la materia
	 * @param inicial int amb el primer element a retornar
	 * @param tamany int amb el tamany del llistat a retornar
	 * @param idioma String amb la clau de l'idioma requerit
	 * @param valida int amb la informació a mostrar (valides o pendents de validar)
	 * @exception DAOSysException 
	 * @return Collection de LinkModel
	 */	
	public Collection getLinksByMat(int codi, int codmat, int inicial, int tamany, String idioma, int valida) throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    StringBuffer sb=new StringBuffer();
	    sb.append(getQueryDadesLinkMat());
	    sb.append(", rsc_ficmat where  ");
	    if (codi == new Long(Parametros.ESDEVENIMENTS).intValue())
	    	sb.append("fic_codi in " +
					"(select fua_codfic " +
					"from rsc_fichua " +
					"where (fua_codsec = ? or fua_codsec = "+Parametros.PORTADAS_UA+")) ");
	    else
	    	sb.append("fic_codi in " +
	    				"(select fua_codfic " +
	    				"from rsc_fichua " +
	    				"where fua_codsec = ?) ");
	    sb.append("and fic_codi = tfi_codfic " +
						"and (fic_fecpub is null or to_char(fic_fecpub,'yyyymmddHH24MISS') <" +
								"to_char(sysdate,'yyyymmddHH24MISS')) " +
						"and (fic_feccad is null or to_char(fic_feccad,'yyyymmddHH24MISS') >=" +
								" to_char(sysdate,'yyyymmddHH24MISS')) " +
						"and fic_valida = ? " +
						"and fic_codi = fim_codfic " +
						"and fim_codmat = ? and tfi_codidi = ?  ");

	    sb.append("order by fic_fecact desc ");
	    String query = sb.toString();
	    
	    Collection values= new Vector();

		try
		{	

			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			stmt.setInt(1, codi);
			stmt.setInt(2, valida);
			stmt.setInt(3, codmat);
			stmt.setString(4, this.idioma_per_defecte);	
			result= stmt.executeQuery();

			int cont = 1;
			// Comprovem la poscició del primer i últim document per posteriorment ded obtenir el numero de elements a retornar
			do
			{
				if (cont++ >= inicial)
				{
					cont = 0;
					// Seqüenciem tots els documents a retornar
					while (cont++ < tamany && result.next())	
					{
						// Obtenim els elements que retorna la Query
						String queryTrad = getQueryDadesLinkMat() + " where " +
						"fic_codi = " + result.getString("codi") + " " +
						"and fic_codi = tfi_codfic " +
						"and tfi_codidi = '" + escapaLiteral(idioma) + "' ";
					
						values.add(getLinkModelFromResultSet(result, queryTrad, true, idioma));
					}
					break;
				}
			}while (result.next());
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getLinks(" + codi + "," + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally {
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}

	
	/** Funció que retornarà un llistat de documents segons la matèria seleccionada i el número inicial i final a retornar.
	 * Els paràmetres "idioma" i "valida" indicaran en quin idioma i si la informació ha d'estar validada o no
	 * @param codmat int amb el codi de la materia
	 * @param inicial int amb el primer element a retornar
	 * @param tamany int amb el tamany del llistat a retornar
	 * @param idioma String amb la clau de l'idioma requerit
	 * @param valida int amb la informació a mostrar (valides o pendents de validar)
	 * @param fultenv Date a partir de la qual s'han publicat o actualitzat els documents
	 * @exception DAOSysException 
	 * @return Collection de LinkModel
	 */	
	public Collection getLinksByMat(int codmat, int inicial, int tamany, String idioma, int valida, Date fultenv) throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = getQueryDadesLinkMatAjudes() + " where  " +
						"fic_codi = tfi_codfic " +
						"and (fic_fecpub is null or to_char(fic_fecpub,'yyyymmddHH24MISS') <" +
								"to_char(sysdate,'yyyymmddHH24MISS')) " +
						"and (fic_feccad is null or to_char(fic_feccad,'yyyymmddHH24MISS') >=" +
								" to_char(sysdate,'yyyymmddHH24MISS')) " +
						"and ( trunc(greatest(nvl(trunc(fic_fecpub), to_date('01/01/2000','dd/mm/yyyy')),nvl(trunc(fic_fecact), to_date('01/01/2000','dd/mm/yyyy')))) <= trunc(sysdate) and trunc(greatest(nvl(trunc(fic_fecpub), to_date('01/01/2000','dd/mm/yyyy')),nvl(trunc(fic_fecact), to_date('01/01/2000','dd/mm/yyyy')))) > to_date(?,'dd/mm/yyyy' ))" +
						"and fic_valida = ? " +
						"and fic_codi = a.fim_codfic " +
						"and fic_codi = b.fim_codfic (+) " +
						"and b.fim_codmat (+) = "+Parametros.MATERIA_AJUDES_SUBVENCIONS + " " +
						"and a.fim_codmat = ? and tfi_codidi = ?  " +
						"order by fic_fecact desc ";

		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");


	    Collection values= new Vector();
		try
		{	
			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			String fecha = sdf.format(fultenv);
			stmt.setString(1, fecha);
			stmt.setInt(2, valida);
			stmt.setInt(3, codmat);
			stmt.setString(4, this.idioma_per_defecte);	
			result= stmt.executeQuery();

			int cont = 1;
			// Comprovem la poscició del primer i últim document per posteriorment ded obtenir el numero de elements a retornar
			do
			{
				if (cont++ >= inicial)
				{
					cont = 0;
					// Seqüenciem tots els documents a retornar
					while (cont++ < tamany && result.next())	
					{
						// Obtenim els elements que retorna la Query
						String queryTrad = getQueryDadesLinkMatAjudes() + " where " +
						"fic_codi = " + result.getString("codi") + " " +
						"and fic_codi = tfi_codfic " +
						"and fic_codi = a.fim_codfic " +
						"and fic_codi = b.fim_codfic (+) " +
						"and b.fim_codmat (+) = "+Parametros.MATERIA_AJUDES_SUBVENCIONS + " " +
						"and a.fim_codmat = " + codmat + " " +
						"and tfi_codidi = '" + escapaLiteral(idioma) + "' ";
					
						values.add(getLinkModelFromResultSet(result, queryTrad, true, idioma));
					}
					break;
				}
			}while (result.next());
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getLinksByMat(" + codmat + "," + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally
		{
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}

	/** Funció que retornarà un llistat de Links segons el tema seleccionat i el número inicial i final a retornar.
	 * Aquests links hauran de tenir informat l'url per comentaris i seran molt utilitzats pels fronts de portada 
	 * principalment per a donar el servei de Fòrum.
	 * Els paràmetres "idioma" i "valida" indicaran en quin idioma i si la informació ha d'estar validada o no
	 * @param codi int amb el codi del Tema de portada
	 * @param codmat int amb el codi de la materia
	 * @param inicial int amb el primer element a retornar
	 * @param tamany int amb el tamany del llistat a retornar
	 * @param idioma String amb la clau de l'idioma requerit
	 * @param valida int amb la informació a mostrar (valides o pendents de validar)
	 * @exception DAOSysException 
	 * @return Collection de LinkModel
	 */	
	public Collection getLinksByMatForo(int codi, int codmat, int inicial, int tamany, String idioma, int valida) throws DAOSysException
	{
	    Connection dbConnection  = null;
	    PreparedStatement stmt= null;
	    ResultSet result= null;
	    String query = getQueryDadesLinkMat() + ", rsc_ficmat where  " +
						"fic_codi in " +
						"(select fua_codfic " +
						"from rsc_fichua " +
						"where fua_codsec = ?) " +
						"and fic_codi = tfi_codfic " +
						"and (fic_fecpub is null or to_char(fic_fecpub,'yyyymmddHH24MISS') <" +
								"to_char(sysdate,'yyyymmddHH24MISS')) " +
						"and (fic_feccad is null or to_char(fic_feccad,'yyyymmddHH24MISS') >=" +
								" to_char(sysdate,'yyyymmddHH24MISS')) " +
						"and fic_valida = ? " +
						"and fic_codi = fim_codfic " +
						"and fim_codmat = ? and tfi_codidi = ?  " +
						"and fic_urlfor is not null " +
						"order by fic_fecact desc ";


	    Collection values= new Vector();

		try
		{	

			dbConnection = this.getDBConnection();
			stmt= dbConnection.prepareStatement(query);
			//Seleccionam les fitxes que tenen un foro associat
			stmt.setInt(1, codi);
			stmt.setInt(2, valida);
			stmt.setInt(3, codmat);
			stmt.setString(4, this.idioma_per_defecte);	
			result= stmt.executeQuery();

			int cont = 1;
			// Comprovem la poscició del primer i últim document per posteriorment ded obtenir el numero de elements a retornar
			do
			{
				if (cont++ >= inicial)
				{
					cont = 0;
					// Seqüenciem tots els documents a retornar
					while (cont++ < tamany && result.next())	
					{
						// Obtenim els elements que retorna la Query
						String queryTrad = getQueryDadesLinkMat() + " where " +
						"fic_codi = " + result.getString("codi") + " " +
						"and fic_codi = tfi_codfic " +
						"and tfi_codidi = '" + escapaLiteral(idioma) + "' ";
					
						values.add(getLinkModelFromResultSet(result, queryTrad, true, idioma));
					}
					break;
				}
			}while (result.next());
		}
	    catch (SQLException sqle) 
	    {
	    	throw new DAOSysException ("TemaDAOImpl.getLinksByMatForo(" + codi + "," + idioma + ")" ,"Excepció SQL realitzant consulta : " +query , sqle);
		}
		finally
		{
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return values;
	}

	/** Funció que retornara la data de l'ultima auditoria per un link donat.
	 @param codiFitxa int amb el codi del link a buscar
	 @exception DAOSysException
	 @return String
	 */
	public String getData(int codiFitxa)
	{
		String data = "";
		Connection dbConnection = null;
		PreparedStatement stmt = null;
		ResultSet result = null;

		String query = "SELECT to_char(AUD_FECHA,'dd/mm/yyyy') " + 
		"FROM RSC_AUDITO,RSC_HISTOR " +
		"WHERE AUD_CODHIS=HIS_CODI " +
		"AND HIS_CODFIC =? " +
		"ORDER BY AUD_FECHA DESC";


		// Anam a realitzar consulta per a saber el tipus de sortida que retornam
		try
		{
			dbConnection = this.getDBConnection();
			stmt = dbConnection.prepareStatement(query);
			stmt.setInt(1,codiFitxa);
			result = stmt.executeQuery();
			
			if (result.next())
				data = result.getString(1);
		}
		catch (SQLException ae)
		{
			throw new DAOSysException("SQLException while getting  DataData; \n" +
					"query = " + query + " :\n" + ae);
		}
		finally
		{
			close (result);
			close (stmt);
			close (dbConnection);
		}
		return data;
	}

	
	/** Funció que retornara la cadena de text del query de recuperació de dades d'un LinkModel.
	 @return String
	 */

	private String getQueryDadesLink()
	{
		return "select  tfi_titulo nom, tfi_desabr abreviatura, tfi_descri descripcio, tfi_url url, fic_codi codi, fic_icono icono, fic_imagen img, fic_urlvid urlvideo, fic_urlfor urlforo, fic_baner baner, fic_feccad data, fic_fecact dataAct, fua_coduna coduo from rsc_ficha, rsc_trafic, rsc_fichua  ";
	}
	
	private String getQueryDadesLinkMat()
	{
		return "select  tfi_titulo nom, tfi_desabr abreviatura, tfi_descri descripcio, tfi_url url, fic_codi codi, fic_icono icono, fic_imagen img, fic_urlvid urlvideo, fic_urlfor urlforo, fic_baner baner, fic_feccad data, fic_fecact dataAct from rsc_ficha, rsc_trafic ";
	}

	private String getQueryDadesLinkMatAjudes()
	{
		return "select  tfi_titulo " +
					"|| decode(b.FIM_CODMAT,null,null,' - Ajudes i subvencions') nom, tfi_desabr abreviatura, tfi_descri descripcio, tfi_url url, fic_codi codi, fic_icono icono, fic_imagen img, fic_urlvid urlvideo, " +
					"fic_urlfor urlforo, fic_baner baner, fic_feccad data, fic_fecact dataAct " +
				"from rsc_ficha, rsc_trafic, rsc_ficmat a,  rsc_ficmat b ";
	}
	
	/** Funció que retorna, a partir del ResultSet i de la Query, informació d'un LinkModel que s'utilitzarà per a omplir l'objecte.
	 Serà cridat per tots els mètodes del DAO que retornin LinkModel. 
	 @param result ResultSet obtingut de la cerca
	 @param query String amb el quey de recerca d'informació de traduccions
	 @param mat boolean que indica si la consulta no inclou la unitat organica
	 @param idioma String amb la clau de l'idioma requerit
	 @exception DAOSysException 
	 @return LinkModel
	 */
	private LinkModel getLinkModelFromResultSet(ResultSet result, String query, boolean mat, String idioma)
	throws DAOSysException
	{
		LinkModel model= new LinkModel();
		String descabr= null;

		try
		{
			model.setCodi(result.getInt("codi"));
			model.setBanner(result.getInt("baner"));
			model.setIcono(result.getInt("icono"));
			model.setImatge(result.getInt("img"));
			model.setUrlVideo(result.getString("urlvideo"));			
			model.setUrlForo(result.getString("urlforo"));
			if (!mat)
				model.setUo(result.getString("coduo"));
			else
				model.setUo("1");
			
			model.setData(result.getDate("data"));
			model.setDataAct(result.getDate("dataAct"));

			if(idioma.equals(this.idioma_per_defecte))
			{
				model.setNom(result.getString("nom"));
				descabr = result.getString("abreviatura");
				model.setDescabr(descabr);
				model.setDesc(result.getString("descripcio"));
				model.setUrl(result.getString("url"));
			}
			else
			{
				try
				{
				    Traduccio fictrad = getTraduccio(query,4);
					
					model.setNom(nvl(fictrad.getCamp1(), result.getString("nom")));

					descabr = nvl(fictrad.getCamp2(), result.getString("abreviatura"));
					model.setDescabr(descabr);
					model.setDesc(nvl(fictrad.getCamp3(),result.getString("descripcio")));
					model.setUrl(nvl(fictrad.getCamp4(), result.getString("url")));
				}
				catch (TraduccioFinderException ex)
				{
					model.setNom(result.getString("nom"));
					descabr = result.getString("abreviatura");
					model.setDescabr(descabr);
					model.setDesc(result.getString("descripcio"));
					model.setUrl(result.getString("url"));

				}
			}
			// Posam els documents del LinkModel.
			this.addDocumentsToModel(model, idioma);
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			throw new DAOSysException("TemaDAOImpl.getLinkModelFromResultSet(resultSet)",
					"Excepció SQL accedint a la informació del ResultSet", sqle);
		}

		return model;
	}

	/**
	 Funció que retorna l'objecte Foto amb les dades indicades, o null si totes són buides. 
	 @param codi int amb el codi de la foto
	 @param mime String amb el mimetype corresponent
	 @param x int amb l'amplada de la imatge 
	 @param y int amb l'alçada de la imatge
	 @return Foto
	 */
	private Foto getFoto(int codi,String mime,int x, int y) 
	{
		if(codi==0 && mime==null && x==0 && y==0) return null;
		return (new Foto(codi,mime,x,y));
	}



	/** Funció que retornara una Traducció per a una taula.
	 @param query String amb consulta a realitzar
	 @param camps int amb nRols
	 @exception DAOSysException
	 @exception TraduccioFinderException
	 @return Traduccio
	 */
	private Traduccio getTraduccio(String query, int camps) throws DAOSysException, TraduccioFinderException
	{
		Connection dbConnection = null;
		PreparedStatement stmt = null;
		ResultSet resultTrad =  null;


		try
		{
			dbConnection = getDBConnection();
			stmt = dbConnection.prepareStatement(query);
			resultTrad =  stmt.executeQuery();

			if(resultTrad.next())
			{
				Traduccio trad = new Traduccio();

				if(resultTrad.getObject(1) != null && resultTrad.getObject(1).getClass().isPrimitive())
					trad.setCamp1(resultTrad.getInt(1));
				else
					trad.setCamp1(resultTrad.getString(1));
				if(camps>1)
				{
					if(resultTrad.getObject(2) != null && resultTrad.getObject(2).getClass().isPrimitive())
						trad.setCamp2(resultTrad.getInt(2));
					else
						trad.setCamp2(resultTrad.getString(2));

					if(camps>2)
					{
						trad.setCamp3(resultTrad.getString(3));
						if(camps>3)
						{
							trad.setCamp4(resultTrad.getString(4));
							if(camps>4)
							{
								trad.setCamp5(resultTrad.getString(5));
								if(camps>5)
								{
									trad.setCamp6(resultTrad.getString(6));
									if(camps>6)
									{
										trad.setCamp7(resultTrad.getString(7));
										if(camps>7)
										{
											trad.setCamp8(resultTrad.getString(8));
											if(camps>8)
											{
												trad.setCamp9(resultTrad.getString(9));
												if(camps>9)
												{
													trad.setCamp10(resultTrad.getString(10));
												}
											}
										}
									}
								}
							}
						}
					}
				}
				return trad;
			}
			else
				throw new TraduccioFinderException("No s'ha trobat traducció per aquest idioma");
		}
		catch (SQLException ae)
		{
			ae.printStackTrace();
			throw new DAOSysException("SQLException while getting Cercant traducció; \n" +
					"query = " + query + " :\n" + ae);
		}
		finally
		{
			close ( resultTrad );
			close ( stmt );
			close ( dbConnection );
		}
	}

	/** Funció que afegirà, a un LinkModel, tots els DocumentModel relacionats amb el mateix.
	 Serà cridat per getLinkModelFromResultSet. 
	 @param model LinkModel al qual afegir els documents
	 @param idioma String amb la clau de l'idioma requerit
	 @exception DAOSysException 
	 */
	
	private void addDocumentsToModel(LinkModel model, String idioma)
	throws DAOSysException
	{
		String query = null;
		PreparedStatement stmt = null;
		ResultSet resultReq = null;
		Connection dbConnection = null;

		query = "select  tdo_codarc arxiu, tdo_titulo titol, tdo_descri descripcio, doc_codi codi from rsc_docume, rsc_tradoc " +
				"where doc_codfic = ? " +
				"and tdo_coddoc = doc_codi " +
				"and tdo_codidi = ? " +
				"order by doc_orden";

		try
		{
			dbConnection = getDBConnection();
			stmt = dbConnection.prepareStatement(query);
			stmt.setInt(1, model.getCodi());
			stmt.setString(2, this.idioma_per_defecte);
			
			resultReq = stmt.executeQuery();

			// Obtenim els elements que retorna la Query
			while (resultReq.next())
			{
				DocumentModel doc = new DocumentModel();
				
				String queryTrad =	"select tdo_codarc arxiu, tdo_titulo titol, tdo_descri descripcio from  rsc_tradoc " +
									"where tdo_coddoc = " + resultReq.getString("codi") +
									" and tdo_codidi = '" + escapaLiteral(idioma) + "' ";

				if(idioma.equals(this.idioma_per_defecte))
				{
					doc.setDescripcio(resultReq.getString("descripcio"));
					doc.setTitol(resultReq.getString("titol"));
					doc.setArxiu(resultReq.getInt("arxiu"));
				}
				else
				{
					try
					{
						Traduccio fictrad = getTraduccio(queryTrad,3);
						
						if(fictrad.getCamp1()!=null && !fictrad.getCamp1().equals("") && !fictrad.getCamp1().equals(" "))
							doc.setArxiu(new Integer(fictrad.getCamp1()));
						else
							doc.setArxiu(resultReq.getInt("arxiu"));
							
						if(fictrad.getCamp2()!=null && !fictrad.getCamp2().equals("") && !fictrad.getCamp2().equals(" "))
							doc.setTitol(fictrad.getCamp2());
						else
							doc.setTitol(resultReq.getString("titol"));
							
						if(fictrad.getCamp3()!=null && !fictrad.getCamp3().equals("") && !fictrad.getCamp3().equals(" "))
							doc.setDescripcio(fictrad.getCamp3());
						else
							doc.setDescripcio(resultReq.getString("descripcio"));

					}
					catch (TraduccioFinderException ex)
					{
						doc.setDescripcio(resultReq.getString("descripcio"));
						doc.setTitol(resultReq.getString("titol"));
						doc.setArxiu(resultReq.getInt("arxiu"));
					}

				}
				// Afegim el doc al model.
				model.addDocuments(doc);
			}
		}
		catch (SQLException sqle)
		{
			sqle.printStackTrace();
			throw new DAOSysException("ActuacioDAOImpl.addDocumentsToModel( model : " + model + "," + idioma + ", dbConnection)",
					"Excepció SQL realitzant consulta : " + query, sqle);
		}
		finally 
		{
			close (resultReq);
			close (stmt);
			close (dbConnection);
		}
	}
}
