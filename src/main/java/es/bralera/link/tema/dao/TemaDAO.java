package es.bralera.link.tema.dao;

import es.bralera.link.tema.exceptions.TemaDAOFinderException;
import es.bralera.link.tema.model.LinkModel;
import es.bralera.util.exceptions.DAOSysException;

import java.util.Collection;
import java.util.Date;

/**
 * Interficie del DAO de l'entitat Tema
 */
public interface TemaDAO {

    /**
     * Obtenim els "pares" corresponents a un tema i un idioma donats.
     *
     */
    public Collection getPares(int codi, String idioma)
            throws DAOSysException, TemaDAOFinderException;

    /**
     * Obtenim els objectes fills d'un tema donat.
     * @param codi Codi del tema.
     * @param idioma Idioma en que es vol obtenir la informació.
     * @return Collection d'objectes tipus {@link es.bralera.link.tema.model.TemaModel}.
     */
    public Collection getFills(int codi, String idioma)
            throws DAOSysException;

    /**
     * Obtenim els objectes arrel per un idioma donat.
     * @param idioma Idioma en que es vol obtenir la informació.
     * @return Collection d'objectes tipus {@link es.bralera.link.tema.model.TemaModel}.
     */
    public Collection getArrels(String idioma)
            throws DAOSysException;

    /**
     * Obtenim els links corresponents al tema i idioma especificats.
     * @param codi codi del tema al qual pertanyen els links
     * @param inicial primer element a retornar
     * @param tamany tamany del llistat a retornar
     * @param idioma idioma en que es desitja obtenir la informació
     * @param valida informació a mostrar (valides o pendents de validar)
     * @return Collection d'enllaços.
     */
    public Collection getLinks(int codi, int inicial, int tamany, String idioma, int valida)
                                                                                            throws DAOSysException;
    public Collection getLinksByOrderRange(int codi, int ordre_i, int ordre_f, String idioma, int valida)
            throws DAOSysException;
    public Collection getLinksByOrderRangeAndUO(int codi, int ordre_i, int ordre_f, String coduo, String idioma, int valida)
            throws DAOSysException;

    public Collection getLinksByUO(int codi, int coduo, int inicial, int tamany, String idioma, int valida)
            throws DAOSysException;
    public Collection getLinksByUORSS(int codi, int coduo, int inicial, int tamany, String idioma, int valida)
            throws DAOSysException;
    public Collection getLinksByMat(int codi, int codmat, int inicial, int tamany, String idioma, int valida)
            throws DAOSysException;
    public Collection getLinksByMat(int codmat, int inicial, int tamany, String idioma, int valida, Date fultenv)
            throws DAOSysException;
    public Collection getLinksByMatForo(int codi, int codmat, int inicial, int tamany, String idioma, int valida)
            throws DAOSysException;

    /**
     * Obtenim l'objecte Link amb el codi i idioma especificats.
     */
    public LinkModel getLink(int codi, String idioma, int valida, String previ)
            throws DAOSysException;

    /**
     * Nombre d'enllaços corresponents a un tema especificat.
     */
    public int getNumLinks(int codi)
            throws DAOSysException;

    public int getNumLinksByUO(int codi, String coduo)
        throws DAOSysException;
    public int getNumLinksByMat(int codi, String materia)
        throws DAOSysException;

    public String getData(int codiFitxa)
            throws DAOSysException;
}
