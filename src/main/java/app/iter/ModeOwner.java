package app.iter;

import H.event.ModeListener;

/**
 * Owns a mode that its ModeEventListener switches on and off.
 */
public class ModeOwner {
    private final ModeEventListener listener = new ModeEventListener(this);
    private boolean modeActive;

    public ModeListener getModeListener() {
        return listener;
    }

    public boolean isModeActive() {
        return modeActive;
    }

    static void setModeActive(ModeOwner owner, boolean active) {
        owner.modeActive = active;
    }
}
