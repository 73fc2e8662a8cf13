// Stand-in for the external text-analytics engine: the lexicon entry of one word.
package com.rallavo.dictionary;

import java.util.BitSet;

public class LangVector {

    /** Bit i is TokenDefs.tokendefs[i]. */
    public BitSet svbits;
}
