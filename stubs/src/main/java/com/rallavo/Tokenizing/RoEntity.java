// Stand-in for the external text-analytics engine: one entity (all mentions of one surface string)
// of a processed document.
package com.rallavo.Tokenizing;

import java.util.ArrayList;
import java.util.List;

public class RoEntity {

    public String token;
    public String rawtoken;
    /** Name from TokenDefs.entitynames; etype is its index and etypes.get(0). */
    public String entitytype;
    public int etype;
    public List<Integer> etypes = new ArrayList<>();
    /** 1..100. */
    public int salience;
    /** Char offset of each mention, and in parallel the index of its first token. */
    public List<Integer> offsets = new ArrayList<>();
    public List<Integer> tokenoffset = new ArrayList<>();
    /** Key of the antecedent for a reference, null for a top-level entity. */
    public String referent;
    public String norm;
    public String gloss;
    public String base;
    public double polarity;
    public String procs = "";
    /** Values parallel to TokenDefs.attributedefs, null when absent. */
    public String[] atts = new String[TokenDefs.attributedefs.length];
}
