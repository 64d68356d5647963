package app.iter;

import H.graph.DirNode;
import H.graph.FileNode;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * Hands out the items that fill() puts into the buffer. Entering an element adds the element and
 * then its entries while fewer than maxBufferSize items are buffered; visiting adds the element
 * alone.
 */
abstract class Buffer implements Iterator {
    final Context context;
    final int maxBufferSize;
    final LinkedList items = new LinkedList();

    Buffer(Context context, int maxBufferSize) {
        this.context = context;
        this.maxBufferSize = maxBufferSize;
    }

    abstract void fill();

    public boolean hasNext() {
        if (items.isEmpty()) {
            fill();
        }
        return !items.isEmpty();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.removeFirst();
    }

    void visitDir(DirNode node) {
        items.add(node);
    }

    void visitFile(FileNode edge) {
        items.add(edge);
    }

    void enterDir(DirNode node) {
        items.add(node);
        addEntries(context.settingsFor(node));
    }

    void enterFile(FileNode edge) {
        items.add(edge);
        addEntries(context.edgesFor(edge));
    }

    private void addEntries(EdgeList entries) {
        for (int i = 0; i < entries.count() && items.size() < maxBufferSize; i++) {
            items.add(entries.get(i));
        }
    }
}
