package com.rallavo.docview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The graph drawn by GraphPanel: entities as named, typed nodes and triples as edges labelled with
 * their predicate. It is static and shared; LoadFromStaticAPI fills it while the panel is stopped,
 * and the panel's layout thread and paint read it. Every access, including reading the lists and
 * moving the nodes, is synchronized on NodesEdges.class.
 */
class NodesEdges {

    /** One entity. x and y are layout coordinates around the first node; fx and fy the force. */
    static class Node {

        final String name;
        final String type;
        double x, y, fx, fy;

        Node(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }

    /** One subject-to-object link. Other predicates between the same two nodes join the label. */
    static class Edge {

        final Node from, to;
        String label;

        Edge(Node from, Node to, String label) {
            this.from = from;
            this.to = to;
            this.label = label;
        }
    }

    static final ArrayList<Node> nodes = new ArrayList<Node>();
    static final ArrayList<Edge> edges = new ArrayList<Edge>();
    private static final Map<String, Node> byname = new HashMap<String, Node>();

    NodesEdges() {
    }

    static synchronized void reset() {
        nodes.clear();
        edges.clear();
        byname.clear();
    }

    /** Capacity hint: n triples give at most 2n+1 nodes and n edges. */
    static synchronized void setPossibleNodes(int n) {
        nodes.ensureCapacity(2 * n + 1);
        edges.ensureCapacity(n);
    }

    /** Returns the node called name, adding it at a random spot near the first node if new. */
    static synchronized Node addNode(String name, String entitytype) {
        Node node = byname.get(name);
        if (node == null) {
            node = new Node(name, entitytype);
            node.x = 200 * Math.random() - 100;
            node.y = 200 * Math.random() - 100;
            nodes.add(node);
            byname.put(name, node);
        }
        return node;
    }

    static synchronized void parseRDF(String predicate, String subject, String subjectType, String object, String objectType) {
        Node from = addNode(subject, subjectType);
        Node to = addNode(object, objectType);
        for (Edge edge : edges) {
            if (edge.from == from && edge.to == to) {
                if (!(", " + edge.label + ", ").contains(", " + predicate + ", ")) {
                    edge.label += ", " + predicate;
                }
                return;
            }
        }
        edges.add(new Edge(from, to, predicate));
    }
}
