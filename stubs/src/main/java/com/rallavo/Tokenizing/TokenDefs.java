// Stand-in for the external text-analytics engine: its static tables of token types (the lexicon
// flags), entity types and entity attributes.
package com.rallavo.Tokenizing;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class TokenDefs {

    /** Index 16 is the noun-phrase type, the one filtered by the NP salience threshold. */
    public static String[] entitynames = {"PERSON", "PLACE", "ORG", "ADDRESS", "DATE", "PHONE", "MONEY",
        "PERCENT", "MEASURE", "IDNUM", "WEAPON", "DRUG", "CHEMICAL", "CONVEYANCE", "URL", "EMAIL", "NP",
        "DISEASE", "MISC"};
    public static int NUMENTITYTYPES = entitynames.length;
    public static int[] entityvector = new int[NUMENTITYTYPES];
    /** Entity types left out of the trees; none in this stand-in. */
    public static Map<Integer, String> NoOutputEntities = new HashMap<>();

    /** Labels of the semantic-vector bits a lexicon entry carries. */
    public static String[] tokendefs = {"NOUN", "VERB", "ADJECTIVE", "ADVERB", "PRONOUN", "DETERMINER",
        "PREPOSITION", "CONJUNCTION", "NUMBER", "PUNCTUATION", "PROPERNOUN", "FIRSTNAME", "SURNAME", "TITLE",
        "PLACE", "ORGANIZATION", "ORGSUFFIX", "MONTH", "WEEKDAY", "UNIT", "CURRENCY", "STOPWORD", "NEGATION",
        "POSITIVE", "NEGATIVE"};
    public static int NUMTOKENTYPES = tokendefs.length;
    public static Map<String, Integer> svhash = new HashMap<>();

    /** Entity attributes, parallel to RoEntity.atts. */
    public static String[] attributedefs = {"lat", "lon", "country"};
    public static Map<String, Integer> attnamestoindex = new HashMap<>();
    public static Map<String, HashSet<String>> entityattsallowed = new HashMap<>();

    static {
        for (int i = 0; i < NUMENTITYTYPES; i++) {
            entityvector[i] = i;
        }
        for (int i = 0; i < NUMTOKENTYPES; i++) {
            svhash.put(tokendefs[i], i);
        }
        for (int i = 0; i < attributedefs.length; i++) {
            attnamestoindex.put(attributedefs[i], i);
        }
        entityattsallowed.put("PLACE", new HashSet<>(List.of(attributedefs)));
        entityattsallowed.put("ADDRESS", new HashSet<>(List.of(attributedefs)));
    }

    /** Index of an entity type name; a name that is no entity type (such as "DEFAULT") counts as MISC. */
    public static int getEntityIndex(String name) {
        int i = List.of(entitynames).indexOf(name);
        return i < 0 ? NUMENTITYTYPES - 1 : i;
    }
}
