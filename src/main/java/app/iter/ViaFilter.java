package app.iter;

/**
 * Accepts the elements that CandidateFilter rejects.
 */
class ViaFilter extends CandidateFilter {

    ViaFilter(EdgeIteratorFactory factory, Context context) {
        super(factory, context);
    }

    public boolean test(Object obj) {
        return !super.test(obj);
    }
}
