// Stand-in for the outside toolkit's TikaException: the checked exception the parser library
// reports with. Only the members that 003_parser calls.
package org.apache.tika.exception;

public class TikaException extends Exception {

    public TikaException(String message) {
        super(message);
    }

    public TikaException(String message, Throwable cause) {
        super(message, cause);
    }
}
