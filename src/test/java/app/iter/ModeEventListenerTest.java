/*
 * Checks that a ModeOwner's listener turns the mode on for event type 3, off for type 4, and
 * leaves it unchanged for other types such as 5.
 */
package app.iter;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import H.event.ModeEvent;
import H.event.ModeListener;

import org.junit.jupiter.api.Test;

class ModeEventListenerTest {

    @Test
    void typeThreeTurnsTheModeOnTypeFourOffOthersNothing() {
        ModeOwner owner = new ModeOwner();
        ModeListener listener = owner.getModeListener();
        listener.onEvent(new ModeEvent(3));
        assertTrue(owner.isModeActive());
        listener.onEvent(new ModeEvent(5));
        assertTrue(owner.isModeActive());
        listener.onEvent(new ModeEvent(4));
        assertFalse(owner.isModeActive());
    }
}
