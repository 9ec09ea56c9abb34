/*
 * Checks password confirmation and the regular expression validation, reading through Dialogos the
 * error messages shown to the user. limpiarDialogos empties that list before each test, so every
 * expected list holds only the messages from that test.
 */
package selbelia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ValidacionTest {

    @BeforeEach
    void limpiarDialogos() {
        Dialogos.leer();
    }

    @Test
    void confirmacionDePassword() {
        assertEquals("Abc12345", AtributosExtras.passwordEsPasswordConfirmation("Abc12345", "Abc12345", false));
        // With the last argument true, a mismatch returns null without a dialog; with false, the
        // next call shows the error.
        assertNull(AtributosExtras.passwordEsPasswordConfirmation("Abc12345", "Abc1234", true));
        assertEquals(List.of(), Dialogos.leer());
        assertNull(AtributosExtras.passwordEsPasswordConfirmation("Abc12345", "Abc1234", false));
        assertEquals(List.of("Error: La confirmacion de password no coincide con la password"), Dialogos.leer());
    }

    @Test
    void matchesBuscaEnCualquierParte() {
        // "b+" is found inside "abc", so matches searches anywhere in the text, and "^b" still
        // anchors to the start.
        assertTrue(ExpresionesRegulares.matches("b+", "abc"));
        assertFalse(ExpresionesRegulares.matches("^b", "abc"));
    }

    @Test
    void passwordValidaNoMuestraDialogos() {
        assertTrue(ExpresionesRegulares.verificacionStandarCompleta("Abc12345", "Password", 8, 16));
        assertTrue(ExpresionesRegulares.verificacionStandarCompleta("Abc10000", "Password", 8, 16));
        assertEquals(List.of(), Dialogos.leer());
    }

    @Test
    void laPrimeraReglaQueFallaDaSuMensaje() {
        // The rules are checked in the order uppercase, lowercase, digit, then allowed characters
        // and length, and only the first one that fails produces a message.
        assertFalse(ExpresionesRegulares.verificacionStandarCompleta("abc12345", "Password", 8, 16));
        assertEquals(List.of("Error: Password debe tener al menos un caracter en mayuscula"), Dialogos.leer());

        assertFalse(ExpresionesRegulares.verificacionStandarCompleta("ABC12345", "Password", 8, 16));
        assertEquals(List.of("Error: Password debe tener al menos un caracter en minuscula"), Dialogos.leer());

        assertFalse(ExpresionesRegulares.verificacionStandarCompleta("Abcdefgh", "Password", 8, 16));
        assertEquals(List.of("Error: Password debe tener al menos un digito"), Dialogos.leer());

        // "Ab1" is too short and "Abc_1234" contains an underscore; both fail the final rule,
        // which checks characters and the length range 8 to 16 together under one message.
        for (String password : new String[]{"Ab1", "Abc_1234"}) {
            assertFalse(ExpresionesRegulares.verificacionStandarCompleta(password, "Password", 8, 16));
            assertEquals(List.of("Error: Password debe tener unicamente los caracteres [A-Za-z] y [0-9], y una longuitud [8, 16]"), Dialogos.leer());
        }
    }
}
