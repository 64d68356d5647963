package app.iter;

public interface ActivationListener {

	/**
	 * Called by RouterRegistry.activate once the profile is set on the host.
	 */
	public void activated(Host host);
}
