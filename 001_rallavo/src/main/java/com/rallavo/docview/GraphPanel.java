package com.rallavo.docview;

import com.rallavo.docview.NodesEdges.Edge;
import com.rallavo.docview.NodesEdges.Node;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.util.TreeSet;

/**
 * Force-directed drawing of the NodesEdges graph. start() runs the layout on a thread of its own,
 * which moves the nodes a little each step and repaints; stop() ends it, and the two can be called
 * again any number of times. The first node (the central entity) stays put, and the drawing is
 * centred and shrunk to fit the panel, across and down apart. stress (the Links box) draws the
 * links dark, coloured by how far they are stretched, with an arrow toward the object and the
 * predicate as label; otherwise they are faint lines. random (the Icons/Colors box) fills each
 * node with its entity type's colour and icon from EntityIcons, with a legend of the types on the
 * left; otherwise the nodes are plain.
 */
class GraphPanel extends java.awt.Panel implements Runnable {

    /** Natural length of a link in layout units (pixels before shrinking). */
    private static final double LENGTH = 110;
    /** Pull of every node toward the middle, per layout unit; it keeps unlinked groups near. */
    private static final double GRAVITY = 0.05;
    volatile boolean stress;
    volatile boolean random;
    private volatile Thread relaxer;
    private double temperature;
    private boolean drawnstress, drawnrandom;
    private Image offscreen;

    GraphPanel() {
    }

    synchronized void start() {
        if (relaxer == null) {
            temperature = LENGTH;
            relaxer = new Thread(this, "GraphPanel layout");
            relaxer.setDaemon(true);
            relaxer.start();
        }
        repaint();
    }

    synchronized void stop() {
        if (relaxer != null) {
            relaxer.interrupt();
            relaxer = null;
        }
    }

