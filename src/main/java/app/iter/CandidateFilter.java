package app.iter;

import java.util.function.Predicate;

/**
 * Accepts the elements that count as relevant in the context.
 */
class CandidateFilter implements Predicate {
    private final EdgeIteratorFactory factory;
    private final Context context;

    CandidateFilter(EdgeIteratorFactory factory, Context context) {
        this.factory = factory;
        this.context = context;
    }

    public boolean test(Object obj) {
        return EdgeIteratorFactory.matchesVia(factory, obj, context);
    }
}
