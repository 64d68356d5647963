package app.iter;

import java.awt.RenderingHints;

/**
 * The rendering hint key under which AntialiasHints keeps its HintLevel.
 */
class HintKey extends RenderingHints.Key {

    HintKey() {
        super(0);
    }

    public boolean isCompatibleValue(Object val) {
        return val == null || val instanceof HintLevel;
    }
}
