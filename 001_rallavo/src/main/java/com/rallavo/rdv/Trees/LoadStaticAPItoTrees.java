/*
 * Turns a processed RosokaObject into the contents of the viewer trees. loadDocInfoTree delegates
 * to the DocInfoTrees setters. loadTokenTree files each entity under its type folder from
 * RDVMainFrame.entlist, found through EntityTrees.entitytyperef, in two passes so references can
 * find their antecedent's folder. The token-list overload lists tokens with their properties, and
 * loadPSOTree builds category and type folders before adding subject, predicate and object nodes.
 * Both list loaders stop at a fixed display cap.
 */
package com.rallavo.rdv.Trees;

import com.rallavo.Tokenizing.RoEntity;
import com.rallavo.Tokenizing.TheToken;
import com.rallavo.Tokenizing.TokenDefs;
import com.rallavo.rdv.RDVMainFrame;
import com.rallavo.rdv.RDVprop;
import com.rosoka.PedicateSubjectObject.PredicateSubjectObject;
import com.rosoka.RosokaProcessing.ProcessFile.PSO.DeterminePSOtype;
import com.rosoka.RosokaProcessing.ProcessFile.PSO.PSOcatMapping;
import com.rosoka.RosokaProcessing.RosokaObject;
import com.rosoka.RosokaProperties.RProps;
import com.rosoka.rli.LanguageID;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class LoadStaticAPItoTrees {

    /**
     * The call order fixes the order of the top-level nodes: URI, SourceID, FileMetaData,
     * CodeBlocks, Languages.
     */
    static void loadDocInfoTree(DynamicTree docinfotree, RosokaObject RO) {

        DocInfoTrees.setURI(RO.uri);
        DocInfoTrees.setSourceID(RO.sourceID);

        DocInfoTrees.setMeta(RO.filemeta);

        DocInfoTrees.setCodeBlocks(RO.codeblockinfo);

        DocInfoTrees.setLanguages(RO.languageinfo);
    }

    /**
     * The type folders in RDVMainFrame.entlist and the positions in EntityTrees.entitytyperef must
     * already be built by EntityTrees.EntityTrees, as clearChangeDoc does, or the folder lookups
     * below fail or pick a wrong folder.
     */
    static void loadTokenTree(DynamicTree entitytree, RosokaObject RO) {

        DefaultMutableTreeNode childNode = null;
        int etype = -1;

        // Now we need to load the tokens into those trees
        // entities first
        // loop through the map of entities
        int index = 0;
        int tokennumber = 0;

        HashSet<String> hs = null;
        
        // RO.hm maps the entity's key string to its RoEntity; the casts below rely on that.
        Set s = RO.hm.entrySet();
        Iterator itr = s.iterator();

        // First load all the top level entities (those without a referent),
        // then load all the references as children of their antecedents
        while (itr.hasNext()) {

            Map.Entry me = (Map.Entry) itr.next();
            String key = (String) me.getKey();
            RoEntity entity = (RoEntity) me.getValue();
            // Only entities without a referent create instance folders in this pass.
            if (entity.referent == null) {
                int size = entity.etypes.size();

                // Unless the MultiEntityCasting property is present and equals "true" in any case,
                // only the first entry of etypes is used. With it, etypes [3, 7] gives the entity
                // a folder under both type 3 and type 7.
                String multivalue = (String) RDVprop.rdvprops.get("MultiEntityCasting");
                if (multivalue != null) {
                    if (!multivalue.equalsIgnoreCase("true")) {
                        size = 1;
                    }
                } else {
                    size = 1;
                }

                // The loop also stops at the first null entry of etypes.
                for (int ie = 0; ie < size && entity.etypes.get(ie) != null; ie++) {

                    etype = entity.etypes.get(ie);

                    // was the entity output in terms of important
                    if (TokenDefs.NoOutputEntities.containsKey(etype)) {
                        continue;
                    }
                    // type 16 entities below the NP threshold are skipped
                    if (etype == 16) {
                        if (entity.salience < RProps.getNPthreshold()) {
                            continue;
                        }
                    }
                    // See if there is an associated gloss
                    String salkey;
                    if (entity.gloss != null) {
                        // For example, key "Paris", gloss "city" and salience 12 give the label
                        // "Paris (city) - 12". The reference pass later matches folders by this
                        // label's prefix.
                        salkey = key + " (" + entity.gloss + ")" + " - " + entity.salience;
                    } else {
                        salkey = key + " - " + entity.salience;
                    }
                    // entitytyperef turns the entity type into the position of its folder in
                    // entlist, which only lists shown types.
                    index = EntityTrees.entitytyperef[etype];
                    childNode = RDVMainFrame.entlist.get(index);

                    DefaultMutableTreeNode entityinstancefolder = entitytree.addObject(childNode, new TreeItem(salkey, 0, "GUIDESC", false), false);

                    String value = entity.entitytype;
                    for (int ii = 0; ii < entity.offsets.size(); ii++) {
                        int offset = entity.offsets.get(ii);
                        tokennumber = entity.tokenoffset.get(ii);
                        // offsets and tokenoffset are parallel lists: entry ii gives the character
                        // offset and the token number of one occurrence, and each occurrence
                        // becomes one leaf.
                        entitytree.addObject(entityinstancefolder, new TreeItem(tokennumber, key, offset, value), false);
                    }

                    if (entity.norm != null) {
                        entitytree.addObject(entityinstancefolder, new TreeItem("norm=" + entity.norm), false);
                    }
                    if (entity.base != null) {
                        entitytree.addObject(entityinstancefolder, new TreeItem("base=" + entity.base), false);
                    }
                    if (entity.gloss != null) {
                        entitytree.addObject(entityinstancefolder, new TreeItem("gloss=" + entity.gloss), false);
                    }
                    entitytree.addObject(entityinstancefolder, new TreeItem("polarity=" + entity.polarity), false);

                    // Only attributes allowed for this entity type in TokenDefs are shown
                    hs = TokenDefs.entityattsallowed.get(entity.entitytype);
                    if (hs != null) {
                        for (int i = 0; i < entity.atts.length; i++) {
                            // An attribute is shown only when it is set and its name is in the
                            // type's allowed set; when the type has no set, no attributes are
                            // shown.
                            if (entity.atts[i] != null && hs.contains(TokenDefs.attributedefs[i])) {
                                String key2 = TokenDefs.attributedefs[i] + "=" + entity.atts[i];
                                entitytree.addObject(entityinstancefolder, new TreeItem(key2), false);
                            }
                        }
                    }
                    entitytree.addObject(entityinstancefolder, new TreeItem("rules=" + entity.procs), false);
                }
            }
        }

        // now we load all the references
        s = RO.hm.entrySet();
        // The second pass walks the same map again, after every antecedent folder exists.
        itr = s.iterator();
        while (itr.hasNext()) {

            Map.Entry me = (Map.Entry) itr.next();
            RoEntity entity = (RoEntity) me.getValue();
            // Here the label uses the entity's rawtoken rather than the map key.
            String key = entity.rawtoken;
            if (entity.referent != null) {
                // Starts at 1 and widens to all types only when the property is "true", which
                // gives the same choice as the first pass.
                int size = 1;

                String multivalue = (String) RDVprop.rdvprops.get("MultiEntityCasting");
                if (multivalue != null) {
                    if (multivalue.equalsIgnoreCase("true")) {
                        size = entity.etypes.size();
                    }
                } else {
                    size = 1;
                }

                // As in the first pass, the loop stops at the first null type.
                for (int ie = 0; ie < size && entity.etypes.get(ie) != null; ie++) {

                    // entitytyperef[etype] is the position of the type in the list of shown entity types
                    etype = entity.etypes.get(ie);

                    // was the entity output in terms of important
                    if (TokenDefs.NoOutputEntities.containsKey(etype)) {
                        continue;
                    }
                    // type 16 entities below the NP threshold are skipped
                    if (etype == 16) {
                        if (entity.salience < RProps.getNPthreshold()) {
                            continue;
                        }
                    }
                    // See if there is an associated gloss
                    String salkey;
                    if (entity.gloss != null) {
                        salkey = key + " (" + entity.gloss + ")" + " - " + entity.salience;
                    } else {
                        salkey = key + " - " + entity.salience;
                    }
                    index = EntityTrees.entitytyperef[etype];
                    childNode = RDVMainFrame.entlist.get(index);

                    // For an entity reference, search the entity type's folders
                    // for the one whose name starts with entity.referent and add the data
                    // to that folder
                    DefaultMutableTreeNode entityinstancefolder = null;

                    if (entity.referent != null) {
                        for (int i = 0; i < childNode.getChildCount(); i++) {
                            TreeNode childAt = childNode.getChildAt(i);
                            String name = childAt.toString();
                            // The first folder, in child order, whose label starts with the
                            // referent wins. For example, referent "Paris" matches "Paris - 12"
                            // and also "Parisian - 3".
                            if (name.startsWith(entity.referent)) {
                                entityinstancefolder = (DefaultMutableTreeNode) childAt;
                                break;
                            }
                        }
                    }

                    // A reference whose antecedent folder is not found is skipped without any node
                    // or log entry.
                    if (entityinstancefolder != null) {
                        String value = entity.entitytype;
                        for (int ii = 0; ii < entity.offsets.size(); ii++) {
                            int offset = entity.offsets.get(ii);
                            tokennumber = entity.tokenoffset.get(ii);
                            entitytree.addObject(entityinstancefolder, new TreeItem(tokennumber, key, offset, value), false);
                        }

                        if (entity.norm != null) {
                            entitytree.addObject(entityinstancefolder, new TreeItem("norm=" + entity.norm), false);
                        }
                        if (entity.base != null) {
                            entitytree.addObject(entityinstancefolder, new TreeItem("base=" + entity.base), false);
                        }
                        if (entity.gloss != null) {
                            entitytree.addObject(entityinstancefolder, new TreeItem("gloss=" + entity.gloss), false);
                        }
                        entitytree.addObject(entityinstancefolder, new TreeItem("polarity=" + entity.polarity), false);
                        // Unlike the first pass, attributes here are not filtered by
                        // TokenDefs.entityattsallowed; every set attribute is listed.
                        for (int i = 0; i < entity.atts.length; i++) {
                            if (entity.atts[i] != null) {
                                String key2 = TokenDefs.attributedefs[i] + "=" + entity.atts[i];
                                entitytree.addObject(entityinstancefolder, new TreeItem(key2), false);
                            }
                        }
                        entitytree.addObject(entityinstancefolder, new TreeItem("rules=" + entity.procs), false);
                    }
                }
            }
        }
    }

    /**
     * Adds one top-level node per token, with child nodes for its language, alternative languages,
     * norm, polarity, base, gloss, set flags and rules.
     */
    static synchronized void loadTokenTree(DynamicTree tokentree, ArrayList<TheToken> tokens) {
        DefaultMutableTreeNode childNode = null;
        TheToken t = null;
        
        // Limit the number of tree nodes
        int maxsize = 50000;
        
        
        int numtokens = tokens.size();
        // For example, 60000 tokens give the first 50000 token nodes plus the limit marker.
        if (numtokens > maxsize) {
            numtokens = maxsize;
        }
        for (int i = 0; i < numtokens; i++) {
            t = tokens.get(i);
            childNode = tokentree.addObject(null, new TreeItem(t.token, t.offset, true), false);

            // A negative languageID stands for no identified language and is shown as
            // "Lang=UNKNOWN".
            if (t.languageID >= 0) {
                tokentree.addObject(childNode, new TreeItem("Lang=" + LanguageID.LanguageNames[t.languageID], t.offset, false), false);
            } else {
                tokentree.addObject(childNode, new TreeItem("Lang=UNKNOWN", t.offset, false), false);
            }

            // The alternatives line is added only when there is more than one candidate language,
            // listed in the set's iteration order.
            if (t.langIDs.size() > 1) {
                StringBuilder s = new StringBuilder("Lang pos. =");
                Iterator itr = t.langIDs.iterator();
                for (int ii = 0; ii < t.langIDs.size(); ii++) {
                    s.append(" ").append(LanguageID.LanguageNames[(Integer) itr.next()]);
                }
                tokentree.addObject(childNode, new TreeItem(s.toString(), t.offset, false), false);

            }

            if (t.norm != null) {
                tokentree.addObject(childNode, new TreeItem("norm=" + t.norm, t.offset, false), false);
            }
            // Polarity values of -4.0 or below are not shown.
            if (t.polarity > -4.0) {
                tokentree.addObject(childNode, new TreeItem("pol=" + t.polarity, t.offset, false), false);
            }
            if (t.polarityAmplifier) {
                tokentree.addObject(childNode, new TreeItem("pol_amp=" + t.polarityAmplifier, t.offset, false), false);
            }
            if (t.base != null) {
                tokentree.addObject(childNode, new TreeItem("base=" + t.base, t.offset, false), false);
            }
            if (t.gloss != null) {
                tokentree.addObject(childNode, new TreeItem("gloss=" + t.gloss, t.offset, false), false);
            }
            // Each set position j of t.sv adds the flag name TokenDefs.tokendefs[j] as a child.
            for (int j = 0; j < t.sv.length(); j++) {
                if (t.sv.get(j)) {
                    tokentree.addObject(childNode, new TreeItem(TokenDefs.tokendefs[j], t.offset, false), false);
                }
            }
            tokentree.addObject(childNode, new TreeItem(t.procs, t.offset, false), false);
        }
        // The comparison is with the capped count, so a list of exactly 50000 tokens also gets the
        // marker.
        if (numtokens == maxsize) {
            childNode = tokentree.addObject(null, new TreeItem("MAX TREE DISPLAY LIMIT REACHED", 0, true), false);
            tokentree.addObject(childNode, new TreeItem("", 0, false), false);
        }
    }

    /**
     * Builds one folder per PSO category, then each PSO type under its category, then one subject
     * node per PSO under its type folder, with the predicate and the object as the subject node's
     * children.
     */
    static void loadPSOTree(DynamicTree tokentree, ArrayList<PredicateSubjectObject> al) {

        try {
            String name = "";
            String catname = "";

            PredicateSubjectObject pso = null;
            DefaultMutableTreeNode cat = null;
            DefaultMutableTreeNode childNode = null;
            RoEntity obj = null;
            RoEntity sub = null;
            String pred = null;

            // Create tree item for each known PSO top category and add that category tree to the hashmap
            Iterator itr = DeterminePSOtype.categories.iterator();
            HashMap<String, DefaultMutableTreeNode> topcatmap = new HashMap<>();
            while (itr.hasNext()) {
                catname = (String) itr.next();
                // topcatmap maps each category name to its folder so the type folders below can
                // find their parent.
                cat = tokentree.addObject(null, new TreeItem(catname, 0, "GUIDESC", false));
                topcatmap.put(catname, cat);
            }

            // Get all known PSO classes and attach them to the approprate top level category
            Iterator eitr = DeterminePSOtype.catlookup.iterator();

            HashMap<String, DefaultMutableTreeNode> catmap = new HashMap<>();
            PSOcatMapping psocat = null;
            while (eitr.hasNext()) {
                psocat = (PSOcatMapping) eitr.next();
                name = psocat.getPsotype();
                catname = psocat.getCategory();
                cat = tokentree.addObject(topcatmap.get(catname), new TreeItem(name, 0, "GUIDESC", false));
                // catmap is keyed by PSO type name; if two mappings share a type name, the later
                // folder replaces the earlier one in the map and receives that type's PSOs.
                catmap.put(name, cat);
            }

            String displayText = "";

            // display node limit
            int maxsize = 10000;
            // Now have tree with all known PSO Types set in it plus top categories. Now add the PSOs
            int numitems = al.size();
            if (numitems > maxsize) {
                numitems = maxsize;
            }
            for (int i = 0; i < numitems; i++) {
                pso = al.get(i);
                obj = pso.object;
                sub = pso.subject;
                pred = pso.predicate;

                int predicateoffset = pso.predicateoffset;
                int predicatelength = pso.predicatelength;

                // Null when pso.type has no entry in DeterminePSOtype.catlookup.
                cat = catmap.get(pso.type);

                displayText = "SUBJECT: [" + pso.subject.entitytype + "] " + pso.subject.token;
                childNode = tokentree.addObject(cat, new TreeItem(displayText, pso.subject.token, pso.subjectoffset, pso.subject.entitytype), false);

                String subtype = "";
                if (pso.predicatetype != null) {
                    subtype = pso.predicatetype;
                }

                displayText = "PREDICATE:" + subtype + ": " + pso.predicate;
                // This TreeItem takes the predicate's offset and length rather than a token
                // string.
                tokentree.addObject(childNode, new TreeItem(displayText, predicateoffset, predicatelength, "PSO"), false);
                displayText = "OBJECT:  [" + pso.object.entitytype + "] " + pso.object.token;
                tokentree.addObject(childNode, new TreeItem(displayText, pso.object.token, pso.objectoffset, pso.object.entitytype), false);

            }
            // The marker is added whenever the shown count equals the cap, so a list of exactly
            // 10000 items also gets it.
            if (numitems == maxsize) {
                childNode = tokentree.addObject(null, new TreeItem("MAX TREE DISPLAY LIMIT REACHED", 0, true), false);
                tokentree.addObject(childNode, new TreeItem("", 0, false), false);
            }

        } catch (Exception ex) {
            // An exception at any PSO stops the remaining ones; nodes already added stay in the
            // tree and the error is only logged.
            Logger.getLogger(LoadStaticAPItoTrees.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
