package app.iter;

/**
 * An entry of a node's Settings or an edge's EdgeList.
 */
public class Flagged {
    private final boolean set;
    private final boolean flagged;

    public Flagged(boolean set, boolean flagged) {
        this.set = set;
        this.flagged = flagged;
    }

    public boolean isSet() {
        return set;
    }

    public boolean isFlagged() {
        return flagged;
    }
}
