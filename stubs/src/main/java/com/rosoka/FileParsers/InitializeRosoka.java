// Stand-in for the external text-analytics engine: its start-up, which here loads the lexicon
// (the user dictionary).
package com.rosoka.FileParsers;

import com.rallavo.dictionary.DictionaryHashes;
import com.rallavo.dictionary.LookUp;

public class InitializeRosoka {

    /** Loads the lexicon once; later calls do nothing. */
    public static void initializeRosoka() {
        new LookUp().lookUp("");
    }

    /** Drops the lexicon in memory, so that it is read again from the user dictionary. */
    public static void resetLexicon() {
        DictionaryHashes.rlmb = null;
        initializeRosoka();
    }
}
