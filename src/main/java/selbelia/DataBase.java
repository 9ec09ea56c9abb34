/*
 * Static JDBC helpers for a local database: open and close a connection, run queries, count rows,
 * copy a result set into a 2-D array, and create, update, search and delete rows, with the Swing
 * message dialogs that report each result. SQL text is built by concatenating table and column
 * names, while values go through ? placeholders filled as strings by setStrings. Most methods
 * catch every exception, show it in an error dialog and return null or nothing, so callers must
 * check for null. The connection is opened by getConnection, passed into every other method, and
 * closed by closeConnection or, on success, by update.
 */
package selbelia;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

public class DataBase {

    /**
     * Returns a Connection on success, but on any failure returns the caught exception itself, so
     * callers must check the type before casting.
     */
    public static Object getConnection(){
        
        try {
            // Loads the JDBC driver class so DriverManager can find it for the jdbc:mysql URL.
            Class.forName("com.mysql.cj.jdbc.Driver");

            String URL = "jdbc:mysql://localhost:3306/curso_robotica";
            String USERNAME = "root";
            String PASSWORD = "<DB_PASSWORD>";

            return DriverManager.getConnection(URL, USERNAME, PASSWORD);
            
        } catch (Exception e) {
            
            return e;

        }
        
    }

    /**
     * Any count above zero counts as success. accion is a past participle such as "creado" and is
     * put into both messages.
     */
    public static void tablaModificada (int funciono, String accion) {

        if (funciono > 0) {

            JOptionPane.showMessageDialog(null, "Se ha "+accion+" el registro." );

        }else{
            
            JOptionPane.showMessageDialog(null, "No ha "+accion+" el registro.", "Error", JOptionPane.ERROR_MESSAGE);
        }

    }

    public static void setStrings (PreparedStatement preparedStatement,String[] strings) {

        try {

            // PreparedStatement parameters are numbered from 1, so element i fills placeholder
            // i+1.
            for (int i = 0; i < strings.length; i++) {
                preparedStatement.setString(i+1, strings[i]);
            }
            
        } catch (Exception exception) {
            JOptionPane.showMessageDialog(null,"ERROR: "+exception.toString(),"Error",JOptionPane.ERROR_MESSAGE);
                
        }
    }
    
