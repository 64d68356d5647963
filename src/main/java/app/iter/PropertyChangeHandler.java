/*
 * When a property store is swapped, clears Editor.KEY from the old store if it still holds the
 * owner's shared value (same reference). It then puts that value into the model's properties if
 * findValue finds none there.
 */
package app.iter;

import H.graph.PropertyStore;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyChangeHandler implements PropertyChangeListener {
	private final Editor owner;

    PropertyChangeHandler(Editor owner) {
        this.owner = owner;
    }

    public void propertyChange(PropertyChangeEvent evt) {
    	PropertyStore old = (PropertyStore) evt.getOldValue();
        if (old != null && old.get(Editor.KEY) == Editor.getSharedValue(owner)) {
            old.clear(Editor.KEY);
        }

        if (Editor.findValue(owner.model.getProperties()) == null) {
            owner.model.getProperties().put(Editor.KEY, Editor.getSharedValue(owner));
        }
    }


}
