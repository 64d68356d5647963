package app.iter;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of an edge, in the order added.
 */
public class EdgeList {
    final List entries = new ArrayList();

    public void add(Flagged entry) {
        entries.add(entry);
    }

    public int count() {
        return entries.size();
    }

    public Flagged get(int i) {
        return (Flagged) entries.get(i);
    }
}
