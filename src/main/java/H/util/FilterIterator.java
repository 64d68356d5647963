/*
 * Filters another iterator lazily. hasNext pulls source elements until the predicate accepts one,
 * then holds that element. next returns the held element, and because it calls hasNext first, it
 * works without a prior hasNext call.
 */
package H.util;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

/**
 * Hands out, in order, only the elements of another iterator that the predicate accepts.
 */
public class FilterIterator implements Iterator {
    private final Iterator source;
    private final Predicate filter;
    private Object nextElement;
    /**
     * True while nextElement holds an accepted element that has not been returned yet; a flag is
     * used instead of a null check, so accepted nulls still work.
     */
    private boolean ready;

    public FilterIterator(Iterator source, Predicate filter) {
        this.source = source;
        this.filter = filter;
    }

    public boolean hasNext() {
        // Once ready is set, further hasNext calls take nothing more from the source.
        while (!ready && source.hasNext()) {
            Object candidate = source.next();
            if (filter.test(candidate)) {
                nextElement = candidate;
                ready = true;
            }
        }
        return ready;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object result = nextElement;
        // Dropping the reference means the iterator does not keep a returned element alive.
        nextElement = null;
        return result;
    }
}
