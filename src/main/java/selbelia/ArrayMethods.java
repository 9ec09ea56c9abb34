/*
 * Static array helpers shared by the database and Swing helpers: joining strings with a delimiter,
 * lowercasing, counting or detecting nulls, appending one element, converting objects to strings,
 * filling a repeated array, and dropping elements by index. Except for the lowercasing method,
 * which writes into the array it is given, each method builds and returns a new array or value and
 * keeps no state between calls.
 */
package selbelia;

public class ArrayMethods {
    
    /**
     * Une los elementos del array desde la posicion elementoInicial, separados por el delimitador
     */
    public static String delimitacion (String[] array, String delimitador,int elementoInicial) {
        String cadenaTexto = "";

        for (int i = elementoInicial; i < array.length; i++) {
            if (i == (array.length)-1) {
                cadenaTexto += array[i];
            }else {
                cadenaTexto += array[i] + delimitador;
            }
        }

        return cadenaTexto;
    }


    /**
     * Metodo que convierte todos los caracteres de cada elemento en minuscula. Los elementos deben ser de tipo
     * String
     * @param elements array de elementos tipo string
     * @return array de elementos tipo string en minuscula
     */
    public static String[] toLowerCaseElements( String[] elements){
        for (int i = 0; i < elements.length; i++) {
            elements[i] = elements[i].toLowerCase();
        }
        return elements;
    }

    /**
     * Its count sets the size of the result of JavaSwingMethods.getJTextFieldsAtributosInvalidos.
     */
    public static int getNumeroElementosNull(Object[] elementos){
        int numeroElementosNull = 0;

        for (int i = 0; i < elementos.length; i++) {
            if(elementos[i] == null){
                numeroElementosNull++;
            }
        }

        return numeroElementosNull;
    } 

    public static boolean hayElementoNull(Object[] elementos){
        for (int i = 0; i < elementos.length; i++) {
            if(elementos[i] == null){
                return true;
            }
        }

        return false;
    }

    /**
     * The original array is left unchanged. The new element goes in the extra last slot, which is
     * how DataBase.update puts the identifier after the column values.
     */
    public static Object[] insertarElementoArray(Object[] array, Object elemento) {
        int array2Lenght = array.length+1;
        Object[] array2 = new Object[array2Lenght];

        for (int i = 0; i < array.length; i++) {
            array2[i] = array[i];
        }

        array2[array2Lenght - 1] = elemento;

        return array2;
    }


    /**
     * Calls toString on each element, so a null element throws NullPointerException.
     */
    public static String[] objectsArrayToStringsArray (Object[] objetos){

        String[] strings = new String[objetos.length]; 

        for (int i = 0; i < objetos.length; i++) {
            strings[i] = objetos[i].toString();                   
        }

        return strings;

    }


    /**
     * A negative cantidad throws NegativeArraySizeException.
     */
    public static String[] generadorArrayString(String string, int cantidad) {
        String[] arrayString = new String[cantidad];

        for (int i = 0; i < cantidad; i++) {
            arrayString[i] = string;
        }

        return arrayString;
    }

    /**
     * Devuelve un nuevo array sin los elementos cuyos indices estan en elementosNoDeseados
     */
    public static Object[] getArrayElementosDeterminados (Object[] array, Integer[] elementosNoDeseados) {
        int longuitudArray = array.length;
        Object[] newArray = new Object[longuitudArray - elementosNoDeseados.length];
        int contador = 0;
        
        // The loop index is boxed as an Integer so that equals in esIgualAUnElemento matches the
        // Integer indexes by value.
        for (Integer i = 0; i < longuitudArray; i++) {
            if (esIgualAUnElemento(elementosNoDeseados, i) == false) {
                newArray[contador] = array[i];
                contador++;
            }
        }

        return newArray;
    }

    /**
     * Compares with elemento.equals, so elemento must not be null. Null slots in the array are
     * allowed.
     */
    public static boolean esIgualAUnElemento (Object[] array, Object elemento) {

        for (int i = 0; i < array.length; i++) {
           if(elemento.equals(array[i])){
            return true;
           }
        }

        return false;
    }
}
