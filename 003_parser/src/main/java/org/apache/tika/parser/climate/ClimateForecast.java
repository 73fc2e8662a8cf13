/*
 * Looks up a Tika metadata property from a climate-forecast attribute name given without its
 * prefix. The map is built once when the class loads, and byName only reads it.
 */
package org.apache.tika.parser.climate;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.tika.metadata.Property;

/**
 * Helper class for getting metadata fields for a CF attribute.
 */
public final class ClimateForecast {
    /**
     * Each key is the property name minus its first three characters, so a property named cf:foo
     * is keyed as foo. Two properties giving the same key would make toMap throw during class
     * initialization.
     */
    private static final Map<String, Property> BY_NAME = Stream.of(
        org.apache.tika.metadata.ClimateForecast.PROGRAM_ID,
        org.apache.tika.metadata.ClimateForecast.COMMAND_LINE,
        org.apache.tika.metadata.ClimateForecast.HISTORY,
        org.apache.tika.metadata.ClimateForecast.TABLE_ID,
        org.apache.tika.metadata.ClimateForecast.INSTITUTION,
        org.apache.tika.metadata.ClimateForecast.SOURCE,
        org.apache.tika.metadata.ClimateForecast.CONTACT,
        org.apache.tika.metadata.ClimateForecast.PROJECT_ID,
        org.apache.tika.metadata.ClimateForecast.CONVENTIONS,
        org.apache.tika.metadata.ClimateForecast.REFERENCES,
        org.apache.tika.metadata.ClimateForecast.ACKNOWLEDGEMENT,
        org.apache.tika.metadata.ClimateForecast.REALIZATION,
        org.apache.tika.metadata.ClimateForecast.EXPERIMENT_ID,
        org.apache.tika.metadata.ClimateForecast.COMMENT,
        org.apache.tika.metadata.ClimateForecast.MODEL_NAME_ENGLISH).collect(Collectors.toMap(p -> p.getName().substring("cf:".length()), p -> p));

    /**
     * The class has only static lookups, so no instances are made.
     */
    private ClimateForecast() {
        // Empty
    }

    /**
     * Returns null for any name not among the fifteen listed properties, including a name that
     * still carries the cf: prefix.
     */
    public static Property byName(String name) {
        return BY_NAME.get(name);
    }
}
