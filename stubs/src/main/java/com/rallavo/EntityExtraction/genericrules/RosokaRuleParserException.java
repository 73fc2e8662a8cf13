// Stand-in for the external text-analytics engine: the error of a rule file that doesn't parse.
package com.rallavo.EntityExtraction.genericrules;

public class RosokaRuleParserException extends Exception {

    public RosokaRuleParserException(String message) {
        super(message);
    }
}
