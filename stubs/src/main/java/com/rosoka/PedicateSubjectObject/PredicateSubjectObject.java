// Stand-in for the external text-analytics engine: one subject-predicate-object triple.
package com.rosoka.PedicateSubjectObject;

import com.rallavo.Tokenizing.RoEntity;

public class PredicateSubjectObject {

    public RoEntity subject;
    public RoEntity object;
    public String predicate;
    /** Subtype of the predicate, or null. */
    public String predicatetype;
    /** A PSO type of DeterminePSOtype.catlookup. */
    public String type;
    /** Char offsets into the document text. */
    public int subjectoffset;
    public int objectoffset;
    public int predicateoffset;
    public int predicatelength;
}
