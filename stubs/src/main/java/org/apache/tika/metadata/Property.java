// Stand-in for the outside toolkit's metadata Property: a named metadata key. Only the members
// that 003_parser calls.
package org.apache.tika.metadata;

public final class Property {

    private final String name;

    public Property(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
