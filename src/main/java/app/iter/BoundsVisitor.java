/*
 * Callback interface that receives Settings together with a Rectangle2D of bounds.
 */
package app.iter;

import java.awt.geom.Rectangle2D;

public interface BoundsVisitor {
    public void visitBounds(Settings set, Rectangle2D rect);
}