    public static ResultSet getResultSet (Connection connection, String sql) {

        try {
            PreparedStatement preparedStatement = connection.prepareStatement(sql);

            return preparedStatement.executeQuery();

        } catch (Exception exception){
        
            JOptionPane.showMessageDialog(null, "ERROR: "+exception.toString(), "Error", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    public static Integer getNumeroColumnas (ResultSet resultSet) {
        try {

            return resultSet.getMetaData().getColumnCount();

        } catch (Exception exception) {

            JOptionPane.showMessageDialog(null, "ERROR: "+exception.toString(),"Error",JOptionPane.ERROR_MESSAGE);
            return null;

        }
    }

    public static Integer getNumberOfRows (Connection connection, String tabla){
        try {

            // If getResultSet fails it returns null; the resulting NullPointerException is caught
            // here, so two dialogs appear and null is returned.
            ResultSet resultSet = getResultSet(connection, "select count(*) from "+tabla);
            resultSet.next();
            int filas = resultSet.getInt(1);
            // Closing the statement also closes this result set, so the count is read first.
            resultSet.getStatement().close();
            return filas;

        } catch (Exception exception) {

            JOptionPane.showMessageDialog(null, "ERROR: "+exception.toString(), "Error", JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    /**
     * numeroFilas is usually taken from getNumberOfRows. If the result has fewer rows, the
     * remaining rows stay full of nulls; if it has more, the out-of-bounds write is caught and
     * null is returned.
     */
    public static Object[][] getTable (ResultSet resultSet, int numeroColumnas, int numeroFilas) {

        try {
            Object[][] tabla = new Object[numeroFilas][numeroColumnas];

            int contador = 0;

            while (resultSet.next()) {
                for (int i = 0; i < numeroColumnas; i++) {
                    tabla[contador][i] = resultSet.getObject(i+1);
                }
                contador++;
            }

            return tabla;

        } catch (Exception exception) {
            JOptionPane.showMessageDialog(null, "ERROR: "+exception.toString(), "Error",JOptionPane.ERROR_MESSAGE);
            return null;
        }
    }

    public static void closeConnection(Connection connection) {

        try {

            connection.close();

        } catch (Exception exception) {

            JOptionPane.showMessageDialog(null, "ERROR: "+exception.toString(), "Error", JOptionPane.ERROR_MESSAGE);
            
        }
    }
    
    /**
     * Returns true when at least one row matches, false when none does, and null after an
     * exception. The message for the no-match case appears only when mostrarMensaje is true.
     */
    public static Boolean registroEnTabla (
        Connection connection, 
        String tabla, 
        String nombreAtributo,
        String valorAtributo,
        boolean mostrarMensaje) 
    {

        // try-with-resources closes the statement and its result set on every path.
        try (PreparedStatement preparedStatement = connection.prepareStatement("select * from "+tabla+" where "+nombreAtributo+" = ?")) {      

            preparedStatement.setString(1, valorAtributo);

            ResultSet resultSet = preparedStatement.executeQuery();

            if (resultSet.next()) 
            {
                return true;
            }

            if (mostrarMensaje)
            {
                JOptionPane.showMessageDialog(null, "Los registros cuyo "+nombreAtributo+" es "+valorAtributo+" no se encuentran en la tabla "+tabla ,"Registros no encontrados", JOptionPane.INFORMATION_MESSAGE);
            }

            return false;

        } catch (Exception exception) {
 
            JOptionPane.showMessageDialog(null,"ERROR: "+exception.toString(),"Error",JOptionPane.ERROR_MESSAGE);

            return null;

        }
    }

    /**
     * puntosInterrogativos must hold one placeholder per column name, for example "?,?,?" for
     * three names. Each value is sent as its toString text, so a null value ends in the error
     * dialog.
     */
    public static void create (
        Connection connection, 
        String tabla, 
        String[] nombreAtributos,
        Object[] atributos,
        String puntosInterrogativos) 
    {
        
        try (PreparedStatement preparedStatement = connection.prepareStatement("insert into "+tabla+"("+ArrayMethods.delimitacion(nombreAtributos, ",",0)+") values ("+puntosInterrogativos+")")) {

            setStrings(preparedStatement, ArrayMethods.objectsArrayToStringsArray(atributos));
            
            tablaModificada(preparedStatement.executeUpdate(), "creado");

        } catch (Exception exception) {

            JOptionPane.showMessageDialog(null,"ERROR: "+exception.toString(),"Error",JOptionPane.ERROR_MESSAGE);

        }
    }

    /**
     * Closes the connection after a successful update, so the caller cannot reuse it. After a
     * failure the connection stays open.
     */
    public static void update (
        Connection connection, 
        String tabla, 
        String[] nombreAtributos, 
        String nombreIdentificador, 
        String identificador, 
        Object[] atributos)
    {
        
        try {

            PreparedStatement preparedStatement = connection.prepareStatement
            ("update "+tabla+" set "
                +ArrayMethods.delimitacion(nombreAtributos, "=?,", 0)+
            "=? where "+nombreIdentificador+" = ?");

            // The identifier is appended last so that it fills the final where placeholder.
            Object[] array = ArrayMethods.insertarElementoArray(atributos, identificador);
            String[] stringArray = ArrayMethods.objectsArrayToStringsArray(array);
            
            setStrings(preparedStatement, stringArray);
            
            tablaModificada(preparedStatement.executeUpdate(), "modificado");

            connection.close();

        } catch (Exception exception){

            JOptionPane.showMessageDialog(null,"ERROR: "+exception.toString(),"Error",JOptionPane.ERROR_MESSAGE);

        }
    }

    /**
     * On a match it returns the result set already moved to the first row, so callers read that
     * row directly and must not call next first.
     */
    public static ResultSet search (
        Connection connection, 
        String atributos, 
        String tabla, 
        String atributo, 
        String valor) 
    {
        
        try {

            PreparedStatement preparedStatement = connection.prepareStatement("select "+atributos+" from "+tabla+" where "+atributo+" = ?");
            preparedStatement.setString(1,valor);

            ResultSet resultSet = preparedStatement.executeQuery();

            if(resultSet.next()){

                return resultSet;

            }else{

                JOptionPane.showMessageDialog(null, "Registros inexistentes");

                return null;
            }


        } catch (Exception exception) {

            JOptionPane.showMessageDialog(null,"ERROR: "+exception.toString(),"Error",JOptionPane.ERROR_MESSAGE);
            return null;
            
        }
    }

    public static void delete (Connection connection, String tabla, String nombreIdentificador, String identificador) {

        try (PreparedStatement preparedStatement = connection.prepareStatement("delete from "+tabla+" where "+nombreIdentificador+" = ?")) {

            preparedStatement.setString(1, identificador);

            tablaModificada(preparedStatement.executeUpdate(), "eliminado");

        } catch (Exception exception) {

            JOptionPane.showMessageDialog(null,"ERROR: "+exception.toString(),"Error",JOptionPane.ERROR_MESSAGE);

        }
    }

    /**
     * Compares valor1 with column indice of the current row. It returns null on any exception,
     * including a null valor1.
     */
    public static Boolean coinciden (String valor1, ResultSet resultSet, Integer indice) {
        
        try {
            
            return valor1.equals(resultSet.getString(indice));
            
        } catch (Exception e) {

            return null;

        }
    }

    /**
     * Both overloads read from the current row and return null instead of showing a dialog.
     */
    public static String getResultSetValue (ResultSet resultSet, int index){
        try {

            return resultSet.getString(index);

        } catch (Exception e) {

            return null;

        }
    }

    public static String getResultSetValue (ResultSet resultSet, String nombreAtributo){
        try {

            return resultSet.getString(nombreAtributo);

        } catch (Exception e) {

            return null;
        }
    }

    /**
     * Every column is read as a string from the current row, so the cursor must already be on a
     * row.
     */
    public static Object[] resultSetToObjectArray (ResultSet resultSet) {
        try {

            // If getNumeroColumnas returns null, unboxing it throws NullPointerException, which is
            // caught below and turned into a null result.
            int numeroAtributos = getNumeroColumnas(resultSet);
            Object[] array = new Object[numeroAtributos];

            for (int i = 0; i < numeroAtributos; i++) {

                array[i] = resultSet.getString(i+1);
            }

            return array;
            
        } catch (Exception exception) {
            return null;
        }
    }

}
