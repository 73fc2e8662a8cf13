// Stand-in for the external text-analytics engine: reads its _ENTITIES.xml output into a
// RosokaObject.
package com.rosoka.FileParsers;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rosoka.PedicateSubjectObject.PredicateSubjectObject;
import com.rosoka.RosokaObjects.KeyValuePair;
import com.rosoka.RosokaProcessing.RosokaObject;

import java.io.File;
import java.net.URI;
import java.util.AbstractMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * The format is this stand-in's own, one element per item with the values in attributes:
 * <pre>
 * &lt;document uri="file:/a.txt" sourceID="a.txt"&gt;
 *   &lt;meta key="charset" value="UTF-8"/&gt; &lt;codeblock id="25" count="40"/&gt; &lt;language id="0" count="9"/&gt;
 *   &lt;token type="1" offset="0" text="John" gloss="..."/&gt;   (type 5 = line break; gloss optional)
 *   &lt;entity key="John Smith" entitytype="PERSON" etypes="0 18" salience="80" rawtoken norm base gloss
 *           polarity referent procs lat lon country&gt;   (every attribute but entitytype optional)
 *     &lt;mention offset="0" token="0"/&gt;
 *   &lt;/entity&gt;
 * &lt;/document&gt;
 * </pre>
 */
public class SaxEntitiesParser {

    private final RosokaObject RO;

    public SaxEntitiesParser(RosokaObject RO) {
        this.RO = RO;
    }

    public void parseEntitiesURI(String uri) {
        try {
            parse(uri, RO);
        } catch (Exception ex) {
            Logger.getLogger(SaxEntitiesParser.class.getName()).log(Level.SEVERE, "Cannot read " + uri, ex);
        }
    }

    /** Parses a URI, or a path when it has no scheme, adding every element it knows to RO. */
    static void parse(String uri, RosokaObject RO) throws Exception {
        Handler h = new Handler(RO);
        if (uri.matches("[A-Za-z][A-Za-z0-9+.-]+:.*")) {
            SAXParserFactory.newInstance().newSAXParser().parse(uri, h);
        } else {
            SAXParserFactory.newInstance().newSAXParser().parse(new File(uri), h);
        }
    }

    /** Reads both output formats: this class's and SaxPSOParser's. */
    static class Handler extends DefaultHandler {

        private final RosokaObject RO;
        private RoEntity entity;
        private PredicateSubjectObject pso;

        Handler(RosokaObject RO) {
            this.RO = RO;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes a) {
            switch (qName) {
                case "document":
                    if (a.getValue("uri") != null) {
                        RO.uri = URI.create(a.getValue("uri"));
                    }
                    RO.sourceID = a.getValue("sourceID");
                    break;
                case "meta":
                    RO.filemeta.add(new KeyValuePair(a.getValue("key"), a.getValue("value")));
                    break;
                case "codeblock":
                    RO.codeblockinfo.add(new AbstractMap.SimpleEntry<>(num(a, "id"), num(a, "count")));
                    break;
                case "language":
                    RO.languageinfo.add(new AbstractMap.SimpleEntry<>(num(a, "id"), num(a, "count")));
                    break;
                case "token":
                    TheToken t = new TheToken();
                    t.tokentype = num(a, "type");
                    t.offset = num(a, "offset");
                    t.token = t.tokentype == 5 ? "\n" : a.getValue("text");
                    t.rawtoken = t.token;
                    t.gloss = a.getValue("gloss");
                    RO.processedtokens.add(t);
                    break;
                case "entity":
                    entity = entity(a);
                    RO.hm.put(a.getValue("key") != null ? a.getValue("key") : entity.token, entity);
                    break;
                case "mention":
                    entity.offsets.add(num(a, "offset"));
                    entity.tokenoffset.add(num(a, "token"));
                    break;
                case "pso":
                    pso = new PredicateSubjectObject();
                    pso.type = a.getValue("type");
                    pso.predicate = a.getValue("predicate");
                    pso.predicatetype = a.getValue("predicatetype");
                    pso.predicateoffset = num(a, "predicateoffset");
                    pso.predicatelength = num(a, "predicatelength");
                    pso.subjectoffset = num(a, "subjectoffset");
                    pso.objectoffset = num(a, "objectoffset");
                    RO.pso.add(pso);
                    break;
                case "subject":
                    pso.subject = entity(a);
                    break;
                case "object":
                    pso.object = entity(a);
                    break;
                default:
                    break;
            }
        }

        private static int num(Attributes a, String name) {
            String v = a.getValue(name);
            return v == null ? 0 : Integer.parseInt(v.trim());
        }

        private static RoEntity entity(Attributes a) {
            RoEntity e = new RoEntity();
            e.token = a.getValue("key") != null ? a.getValue("key") : a.getValue("token");
            e.rawtoken = a.getValue("rawtoken") != null ? a.getValue("rawtoken") : e.token;
            e.entitytype = a.getValue("entitytype");
            e.etype = TokenDefs.getEntityIndex(e.entitytype);
            e.entitytype = TokenDefs.entitynames[e.etype];
            e.etypes.add(e.etype);
            if (a.getValue("etypes") != null) {
                e.etypes.clear();
                for (String s : a.getValue("etypes").trim().split("\\s+")) {
                    e.etypes.add(Integer.valueOf(s));
                }
            }
            e.salience = a.getValue("salience") == null ? 1 : num(a, "salience");
            e.norm = a.getValue("norm");
            e.base = a.getValue("base");
            e.gloss = a.getValue("gloss");
            e.referent = a.getValue("referent");
            e.polarity = a.getValue("polarity") == null ? 0 : Double.parseDouble(a.getValue("polarity"));
            e.procs = a.getValue("procs") == null ? "" : a.getValue("procs");
            for (int i = 0; i < TokenDefs.attributedefs.length; i++) {
                e.atts[i] = a.getValue(TokenDefs.attributedefs[i]);
            }
            return e;
        }
    }
}
