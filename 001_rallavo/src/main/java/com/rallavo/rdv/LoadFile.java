package com.rallavo.rdv;

import com.rosoka.FileParsers.SaxEntitiesParser;
import com.rosoka.FileParsers.SaxPSOParser;
import com.rosoka.RosokaProcessing.RosokaObject;

import java.net.URI;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LoadFile {

  /**
   * Both parsers fill the same RosokaObject, PSO file first, then the entities file.
   */
  public static RosokaObject loadSingleFile(URI baseuri, URI psouri, URI entityuri) {

    RosokaObject RO = new RosokaObject();
    // Parse PSO File
    SaxPSOParser psoparser = new SaxPSOParser(RO);
    psoparser.parsePSOURI(psouri.toString());
    //Parse Entities File and generate Trees and attributes
    SaxEntitiesParser entityparser = new SaxEntitiesParser(RO);
    entityparser.parseEntitiesURI(entityuri.toString());

    return RO;
  }

  public static RosokaObject loadSingleFile(URI uri, String psofile, String efile) {

    RosokaObject RO = null;

    try {
      // The decoded path of the URI, e.g. "file:/tmp/a%20b.txt" becomes "/tmp/a b.txt". Any
      // failure is logged and null is returned.
      RO = RDVMainFrame.pf.processFile(uri.getPath());

    } catch (Exception ex) {
      Logger.getLogger(LoadFile.class.getName()).log(Level.SEVERE, null, ex);
    }
    return RO;
  }
}
