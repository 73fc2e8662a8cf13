// Stand-in for the external text-analytics engine's licence check. No licence can be had for this
// build, so every product is refused.
package com.rosoka.LicenseCheck;

public class LicenseCheck {

    /** Always false: no key, file, setting or date makes a product licensed here. */
    public static boolean checkLicense(String product) throws RosokaLicenseException {
        return false;
    }
}
