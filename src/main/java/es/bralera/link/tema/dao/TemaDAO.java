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
     * Obtenim els links corresponents al tema, perfil i idioma especificats.
     * @param tem_codi codi del tema al qual pertanyen els links
     * @param pro_codi codi del perfil
     * @param uo_codi codi del parell UO
     * @param idioma idioma en que es desitja obtenir la informació
     * @param tam_codi codi del tipus d'enllaç
     * @return Collection d'enllaços.
     */
    public Collection getLinks(int tem_codi, int pro_codi, int uo_codi, String idioma, int tam_codi)
                                                                                            throws DAOSysException;
    public Collection getLinksByOrderRange(int tad_codi, int tem_codi, int uo_codi, String idioma, int ordre)
            throws DAOSysException;
    public Collection getLinksByOrderRangeAndUO(int tad_codi, int tem_codi, int uo_codi, String idioma, String uo_destino, int ordre)
            throws DAOSysException;

    public Collection getLinksByUO(int tam_codi, int tad_codi, int con_tipo, int uo_codi, String idioma, int pro_codi)
            throws DAOSysException;
    public Collection getLinksByUORSS(int tam_codi, int tad_codi, int con_tipo, int uo_codi, String idioma, int pro_codi)
            throws DAOSysException;
    public Collection getLinksByMat(int tam_codi, int tad_codi, int mat_codi, int pro_codi, String idioma, int ini)
            throws DAOSysException;
    public Collection getLinksByMat(int tam_codi, int tad_codi, int mat_codi, String idioma, int pro_codi, Date lastBuild)
            throws DAOSysException;
    public Collection getLinksByMatForo(int tam_codi, int tad_codi, int mat_codi, int pro_codi, String idioma, int ini)
            throws DAOSysException;

    /**
     * Obtenim l'objecte Link amb el codi i idioma especificats.
     */
    public LinkModel getLink(int typ, String typCode, int pec_codi, String idioma)
            throws DAOSysException;

    /**
     * Nombre d'enllaços corresponents a un perfil especificat.
     */
    public int getNumLinks(int pec_codi)
            throws DAOSysException;

    public int getNumLinksByUO(int uo_codi, String idioma)
        throws DAOSysException;
    public int getNumLinksByMat(int mat_codi, String idioma)
        throws DAOSysException;

    public String getData(int uo_codi)
            throws DAOSysException;
}
