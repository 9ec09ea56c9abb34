package selbelia;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Cierra cada dialogo de JOptionPane en cuanto se abre y guarda su mensaje, para que las pruebas
 * lean lo que se le dice al usuario.
 */
final class Dialogos {

    private static final List<String> mensajes = new CopyOnWriteArrayList<>();

    static {
        Toolkit.getDefaultToolkit().addAWTEventListener(evento -> {
            if (evento.getID() == WindowEvent.WINDOW_OPENED
                && evento.getSource() instanceof JDialog dialogo
                && dialogo.getContentPane().getComponent(0) instanceof JOptionPane optionPane)
            {
                mensajes.add(String.valueOf(optionPane.getMessage()));
                SwingUtilities.invokeLater(dialogo::dispose);
            }
        }, AWTEvent.WINDOW_EVENT_MASK);
    }

    /** Los mensajes mostrados desde la ultima lectura. */
    static List<String> leer() {
        List<String> leidos = List.copyOf(mensajes);
        mensajes.clear();
        return leidos;
    }
}
