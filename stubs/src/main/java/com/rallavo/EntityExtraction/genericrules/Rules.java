// Stand-in for the external text-analytics engine: its generic entity-extraction rules. This
// stand-in has no rule files, so the rule set is empty and always parses.
package com.rallavo.EntityExtraction.genericrules;

import java.util.Collections;
import java.util.List;

public class Rules {

    public static List<String> reloadRules() throws RosokaRuleParserException {
        return getRules();
    }

    public static List<String> getRules() throws RosokaRuleParserException {
        return Collections.emptyList();
    }
}
