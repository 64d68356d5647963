/*
 * Checks that every view change updates the current view, but views are saved and shown only while
 * the switcher is active.
 */
package app.iter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class ViewChangeListenerTest {
    private final ViewSwitcher switcher = new ViewSwitcher();
    private final View first = new View();
    private final View second = new View();

    @Test
    void whileActiveSavesTheOldViewAndShowsTheNewOne() {
        switcher.setActive(true);
        switcher.getViewListener().currentViewChanged(first);
        switcher.getViewListener().currentViewChanged(second);
        // The first change had no previous view, so nothing was saved for it.
        assertEquals(List.of(first), switcher.getSavedViews());
        assertSame(second, switcher.getShownView());
    }

    @Test
    void whileInactiveOnlyTheCurrentViewChanges() {
        switcher.getViewListener().currentViewChanged(first);
        assertEquals(List.of(), switcher.getSavedViews());
        assertNull(switcher.getShownView());
        switcher.setActive(true);
        switcher.getViewListener().currentViewChanged(second);
        // The view recorded while inactive is saved when the next change arrives while active.
        assertEquals(List.of(first), switcher.getSavedViews());
    }
}
