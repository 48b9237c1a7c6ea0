package es.bralera.link.tema.ejb;

import es.bralera.link.tema.model.LinkModel;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

/**
 * Interface per el Session-EJB Tema que està encarregat d'obtenir els
 * enllaços segons diferents criteris. Està parametritzat per que s'obtinguin
 * les catalogacions d'acord amb l'idioma seleccionat
 *
 */
public interface Tema extends EJBObject {

   /**
    * Obtenim els temes pares (excepte l'arrel) del fill passat
    * @param codiTema
    * @param idioma
    * @return Collection amb els codis de temes pares del passat
    * @throws FinderException si hi ha algún problema al cercar els temes
    * @throws RemoteException
    */
   public Collection getPares(int codiTema, String idioma)
         throws RemoteException, FinderException;

   /**
    * Obtenim els temes fill del pare amb el codi passat
    * @param codiTema
    * @param idioma
    * @return Collection amb els fills de la temàtica
    * @throws RemoteException
    * @throws FinderException
    */
   public Collection getFills(int codiTema, String idioma)
         throws RemoteException, FinderException;

   /**
    * Obtenim els temes que es troben al nivell arrel de l'arbre de temes
    * @param idioma
    * @return Un <code>Collection</code> amb els temes demanats
    * @throws RemoteException
    * @throws FinderException
    */
   public Collection getArrels(String idioma)
         throws RemoteException, FinderException;

   /**
    * Obtenim els enllaços associats al tema passat
    * @param codiTema: el tema al que ha d'estar associat l'enllaç
    * @param inici: index a partir del que es mostren els enllaços
    * @param pagesize: nombre d'enllaços a mostrar
    * @param idioma
    * @param validos: 0: tots, 1 només enllaços vàlids
    * @return Un Collection amb els <code>LinkModel</code> demanats
    * @throws RemoteException
    * @throws FinderException
    */
   public Collection getLinks(int codiTema, int inici, int pagesize,
         String idioma, int validos)
         throws RemoteException, FinderException;

   /**
    * Obtenim l'enllaç amb el codi passat
    * @param codigo: codi de l'enllaç demanat
    * @param idioma
    * @param validos: 0:tots, 1:només enllaços vàlids
    * @param subcomu
    * @return: un <code>LinkModel</code> amb les dades del recurs
    */
   public LinkModel getLink(int codigo, String idioma, int validos,
   		String subcomu)
   		throws RemoteException, FinderException;

   /**
    * Obtenim un llistat amb els enllaços entre els dos nombres passats dins
    * una temàtica determinada
    * @param tema: codi de la temàtica demanada
    * @param orden_i: ordre inicial
    * @param orden_f: ordre final
    * @param idioma: idioma de busqueda
    * @param validos: 0: tots, 1: només els vàlids
    * @return Collection amb els enllaços demanats
    * @throws RemoteException
    * @throws FinderException
    */
   public Collection getLinksByOrderRange(int tema, int orden_i, int orden_f,
         String idioma, int validos)
         throws RemoteException, FinderException;

   /**
    * Obtenim el llistat d'enllaços en un rang d'ordre determinat en que a més
    * estan catalogats per una UO determinada
    * @param tema: codi de la temàtica demanada
    * @param orden_i: ordre inicial
    * @param orden_f: ordre final
    * @param coduo: codi de la uo
    * @param idioma: idioma de busqueda
    * @param validos: 0: tots, 1: només els vàlids
    * @return Collection amb els enllaços demanats
    * @throws RemoteException
    * @throws FinderException
    */
   public Collection getLinksByOrderRangeAndUO(int tema, int orden_i,
         int orden_f, String coduo, String idioma, int validos)
         throws RemoteException, FinderException;

   /**
    * Obtenim els enllaços associats al tema passat i que alhora estan
    * catalogats per la UO codi
    * @param codiTema: el tema al que ha d'estar associat l'enllaç
    * @param coduo: codi de la uo
    * @param inici:
    * @param pagesize:
    * @param idioma
    * @param validos: 0:tots, 1: només els vàlids
    * @return Collection amb els enllaços demanats
    * @throws RemoteException
    * @throws FinderException
    */
   public Collection getLinksByUO(int codiTema, int coduo, int inici,
         int pagesize, String idioma, int validos)
         throws RemoteException, FinderException;

