// Stand-in for the external text-analytics engine: the error of a gazetteer that can't be reached.
package com.rosoka.geogravy.DAO;

public class GazetteerAccessException extends Exception {

    public GazetteerAccessException(String message) {
        super(message);
    }
}
