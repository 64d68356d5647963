package app.iter;

import java.util.Iterator;

/**
 * Hands out the elements of a context; each call gives a fresh iterator.
 */
public interface EdgeSource {
    public Iterator iterateIncoming(Context context, int depth);

    public Iterator iterateOutgoing(Context context, int depth);
}
