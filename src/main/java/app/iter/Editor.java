package app.iter;

import H.graph.PropertyStore;

/**
 * Keeps a shared value in its model's PropertyStore under KEY, and moves it along when the model
 * gets a new store.
 */
public class Editor {
    public static final Object KEY = new Object();

    final Context model;
    private final Object sharedValue;

    public Editor(Context model, Object sharedValue) {
        this.model = model;
        this.sharedValue = sharedValue;
        if (findValue(model.getProperties()) == null) {
            model.getProperties().put(KEY, sharedValue);
        }
        model.addPropertyChangeListener(new PropertyChangeHandler(this));
    }

    static Object getSharedValue(Editor editor) {
        return editor.sharedValue;
    }

    static Object findValue(PropertyStore store) {
        return store.get(KEY);
    }
}
