package app.iter;

import java.awt.Graphics2D;

public interface Painter {

	/**
	 * Single method painting the edge list onto g.
	 */
	public void paint(EdgeList edges, Graphics2D g);
}
