/*
 * Runs document processing or loading off the event thread as a SwingWorker, and feeds each result
 * into the shared corpus statistics, document tree and progress bar. A caller picks the mode with
 * processFiles, loadFiles or queryFiles before starting the worker. doInBackground times the run
 * and calls doProcessFiles, which builds the document list from FilePrep or the query results,
 * then handles one document at a time. View changes are posted to the event thread, and done
 * reports completion or failure there. The static views and models on RDVMainFrame must exist
 * before the worker is built.
 */
package com.rallavo.rdv;

import com.rallavo.EntityExtraction.genericrules.RosokaRuleParserException;
import com.rallavo.RosokaAPI.RosokaQueryTool;
import com.rallavo.rdv.Trees.DocData;
import com.rallavo.rdv.Trees.DocTreeItem;
import com.rosoka.RosokaProcessing.RosokaObject;
import com.rosoka.RosokaProperties.RProps;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.tree.TreePath;

public class TaskProcess extends SwingWorker<Void, Void> {

    RDVMainFrame frame = null;
    JProgressBar progressBar = null;
    JLabel statusMessageLabel = null;
    File f[];
    boolean processdone = true;
    private int percent = 0;
    private long startTime;
    private long endTime;
    private int numdocs = 0;

    private enum ProcessEnum {

        NONE, PROCESSFILE, LOADFILE, PROCESSRQT;
    }

    private ArrayList<RosokaQueryTool.RQTReturnURI> alrqt;

    ProcessEnum whichprocess = ProcessEnum.NONE;

    /**
     * The progress bar and status label are read from static RDVMainFrame fields, not from the
     * frame argument.
     */
    TaskProcess(RDVMainFrame frame) {
        super();
        progressBar = RDVMainFrame.progressBar;
        statusMessageLabel = RDVMainFrame.statusMessageLabel;
        progressBar.setVisible(true);
    }

    /*
     * Main task. Executed in background thread.
     */
    @Override
    protected Void doInBackground() throws RosokaRuleParserException {
        synchronized (this) {
            startTime = new Date().getTime();

            // All three modes run the same method, which switches on whichprocess itself. With
            // NONE, nothing runs and only the times are recorded.
            switch (whichprocess) {
                case PROCESSFILE:
                    doProcessFiles();
                    break;
                case LOADFILE:
                    doProcessFiles();
                    break;
                case PROCESSRQT:
                    doProcessFiles();
                    break;
            }
            // This end time, set after doProcessFiles returns, is the one done uses.
            endTime = new Date().getTime();
        }
        return null;
    }

    public void processFiles(File[] af) {
        f = af;
        whichprocess = ProcessEnum.PROCESSFILE;
    }

    public void loadFiles(File[] af) {
        f = af;
        whichprocess = ProcessEnum.LOADFILE;
    }
    
    void queryFiles(ArrayList<RosokaQueryTool.RQTReturnURI>  a)
    {
        alrqt = a;
        whichprocess = ProcessEnum.PROCESSRQT;
    }

