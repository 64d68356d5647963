/*
 * Keeps a nesting level per Graphics2D, stored as a private rendering hint, so paired
 * raiseAntialiasing and lowerAntialiasing calls can nest. Each raise adds one and turns
 * antialiasing on when the level ends above zero. Each lower subtracts one and turns it off at
 * zero or below. Levels -8 to 7 come from a shared table and others are allocated. It also holds
 * public static scratch buffers.
 */
package app.iter;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

public final class AntialiasHints {
	public static float[] floatBuf2 = new float[2];
    public static float[] matrixBuf = new float[6];
    public static double[] doubleBuf = new double[2];
    public static Point2D scratchPoint = new Point2D.Double();
    public static AffineTransform scratchTransform = new AffineTransform();
    public static final double EPSILON = 1e-06; 
    private static final RenderingHints.Key HINT_KEY;
    private static final int LEVEL_OFFSET = 8;
    /**
     * Indexed by level + LEVEL_OFFSET, so slot 0 is level -8 and slot 15 is level 7.
     */
    private static final HintLevel[] LEVELS = new HintLevel[16];

    static {
        HINT_KEY = new HintKey();
        for (int i = 0; i < LEVELS.length; i++) {
            LEVELS[i] = new HintLevel(i - LEVEL_OFFSET);
        }
    }

    private AntialiasHints() {
    	// empty
    }

    public static void raiseAntialiasing(Graphics2D g) {
        HintLevel hint = (HintLevel) g.getRenderingHint(HINT_KEY);
        if (hint == null) {
            // A missing hint counts as level 0, so the first raise stores level 1.
            hint = LEVELS[LEVEL_OFFSET + 1];
            g.setRenderingHint(HINT_KEY, hint);
        } else {
            int index = hint.level + LEVEL_OFFSET + 1;
            // Raising level 7 gives index 16, which is past the table, so a new HintLevel(8) is
            // made.
            if (-1 < index && index < LEVELS.length) {
                hint = LEVELS[index];
            } else {
                hint = new HintLevel(hint.level + 1);
            }
            g.setRenderingHint(HINT_KEY, hint);
        }

        if (hint.level > 0) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        }
    }

    public static void lowerAntialiasing(Graphics2D g) {
        HintLevel hint = (HintLevel) g.getRenderingHint(HINT_KEY);
        if (hint == null) {
            hint = LEVELS[LEVEL_OFFSET - 1];
            g.setRenderingHint(HINT_KEY, hint);
        } else {
            int index = hint.level + LEVEL_OFFSET - 1;
            if (-1 < index && index < LEVELS.length) {
                hint = LEVELS[index];
            } else {
                hint = new HintLevel(hint.level - 1);
            }
            g.setRenderingHint(HINT_KEY, hint);
        }

        // Example: one raise then one lower on a fresh Graphics2D goes 0, 1, 0 and switches both
        // hints off, whatever they were before the raise.
        if (hint.level <= 0) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
        }
    }

    public static ThreadLocal getLocalBuffer() {
        return LocalBuffers.threadBuffer;
    }


}
