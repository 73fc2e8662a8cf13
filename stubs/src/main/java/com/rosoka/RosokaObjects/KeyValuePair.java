// Stand-in for the external text-analytics engine: one file-metadata pair.
package com.rosoka.RosokaObjects;

public class KeyValuePair {

    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
