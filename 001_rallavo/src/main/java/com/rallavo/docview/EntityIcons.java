package com.rallavo.docview;

import com.rallavo.Tokenizing.TokenDefs;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;
import java.util.HashMap;
import java.util.Map;

/**
 * Colour and drawn icon of each entity type, used by GraphPanel's Icons/Colors mode. The
 * constructor fills the static tables from TokenDefs.entitynames: a hue of its own for each type
 * spread round the colour wheel and one of five shapes in turn. Unknown types are grey dots.
 */
class EntityIcons {

    /** Number of corners of each shape; 0 is a circle. */
    private static final int[] SHAPES = {0, 3, 4, 5, 6};
    static final Map<String, Color> colors = new HashMap<String, Color>();
    static final Map<String, Integer> shapes = new HashMap<String, Integer>();

    EntityIcons() {
        for (int i = 0; i < TokenDefs.entitynames.length; i++) {
            colors.put(TokenDefs.entitynames[i], Color.getHSBColor((float) i / TokenDefs.entitynames.length, 0.5f, 1f));
            shapes.put(TokenDefs.entitynames[i], SHAPES[i % SHAPES.length]);
        }
    }

    static Color getColor(String entitytype) {
        Color color = colors.get(entitytype);
        return color == null ? Color.LIGHT_GRAY : color;
    }

    /** Draws the icon of entitytype centred on x, y with radius r. */
    static void drawIcon(Graphics g, String entitytype, int x, int y, int r) {
        Integer corners = shapes.get(entitytype);
        Polygon shape = new Polygon();
        for (int k = 0; corners != null && k < corners; k++) {
            double angle = 2 * Math.PI * k / corners - Math.PI / 2;
            shape.addPoint(x + (int) Math.round(r * Math.cos(angle)), y + (int) Math.round(r * Math.sin(angle)));
        }
        g.setColor(getColor(entitytype).darker());
        if (corners == null) {
            g.fillOval(x - r / 2, y - r / 2, r, r);
        } else if (corners == 0) {
            g.fillOval(x - r, y - r, 2 * r, 2 * r);
            g.setColor(Color.DARK_GRAY);
            g.drawOval(x - r, y - r, 2 * r, 2 * r);
        } else {
            g.fillPolygon(shape);
            g.setColor(Color.DARK_GRAY);
            g.drawPolygon(shape);
        }
    }
}
