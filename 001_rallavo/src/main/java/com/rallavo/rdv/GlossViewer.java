/*
 * Fills the gloss pane either from a file on disk, decoded with a guessed encoding, or from a
 * processed token list rendered as glosses. Both paths replace the whole shared gloss document
 * while locking on this viewer. The constructor must run first, since it publishes the pane's
 * document to RDVMainFrame.glossViewerStyledDoc.
 */
package com.rallavo.rdv;

import com.rallavo.Tokenizing.TheToken;
import com.rallavo.rtp.DetectEncoding.DetectEncoding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;

public class GlossViewer {
    JTextPane dv = null;
    GlossViewer(JTextPane GlossViewTextPane) {
        dv = GlossViewTextPane;
        RDVMainFrame.glossViewerStyledDoc = dv.getStyledDocument();
    }

    public void display(URI uriDoc) {
        CharBuffer cbuf;
        FileInputStream fis = null;
        try {
            synchronized (this) {
                File fileDoc = new File(uriDoc);
                fis = new FileInputStream(fileDoc.toString());
                FileChannel fc = fis.getChannel();
                ByteBuffer bbuf = fc.map(FileChannel.MapMode.READ_ONLY, 0, (int) fc.size());

                DetectEncoding detectEncoding = new DetectEncoding ();
                String encodingname = detectEncoding.guessEncoding(bbuf);
                // Decoding starts after the byte-order mark, whose length the detector records, so
                // the mark never shows up as text.
                bbuf.position(detectEncoding.BOMlength);
                // A decoder from newDecoder reports malformed input, so undecodable bytes raise
                // CharacterCodingException, an IOException. It is logged below, and the pane keeps
                // its old text.
                cbuf = Charset.forName(encodingname).newDecoder().decode(bbuf);
                fc.close();

                RDVMainFrame.glossViewerStyledDoc.remove(0, RDVMainFrame.glossViewerStyledDoc.getLength());
                RDVMainFrame.glossViewerStyledDoc.insertString(0, cbuf.toString(), RDVMainFrame.style_Document);
                dv.setCaretPosition(0);
            }
        } catch (BadLocationException ex) {
            Logger.getLogger(FileViewer.class.getName()).log(Level.SEVERE, null, ex);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(FileViewer.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(FileViewer.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            // Closing the stream also closes its channel, which covers failures that happen before
            // fc.close.
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException ex) {
                Logger.getLogger(FileViewer.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    /**
     * Joins tokens into one string: type 5 becomes a line break, type 6 is dropped, and any other
     * token adds its gloss, or its raw text if it has none, followed by a space. For example, raw
     * a without gloss, then gloss B, then a type 5 token gives "a B \n".
     */
    public void display(ArrayList<TheToken> processedtokens) {
        try {
            synchronized (this) {
                RDVMainFrame.glossViewerStyledDoc.remove(0, RDVMainFrame.glossViewerStyledDoc.getLength());
                StringBuilder show = new StringBuilder();
                for (TheToken tt : processedtokens) {
                    if (tt.tokentype == 5) {
                        show.append("\n");
                    } else {
                        if (tt.tokentype == 6) {
                            // this token type is left out of the gloss view
                        } else {
                        if (tt.gloss != null) {
                            show.append(tt.gloss).append(" ");
                        } else {
                            show.append(tt.rawtoken).append(" ");
                        }
                        }
                    }
                }
                RDVMainFrame.glossViewerStyledDoc.insertString(0, show.toString(), RDVMainFrame.style_Document);
                dv.setCaretPosition(0);
            }
        } catch (BadLocationException ex) {
            Logger.getLogger(GlossViewer.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
