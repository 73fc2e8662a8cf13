// Stand-in for the external text-analytics engine: its lexicon, here one word -> flag map kept in
// the user-dictionary file conf/userdict.txt under the configuration root.
package com.rallavo.dictionary;

import com.rallavo.Tokenizing.TokenDefs;
import com.rosoka.configuration.RosokaConfPath;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DictionaryHashes {

    /** Lower-cased word -> flags (bit i is TokenDefs.tokendefs[i]); null until loaded. */
    public static Map<String, BitSet> rlmb;

    static final String USERDICT = "conf/userdict.txt";

    /** Reads the user dictionary, one "word TAB FLAG FLAG ..." a line; a missing file is an empty lexicon. */
    static synchronized void load() {
        Map<String, BitSet> m = new TreeMap<>();
        try {
            File f = RosokaConfPath.findFile(USERDICT);
            if (f.exists()) {
                for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
                    String[] parts = line.split("\t");
                    if (parts[0].isEmpty()) {
                        continue;
                    }
                    BitSet bits = new BitSet();
                    for (String label : parts.length > 1 ? parts[1].split(" ") : new String[0]) {
                        Integer i = TokenDefs.svhash.get(label);
                        if (i != null) {
                            bits.set(i);
                        }
                    }
                    m.put(parts[0].toLowerCase(), bits);
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(DictionaryHashes.class.getName()).log(Level.SEVERE, "Cannot read the user dictionary", ex);
        }
        rlmb = m;
    }

    static synchronized Map<String, BitSet> get() {
        if (rlmb == null) {
            load();
        }
        return rlmb;
    }

    static synchronized void store() throws IOException {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, BitSet> e : get().entrySet()) {
            StringBuilder sb = new StringBuilder(e.getKey()).append('\t');
            e.getValue().stream().forEach(i -> sb.append(TokenDefs.tokendefs[i]).append(' '));
            lines.add(sb.toString().trim());
        }
        File f = RosokaConfPath.findFile(USERDICT);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), lines, StandardCharsets.UTF_8);
    }
}
