// Stand-in for the external text-analytics engine: its table of predicate-subject-object types and
// their top categories.
package com.rosoka.RosokaProcessing.ProcessFile.PSO;

import java.util.List;

public class DeterminePSOtype {

    public static List<String> categories = List.of("COMMUNICATION", "MOVEMENT", "RELATION", "GENERAL");
    public static List<PSOcatMapping> catlookup = List.of(
            new PSOcatMapping("SAY", "COMMUNICATION"),
            new PSOcatMapping("MEET", "COMMUNICATION"),
            new PSOcatMapping("TRAVEL", "MOVEMENT"),
            new PSOcatMapping("LOCATED", "RELATION"),
            new PSOcatMapping("MEMBER", "RELATION"),
            new PSOcatMapping("OTHER", "GENERAL"));
}
