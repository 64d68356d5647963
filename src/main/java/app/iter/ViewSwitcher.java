/*
 * Holds the current view, the views saved on leaving them and the last view shown, all gated by an
 * active flag. The ViewChangeListener it builds with itself receives the view changes and works
 * through the static accessors, saveView and show. Callers read the results through the two
 * getters.
 */
package app.iter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the current view through its ViewChangeListener; while active it saves the views it
 * leaves and shows the new ones.
 */
public class ViewSwitcher {
    private final ViewChangeListener listener = new ViewChangeListener(this);
    private final List savedViews = new ArrayList();
    private boolean active;
    private View currentView;
    private View shownView;

    public ViewListener getViewListener() {
        return listener;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    static boolean isActive(ViewSwitcher switcher) {
        return switcher.active;
    }

    static View getCurrentView(ViewSwitcher switcher) {
        return switcher.currentView;
    }

    static void setCurrentView(ViewSwitcher switcher, View view) {
        switcher.currentView = view;
    }

    /**
     * A null view is skipped, so the change from no view to the first one saves nothing.
     */
    void saveView(View view) {
        if (view != null) {
            savedViews.add(view);
        }
    }

    void show(View view) {
        shownView = view;
    }

    /**
     * Returns the internal list itself, so callers also see views saved later.
     */
    public List getSavedViews() {
        return savedViews;
    }

    public View getShownView() {
        return shownView;
    }
}
