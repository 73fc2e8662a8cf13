// Stand-in for the external text-analytics engine: the names of the Unicode scripts it counts.
package com.rosoka.rli;

public class CodeBlockID {

    /** Index = Character.UnicodeScript ordinal. */
    public static String[] codeblockNames = new String[Character.UnicodeScript.values().length];

    static {
        for (Character.UnicodeScript s : Character.UnicodeScript.values()) {
            codeblockNames[s.ordinal()] = s.name();
        }
    }
}