    @Override
    public void run() {
        Thread me = Thread.currentThread();
        while (relaxer == me) {
            if (relax() > 0.2 || drawnstress != stress || drawnrandom != random) {
                repaint();
            }
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * One layout step: nodes closer than three link lengths push each other apart, links pull
     * their ends together and all are drawn gently to the middle. Returns how far the nodes moved.
     */
    private double relax() {
        synchronized (NodesEdges.class) {
            for (Node a : NodesEdges.nodes) {
                a.fx = -a.x * GRAVITY;
                a.fy = -a.y * GRAVITY;
                for (Node b : NodesEdges.nodes) {
                    double dx = a.x - b.x, dy = a.y - b.y, d2 = dx * dx + dy * dy;
                    if (a != b && d2 < 0.01) {
                        dx = Math.random() - 0.5;
                        dy = Math.random() - 0.5;
                        d2 = 0.5;
                    }
                    if (a != b && d2 < 9 * LENGTH * LENGTH) {
                        a.fx += dx * LENGTH * LENGTH / d2;
                        a.fy += dy * LENGTH * LENGTH / d2;
                    }
                }
            }
            for (Edge e : NodesEdges.edges) {
                double dx = e.to.x - e.from.x, dy = e.to.y - e.from.y;
                double pull = Math.sqrt(dx * dx + dy * dy) / LENGTH;
                e.from.fx += dx * pull;
                e.from.fy += dy * pull;
                e.to.fx -= dx * pull;
                e.to.fy -= dy * pull;
            }
            double moved = 0;
            for (int i = 0; i < NodesEdges.nodes.size(); i++) {
                Node a = NodesEdges.nodes.get(i);
                double force = Math.sqrt(a.fx * a.fx + a.fy * a.fy);
                double step = Math.min(force * 0.1, temperature);
                if (i == 0) {
                    a.x = 0;
                    a.y = 0;
                } else if (force > 0) {
                    a.x += a.fx / force * step;
                    a.y += a.fy / force * step;
                    moved += step;
                }
            }
            temperature = Math.max(0.5, temperature * 0.97);
            return moved;
        }
    }

    @Override
    public void update(Graphics g) {
        paint(g);
    }

    @Override
    public void paint(Graphics g) {
        Dimension size = getSize();
        if (size.width <= 0 || size.height <= 0) {
            return;
        }
        if (offscreen == null || offscreen.getWidth(null) != size.width || offscreen.getHeight(null) != size.height) {
            offscreen = createImage(size.width, size.height);
        }
        Graphics2D g2 = (Graphics2D) offscreen.getGraphics();
        g2.setFont(getFont());
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(getBackground());
        g2.fillRect(0, 0, size.width, size.height);
        drawnstress = stress;
        drawnrandom = random;
        synchronized (NodesEdges.class) {
            drawGraph(g2, size);
        }
        g2.dispose();
        g.drawImage(offscreen, 0, 0, null);
    }

    private void drawGraph(Graphics2D g, Dimension size) {
        FontMetrics fm = g.getFontMetrics();
        TreeSet<String> types = new TreeSet<String>();
        int left = 0;
        double minx = 0, maxx = 0, miny = 0, maxy = 0;
        for (Node n : NodesEdges.nodes) {
            minx = Math.min(minx, n.x);
            maxx = Math.max(maxx, n.x);
            miny = Math.min(miny, n.y);
            maxy = Math.max(maxy, n.y);
            if (drawnrandom) {
                types.add(n.type);
                left = Math.max(left, fm.stringWidth(n.type) + 30);
            }
        }
        double scalex = Math.min(1, Math.max(20, size.width - left - 120) / (maxx - minx + 1));
        double scaley = Math.min(1, Math.max(20, size.height - 40) / (maxy - miny + 1));
        int cx = (size.width + left) / 2 - (int) ((minx + maxx) / 2 * scalex);
        int cy = size.height / 2 - (int) ((miny + maxy) / 2 * scaley);
        for (Edge e : NodesEdges.edges) {
            int x1 = cx + (int) (e.from.x * scalex), y1 = cy + (int) (e.from.y * scaley);
            int x2 = cx + (int) (e.to.x * scalex), y2 = cy + (int) (e.to.y * scaley);
            if (!drawnstress) {
                g.setColor(Color.LIGHT_GRAY);
                g.drawLine(x1, y1, x2, y2);
                continue;
            }
            double len = Math.hypot(e.to.x - e.from.x, e.to.y - e.from.y) / LENGTH;
            g.setColor(len > 1.6 ? Color.RED : len < 0.7 ? Color.BLUE : Color.DARK_GRAY);
            g.drawLine(x1, y1, x2, y2);
            double angle = Math.atan2(y2 - y1, x2 - x1);
            int ax = (x1 + 2 * x2) / 3, ay = (y1 + 2 * y2) / 3;
            g.fillPolygon(new int[]{ax, ax - (int) (9 * Math.cos(angle - 0.4)), ax - (int) (9 * Math.cos(angle + 0.4))},
                    new int[]{ay, ay - (int) (9 * Math.sin(angle - 0.4)), ay - (int) (9 * Math.sin(angle + 0.4))}, 3);
            g.setColor(Color.BLACK);
            g.drawString(e.label, (x1 + x2) / 2 - fm.stringWidth(e.label) / 2, (y1 + y2) / 2 - 3);
        }
        for (int i = 0; i < NodesEdges.nodes.size(); i++) {
            Node n = NodesEdges.nodes.get(i);
            int icon = drawnrandom ? fm.getHeight() : 0;
            int w = fm.stringWidth(n.name) + 10 + icon, h = fm.getHeight() + 4;
            int x = cx + (int) (n.x * scalex) - w / 2, y = cy + (int) (n.y * scaley) - h / 2;
            g.setColor(drawnrandom ? EntityIcons.getColor(n.type) : i == 0 ? new Color(250, 200, 120) : new Color(255, 250, 205));
            g.fillRect(x, y, w, h);
            g.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            g.drawRect(x, y, w - 1, h - 1);
            if (drawnrandom) {
                EntityIcons.drawIcon(g, n.type, x + 4 + icon / 2, y + h / 2, icon / 2 - 2);
            }
            g.setColor(Color.BLACK);
            g.drawString(n.name, x + 5 + icon, y + 2 + fm.getAscent());
        }
        int y = 4;
        for (String type : types) {
            EntityIcons.drawIcon(g, type, 12, y + fm.getHeight() / 2, fm.getHeight() / 2 - 2);
            g.setColor(Color.BLACK);
            g.drawString(type, 22, y + fm.getAscent());
            y += fm.getHeight();
        }
    }
}
