/*
 * Checks how an Editor's listener reacts when its model gets a new PropertyStore. The Editor's own
 * shared value should move from the old store to the new one, while values it did not place should
 * stay where they are.
 */
package app.iter;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import H.graph.PropertyStore;

import org.junit.jupiter.api.Test;

class PropertyChangeHandlerTest {
    private final Context model = new Context();
    private final Object shared = new Object();

    @Test
    void theSharedValueMovesToTheNewStore() {
        new Editor(model, shared);
        PropertyStore old = model.getProperties();
        assertSame(shared, old.get(Editor.KEY));
        PropertyStore store = new PropertyStore();
        model.setProperties(store);
        // Moving the value means it is removed from the old store, not just copied.
        assertNull(old.get(Editor.KEY));
        assertSame(shared, store.get(Editor.KEY));
    }

    @Test
    void valuesThatAreNotTheEditorsStay() {
        Object other = new Object();
        model.getProperties().put(Editor.KEY, other);
        // The key is already taken, so the Editor leaves other in place instead of storing shared.
        new Editor(model, shared);
        PropertyStore old = model.getProperties();
        PropertyStore store = new PropertyStore();
        Object own = new Object();
        store.put(Editor.KEY, own);
        model.setProperties(store);
        assertSame(other, old.get(Editor.KEY));
        assertSame(own, store.get(Editor.KEY));
    }
}