   /**
    * Obtenim els enllaços associats a la UO codi i que alhora estan associats
    * al tema passat
    * @param codiTema: el tema demanat
    * @param coduo: codi de la uo
    * @param inici:
    * @param pagesize:
    * @param idioma:
    * @param validos: 0 : tots, 1: només els vàlids
    * @return Collection amb els enllaços demandats
    * @throws RemoteException
    * @throws FinderException
    */
   public Collection getLinksByUORSS(int codiTema, int coduo, int inici,
         int pagesize, String idioma, int validos)
         throws RemoteException, FinderException;

   /**
    * Obtenim un llistat dels enllaços de la temàtica demanada que alhora estan
    * catalogats en la Materia
    * @param codiTema: el tema demanat
    * @param codmat: codi de la materia
    * @param inici: per el DAOResult
    * @param pagesize
    * @param idioma
    * @param validos: 0 : tots, 1: només els vàlids
    * @return Collection amb els enllaços demandats
    * @throws RemoteException
    * @throws FinderException
    */
   public Collection getLinksByMat(int codiTema, int codmat,
         int inici, int pagesize, String idioma, int validos)
         throws RemoteException, FinderException;

   /**
    * Obtenim un llistat dels enllaços de la materia demandada i la data minima de catalogacio
    * @param codmat
    * @param inici
    * @param pagesize
    * @param idioma
    * @param validos: 0 : tots, 1: només els vàlids
    * @param dataUltEnvio, data minima de catalogacio
    * @return Collection amb els enllaços demanats
    * @throws RemoteException
    * @throws FinderException
    */
    public Collection getLinksByMat(int codmat, int inici, 
    		int pagesize, String idioma, int validos, Date dataUltEnvio) 
    	throws RemoteException, FinderException;
   
   /**
    * Obtenim un llistat dels enllaços de la temàtica demanada que alhora estan
    * catalogats en la Materia i que a més tenen asociats una fitxa de fòrum
    * @param codiTema: el tema demanat
    * @param codmat: codi de la materia
    * @param inici: per el DAOResult
    * @param pagesize
    * @param idioma
    * @param validos: 0 : tots, 1: només els vàlids
    * @return Collection amb els enllaços demandats
    * @throws RemoteException
    * @throws FinderException
    */
   public Collection getLinksByMatForo(int codiTema, int codmat, int inici,
         int pagesize, String idioma, int validos)
         throws RemoteException, FinderException;

   /**
    * Obtenim el nombre d'enllaços associats al tema codi
    * @param codiTema
    * @return int amb el nombre d'enllaços de la temàtica
    * @throws RemoteException
    * @throws FinderException
    */
   public int getNumLinks(int codiTema)
         throws RemoteException, FinderException;

   /**
    * Obtenim el nombre d'enllaços associats al tema codi que estan catalogats
    * dins la UO coduo
    * @param codiTema: codi de la temàtica
    * @param coduo: codi de la uo
    * @return int amb el nombre d'enllaços demanats
    * @throws RemoteException
    * @throws FinderException
    */
   public int getNumLinksByUO(int codiTema, String coduo)
         throws RemoteException, FinderException;

   /**
    * Obtenim el nombre d'enllaços associats al tema codi que estan catalogats
    * dins de la Materia demanada
    * @param codiTema: codi de la temàtica
    * @param materia: codi de la materia
    * @return int amb el nombre d'enllaços demanats
    * @throws RemoteException
    * @throws FinderException
    */
   public int getNumLinksByMat(int codiTema, String materia)
         throws RemoteException, FinderException;

   /**
    * Obtenim la dada associada a la fitxa passada
    * @param codi: codi de la fitxa
    * @return String amb la dada demanada
    * @throws RemoteException
    * @throws FinderException
    */
   public String getData(int codi)
   	throws RemoteException, FinderException;
}
