/*
 * Node payload for the document tree. It holds a document URI, its display text, and the paths of
 * the entity and PSO XML files derived from the file name under the configured output directory.
 * Items sort case-insensitively by display text.
 */
package com.rallavo.rdv.Trees;

import com.rosoka.RosokaProperties.RProps;

import java.io.File;
import java.net.URI;

// Objects of class DocTreeItem are the userObjects stored in the nodes of the document trees
public class DocTreeItem implements Comparable {

    public String displayText;
    public URI uri;
    public String psofile;
    public String efile;

    /**
     * new File(uri) accepts only file-scheme URIs. For example, file:/data/a.txt gives efile
     * "<outputdir>/a.txt_ENTITIES.xml" and psofile "<outputdir>/a.txt_PSO.xml".
     */
    public DocTreeItem(URI uri) {
       
        this.displayText = uri.toString() ;
        this.uri = uri;
        File f = new File(uri);
        String fullfilename = f.getName();
        File  tf = new File(fullfilename);
        String filename = tf.getName();
            this.efile = RProps.getOutputDir() + "/" + filename + "_ENTITIES.xml";
            this.psofile = RProps.getOutputDir() + "/" + filename + "_PSO.xml";
     }

    @Override
    public int compareTo(Object oThat) {
        final int BEFORE = -1;
        final int EQUAL = 0;
        final int AFTER = 1;
        DocTreeItem other = (DocTreeItem) oThat;

        if (this == oThat) {
            return EQUAL;
        }
        // The argument must be a DocTreeItem; anything else throws ClassCastException at the cast
        // above.
        return this.displayText.compareToIgnoreCase(other.displayText);
    }

    @Override
    public String toString() {
        return displayText;
    }
}
