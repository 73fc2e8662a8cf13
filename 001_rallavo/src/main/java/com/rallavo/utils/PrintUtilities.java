package com.rallavo.utils;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Prints one component through the Java print system, scaled to fit one page. Every failure is
 * reported to the user and the caller carries on.
 */
public class PrintUtilities implements Printable {

    private final Component componentToBePrinted;

    public static void printComponent(Component c) {
        new PrintUtilities(c).print();
    }

    public PrintUtilities(Component componentToBePrinted) {
        this.componentToBePrinted = componentToBePrinted;
    }

    /**
     * With no print service there is nothing to choose from, so the user is told and nothing is
     * printed. A cancelled print dialog prints nothing.
     */
    public void print() {
        PrinterJob printJob = PrinterJob.getPrinterJob();
        if (printJob.getPrintService() == null) {
            JOptionPane.showMessageDialog(componentToBePrinted, "No printer is available.", "Print", JOptionPane.WARNING_MESSAGE);
            return;
        }
        printJob.setPrintable(this);
        try {
            if (printJob.printDialog()) {
                printJob.print();
            }
        } catch (PrinterException | HeadlessException ex) {
            Logger.getLogger(PrintUtilities.class.getName()).log(Level.WARNING, null, ex);
            JOptionPane.showMessageDialog(componentToBePrinted, "Printing failed: " + ex.getMessage(), "Print", JOptionPane.ERROR_MESSAGE);
        }
    }

    @Override
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
        if (pageIndex > 0) {
            return NO_SUCH_PAGE;
        }
        Graphics2D g2d = (Graphics2D) g;
        g2d.translate(pageFormat.getImageableX(), pageFormat.getImageableY());
        double scale = Math.min(1.0, Math.min(pageFormat.getImageableWidth() / componentToBePrinted.getWidth(),
                pageFormat.getImageableHeight() / componentToBePrinted.getHeight()));
        g2d.scale(scale, scale);
        componentToBePrinted.printAll(g2d);
        return PAGE_EXISTS;
    }
}
