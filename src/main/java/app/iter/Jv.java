package app.iter;

import java.awt.Graphics2D;

public interface Jv {

	/**
	 * Single method painting edge list sg onto g.
	 */
	public void paint(EdgeList sg, Graphics2D g);
}
