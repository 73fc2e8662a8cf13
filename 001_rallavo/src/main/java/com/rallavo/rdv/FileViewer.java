/*
 * Shows a document's text in the file-view pane. The text is loaded through DocLoader on first
 * request and cached on the RosokaObject, so later displays reuse the buffer.
 */
package com.rallavo.rdv;

import com.rosoka.RosokaProcessing.RosokaObject;
import com.rosoka.docloader.DocLoader;

import java.net.URI;
import java.nio.CharBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;

public class FileViewer {
    JTextPane dv = null;
    /**
     * Publishes the pane's document as RDVMainFrame.fileViewerStyledDoc, which display writes to,
     * so a viewer must exist before display runs.
     */
    FileViewer(JTextPane DocViewTextPane) {
        dv = DocViewTextPane;
        RDVMainFrame.fileViewerStyledDoc = dv.getStyledDocument();
    }

    public void display(RosokaObject RO, URI uriDoc) throws Exception {
        CharBuffer cbuf;
        try {
            if (RO.file_cbuf == null) {
                DocLoader cli = new DocLoader();
                // The decoded path of the URI; "file:/a/b%20c.txt" gives "/a/b c.txt".
                cli.loadfile(uriDoc.getPath());
                RO.file_cbuf = cli.getDocument();
            }
            cbuf=RO.file_cbuf;

            dv.setCaretPosition(0);
            // The whole document is replaced. Only BadLocationException is caught here; loading
            // errors reach the caller.
            RDVMainFrame.fileViewerStyledDoc.remove(0, RDVMainFrame.fileViewerStyledDoc.getLength());
            RDVMainFrame.fileViewerStyledDoc.insertString(0, cbuf.toString(), RDVMainFrame.DefaultDocStyle);
            dv.setCaretPosition(0);
        } catch (BadLocationException ex) {
            Logger.getLogger(FileViewer.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
