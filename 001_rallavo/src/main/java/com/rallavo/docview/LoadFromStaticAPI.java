/*
 * Builds a graph in NodesEdges from the predicate-subject-object triples of a RosokaObject. It
 * sizes NodesEdges by the triple count, then picks the most salient subject or object as the one
 * node added directly. It then passes every triple, with resolved labels and entity types, to
 * NodesEdges.parseRDF. Both passes use the same label precedence: referent if non-null, else
 * token, replaced by a non-empty gloss, then by a non-empty norm.
 */
package com.rallavo.docview;

import com.rallavo.Tokenizing.RoEntity;
import com.rosoka.PedicateSubjectObject.PredicateSubjectObject;
import com.rosoka.RosokaProcessing.RosokaObject;

public class LoadFromStaticAPI {

    public static void loadNodesAndEdges(RosokaObject RO) {
        NodesEdges.setPossibleNodes(RO.pso.size());
        //get central node: the most salient subject or object

        String center = "";
        String ctype = "";
        // Starting at -1 lets any salience of zero or more win; with an empty triple list the
        // initial label and type are added unchanged.
        int csalience = -1;

        for (int i = 0; i < RO.pso.size(); i++) {
            PredicateSubjectObject triple = RO.pso.get(i);
            RoEntity sub = triple.subject;
            // The >= test lets later entities win ties, and each object is tested after its
            // subject, so if both have salience 3, the object of the last such triple becomes the
            // center.
            if (sub.salience >= csalience) {
                csalience = sub.salience;
                if (sub.referent != null) {
                    center = sub.referent;
                } else {
                    center = sub.token;
                }
                if (sub.gloss != null && !sub.gloss.isEmpty()) {
                    center = sub.gloss;
                }
                // Norm is checked last, so an entity with referent, gloss and norm all set is
                // labelled by its norm.
                if (sub.norm != null && !sub.norm.isEmpty()) {
                    center = sub.norm;
                }

                ctype = sub.entitytype;
            }
            RoEntity obj = triple.object;
            if (obj.salience >= csalience) {
                csalience = obj.salience;
                if (obj.referent != null) {
                    center = obj.referent;
                } else {
                    center = obj.token;
                }

                if (obj.gloss != null && !obj.gloss.isEmpty()) {
                    center = obj.gloss;
                }

                if (obj.norm != null && !obj.norm.isEmpty()) {
                    center = obj.norm;
                }

                ctype = obj.entitytype;
            }
        }
        NodesEdges.addNode(center, ctype);
        
        //now edges
        for (int i = 0; i < RO.pso.size(); i++) {
            PredicateSubjectObject triple = RO.pso.get(i);
            String edge = triple.predicate;
            RoEntity sub = triple.subject;
            String subject;
            if (sub.referent != null) {
                subject = sub.referent;
            } else {
                subject = sub.token;
            }
            if (sub.gloss != null && !sub.gloss.isEmpty()) {
                subject = sub.gloss;
            }

            if (sub.norm != null && !sub.norm.isEmpty()) {
                subject = sub.norm;
            }

            String stype = sub.entitytype;
            RoEntity obj = triple.object;
            String object;
            if (obj.referent != null) {
                object = obj.referent;
            } else {
                object = obj.token;
            }

            if (obj.gloss != null && !obj.gloss.isEmpty()) {
                object = obj.gloss;
            }

            if (obj.norm != null && !obj.norm.isEmpty()) {
                object = obj.norm;
            }

            String otype = obj.entitytype;
            NodesEdges.parseRDF(edge, subject, stype, object, otype);
        }

    }

}
