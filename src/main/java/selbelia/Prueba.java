/*
 * Prints the three words joined with commas: hola,jak,Troy.
 */
package selbelia;

public class Prueba {

    public static void main(String args[]) {

        String cadena = ArrayMethods.delimitacion(new String[]{"hola","jak","Troy"},",",0);
        System.out.println(cadena);
    }
    
}
