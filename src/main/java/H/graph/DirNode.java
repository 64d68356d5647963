package H.graph;

/**
 * A node of the graph.
 */
public class DirNode {
}
