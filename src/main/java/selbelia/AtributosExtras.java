/*
 * Checks that a password matches its confirmation, showing an error dialog on mismatch unless the
 * caller has said the password is null.
 */
package selbelia;

import javax.swing.JOptionPane;

public class AtributosExtras {

    /**
     * Returns the confirmation when it matches and null otherwise. A null password throws
     * NullPointerException.
     */
    public static String passwordEsPasswordConfirmation (
        String password, 
        String passwordConfirmation,
        boolean passwordEsNull)
    {
            
        if (!password.equals(passwordConfirmation)) {

            if (passwordEsNull == false) 
            {
                JOptionPane.showMessageDialog(
                    null, 
                    "Error: La confirmacion de password no coincide con la password", 
                    "Confirmacion de password incorrecta", 
                    JOptionPane.ERROR_MESSAGE);    
            }
            
            return null;
        }

        return passwordConfirmation;
    }
    
}
