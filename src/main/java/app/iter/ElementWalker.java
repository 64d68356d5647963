/*
 * Pulls nodes from an iterator and passes each file or directory node to an enter method when
 * recursive is set, or a visit method otherwise, until the inherited items buffer is non-empty.
 */
package app.iter;

import H.graph.DirNode;
import H.graph.FileNode;

import java.util.Iterator;

final class ElementWalker extends Buffer {

    private final Iterator iterator;
    private final boolean recursive;

	ElementWalker(Context context, Iterator iterator, int maxBufferSize, boolean recursive) {
        super(context, maxBufferSize);
        this.iterator = iterator;
        this.recursive = recursive;
	}

	@Override
	void fill() {
		// Stops as soon as items holds anything or the iterator is exhausted, so items may still
		// be empty on return; nodes that are neither FileNode nor DirNode are skipped.
		while (items.isEmpty() && iterator.hasNext()) {
			Object node = iterator.next();
			if (node instanceof FileNode) {
				if (recursive) {
					enterFile((FileNode) node);
				} else {
					visitFile((FileNode) node);
				}
			} else if (node instanceof DirNode) {
				if (recursive) {
					enterDir((DirNode) node);
				} else {
					visitDir((DirNode) node);
				}
			}
		}
	}

}
