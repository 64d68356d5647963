/*
 * Callback that receives the new current view; ViewSwitcher's listener implements it.
 */
package app.iter;

public interface ViewListener {
    public void currentViewChanged(View view);
}
