/*
 * Checks that ClimateForecast.byName maps a bare attribute name to its "cf:" property and returns
 * null both for a name with no property and for a name already carrying the prefix.
 */
package org.apache.tika.parser.climate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class ClimateForecastTest {

    @Test
    void findsThePropertyOfAnAttribute() {
        assertEquals("cf:institution", ClimateForecast.byName("institution").getName());
        assertEquals("cf:model_name_english",
                ClimateForecast.byName("model_name_english").getName());
        assertNull(ClimateForecast.byName("title"));
        assertNull(ClimateForecast.byName("cf:institution"));
    }
}
