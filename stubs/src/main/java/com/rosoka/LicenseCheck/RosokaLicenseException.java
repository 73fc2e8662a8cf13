// Stand-in for the external text-analytics engine: the error of a licence that can't be read.
package com.rosoka.LicenseCheck;

public class RosokaLicenseException extends Exception {

    public RosokaLicenseException(String message) {
        super(message);
    }
}
