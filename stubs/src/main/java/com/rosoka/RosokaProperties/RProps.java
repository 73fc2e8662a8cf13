// Stand-in for the external text-analytics engine: its settings, read from system properties with
// plain defaults.
package com.rosoka.RosokaProperties;

import java.io.File;

public class RProps {

    /** The gazetteer is a server that this build doesn't have, so it is always off. */
    public static RosokaProperties.InternalGeoGravy getInternalGeoGravy() {
        return RosokaProperties.InternalGeoGravy.OFF;
    }

    /** Lowest salience of a shown noun phrase; setting rosoka.npthreshold, default 50 (above 100 hides them). */
    public static int getNPthreshold() {
        return Integer.getInteger("rosoka.npthreshold", 50);
    }

    /** Setting rosoka.outputdir, default outdir under the working directory. */
    public static String getOutputDir() {
        return System.getProperty("rosoka.outputdir", new File(System.getProperty("user.dir"), "outdir").getPath());
    }

    /** Where fetched web pages go; setting rosoka.tempdir, default java.io.tmpdir. */
    public static String getTempDir() {
        return System.getProperty("rosoka.tempdir", System.getProperty("java.io.tmpdir"));
    }

    /** Whether a fetched web page is deleted once processed; setting rosoka.deletewebuploads, default false. */
    public static boolean isDeleteWebuploadsOnProcess() {
        return Boolean.getBoolean("rosoka.deletewebuploads");
    }
}
