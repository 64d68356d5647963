package H.graph;

/**
 * An edge of the graph, from its source node to its target node.
 */
public class FileNode {
    private final DirNode source;
    private final DirNode target;

    public FileNode(DirNode source, DirNode target) {
        this.source = source;
        this.target = target;
    }

    public DirNode getSource() {
        return source;
    }

    public DirNode getTarget() {
        return target;
    }
}
