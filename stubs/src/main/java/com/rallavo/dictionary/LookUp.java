// Stand-in for the external text-analytics engine: lexicon look-up, loading the lexicon on first use.
package com.rallavo.dictionary;

import java.util.BitSet;

public class LookUp {

    /** The entry of a lower-case word, or null when the lexicon doesn't hold it. */
    public LangVector lookUp(String lowerCaseWord) {
        BitSet bits = DictionaryHashes.get().get(lowerCaseWord);
        if (bits == null) {
            return null;
        }
        LangVector lv = new LangVector();
        lv.svbits = (BitSet) bits.clone();
        return lv;
    }
}
