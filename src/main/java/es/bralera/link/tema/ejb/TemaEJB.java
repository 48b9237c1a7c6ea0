/*
 * Implements the remote methods of the Tema interface as thin wrappers over a TemaDAO. Each method
 * first calls getDAO, which creates the DAO lazily and caches it in the temaDAO field. It then
 * passes its arguments unchanged to the DAO method of the same name. A DAOSysException is turned
 * into a FinderException whose message holds the theme code, the language and any UO or materia
 * filter, because the remote interface declares only FinderException and RemoteException. The bean
 * adds no state beyond the cached DAO.
 */
package es.bralera.link.tema.ejb;

import es.bralera.link.tema.dao.TemaDAO;
import es.bralera.link.tema.dao.TemaDAOFactory;
import es.bralera.link.tema.exceptions.TemaDAOFinderException;
import es.bralera.link.tema.model.LinkModel;
import es.bralera.util.BasicBean;
import es.bralera.util.exceptions.DAOSysException;

import java.util.Collection;
import java.util.Date;

import javax.ejb.FinderException;
import javax.ejb.SessionBean;

/**
 * Session-EJB que s'encarrega de fer uso de la capa DAO per obtenir dades
 * reals dels temes i enllaços que hi pertanyen
 *
 */
public class TemaEJB extends BasicBean implements SessionBean {

   /**
    * Stays null until the first getDAO call. Being transient, it is not written out when the bean
    * instance is serialized, and getDAO recreates it when it finds null.
    */
   private transient TemaDAO temaDAO = null;

   public Collection getPares(int codiTema, String idioma)
         throws FinderException {

      try{
         // Must run before the next line, because every method reads the temaDAO field directly
         // rather than using getDAO's return value; without it the first call on a fresh instance
         // would dereference null.
         getDAO();
         return temaDAO.getPares(codiTema, idioma);
   } catch(DAOSysException dse) {
         // The DAO exception's text is appended after a newline, so the caller sees both the
         // context (theme code and language) and the underlying cause in one message.
         throw new FinderException("error mostrant pares del tema " + codiTema
               + " (idioma : " + idioma + "): \n" + dse);
      } catch (TemaDAOFinderException e) {
         // Only getPares also converts TemaDAOFinderException, the checked exception its DAO call
         // can raise, into the same FinderException form.
         throw new FinderException("error mostrant pares del tema " + codiTema
               + " (idioma : " + idioma + "): \n" + e);
      }
   }

   public Collection getFills(int codiTema, String idioma)
         throws FinderException {

      try {
         getDAO();
         return temaDAO.getFills(codiTema, idioma);
   } catch(DAOSysException dse) {
         throw new FinderException("error mostrant fills del tema " + codiTema
               + " (idioma : " + idioma + "): \n" + dse);
      }
   }

   public Collection getArrels(String idioma)
         throws FinderException {

      try {
         getDAO();
         return temaDAO.getArrels(idioma);
   } catch(DAOSysException dse) {
         throw new FinderException("error mostrant temes arrels (idioma : "
               + idioma + "): \n" + dse);
      }

   }

   public Collection getLinks(int codiTema, int inici, int pagesize,
         String idioma, int validos)
         throws FinderException {

      try {
         getDAO();
         // Paging values inici and pagesize and the validos flag (0 all, 1 only valid) are
         // forwarded untouched, so the DAO does all the windowing and filtering.
         return temaDAO.getLinks(codiTema, inici, pagesize, idioma, validos);
   } catch(DAOSysException dse) {
         throw new FinderException("error mostrant enllaços del tema " + codiTema
               + " (idioma : " + idioma + "): \n" + dse);
      }
   }

   public LinkModel getLink(int codigo, String idioma, int validos,
   		String subcomu)
   		throws FinderException {

      try {
         getDAO();
         // Returns the DAO's LinkModel as is, with no further checks on codigo or subcomu.
         return temaDAO.getLink(codigo, idioma, validos, subcomu);
   } catch(DAOSysException dse) {
         throw new FinderException("error mostrant l'enllaç " + codigo +
               " (idioma : " + idioma + "): \n" + dse);
      }

   }

   public Collection getLinksByOrderRange(int tema, int orden_i,int orden_f,
         String idioma, int validos)
         throws FinderException {

      try {
       getDAO();
       return temaDAO.getLinksByOrderRange(tema, orden_i, orden_f,
            idioma, validos);
      } catch(DAOSysException dse) {
         throw new FinderException("error mostrant enllaços del tema " + tema +
               " (idioma : " + idioma + "): \n" + dse);
      }
   }

   public Collection getLinksByOrderRangeAndUO(int tema, int orden_i, int orden_f,
         String coduo, String idioma, int validos)
         throws FinderException {

      try {
         getDAO();
         return temaDAO.getLinksByOrderRangeAndUO(tema, orden_i, orden_f, coduo,
            idioma, validos);
      } catch(DAOSysException dse) {
         throw new FinderException("error mostrant enllaços del tema " + tema +
               " (idioma : " + idioma + "): \n" + dse);
      }

   }

