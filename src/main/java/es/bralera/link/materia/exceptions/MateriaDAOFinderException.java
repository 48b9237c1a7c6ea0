package es.bralera.link.materia.exceptions;

/**
 * Excepció de cerca del DAO de l'entitat Materia
 */
public class MateriaDAOFinderException extends Exception {

    public MateriaDAOFinderException(String msg) {
        super(msg);
     }

    public MateriaDAOFinderException() {
    }

}
