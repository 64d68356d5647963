/*
 * Callback that takes an edge list, a route, a GeneralPath and bounds for rendering.
 */
package app.iter;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public interface PathRenderer {

	public void render(EdgeList edges, Route path, GeneralPath out, Rectangle2D bounds);
}