    /**
     * Process or load the selected files, or the query results, and update the corpus data and document tree
     * @throws RosokaRuleParserException 
     */
    public void doProcessFiles() throws RosokaRuleParserException {
        synchronized (this) {
            // Events posted from one thread run on the event thread in order, so this clear runs
            // before any update queued by the loop below.
            SwingUtilities.invokeLater(DocData::clearChangeDoc);

            switch (whichprocess) {
                case PROCESSFILE:
                case LOADFILE:
                    // dofiles fills FilePrep.al with document URIs and FilePrep.alf with the
                    // matching Files, and the load branch reads both lists at the same index.
                    FilePrep.dofiles(f);
                    numdocs = FilePrep.al.size();
                    break;
                case PROCESSRQT:
                    numdocs = alrqt.size();
                    break;
            }
            SwingUtilities.invokeLater(() -> {
                progressBar.setValue(0);
                progressBar.setVisible(true);
                progressBar.setString("Processing");
            });

            // Set the current document to the first file, or the first query result
            if (numdocs > 0) {
                // This is set from the worker thread before any document is handled. URI.create
                // throws IllegalArgumentException on a malformed string, which ends the task and
                // makes done show the failure.
                DocData.currentdoc = whichprocess == ProcessEnum.PROCESSRQT ? URI.create(alrqt.get(0).docENTITY_URI) : FilePrep.al.get(0);
            }

            // OK loop through and process the files
            URI uri = null;
            RosokaObject RO = null;
            for (int i = 0; i < numdocs; i++) {
                RO = null;

                switch (whichprocess) {
                    case PROCESSFILE: {
                        uri = FilePrep.al.get(i);
                        try {
                            // The decoded path of the URI, so file:/data/a%20b.txt becomes
                            // /data/a b.txt. On an exception RO stays null.
                            RO = RDVMainFrame.pf.processFile(uri.getPath());
                        } catch (Exception ex) {
                            Logger.getLogger(TaskProcess.class.getName()).log(Level.SEVERE, null, ex);
                        }
                        break;
                    }
                    case LOADFILE: {
                        uri = FilePrep.al.get(i);
                        String efile;
                        String psofile;
                        File filebase = FilePrep.alf.get(i);
                        // The output names append a suffix to the full file name, so report.txt
                        // gives report.txt_ENTITIES.xml and report.txt_PSO.xml in the output
                        // directory.
                        efile = RProps.getOutputDir() + "/" + filebase.getName() + "_ENTITIES.xml";
                        psofile = RProps.getOutputDir() + "/" + filebase.getName() + "_PSO.xml";
                        RO = LoadFile.loadSingleFile(uri, psofile, efile);
                        break;
                    }
                    case PROCESSRQT: {
                        String uristring = alrqt.get(i).docENTITY_URI;
                        uri = URI.create(uristring);
                        // The entity URI serves both as the document URI and as the entity file
                        // location.
                        RO = LoadFile.loadSingleFile(uri, URI.create(alrqt.get(i).docPSO_URI), URI.create(alrqt.get(i).docENTITY_URI));
                    }
                }

                // A document that failed to process or load was logged and is left out.
                if (RO == null) {
                    continue;
                }
                // The loop variables change on each pass, so the lambda gets final copies.
                final int n = i;
                final URI u = uri;
                final RosokaObject ro = RO;
                // The views, trees and progress bar are changed on the event thread.
                try {
                    // invokeAndWait blocks the worker until the update finishes, so the next
                    // document is not handled while this one's stats and tree node are still
                    // pending.
                    SwingUtilities.invokeAndWait(() -> {
                        // Only index 0 becomes the current document, so if that document failed to
                        // load, none is loaded as current here.
                        if (n == 0) {
                            // set this as the current doc
                            ro.uri = u;
                            DocData.loadcurrentdoc(ro);
                        }

                        progressBar.setString("Computing Corpus Stats" +(n+1)+"/"+numdocs);
                        RDVMainFrame.corpusData.processEntities(u, ro);

                        // Get the Tree View updated
                        DocTreeItem dt = new DocTreeItem(u);
                        RDVMainFrame.dtree.addObject(null, dt);

                        if (n == 0) {
                            // Select the first document, or move the current selection to the next
                            // row
                            int rowcount = RDVMainFrame.DocTree.getRowCount();
                            int rows[] = RDVMainFrame.DocTree.getSelectionRows();
                            TreePath currentSelection = RDVMainFrame.DocTree.getSelectionPath();

                            if (currentSelection == null) {
                                // With nothing selected, row 1 is selected, the row just below row
                                // 0.
                                RDVMainFrame.DocTree.setSelectionRow(1);
                                currentSelection = RDVMainFrame.DocTree.getSelectionPath();
                            } else {
                                int current = rows[0];
                                // The selection stays where it is when it is already on the last
                                // row.
                                if (++current < rowcount) {
                                    RDVMainFrame.DocTree.setSelectionInterval(current, current);
                                }
                            }
                        }

                        // Multiplying before dividing keeps integer precision: the third of eight
                        // documents gives 100*3/8 = 37, whereas (3/8)*100 would give 0.
                        percent = (100 * (n + 1) / numdocs);
                        progressBar.setValue(percent);
                        progressBar.setString("Processing " + (n + 1) + "/" + numdocs);
                    });
                } catch (InterruptedException | InvocationTargetException ex) {
                    Logger.getLogger(TaskProcess.class.getName()).log(Level.SEVERE, null, ex);
                }
            }

            endTime = new Date().getTime();
            // This is whole seconds, truncated, so 2500 ms gives 2.
            long duration = (endTime - startTime) / 1000;
            SwingUtilities.invokeLater(() -> progressBar.setString(" " + numdocs + " documents in " + duration + " seconds :Displaying"));
            return;
        }
    }

    /*
     * Executed in event dispatching thread
     */
    @Override
    public void done() {
        // get() rethrows a background failure wrapped in ExecutionException. The failure is logged
        // and shown on the status line instead of the completion.
        try {
            get();
        } catch (InterruptedException | ExecutionException ex) {
            Logger.getLogger(TaskProcess.class.getName()).log(Level.SEVERE, null, ex);
            progressBar.setString("Processing failed");
            return;
        }

        // The duration covers the whole background run, from the start time to the end time
        // written after doProcessFiles.
        long duration = (endTime - startTime) / 1000;
        progressBar.setString("Completed " + numdocs + " documents in " + duration + " seconds");

    }
}
