/*
 * Swing helpers for clearing text fields and combo boxes, hiding a frame, filling a
 * DefaultTableModel with columns and rows, and reading or selecting text fields.
 * getJTextFieldsAtributosInvalidos pairs a value array with text fields by index and returns the
 * fields whose values are null, using ArrayMethods to size the result. tablaActualizadaTiempoReal
 * adds the column names and then the rows to the given model.
 */
package selbelia;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Metodos reutilizables desarrollados para Java Swing.
 */
public class JavaSwingMethods {
    

    /**
     * Borrar el texto de array de JTextfiedls 
     * @param textFields agrupacion de objetos de tipo JTextField
     */
    public static void cleanTextFields (JTextField[] textFields) {

            for (JTextField textField : textFields) {
                textField.setText(null);
            }

    }

    /**
     * Selects the first item, so every combo box must have at least one item or setSelectedIndex
     * throws IllegalArgumentException.
     */
    public static void cleanComboBoxes (JComboBox[] comboBoxes){
        for (JComboBox comboBox : comboBoxes) {
            comboBox.setSelectedIndex(0);
        }
    }

    
    /**
     * Metodo que oculta un objeto JFrame en caso de este no ser null
     * @param jFrame objeto JFrame que se ocultara.
     */
    public static void desactivaONoJFrame (JFrame jFrame) {

        if (jFrame != null) {
            jFrame.setVisible(false);
        }

    }

    /**
     * Adds to the model's existing columns, so calling it twice duplicates the headers.
     */
    public static void setAtributosTabla (String[] atributos, DefaultTableModel tableModel) {
        for (String atributo : atributos) {
            
            tableModel.addColumn(atributo);

        }
    }

    public static void createJTable (Object[][] tabla, DefaultTableModel tableModel) {
        for (Object[] registro : tabla) {

            tableModel.addRow(registro);

        }
    }

    /**
     * textFields must be at least as long as atributos. For values {x,null,y,null}, the fields at
     * positions 1 and 3 are returned.
     */
    public static JTextField[] getJTextFieldsAtributosInvalidos (
        Object[] atributos, 
        JTextField[] textFields) 
    {
        JTextField[] textFieldsAtributosInvalidos = new JTextField[ArrayMethods.getNumeroElementosNull(atributos)];
        int contador = 0;
        
        for (int i = 0; i < atributos.length; i++) {
            if (atributos[i] == null) {
                textFieldsAtributosInvalidos[contador] = textFields[i];
                contador++;
            }
        }

        return textFieldsAtributosInvalidos;
    }

    public static String[] getJTextFieldsTexts (JTextField[] textFields) {

        int numeroTextFields = textFields.length;
        String[] stringOfElements = new String[numeroTextFields];

        for (int i = 0; i < numeroTextFields; i++) {
            stringOfElements[i] = textFields[i].getText();
        }

        return stringOfElements;
    }

    public static void tablaActualizadaTiempoReal(
        JTable jTableEntidades,
        DefaultTableModel tableModel,
        String[] atributosEntidad,
        Object[][] tabla)
    {

        // Columns are added before rows so that each row's values line up with the columns. Rows
        // already in the model are kept.
        setAtributosTabla(atributosEntidad, tableModel);
        createJTable(tabla, tableModel);
    
    }
}
