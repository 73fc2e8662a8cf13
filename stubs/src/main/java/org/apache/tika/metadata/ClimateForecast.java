// Stand-in for the outside toolkit's ClimateForecast metadata keys: one Property per climate
// attribute, each named "cf:" followed by the attribute name.
package org.apache.tika.metadata;

/**
 * Each key here holds only its name, while Tika builds these keys with Property.internalText,
 * which also records them as single-valued text properties.
 */
public interface ClimateForecast {

    String PREFIX = "cf:";

    Property PROGRAM_ID = new Property(PREFIX + "program_id");
    Property COMMAND_LINE = new Property(PREFIX + "command_line");
    Property HISTORY = new Property(PREFIX + "history");
    Property TABLE_ID = new Property(PREFIX + "table_id");
    Property INSTITUTION = new Property(PREFIX + "institution");
    Property SOURCE = new Property(PREFIX + "source");
    Property CONTACT = new Property(PREFIX + "contact");
    Property PROJECT_ID = new Property(PREFIX + "project_id");
    Property CONVENTIONS = new Property(PREFIX + "conventions");
    Property REFERENCES = new Property(PREFIX + "references");
    Property ACKNOWLEDGEMENT = new Property(PREFIX + "acknowledgement");
    Property REALIZATION = new Property(PREFIX + "realization");
    Property EXPERIMENT_ID = new Property(PREFIX + "experiment_id");
    Property COMMENT = new Property(PREFIX + "comment");
    Property MODEL_NAME_ENGLISH = new Property(PREFIX + "model_name_english");
}
