/*
 * Runs the DataBase helpers against a real usuarios table with the columns usuario and password,
 * and captures every JOptionPane message through Dialogos. Before each test, conectarYVaciarTabla
 * opens a fresh connection and empties the table, and after each test cerrar closes the
 * connection. Dialogos collects messages globally, so tests call Dialogos.leer() to throw away
 * messages they do not check. That way each expected list covers only the calls made since the
 * last read.
 */
package selbelia;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Pruebas contra la base curso_robotica de MariaDB que prepara setup.sh. */
class DataBaseTest {

    /**
     * Column names, in the same order as the values passed to create.
     */
    private static final String[] ATRIBUTOS = {"usuario", "password"};

    private Connection connection;

    @BeforeEach
    void conectarYVaciarTabla() throws Exception {
        // The cast is needed because getConnection is not declared to return java.sql.Connection.
        connection = (Connection) DataBase.getConnection();
        // Emptying the table first lets every test insert "troy" without clashing with the
        // uniqueness rule that the duplicate insert in crearRegistro depends on.
        connection.createStatement().executeUpdate("delete from usuarios");
        // Clears messages left over from earlier tests, so each expected list starts empty.
        Dialogos.leer();
    }

    @AfterEach
    void cerrar() {
        DataBase.closeConnection(connection);
    }

    private void crear(String usuario, String password) {
        // "?,?" supplies one placeholder per attribute; its count must match ATRIBUTOS and the
        // value array.
        DataBase.create(connection, "usuarios", ATRIBUTOS, new Object[]{usuario, password}, "?,?");
    }

    @Test
    void conexionViva() throws Exception {
        assertTrue(connection.isValid(2));
        // The connection is closed here and closed again in cerrar, so a second close is expected
        // not to throw.
        DataBase.closeConnection(connection);
        assertTrue(connection.isClosed());
    }

    @Test
    void crearRegistro() {
        crear("troy", "Abc12345");
        assertEquals(List.of("Se ha creado el registro."), Dialogos.leer());
        assertTrue(DataBase.registroEnTabla(connection, "usuarios", "usuario", "troy", false));

        // The second insert with the same usuario fails, and the failure arrives as a single
        // dialog text instead of a thrown exception.
        crear("troy", "Otra1234");
        List<String> mensajes = Dialogos.leer();
        assertEquals(1, mensajes.size());
        assertTrue(mensajes.get(0).startsWith("ERROR: java.sql.SQLIntegrityConstraintViolationException"), mensajes.get(0));
    }

    @Test
    void modificarRegistroYCerrarConexion() throws Exception {
        crear("troy", "Abc12345");
        DataBase.update(connection, "usuarios", new String[]{"password"}, "usuario", "troy", new Object[]{"Nueva123"});
        assertEquals(List.of("Se ha creado el registro.", "Se ha modificado el registro."), Dialogos.leer());
        // update closes the connection it was given, so the test opens a new one before reading
        // back the new password.
        assertTrue(connection.isClosed());

        connection = (Connection) DataBase.getConnection();
        assertEquals("Nueva123", DataBase.getResultSetValue(DataBase.search(connection, "password", "usuarios", "usuario", "troy"), 1));
    }

    @Test
    void eliminarRegistro() {
        crear("troy", "Abc12345");
        DataBase.delete(connection, "usuarios", "usuario", "troy");
        // Deleting a row that is already gone reports "No ha eliminado el registro." instead of
        // failing.
        DataBase.delete(connection, "usuarios", "usuario", "troy");
        assertEquals(List.of("Se ha creado el registro.", "Se ha eliminado el registro.", "No ha eliminado el registro."), Dialogos.leer());
        assertFalse(DataBase.registroEnTabla(connection, "usuarios", "usuario", "troy", false));
    }

    @Test
    void buscarYLeerRegistro() {
        crear("troy", "Abc12345");
        ResultSet resultSet = DataBase.search(connection, "*", "usuarios", "usuario", "troy");
        assertEquals("troy", DataBase.getResultSetValue(resultSet, 1));
        assertEquals("Abc12345", DataBase.getResultSetValue(resultSet, "password"));
        // coinciden compares the given text with column 2 of the current row: "Abc12345" matches
        // and "otra" does not.
        assertTrue(DataBase.coinciden("Abc12345", resultSet, 2));
        assertFalse(DataBase.coinciden("otra", resultSet, 2));
        assertArrayEquals(new Object[]{"troy", "Abc12345"}, DataBase.resultSetToObjectArray(resultSet));
        // Discards any messages produced by the reads above.
        Dialogos.leer();

        // A search that matches no rows returns null and shows "Registros inexistentes".
        assertNull(DataBase.search(connection, "*", "usuarios", "usuario", "nadie"));
        assertEquals(List.of("Registros inexistentes"), Dialogos.leer());
    }

    @Test
    void registroEnTabla() {
        crear("troy", "Abc12345");
        Dialogos.leer();
        // The last flag controls whether a miss is announced: with false nothing is shown, and
        // with true the message names the column, the value and the table.
        assertTrue(DataBase.registroEnTabla(connection, "usuarios", "usuario", "troy", true));
        assertFalse(DataBase.registroEnTabla(connection, "usuarios", "usuario", "nadie", false));
        assertEquals(List.of(), Dialogos.leer());
        assertFalse(DataBase.registroEnTabla(connection, "usuarios", "usuario", "nadie", true));
        assertEquals(List.of("Los registros cuyo usuario es nadie no se encuentran en la tabla usuarios"), Dialogos.leer());

        // An unknown column returns null instead of false, and the SQL syntax error is shown.
        assertNull(DataBase.registroEnTabla(connection, "usuarios", "edad", "3", true));
        assertTrue(Dialogos.leer().get(0).startsWith("ERROR: java.sql.SQLSyntaxErrorException"));
    }

    @Test
    void leerTablaEntera() {
        crear("ana", "Abc12345");
        crear("troy", "Xyz98765");
        ResultSet resultSet = DataBase.getResultSet(connection, "select * from usuarios order by usuario");
        // The row count comes from a separate count over the table, so it matches the result set
        // only because this query selects every row without a filter.
        Object[][] tabla = DataBase.getTable(resultSet, DataBase.getNumeroColumnas(resultSet), DataBase.getNumberOfRows(connection, "usuarios"));
        assertArrayEquals(new Object[][]{{"ana", "Abc12345"}, {"troy", "Xyz98765"}}, tabla);
        Dialogos.leer();

        assertNull(DataBase.getResultSet(connection, "select * from no_existe"));
        assertNull(DataBase.getNumberOfRows(connection, "no_existe"));
        List<String> mensajes = Dialogos.leer();
        // Two failing calls produce three error dialogs, so one of them reports more than once;
        // the check only requires that each message starts with "ERROR: ".
        assertEquals(3, mensajes.size());
        assertTrue(mensajes.stream().allMatch(mensaje -> mensaje.startsWith("ERROR: ")), mensajes.toString());
    }
}
