/*
 * Shows a modeless progress dialog for a long task: the task reports through valorizaBarra and
 * ends it with cerrar(). Each change to Swing components is posted to the event thread, so these
 * methods can be called from the task's own thread.
 */
package Interfaces;

import lormeRix.Idiomas;

import java.awt.BorderLayout;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Progress dialog of a long task. run() shows it; the values given before that are shown when it
 * opens, and cerrar() waits for run() so the dialog opens before it closes, however short the task.
 */
public class GuiBarraProceso implements Runnable {

    private final JFrame propietario;
    private final JProgressBar barra = new JProgressBar(0, 100);
    private final JLabel texto = new JLabel(" ");
    private JDialog dialogo = null;
    /**
     * Released by run(); cerrar() waits on it so that its dispose is queued after the build that
     * run() posted, and the event thread then runs them in that order.
     */
    private final CountDownLatch iniciado = new CountDownLatch(1);

    public GuiBarraProceso(JFrame owner, int idioma) {
        propietario = owner;
        // Paints the percentage as text inside the bar.
        barra.setStringPainted(true);
    }

    @Override
    public void run() {
        SwingUtilities.invokeLater(() -> {
            dialogo = new JDialog(propietario, Idiomas.SYS_NAME, false);
            JPanel panel = new JPanel(new BorderLayout(5, 5));
            panel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            panel.add(texto, BorderLayout.NORTH);
            panel.add(barra, BorderLayout.CENTER);
            dialogo.add(panel);
            dialogo.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            dialogo.setSize(420, 100);
            dialogo.setLocationRelativeTo(propietario);
            dialogo.setVisible(true);
        });
        // Counted down only after the build is queued, so a cerrar() that gets past the wait
        // always queues its dispose behind it.
        iniciado.countDown();
    }

    public void valorizaBarra(int porcentaje, String mensaje) {
        SwingUtilities.invokeLater(() -> {
            barra.setValue(porcentaje);
            texto.setText(mensaje);
        });
    }

    public void cerrar() {
        try {
            // Waits at most five seconds; if run() never came, dialogo stays null and the posted
            // disposal does nothing.
            iniciado.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag for the caller; the dialog is still closed.
            Thread.currentThread().interrupt();
        }
        SwingUtilities.invokeLater(() -> {
            if (dialogo != null) {
                dialogo.dispose();
            }
        });
    }
}
