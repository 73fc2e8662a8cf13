// Stand-in for the external text-analytics engine: one token of a processed document.
package com.rallavo.Tokenizing;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;

public class TheToken {

    /** 1 word, 2 number, 3 punctuation or symbol, 5 line break. */
    public int tokentype;
    public String token;
    public String rawtoken;
    public String gloss;
    public String norm;
    public String base;
    public int offset;
    /** Index into LanguageID.LanguageNames, -1 when unknown. */
    public int languageID = -1;
    public Collection<Integer> langIDs = new ArrayList<>();
    public double polarity;
    public boolean polarityAmplifier;
    /** Lexicon flags, bit i for TokenDefs.tokendefs[i]. */
    public BitSet sv = new BitSet();
    public String procs = "";
}
