package app.iter;

/**
 * A named set of routing parts, filled by RouterRegistry.
 */
class Profile {
    final String name;
    Wn sizer;
    Jv painter;
    rw transformer;
    jF measurer;
    wG scaler;
    JR pathCalculator;
    VM fileNode;
    Jf selector;
    ww marker;
    p renderer;
    J_ bendHandler;
    Jr pathRenderer;
    We tracker;
    d9 listener;
    rA cache;
    fF resolver;

    Profile(String name) {
        this.name = name;
    }
}
