package app.iter;

import java.util.Iterator;

/**
 * The entries of a node. With trace set, only the first entry is looked at for a flag.
 */
public class Settings extends EdgeList {
    public static boolean trace;

    public int size() {
        return count();
    }

    public Iterator iterator() {
        return entries.iterator();
    }
}
