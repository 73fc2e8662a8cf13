/*
 * Node payload for the salience trees. An item holds one entity token with aggregated statistics:
 * occurrence count, token count, and total and maximum salience. updateHeatMapItem accumulates
 * these as more occurrences are seen. An item can carry the source document's URI, which
 * DocData.changeCurrentDoc uses to load that document. Items sort case-insensitively by thetoken.
 */
package com.rallavo.rdv.Trees;

import com.rallavo.Tokenizing.RoEntity;

import java.net.URI;

// Objects of class HeatMapItem are the userObjects stored in the nodes of the trees
public class HeatMapItem implements Comparable {

    public String displayText;
    public String thetoken;
    public String entitytype;
    public int etype;
    public int rownum;
    public URI uri = null;

    public int rawcount;
    public int tokencount;
    public int totalsalience;
    public int maxsalience;
    public boolean highlightable;
    public int offset;

    public boolean changed = true;
    public boolean isnew = true;

    public HeatMapItem(String displayText, RoEntity e) {
        this.displayText = displayText;
        this.thetoken = displayText;
        this.entitytype = e.entitytype;
        this.etype = e.etype;
        this.totalsalience = e.salience;
        this.maxsalience = e.salience;
        // Seeds the counters from this first occurrence: tokencount is the entity's number of
        // offsets and rawcount is 1.
        this.tokencount = e.offsets.size();
        this.rawcount = 1;
        this.highlightable = true;
    }

    public HeatMapItem(String displayText, URI uri, RoEntity e) {
        this.displayText = displayText;
        this.thetoken = displayText;
        this.entitytype = e.entitytype;
        this.etype = e.etype;
        this.totalsalience = e.salience;
        this.maxsalience = e.salience;
        this.tokencount = e.offsets.size();
        this.rawcount = 1;
        this.highlightable = true;
        this.uri = uri;
    }

    /**
     * Used for the per-type folder nodes; it leaves thetoken and uri null and the counters at
     * zero.
     */
    HeatMapItem(String displaytext, String entitytype, int etype, boolean highlightable) {
        this.displayText = displaytext;
        this.entitytype = entitytype;
        this.etype = etype;
        this.highlightable = highlightable;
    }

    /**
     * Example: an item created from an entity with salience 40 and 2 offsets, then updated with
     * (70, 3), ends with rawcount 2, totalsalience 110, tokencount 5 and maxsalience 70.
     */
    public void updateHeatMapItem(int salience, int num) {
        rawcount++;
        totalsalience += salience;
        tokencount += num;
        if (salience > this.maxsalience) {
            maxsalience = salience;
        }
    }

    @Override
    public String toString() {
        return this.displayText;
    }

    @Override
    public int compareTo(Object oThat) {
        final int BEFORE = -1;
        final int EQUAL = 0;
        final int AFTER = 1;
        HeatMapItem other = (HeatMapItem) oThat;

        if (this == oThat) {
            return EQUAL;
        }
        return this.thetoken.compareToIgnoreCase(other.thetoken);
    }
}
