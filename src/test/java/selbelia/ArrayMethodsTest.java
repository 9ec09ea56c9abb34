/*
 * Checks the ArrayMethods helpers, along with Prueba.main and Validaciones.isNull, by calling each
 * one with small literal arrays and comparing the results. Only the first test touches shared
 * state: it swaps System.out for a byte buffer and restores it in a finally block, so later tests
 * print normally.
 */
package selbelia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class ArrayMethodsTest {

    @Test
    void pruebaImprimeLaCadenaDelimitada() {
        // Keeps the real stream so the finally block can put it back even if main throws.
        PrintStream salida = System.out;
        ByteArrayOutputStream capturada = new ByteArrayOutputStream();
        System.setOut(new PrintStream(capturada));
        try {
            Prueba.main(new String[0]);
        } finally {
            System.setOut(salida);
        }
        // strip removes surrounding whitespace, such as a trailing line separator, so only the
        // joined text is compared.
        assertEquals("hola,jak,Troy", capturada.toString().strip());
    }

    @Test
    void delimitacionUneDesdeElElementoInicial() {
        String[] array = {"a", "b", "c"};
        assertEquals("a,b,c", ArrayMethods.delimitacion(array, ",", 0));
        assertEquals("b,c", ArrayMethods.delimitacion(array, ",", 1));
        // A start index equal to the array length gives an empty string rather than an exception.
        assertEquals("", ArrayMethods.delimitacion(array, ",", 3));
    }

    @Test
    void toLowerCaseElementsCambiaElMismoArray() {
        String[] elementos = {"HoLa", "TROY"};
        // assertSame checks that the very same array comes back, and the next assertion shows it
        // was lowercased in place.
        assertSame(elementos, ArrayMethods.toLowerCaseElements(elementos));
        assertArrayEquals(new String[]{"hola", "troy"}, elementos);
    }

    @Test
    void elementosNull() {
        Object[] conNull = {null, "a", null};
        assertEquals(2, ArrayMethods.getNumeroElementosNull(conNull));
        assertTrue(ArrayMethods.hayElementoNull(conNull));
        assertFalse(ArrayMethods.hayElementoNull(new Object[]{"a", 1}));
        assertTrue(Validaciones.isNull(null));
        assertFalse(Validaciones.isNull(""));
    }

    @Test
    void insertarGenerarYConvertirArrays() {
        Object[] array = {"a", 1};
        assertArrayEquals(new Object[]{"a", 1, 2.5}, ArrayMethods.insertarElementoArray(array, 2.5));
        // The source array still has two elements, so insertion returns a new array one element
        // longer.
        assertEquals(2, array.length);
        assertArrayEquals(new String[]{"x", "x", "x"}, ArrayMethods.generadorArrayString("x", 3));
        assertArrayEquals(new String[]{"a", "1"}, ArrayMethods.objectsArrayToStringsArray(array));
    }

    @Test
    void quitarElementosPorIndice() {
        Object[] array = {"a", "b", "c", "d", "e"};
        // Indices 1 and 3 are removed, so from a, b, c, d, e only a, c and e remain.
        assertArrayEquals(new Object[]{"a", "c", "e"}, ArrayMethods.getArrayElementosDeterminados(array, new Integer[]{1, 3}));
        assertTrue(ArrayMethods.esIgualAUnElemento(new Object[]{null, 3}, 3));
        // The test expects no match, because Integer 3 and Long 3L are not equal under equals.
        assertFalse(ArrayMethods.esIgualAUnElemento(new Object[]{3}, 3L));
    }
}
