package app.iter;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Hands out the first iterator's elements, then the second's; the other way round when reverse.
 */
class CombinedIterator implements Iterator {
    private final Iterator head;
    private final Iterator tail;

    CombinedIterator(Iterator first, Iterator second, boolean reverse) {
        head = reverse ? second : first;
        tail = reverse ? first : second;
    }

    public boolean hasNext() {
        return head.hasNext() || tail.hasNext();
    }

    public Object next() {
        if (head.hasNext()) {
            return head.next();
        } else if (tail.hasNext()) {
            return tail.next();
        }
        throw new NoSuchElementException();
    }
}
