/*
 * Checks that AntialiasHints counts nested raise and lower calls on one Graphics2D. Shape and text
 * antialiasing should both be on while the count is above zero and off at zero or below.
 */
package app.iter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class AntialiasHintsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh 4 by 4 image context
     * whose count starts at zero.
     */
    private final Graphics2D g = new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB).createGraphics();

    private void assertAntialiasing(boolean on) {
        assertEquals(on ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF,
                g.getRenderingHint(RenderingHints.KEY_ANTIALIASING));
        assertEquals(on ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF,
                g.getRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING));
    }

    @Test
    void raiseSwitchesOnAndLowerBackToLevelZeroSwitchesOff() {
        AntialiasHints.raiseAntialiasing(g);
        assertAntialiasing(true);
        AntialiasHints.lowerAntialiasing(g);
        assertAntialiasing(false);
    }

    @Test
    void raiseTwiceLowerOnceKeepsItOn() {
        AntialiasHints.raiseAntialiasing(g);
        AntialiasHints.raiseAntialiasing(g);
        AntialiasHints.lowerAntialiasing(g);
        assertAntialiasing(true);
    }

    @Test
    void levelsOutsideTheCacheStillCount() {
        // Nine raises and then one lower leave level 8, still on. Seventeen more lowers reach
        // minus 9, and one raise gives minus 8, which is still off.
        for (int i = 0; i < 9; i++) {
            AntialiasHints.raiseAntialiasing(g);
        }
        AntialiasHints.lowerAntialiasing(g);
        assertAntialiasing(true);
        for (int i = 0; i < 17; i++) {
            AntialiasHints.lowerAntialiasing(g);
        }
        AntialiasHints.raiseAntialiasing(g);
        assertAntialiasing(false);
    }
}
