// Stand-in for the external text-analytics engine: one PSO type and its top category.
package com.rosoka.RosokaProcessing.ProcessFile.PSO;

public class PSOcatMapping {

    private final String psotype;
    private final String category;

    public PSOcatMapping(String psotype, String category) {
        this.psotype = psotype;
        this.category = category;
    }

    public String getPsotype() {
        return psotype;
    }

    public String getCategory() {
        return category;
    }
}
