// Stand-in for the external text-analytics engine: finds its configuration files under one root,
// the setting rosoka.home, by default the working directory.
package com.rosoka.configuration;

import java.io.File;

public class RosokaConfPath {

    /** The file at relativePath under the configuration root, as an absolute path (it may not exist yet). */
    public static File findFile(String relativePath) {
        return new File(System.getProperty("rosoka.home", System.getProperty("user.dir")), relativePath).getAbsoluteFile();
    }
}
