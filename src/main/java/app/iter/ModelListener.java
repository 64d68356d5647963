/*
 * Callback interface for node insertions, removals and updates, plus a reset notification.
 */
package app.iter;

public interface ModelListener {
    public void nodeInserted(ModelNode node);
    public void nodeRemoved(ModelNode node);
    public void nodeUpdated(ModelNode node);
    public void reset();
}
