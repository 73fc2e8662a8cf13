/*
 * Builds, once at class initialization, ten named styles per entity type in the heat-map pane's
 * document, keyed i*10+j for type index i and step j. Each style takes that type's highlight
 * colors and a font size rising from the configured minimum. The static block reads
 * RDVMainFrame.jTextPane_Heatmaps, so that pane must exist before this class is first used.
 */
package com.rallavo.rdv;

import com.rallavo.Tokenizing.TokenDefs;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class HeatMapStyles {
    public static final HashMap<Integer, Style> heatstyles = new HashMap();

    static {
        StyledDocument styledDocument = RDVMainFrame.jTextPane_Heatmaps.getStyledDocument();

        for (int i=0; i<TokenDefs.NUMENTITYTYPES; i++) {
            Color colorBG = Highlighting.getRegionColorBG(TokenDefs.entitynames[i]);
            Color colorFG = Highlighting.getRegionColorFG(TokenDefs.entitynames[i]); 
            for (int j=0; j<10; j++) {
                Style addstyle = styledDocument.addStyle(TokenDefs.entitynames[i] + j, null);
                StyleConstants.setBackground(addstyle, colorBG);
                StyleConstants.setForeground(addstyle, colorFG);
                int fontSize =  fontscale(j);
                StyleConstants.setFontSize(addstyle, fontSize);
                int styleref = (i*10)+j;
                Style style = heatstyles.put(styleref, addstyle);
            }
        }
    }

    /**
     * Steps by range/10 with integer division. Min 8 and max 30 give a delta of 2 and sizes 8 to
     * 26; a range under 10 gives a delta of 0, so every step is the minimum.
     */
    private static int fontscale(int j) {
        int range = (RDVProps.text_style_heatmap_font_size_max - RDVProps.text_style_heatmap_font_size_min);
        int delta = range / 10; // generate range of values from min to max
        int raw = (j * delta) + RDVProps.text_style_heatmap_font_size_min;
        if (raw>RDVProps.text_style_heatmap_font_size_max) raw=RDVProps.text_style_heatmap_font_size_max;
        return raw;
    }

}
