package app.iter;

import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;

public interface Jr {

	/**
	 * Single method taking an edge list, a route, an output path and bounds.
	 */
	public void render(EdgeList sg, Route path, GeneralPath out, Rectangle2D bounds);
}
