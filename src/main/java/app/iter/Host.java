/*
 * A Swing component that carries the Profile currently active on it. Its static part lazily
 * creates the single RouterRegistry and offers a by-name class loader. It also keeps one class
 * slot for each part kind a Profile holds.
 */
package app.iter;

import javax.swing.JComponent;

/**
 * The component that routing profiles are activated on. It holds the one RouterRegistry and the
 * classes that the registry loads by name.
 */
public class Host extends JComponent {
    /**
     * These class slots are static, so every Host shares them.
     */
    static Class sizerClass;
    static Class painterClass;
    static Class transformerClass;
    static Class measurerClass;
    static Class scalerClass;
    static Class pathCalculatorClass;
    static Class fileNodeClass;
    static Class selectorClass;
    static Class markerClass;
    static Class rendererClass;
    static Class bendHandlerClass;
    static Class pathRendererClass;
    static Class trackerClass;
    static Class listenerClass;
    static Class cacheClass;
    static Class resolverClass;

    private static RouterRegistry registry;

    /**
     * A field initializer runs in every constructor, so building a Host first creates the registry
     * if needed and then starts from its default profile.
     */
    private Profile profile = getRegistry().getDefaultProfile();

    static Class loadClass(String name) {
        try {
            // Class.forName also initializes the class. A missing class becomes an unchecked
            // NoClassDefFoundError carrying the same message, so callers need no catch.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static RouterRegistry getRegistry() {
        // The registry is created on the first call, and every later call returns that same
        // instance.
        if (registry == null) {
            registry = new RouterRegistry((AccessMarker) null);
        }
        return registry;
    }

    static Profile getProfile(Host host) {
        return host.profile;
    }

    static void setProfile(Host host, Profile profile) {
        host.profile = profile;
    }

    /**
     * Schedules a repaint of the component; tests override this method to record the calls.
     */
    public void refresh() {
        repaint();
    }
}
