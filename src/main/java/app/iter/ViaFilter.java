package app.iter;

import java.util.function.Predicate;

/**
 * Accepts the elements that CandidateFilter rejects.
 */
class ViaFilter implements Predicate {
    private final EdgeIteratorFactory factory;
    private final Context context;

    ViaFilter(EdgeIteratorFactory factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    public boolean test(Object obj) {
        return !EdgeIteratorFactory.matchesVia(factory, obj, context);
    }
}
