/*
 * Drives the JavaSwingMethods helpers on Swing components built in memory, and checks the state of
 * the table, text field, combo box and frame directly after each call. No database or dialog
 * capture is involved, so the tests share no state.
 */
package selbelia;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.junit.jupiter.api.Test;

class JavaSwingMethodsTest {

    @Test
    void tablaEnJTable() {
        DefaultTableModel tableModel = new DefaultTableModel();
        JTable jTable = new JTable(tableModel);
        // Column names and rows are loaded into the model that jTable displays, and the checks
        // read them back through the table.
        JavaSwingMethods.tablaActualizadaTiempoReal(jTable, tableModel, new String[]{"usuario", "password"},
            new Object[][]{{"ana", "Abc12345"}, {"troy", "Xyz98765"}});
        assertEquals(2, jTable.getColumnCount());
        assertEquals("password", jTable.getColumnName(1));
        assertEquals(2, jTable.getRowCount());
        assertEquals("troy", jTable.getValueAt(1, 0));
    }

    @Test
    void limpiarFormulario() {
        JTextField textField = new JTextField("troy");
        JComboBox<String> comboBox = new JComboBox<>(new String[]{"uno", "dos"});
        comboBox.setSelectedIndex(1);
        JavaSwingMethods.cleanTextFields(new JTextField[]{textField});
        JavaSwingMethods.cleanComboBoxes(new JComboBox[]{comboBox});
        assertEquals("", textField.getText());
        // Cleaning a combo box selects index 0 rather than leaving it with no selection.
        assertEquals(0, comboBox.getSelectedIndex());
    }

    @Test
    void leerFormulario() {
        JTextField[] textFields = {new JTextField("ana"), new JTextField(), new JTextField("x"), new JTextField()};
        assertArrayEquals(new String[]{"ana", "", "x", ""}, JavaSwingMethods.getJTextFieldsTexts(textFields));
        assertArrayEquals(new JTextField[]{textFields[1], textFields[3]},
            JavaSwingMethods.getJTextFieldsAtributosInvalidos(new Object[]{"ana", null, "x", null}, textFields));
    }

    @Test
    void ocultarVentana() {
        JFrame jFrame = new JFrame();
        jFrame.setVisible(true);
        JavaSwingMethods.desactivaONoJFrame(jFrame);
        assertFalse(jFrame.isVisible());
        // Passing a null frame must not throw.
        JavaSwingMethods.desactivaONoJFrame(null);
        // dispose releases the native window resources, which hiding the frame alone does not
        // release.
        jFrame.dispose();
    }
}
