// Stand-in for the external text-analytics engine: reads its _PSO.xml output into a RosokaObject.
package com.rosoka.FileParsers;

import com.rosoka.RosokaProcessing.RosokaObject;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The format is this stand-in's own:
 * <pre>
 * &lt;psos&gt;
 *   &lt;pso type="SAY" predicate="said" predicatetype="said" predicateoffset="11" predicatelength="4"
 *        subjectoffset="0" objectoffset="16"&gt;
 *     &lt;subject token="John Smith" entitytype="PERSON" salience="80" referent gloss norm/&gt;
 *     &lt;object token="Paris" entitytype="PLACE" salience="40"/&gt;
 *   &lt;/pso&gt;
 * &lt;/psos&gt;
 * </pre>
 * Subject and object take the attributes of an entity of SaxEntitiesParser.
 */
public class SaxPSOParser {

    private final RosokaObject RO;

    public SaxPSOParser(RosokaObject RO) {
        this.RO = RO;
    }

    public void parsePSOURI(String uri) {
        try {
            parsePSOFile(uri);
        } catch (Exception ex) {
            Logger.getLogger(SaxPSOParser.class.getName()).log(Level.SEVERE, "Cannot read " + uri, ex);
        }
    }

    /** Appends the triples of the file (a path or a URI) to RO.pso. */
    public void parsePSOFile(String filename) throws Exception {
        if (RO.pso == null) {
            RO.pso = new ArrayList<>();
        }
        SaxEntitiesParser.parse(filename, RO);
    }
}