   public Collection getLinksByUO(int codiTema, int coduo, int inici,
         int pagesize, String idioma, int validos)
         throws FinderException {

      try {
         getDAO();
       // Here coduo is an int and goes straight to the DAO, whereas the count methods take the UO
       // code as a String.
       return temaDAO.getLinksByUO(codiTema, coduo, inici, pagesize, idioma,
         validos);
      } catch(DAOSysException dse) {
         throw new FinderException("error mostrant enllaços del tema " + codiTema
            + " (idioma : " + idioma +
            ", uo : " + coduo + "): \n" + dse);
      }
   }

   public Collection getLinksByUORSS(int codiTema, int coduo, int inici,
         int pagesize, String idioma, int validos)
         throws FinderException {

      try {
       getDAO();
       // Same arguments and error message as getLinksByUO; the DAO decides how the RSS variant
       // differs.
       return temaDAO.getLinksByUORSS(codiTema, coduo, inici, pagesize,
            idioma, validos);
      } catch(DAOSysException dse) {
         throw new FinderException("error mostrant enllaços del tema " + codiTema
            + " (idioma : " + idioma +
            ", uo : " + coduo + "): \n" + dse);
      }
   }

   public Collection getLinksByMat(int codiTema, int codmat,
         int inici, int pagesize, String idioma, int validos)
         throws FinderException {

      try {
       getDAO();
       return temaDAO.getLinksByMat(codiTema, codmat, inici,
            pagesize, idioma, validos);
      } catch(DAOSysException dse) {
         throw new FinderException("error mostrant enllaços del tema " + codiTema
            + " (idioma : " + idioma +
            ", materia : " + codmat + "): \n" + dse);
      }
   }
   
   /**
    * Overload that has no theme code and filters only by materia, passing dataUltEnvio through as
    * the minimum cataloguing date.
    */
   public Collection getLinksByMat(int codmat, int inici, int pagesize,
		   String idioma, int validos, Date dataUltEnvio) 
   	throws FinderException {
	   try {
		   getDAO();
		   return temaDAO.getLinksByMat(codmat, inici, 
				   pagesize, idioma, validos, dataUltEnvio);
	   } catch(DAOSysException dse) {
		   // No theme code exists in this overload, so the message carries only the language and
		   // the materia.
		   throw new FinderException("error mostrant enllaços del tema "
				   + " (idioma : " + idioma +
				   ", materia : " + codmat + "): \n" + dse);
	   }
   }

   public Collection getLinksByMatForo(int codiTema, int codmat, int inici, int pagesize,
         String idioma, int validos)
         throws FinderException {

      try {
        getDAO();
        return temaDAO.getLinksByMatForo(codiTema, codmat, inici, pagesize, idioma, validos);
      } catch(DAOSysException dse) {
         throw new FinderException("error mostrant enllaços del tema " + codiTema
            + " (idioma : " + idioma +
            ", materia : " + codmat + "): \n" + dse);
      }
   }

   public int getNumLinks(int codiTema)
         throws FinderException {

    try {
       getDAO();
       // The count comes straight from the DAO; no caching is done here, so each call hits the DAO
       // again.
       return temaDAO.getNumLinks(codiTema);
    } catch(DAOSysException dse) {
       throw new FinderException("error mostrant nombre d'enllaços del " +
         "tema " + codiTema + " : \n" + dse);
    }
   }


   public int getNumLinksByUO(int codiTema, String coduo)
         throws FinderException {

    try {
       getDAO();
       return temaDAO.getNumLinksByUO(codiTema, coduo);
    } catch(DAOSysException dse) {
       throw new FinderException("error mostrant nombre d'enllaços del " +
         "tema " + codiTema + " per UO " + coduo + ": \n" + dse);
    }
   }

   public int getNumLinksByMat(int codiTema, String materia)
         throws FinderException {

    try {
 	  getDAO();
 	  // The first argument is a theme code passed positionally to the DAO.
 	  return temaDAO.getNumLinksByMat(codiTema, materia);
    } catch(DAOSysException dse) {
 	  throw new FinderException("error mostrant nombre d'enllaços del " +
 		"tema " + codiTema + " per Materia " + materia + ": \n" + dse);
    }
   }

   public String getData(int codi_fitxa)
       throws FinderException {

     try {
        getDAO();
        return temaDAO.getData(codi_fitxa);
     } catch(DAOSysException dse) {
        throw new FinderException("error mostrant nombre d'enllaços del " +
          "tema " + codi_fitxa + dse);
     }
   }

   private TemaDAO getDAO() throws DAOSysException {
     // The factory is called only while the field is null, so one DAO serves all later calls on
     // this instance. If the factory throws, the field stays null and the next call tries again.
     if(temaDAO == null ) temaDAO = TemaDAOFactory.getDAO();

     // Callers ignore this value and use the field, which holds the same object.
     return temaDAO;
   }

}
