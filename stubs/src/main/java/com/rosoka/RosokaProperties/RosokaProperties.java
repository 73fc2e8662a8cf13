// Stand-in for the external text-analytics engine: holder of its setting enums.
package com.rosoka.RosokaProperties;

public class RosokaProperties {

    public enum InternalGeoGravy {
        ON, OFF
    }
}
