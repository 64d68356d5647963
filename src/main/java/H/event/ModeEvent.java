/*
 * Immutable event holding one int type that is fixed at construction.
 */
package H.event;

public class ModeEvent {
    private final int type;

    public ModeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
