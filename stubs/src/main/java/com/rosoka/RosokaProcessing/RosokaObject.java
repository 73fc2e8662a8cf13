// Stand-in for the external text-analytics engine: the result of processing one document.
package com.rosoka.RosokaProcessing;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rosoka.PedicateSubjectObject.PredicateSubjectObject;
import com.rosoka.RosokaObjects.KeyValuePair;

import java.net.URI;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class RosokaObject {

    /** Entities keyed by their surface text, in text order. */
    public Map<String, RoEntity> hm = new LinkedHashMap<>();
    public ArrayList<PredicateSubjectObject> pso = new ArrayList<>();
    public ArrayList<TheToken> processedtokens = new ArrayList<>();
    public URI uri;
    public String sourceID;
    public ArrayList<KeyValuePair> filemeta = new ArrayList<>();
    /** Map.Entry of a CodeBlockID.codeblockNames index and its character count. */
    public ArrayList<Map.Entry<Integer, Integer>> codeblockinfo = new ArrayList<>();
    /** Map.Entry of a LanguageID.LanguageNames index and its token count. */
    public ArrayList<Map.Entry<Integer, Integer>> languageinfo = new ArrayList<>();
    /** The document text that all offsets refer to. */
    public CharBuffer file_cbuf;
}
