/*
 * Recursively collects the non-hidden files under the given roots into two static lists, as File
 * and as URI, in traversal order; a hidden directory is skipped along with everything below it.
 */
package com.rallavo.rdv;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;

public class FilePrep {
    
    public static ArrayList<URI> al = new ArrayList<>();
    public static ArrayList<File> alf = new ArrayList<>();

    public static void dofiles(File[]  f) {
        // Only al is reset here; alf keeps growing across calls.
        al.clear();
        for (int i=0; i<f.length; i++) {
            visitAllFiles(f[i]);
        }
    }

    // Collect all non-hidden files under dir
    private static void visitAllFiles(File dir) {
        if (dir.isHidden()) {
        return; }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            // list() returns null on an I/O error or when the path is not a directory.
            if (children == null) {
                return;
            }
            for (int i=0; i<children.length; i++) {
                visitAllFiles(new File(dir, children[i]));
            }
            return;
        } else {
           alf.add(dir);
           al.add(dir.toURI());
        }
    }
    
}
