/*
 * Declares a static token lookup over a region between start and end positions.
 */
package com.rallavo.rdv;

public class TokenFetch {

    static void getTokens(String region, int start, int end) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

}
