package Interfaces;

import lormeRix.Idiomas;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Messages to the user.
 */
public class GuiMensajes {

    /**
     * Modal warning with an Aceptar button; the message may be HTML. From another thread it is
     * shown in the interface thread and waited for.
     */
    public static void abrirMensajeValidacion(JFrame owner, int idioma, String mensaje, Object extra) {
        Runnable r = () -> JOptionPane.showOptionDialog(owner, mensaje, Idiomas.SYS_NAME, JOptionPane.DEFAULT_OPTION,
                JOptionPane.WARNING_MESSAGE, null, new Object[] {GuiGenerica.BOT_GUI[0][idioma]}, null);
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(r);
            } catch (Exception e) {
                lormeRix.ModeloDeDatos.log.error("No se pudo mostrar el mensaje", e);
            }
        }
    }

    /**
     * Modal question "¿accion?" with Aceptar and Cancelar; true when accepted.
     */
    public static boolean abrirMensajeConfirmacion(JFrame owner, int idioma, String accion) {
        Object[] opciones = {GuiGenerica.BOT_GUI[0][idioma], GuiGenerica.BOT_GUI[6][idioma]};
        return JOptionPane.showOptionDialog(owner, "¿" + accion + "?", accion, JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.QUESTION_MESSAGE, null, opciones, opciones[1]) == 0;
    }
}
