/*
 * Tests a reference: true only when it is null.
 */
package selbelia;

public class Validaciones {

    public static boolean isNull(Object objeto) {
        return objeto == null;
    }
    
}
