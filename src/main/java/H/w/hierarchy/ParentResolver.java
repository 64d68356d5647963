package H.w.hierarchy;

import H.graph.DirNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Knows the parent of each node that has one.
 */
public class ParentResolver {
    private final Map parents = new HashMap();

    public void setParent(DirNode child, DirNode parent) {
        parents.put(child, parent);
    }

    /**
     * Returns null for a node without parent.
     */
    public DirNode resolveParent(DirNode child) {
        return (DirNode) parents.get(child);
    }
}
