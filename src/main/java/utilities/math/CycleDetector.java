/*
 * Decides whether a directed graph has a cycle by repeatedly removing nodes whose in-degree is
 * zero. Row i of the matrix is the set of nodes with an edge into i, so its cardinality is i's
 * in-degree. The children of v are the rows containing v, and any node never freed lies on a
 * cycle.
 */
package utilities.math;

import java.util.Stack;

import utilities.bitsets.IntBitSet;

public class CycleDetector {

    public static boolean hasCycle(IntBitSet[] adjacencyMatrix) {
        // Counts nodes not yet freed; a non-zero value at the end means a cycle.
        int remainingSources = adjacencyMatrix.length;
        Stack<Integer> sources = new Stack<>();

        byte[] indegree = new byte[adjacencyMatrix.length];

        for (int i = 0; i < adjacencyMatrix.length; i++) {
            indegree[i] = (byte) adjacencyMatrix[i].cardinality();
            if (indegree[i] == 0) {
                sources.add(i);
                remainingSources--;
            }
        }

        while (!sources.isEmpty()) {
            byte n = sources.pop().byteValue();
            IntBitSet children = getChildren(adjacencyMatrix, n);
            for (int i = 0; i < children.length(); i++) {
                if (children.get(i)) {
                    // Each freed parent removes one incoming edge from its children.
                    indegree[i]--;
                    if (indegree[i] == 0) {
                        sources.add(i);
                        remainingSources--;
                    }
                }
            }
        }
        return remainingSources != 0;
    }

    private static IntBitSet getChildren(IntBitSet[] adjacencyMatrix, byte variable) {
        IntBitSet children = new IntBitSet();
        for (int i = 0; i < adjacencyMatrix.length; i++) {
            // Self-edges are skipped here but counted in the in-degree, so a node listing itself
            // never reaches zero and is reported as a cycle.
            if (i != variable && adjacencyMatrix[i].get(variable)) {
                children.set(i);
            }
        }
        return children;
    }
}
