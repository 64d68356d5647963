/*
 * Turns mode events into owner state: type 3 marks the owner's mode active, type 4 marks it
 * inactive, and any other type is ignored.
 */
package app.iter;

import H.event.ModeEvent;
import H.event.ModeListener;

class ModeEventListener implements ModeListener {
	private final ModeOwner owner;

    ModeEventListener(ModeOwner owner) {
        this.owner = owner;
    }

    public void onEvent(ModeEvent evt) {
        if (evt.getType() == 3) {
            ModeOwner.setModeActive(owner, true);
        } else if (evt.getType() == 4) {
            ModeOwner.setModeActive(owner, false);
        }
    }


}
