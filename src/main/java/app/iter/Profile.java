/*
 * Keeps the profile name, fixed at construction, and one slot for each routing part, each null
 * until assigned. The slots are package-visible and not final, so code in this package can set
 * them after construction.
 */
package app.iter;

/**
 * A named set of routing parts, filled by RouterRegistry.
 */
class Profile {
    final String name;
    Sizer sizer;
    Painter painter;
    Transformer transformer;
    Measurer measurer;
    Scaler scaler;
    PathCalculator pathCalculator;
    VM fileNode;
    Selector selector;
    Marker marker;
    Renderer renderer;
    BendHandler bendHandler;
    PathRenderer pathRenderer;
    Tracker tracker;
    ActivationListener listener;
    Cache cache;
    Resolver resolver;

    Profile(String name) {
        this.name = name;
    }
}
