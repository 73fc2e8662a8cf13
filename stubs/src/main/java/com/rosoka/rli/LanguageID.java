// Stand-in for the external text-analytics engine: the languages its identification knows.
package com.rosoka.rli;

public class LanguageID {

    /** Index = language id. */
    public static String[] LanguageNames = {"English", "Spanish", "French", "German"};
}
