/*
 * Wraps another EdgeSource, filters its edges by relevance to a Context, and hands them to an
 * ElementWalker with the caller's depth. For each direction it asks the delegate twice, builds a
 * CandidateFilter stream and a ViaFilter stream, and merges them in a CombinedIterator. A DirNode
 * is relevant if it is ignored, if its settings hold a flagged or set entry, or, with
 * followParents, if a resolved ancestor is relevant. A FileNode is relevant if it is ignored or
 * flagged, or if its source or target node is relevant.
 */
package app.iter;

import H.graph.DirNode;
import H.graph.FileNode;
import H.util.FilterIterator;
import H.w.hierarchy.ParentResolver;

import java.util.Iterator;

class EdgeIteratorFactory implements EdgeSource {
	private EdgeSource delegate;
    private boolean followParents;

    public EdgeIteratorFactory(EdgeSource delegate, boolean followParents) {
        this.delegate = delegate;
        this.followParents = followParents;
    }

    public Iterator iterateIncoming(Context context, int depth) {
        return iterate(context, depth, true);
    }

    public Iterator iterateOutgoing(Context context, int depth) {
        return iterate(context, depth, false);
    }

    private Iterator iterate(Context context, int depth, boolean incoming) {
    	FilterIterator candidates = new FilterIterator(edgesOf(context, incoming), new CandidateFilter(this, context));
        // A second delegate call gives this filter its own iterator, since the other filter
        // consumes the first one.
        FilterIterator other = new FilterIterator(edgesOf(context, incoming), new ViaFilter(this, context));
        return new ElementWalker(context, new CombinedIterator(other, candidates, incoming), depth, incoming);
    }

    private Iterator edgesOf(Context context, boolean incoming) {
        // The delegate is always queried at depth 3; the caller's depth goes only to
        // ElementWalker.
        return incoming ? delegate.iterateIncoming(context, 3) : delegate.iterateOutgoing(context, 3);
    }

    private boolean matchesCandidate(Object candidate, Context context) {
        if (candidate instanceof DirNode && isRelevantNode(context, (DirNode) candidate)) {
            return true;
        } else if (candidate instanceof FileNode && isRelevantModel(context, (FileNode) candidate)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isRelevantNode(Context context, DirNode node) {
        if (context.isIgnored(node) || hasFlaggedEdges(context, node) || hasMarkedEdges(context, node)) {
            return true;
        } else if (followParents) {
            ParentResolver resolver = context.getParentResolver();
            if (resolver != null) {
            	DirNode parent = resolver.resolveParent(node);
                if (parent != null) {
                    // Recurses up the parent chain until a node is relevant or no resolver or
                    // parent is found.
                    return isRelevantNode(context, parent);
                }
            }
        }
        return false;
    }

    private boolean isRelevantModel(Context context, FileNode model) {
        if (context.isIgnored(model) || hasFlaggedModels(context, model)) {
            return true;
        } else {
            return isRelevantNode(context, model.getSource()) || isRelevantNode(context, model.getTarget());
        }
    }

    private boolean hasMarkedEdges(Context context, DirNode node) {
        Settings set = context.settingsFor(node);
        if (set.size() > 0) {
            for (Iterator it = set.iterator(); it.hasNext();) {
                if (((Flagged) it.next()).isSet()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasFlaggedEdges(Context context, DirNode node) {
    	boolean quick = Settings.trace;
    	Settings attr = context.settingsFor(node);
        for (int i = 0; i < attr.count(); i++) {
            if (attr.get(i).isFlagged()) {
                return true;
            } else if (quick) {
            	// When Settings.trace is true, only the first entry is checked: entries
            	// [unflagged, flagged] give false, and true otherwise.
            	break;
            }
        }
        return false;
    }

    private boolean hasFlaggedModels(Context context, FileNode model) {
    	boolean quick = Settings.trace;
        EdgeList list = context.edgesFor(model);
        for (int i = 0; i < list.count(); i++) {
            if (list.get(i).isFlagged()) {
                return true;
            } else if (quick) {
            	break;
            }
        }
        return false;
    }

    /**
     * Static bridge that reaches the private matchesCandidate by taking the factory explicitly.
     */
    static boolean matchesVia(EdgeIteratorFactory instance, Object obj, Context context) {
        return instance.matchesCandidate(obj, context);
    }


}
