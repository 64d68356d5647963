/*
 * Callback for ModeEvents; ModeOwner's listener implements this interface.
 */
package H.event;

public interface ModeListener {
    public void onEvent(ModeEvent evt);
}
