/*
 * Draws a world image stretched over the panel and overlays the equator, the prime meridian and
 * labeled points for geotagged entities. setMapPoints fills the point list from a RosokaObject's
 * entities, and paint projects each latitude and longitude linearly onto the current panel size.
 * When the GEOGAZ license check does not succeed, a red notice is painted over the image.
 */
package com.rallavo.rdv;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.rdv.Trees.MapPoint;
import com.rosoka.LicenseCheck.LicenseCheck;
import com.rosoka.LicenseCheck.RosokaLicenseException;
import com.rosoka.RosokaProcessing.RosokaObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.ImageIcon;

public class MapViewerJPanel extends javax.swing.JPanel {

    ArrayList<MapPoint> mappoints = new ArrayList<MapPoint>();
    static String imageFile = "/com/rallavo/rdv/resources/map/land_shallow_topo_2048.jpg";
    /**
     * Static, so every panel shares one image; each constructor reloads it.
     */
    private static ImageIcon imageicon;
    private static Image image;
    /**
     * Static: once any instance's check succeeds, it stays true. A thrown license exception leaves
     * it unchanged.
     */
    private static boolean GeoLicence = false;

    public MapViewerJPanel() {
        initComponents();
        imageicon = new ImageIcon(getClass().getResource(imageFile));
        image = imageicon.getImage();
        try {
            if (LicenseCheck.checkLicense("GEOGAZ")) {
                GeoLicence = true;
            }
        } catch (RosokaLicenseException e) {
        }

    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (image != null) {
            g.drawImage(image, 0, 0, getWidth(), getHeight(), this);
            if (!GeoLicence) {
                Font font = g.getFont();
                g.setColor(Color.RED);
                // Set Font
                font = font.deriveFont(20.0f);
                g.setFont(font);
                // Draw String
                g.drawString("GEOTAGGING LICENSE IS NOT ACTIVE", 80, 120);
            }
        }
    }

    /**
     * super.paint runs paintComponent and paints the children first, so the axis lines and points
     * land on top of the image and the notice. The lines use whatever color the Graphics currently
     * holds.
     */
    @Override
    public void paint(Graphics g) {
        super.paint(g);
        drawline(-90.0, 0.0, 90.0, 0.0, g);
        drawline(0.0, -180.0, 0.0, 180.0, g);
        drawmappoints(g);
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        setBackground(new java.awt.Color(204, 255, 204));
        setLayout(new java.awt.BorderLayout());
    }// </editor-fold>

    /**
     * Maps latitude -90..90 onto the height and longitude -180..180 onto the width, flipping y so
     * that north is up. On a 2048x1024 panel, lat 0 and lon 0 give dsy 512 and dsx 1024, so the
     * pixel is (1024, 512).
     */
    private void drawline(double start_lat, double start_lon, double stop_lat, double stop_lon, Graphics g) {
        double dsy = (double) getHeight() * (start_lat + 90.0) / 180.0;
        double dsx = (double) getWidth() * (start_lon + 180.0) / 360.0;
        double dey = (double) getHeight() * (stop_lat + 90.0) / 180.0;
        double dex = (double) getWidth() * (stop_lon + 180.0) / 360.0;
        int sy = getHeight() - (int) dsy;
        int sx = (int) dsx;
        int ey = getHeight() - (int) dey;
        int ex = (int) dex;
        g.drawLine(sx, sy, ex, ey);

    }

    private void drawmappoints(Graphics g) {
        if (mappoints.isEmpty()) {
            return;
        }
        g.setColor(Color.RED);
        for (int i = 0; i < mappoints.size(); i++) {
            MapPoint mp = mappoints.get(i);

            double dsy = (double) getHeight() * (mp.lat + 90.0) / 180.0;
            double dsx = (double) getWidth() * (mp.lon + 180.0) / 360.0;
            int sy = getHeight() - (int) dsy;
            int sx = (int) dsx;
            // A 2x2 square just above and to the left of the projected pixel, with the label
            // starting 2 pixels to its right.
            g.fillRect(sx - 2, sy - 2, 2, 2);
            g.drawString(mp.label, sx + 2, sy - 2);
        }

    }

    /**
     * Replaces the point list with every entity that has a lat attribute; it does not repaint. For
     * such an entity lon must hold a parsable number, or parseDouble throws. The label is the
     * token alone, "token (gloss)", the norm alone, or "token (norm)" when both norm and gloss
     * exist.
     */
    public void setMapPoints(RosokaObject RO) {
        mappoints.clear();
        Set s = RO.hm.entrySet();
        Iterator itr = s.iterator();
        // Unboxing throws NullPointerException if any of these attribute names is absent from
        // attnamestoindex.
        int lati = TokenDefs.attnamestoindex.get("lat");
        int longi = TokenDefs.attnamestoindex.get("lon");
        int countryi = TokenDefs.attnamestoindex.get("country");
        while (itr.hasNext()) {
            Map.Entry me = (Map.Entry) itr.next();
            String key = (String) me.getKey(); //this is the token
            RoEntity entity = (RoEntity) me.getValue();
            if (entity.atts[lati] != null) {
                MapPoint mp = new MapPoint();
                mp.lat = Double.parseDouble(entity.atts[lati]);
                mp.lon = Double.parseDouble(entity.atts[longi]);
                mp.Country = entity.atts[countryi];
                mp.token = entity.token;
                if (entity.norm == null) {
                    if (entity.gloss == null) {
                        mp.label = entity.token;
                    } else {
                        mp.label = entity.token + " (" + entity.gloss + ")";
                    }
                } else {
                    if (entity.gloss == null) {
                        mp.label = entity.norm;
                    } else {
                        mp.label = entity.token + " (" + entity.norm + ")";
                    }
                }
                mappoints.add(mp);
            }
        }
    }
}
