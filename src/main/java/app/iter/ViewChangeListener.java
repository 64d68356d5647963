/*
 * On each view change, an active switcher saves its current view and shows the new one. The new
 * view becomes current even when the switcher is inactive.
 */
package app.iter;

class ViewChangeListener implements ViewListener {
    private final ViewSwitcher switcher;

    ViewChangeListener(ViewSwitcher switcher) {
        this.switcher = switcher;
    }

    public void currentViewChanged(View view) {
        if (ViewSwitcher.isActive(switcher)) {
            switcher.saveView(ViewSwitcher.getCurrentView(switcher));
            switcher.show(view);
        }
        ViewSwitcher.setCurrentView(switcher, view);
    }


}
