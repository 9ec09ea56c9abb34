package selbelia;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

/**
 * Cierra cada dialogo de JOptionPane poco despues de abrirse y guarda su mensaje, para que las pruebas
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
                // Cerrarlo en el acto puede adelantarse a la espera modal de show() y dejarla
                // colgada; con un momento de margen la espera ya ha empezado.
                Timer cierre = new Timer(100, accion -> dialogo.dispose());
                cierre.setRepeats(false);
                cierre.start();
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
