package selbelia;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

public class ExpresionesRegulares {
    
    /**
     * Metodo feederado que válida que una cadena contenga una coincidencia con una expresion regular
     * @param expresionRegular argumento tipo string, representa la expresion regular de comparacion.
     * @param cadena argumento tipo string, es el String que queremos validar.
     * @return true si se encuentra una coincidencia de la expresion regular en la cadena, false si no.
     */
    public static boolean matches(String expresionRegular, String cadena) {
        // find() accepts a match anywhere in cadena; only ^ and $ in the pattern force a
        // whole-string match.
        Pattern pattern = Pattern.compile(expresionRegular);
        Matcher matcher = pattern.matcher(cadena);
        return matcher.find();
    }
    
    /**
     * Metodo feederado que válida que una cadena sea igual a una expresion regular poder medio de la
     * comparacion unicamente con un conjunto de elementos especificos y restriccion de longuitud
     * @param cadena argumento tipo string, es la cadena que queremos evaluar
     * @param nombreCadena argumento tipo string, es el nombre descrioptivo de __cadena__, sera utilizado
     * en mensajes de error explicativos
     * @param minimo argumento tipo int, es la longuitud mínima que deberia tener la cadena, debe ser un
     * valor mayor o igual a 1.
     * @param maximo argumento tipo int, es la longuitud máxima que deberia tener la cadena, debe ser un
     * valor menor a infinito.
     * @return true si la expresion regular formada por un set de elementos es igual a __cadena__,
     * de lo contrario false
     */
    public static boolean normalCaracDigitsSetLenght (String cadena, String nombreCadena, int minimo, int maximo) {
        // minimo and maximo become the {min,max} quantifier over single characters, e.g. 8 and 16
        // give {8,16}. The anchors make it apply to the whole string.
        if (matches("^([A-Za-z]|[0-9]){"+minimo+","+maximo+"}$", cadena)) {
            return true;
        }

        JOptionPane.showMessageDialog(
            null, 
            "Error: " + nombreCadena + " debe tener unicamente los caracteres [A-Za-z] y [0-9], y una longuitud ["+minimo+", "+maximo+"]", 
            "Estructura invalida", 
            JOptionPane.ERROR_MESSAGE);
        
        return false;
    }


    /**
     * Metodo feederado que válida que una cadena sea igual a una expresion regular poder medio de la
     * comparacion de que tenga al menos un elemento determinado
     * @param cadena argumento tipo string, es la cadena que queremos evaluar
     * @param nombreCadena argumento tipo string, es el nombre descrioptivo de __cadena__, sera utilizado
     * en mensajes de error explicativos
     * @param alMenosUn expresion regular del elmento del cual la cadena evaluar debe tener al menos uno
     * @param nombreAlMenosUn el nombre del elemento del que __cadena__ debe tener al menos uno
     * @return true si al menos hay un elemento igual al determinado, false si no lo hay.
     */
    public static boolean alMenosUn(
        String cadena,
        String nombreCadena,
        String alMenosUn,
        String nombreAlMenosUn)
    {
        // Because find() is used, one occurrence anywhere is enough. alMenosUn is inserted as
        // regex, so it must be valid pattern syntax.
        if (matches(alMenosUn + "+", cadena)) {
            return true;
        }
        
        JOptionPane.showMessageDialog(
            null, 
            "Error: " + nombreCadena + " debe tener al menos un " + nombreAlMenosUn, 
            "Al menos un "+ nombreAlMenosUn, 
            JOptionPane.ERROR_MESSAGE);
            
        return false;
    }

    /**
     * Metodo feederado que válida que una cadena sea igual a una expresion regular poder medio de la
     * comparacion de que tenga al menos un digito
     * @param cadena argumento tipo string, es la cadena que queremos evaluar
     * @param nombreCadena argumento tipo string, es el nombre descrioptivo de __cadena__, sera utilizado
     * en mensajes de error explicativos
     * @return true si al menos hay un digito, false si no lo hay.
     */
    public static boolean alMenosUnDigito (String cadena, String nombreCadena) {
        return alMenosUn(cadena, nombreCadena,"[0-9]","digito");
    }

    /**
     * Metodo feederado que válida que una cadena sea igual a una expresion regular poder medio de la
     * comparacion de que tenga al menos un caracter en mayuscula
     * @param cadena argumento tipo string, es la cadena que queremos evaluar
     * @param nombreCadena argumento tipo string, es el nombre descrioptivo de __cadena__, sera utilizado
     * en mensajes de error explicativos
     * @return true si al menos hay un caracter en mayuscula, false si no lo hay.
     */
    public static boolean alMenosUnCaracterMayuscula (String cadena, String nombreCadena) {
        return alMenosUn(cadena, nombreCadena,"[A-Z]","caracter en mayuscula");
    }

    /**
     * Metodo feederado que válida que una cadena sea igual a una expresion regular poder medio de la
     * comparacion de que tenga al menos un caracter en minuscula
     * @param cadena argumento tipo string, es la cadena que queremos evaluar
     * @param nombreCadena argumento tipo string, es el nombre descrioptivo de __cadena__, sera utilizado
     * en mensajes de error explicativos
     * @return true si al menos hay un caracter en minuscula, false si no lo hay.
     */
    public static boolean alMenosUnCaracterMinuscula (String cadena, String nombreCadena) {
        return alMenosUn(cadena, nombreCadena,"[a-z]","caracter en minuscula");
    }

    /**
     * Metodo feederdo que válida que una cadena sea igual a una expresion regular por medio de varios metodos,
     * los cuales son:
     * -normalCaracDigitsSetLenght
     * -alMenosUnDigito
     * -alMenosUnCaracterMayuscula
     * -alMenosUnCaracterMinuscula
     * @param cadena cadena que queremos validar
     * @param nombreCadena nombre formal de la cadena, sera usado en el mensaje de error en caso de uno ser devuelto
     * @param minimo longuitud minima que deberia tener la cadena
     * @param maximo longuitud máxima que deberia tener la cadena
     * @return true si la cadena cumple con su validacion, false si no lo hace.
     */
    public static boolean verificacionStandarCompleta (
        String cadena,
        String nombreCadena,
        int minimo,
        int maximo) 
    {

        // && short-circuits, so the checks run in this order and stop at the first failure,
        // showing at most one error dialog.
        if (
            normalCaracDigitsSetLenght(cadena,nombreCadena,minimo,maximo) &&
            alMenosUnDigito(cadena,nombreCadena) &&
            alMenosUnCaracterMayuscula(cadena,nombreCadena) &&
            alMenosUnCaracterMinuscula(cadena,nombreCadena)

        ) {

            return true;

        } else {
            return false;

        }

    }


}
