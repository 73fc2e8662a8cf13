// Stand-in for the external text-analytics engine: writes a word's flags to the user dictionary.
package com.rallavo.dictionary;

import java.io.IOException;
import java.util.BitSet;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UpdateUserDicts {

    /** Stores the word lower-cased with the set flags, in memory and in the user-dictionary file. */
    public static void updateAndWrite(String word, boolean[] sv) {
        BitSet bits = new BitSet();
        for (int i = 0; i < sv.length; i++) {
            bits.set(i, sv[i]);
        }
        synchronized (DictionaryHashes.class) {
            DictionaryHashes.get().put(word.toLowerCase(), bits);
            try {
                DictionaryHashes.store();
            } catch (IOException ex) {
                Logger.getLogger(UpdateUserDicts.class.getName()).log(Level.SEVERE, "Cannot write the user dictionary", ex);
            }
        }
    }
}
