/*
 * Holds the RDV viewer's text highlight colors, font sizes and font style names as static fields
 * with built-in defaults. Constructing an instance loads the shared property table through RDVprop
 * and overwrites each field whose key is present. Because the fields are static, the values are
 * global, and every later construction rereads them. Color keys hold a decimal integer that
 * becomes an opaque RGB Color, size keys hold a decimal integer, and style keys hold a style name
 * string.
 */
package com.rallavo.rdv;

import java.awt.Color;

/*
 * RDVProps.java contains the settings for all the style/font properties for the various components of the RDV application
 * The values are read from the RDV properties file and override the defaults set in this class
 */

public class RDVProps {

    public static boolean changed = false;
    public static Color text_style_default_fg_hl = Color.GREEN;
    public static Color text_style_default_bg_hl = Color.BLACK;
    public static Color text_style_regular_bg_norm = Color.BLACK;
    public static Color text_style_regular_fg_norm = Color.WHITE;
    /**
     * The per-entity highlight colors start null and the constructor reads no key for any of them,
     * so here null stands for not set.
     */
    public static Color text_style_entity_person_fg_hl = null;
    public static Color text_style_entity_person_bg_hl = null;
    public static Color text_style_entity_place_fg_hl = null;
    public static Color text_style_entity_place_bg_hl = null;
    public static Color text_style_entity_org_fg_hl = null;
    public static Color text_style_entity_org_bg_hl = null;
    public static Color text_style_entity_address_fg_hl = null;
    public static Color text_style_entity_address_bg_hl = null;
    public static Color text_style_entity_date_fg_hl = null;
    public static Color text_style_entity_date_bg_hl = null;
    public static Color text_style_entity_phone_fg_hl = null;
    public static Color text_style_entity_phone_bg_hl = null;
    public static Color text_style_entity_money_fg_hl = null;
    public static Color text_style_entity_money_bg_hl = null;
    public static Color text_style_entity_percent_fg_hl = null;
    public static Color text_style_entity_percent_bg_hl = null;
    public static Color text_style_entity_measure_fg_hl = null;
    public static Color text_style_entity_measure_bg_hl = null;
    public static Color text_style_entity_idnum_fg_hl = null;
    public static Color text_style_entity_idnum_bg_hl = null;
    public static Color text_style_entity_weapon_fg_hl = null;
    public static Color text_style_entity_weapon_bg_hl = null;
    public static Color text_style_entity_drug_fg_hl = null;
    public static Color text_style_entity_drug_bg_hl = null;
    public static Color text_style_entity_chemical_fg_hl = null;
    public static Color text_style_entity_chemical_bg_hl = null;
    public static Color text_style_entity_conveyance_fg_hl = null;
    public static Color text_style_entity_conveyance_bg_hl = null;
    public static Color text_style_entity_misc_fg_hl = null;
    public static Color text_style_entity_misc_bg_hl = null;
    public static Color text_style_entity_np_fg_hl = null;
    public static Color text_style_entity_np_bg_hl = null;
    public static Color text_style_entity_url_bg_hl = null;
    public static Color text_style_entity_url_fg_hl = null;
    public static Color text_style_entity_email_bg_hl = null;
    public static Color text_style_entity_email_fg_hl = null;
    public static Color text_style_entity_disease_fg_hl = null;
    public static Color text_style_entity_disease_bg_hl = null;

    /**
     * The regular highlight colors are kept as color name strings, unlike the Color fields above,
     * and the constructor does not override them.
     */
    public static String text_style_regular_fg_hl = "green";
    public static String text_style_regular_bg_hl = "black";
    public static int text_style_default_font_size_norm = 12;
    public static int text_style_default_font_size_hl = 20;
    public static int text_style_heatmap_font_size_min = 8;
    public static int text_style_heatmap_font_size_max = 30;
    public static String text_style_default_font_style_norm = "plain";
    public static String text_style_default_font_style_hl = "bold";

    public RDVProps() {
        // The first use of RDVprop also runs its static initializer, which loads the file and
        // fills in missing color keys. This call then loads the file again into the same table,
        // which adds or replaces keys without clearing the defaults already set.
        com.rallavo.rdv.RDVprop.loadproperties();

        String value = null;

        // Integer.valueOf parses a signed decimal, and new Color(int) keeps the low 24 bits as RGB
        // with full alpha. For example, -16711936, the value of Color.GREEN.getRGB(), gives red 0,
        // green 255, blue 0. A non-numeric value throws NumberFormatException out of the
        // constructor, leaving only the fields before it changed.
        value = RDVprop.rdvprops.getProperty("text.style.default.fg.hl");
        if (value != null) {
            text_style_default_fg_hl = new Color(Integer.valueOf(value));
        }

        value = RDVprop.rdvprops.getProperty("text.style.default.bg.hl");
        if (value != null) {
            text_style_default_bg_hl = new Color(Integer.valueOf(value));
        }

        value = RDVprop.rdvprops.getProperty("text.style.regular.fg.norm");
        if (value != null) {
            text_style_regular_fg_norm = new Color(Integer.valueOf(value));
        }

        // Sizes are used as parsed, with no range check between min and max.
        value = RDVprop.rdvprops.getProperty("text.style.heatmap.font.size.min");
        if (value != null) {
            text_style_heatmap_font_size_min = Integer.valueOf(value);
        }

        value = RDVprop.rdvprops.getProperty("text.style.heatmap.font.size.max");
        if (value != null) {
            text_style_heatmap_font_size_max = Integer.valueOf(value);
        }

        value = RDVprop.rdvprops.getProperty("text.style.default.font.size.norm");
        if (value != null) {
            text_style_default_font_size_norm = Integer.valueOf(value);
        }

        value = RDVprop.rdvprops.getProperty("text.style.default.font.size.hl");
        if (value != null) {
            text_style_default_font_size_hl = Integer.valueOf(value);
        }

        // The two-argument getProperty returns the current field value when the key is missing, so
        // an absent key keeps the default, and any style name string is accepted as is.
        text_style_default_font_style_norm = RDVprop.rdvprops.getProperty("text.style.default.font.style.norm", text_style_default_font_style_norm);
        text_style_default_font_style_hl = RDVprop.rdvprops.getProperty("text.style.default.font.style.hl", text_style_default_font_style_hl);
    }

}
