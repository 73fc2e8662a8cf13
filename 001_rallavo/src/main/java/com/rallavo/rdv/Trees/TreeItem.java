package com.rallavo.rdv.Trees;

// Objects of class TreeItem are the userObjects stored in the nodes of the entity and link trees
public class TreeItem {

    public String label;
    /**
     * Index in processedtokens of the highlighted token, or -1 when the item names none, so the
     * gloss view highlights nothing for it.
     */
    public int tokennumber = -1;
    public String type = null;
    public int offset = 0;
    public int length = 0;
    public boolean highlight = false;

    /**
     * Information line, never highlighted.
     */
    public TreeItem(String label) {
        this.label = label;
    }

    /**
     * Folder or description line; type "GUIDESC" has no style of its own.
     */
    public TreeItem(String label, int offset, String type, boolean highlight) {
        this(label);
        this.offset = offset;
        this.type = type;
        this.highlight = highlight;
        this.length = label.length();
    }

    /**
     * One mention of an entity: text at offset in the document and token tokennumber in the
     * gloss view, in the style of type.
     */
    public TreeItem(int tokennumber, String text, int offset, String type) {
        this(text + " [" + offset + "]");
        this.tokennumber = tokennumber;
        this.offset = offset;
        this.length = text.length();
        this.type = type;
        this.highlight = true;
    }

    /**
     * When highlighted, the label itself is the text at offset, in the DEFAULT style.
     */
    public TreeItem(String label, int offset, boolean highlight) {
        this(label);
        this.offset = offset;
        this.length = label.length();
        this.highlight = highlight;
    }

    /**
     * Subject or object of a link: shown as label, highlights text at offset.
     */
    public TreeItem(String label, String text, int offset, String type) {
        this(label);
        this.offset = offset;
        this.length = text.length();
        this.type = type;
        this.highlight = true;
    }

    /**
     * Predicate of a link: shown as label, highlights length characters at offset.
     */
    public TreeItem(String label, int offset, int length, String type) {
        this(label);
        this.offset = offset;
        this.length = length;
        this.type = type;
        this.highlight = true;
    }

    public void print() {
        System.out.println(label + " token=" + tokennumber + " offset=" + offset + " length=" + length + " type=" + type + " highlight=" + highlight);
    }

    @Override
    public String toString() {
        return label;
    }
}
