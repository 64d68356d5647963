/*
 * Exercises the shared RouterRegistry: registering default bindings, looking parts up by
 * interface, removing a profile, activating it on a host, and rejecting incomplete or mistyped
 * bindings. Each test registers under its own name and removes it in finally, because the registry
 * is one static instance kept by Host across tests.
 */
package app.iter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RouterRegistryTest {
    private final RouterRegistry registry = Host.getRegistry();

    @Test
    void registersLooksUpAndRemovesAProfile() {
        Map bindings = registry.buildBindings();
        registry.register("straight", bindings);
        try {
            // buildBindings is expected to supply default instances, and lookup should return
            // those same objects.
            assertInstanceOf(DefaultBendHandler.class, bindings.get(BendHandler.class));
            assertInstanceOf(DefaultPathCalculator.class, bindings.get(PathCalculator.class));
            assertSame(bindings.get(BendHandler.class), registry.lookup("straight", BendHandler.class));
            assertSame(bindings.get(PathCalculator.class), registry.lookup("straight", PathCalculator.class));
            // A type missing from the bindings looks up as null rather than throwing.
            assertNull(registry.lookup("straight", Painter.class));
            assertTrue(registry.getNames().contains("straight"));
        } finally {
            registry.remove("straight");
        }
        assertFalse(registry.getNames().contains("straight"));
        assertNull(registry.lookup("straight", BendHandler.class));
    }

    @Test
    void activateSetsTheProfileCallsItsListenerThenRefreshesOnce() {
        List calls = new ArrayList();
        // Overriding refresh records each call instead of scheduling a repaint.
        Host host = new Host() {
            public void refresh() {
                calls.add("refresh");
            }
        };
        Map bindings = registry.buildBindings();
        bindings.put(ActivationListener.class, (ActivationListener) h -> calls.add(h == host ? "activated" : "other host"));
        registry.register("active", bindings);
        try {
            registry.activate(host, "active");
            registry.activate(host, "active");
            // The listener gets this host before the single refresh, and activating the already
            // active profile again adds no further calls.
            assertEquals(List.of("activated", "refresh"), calls);
            // An unregistered profile name is rejected with IllegalArgumentException.
            assertThrows(IllegalArgumentException.class, () -> registry.activate(host, "unknown"));
        } finally {
            registry.remove("active");
        }
    }

    @Test
    void registerRejectsMissingOrWrongBindingsAndStoresNothing() {
        Map noPath = registry.buildBindings();
        noPath.remove(PathCalculator.class);
        assertThrows(IllegalArgumentException.class, () -> registry.register("bad", noPath));
        Map noBend = registry.buildBindings();
        noBend.remove(BendHandler.class);
        assertThrows(IllegalArgumentException.class, () -> registry.register("bad", noBend));
        Map wrongType = registry.buildBindings();
        wrongType.put(Painter.class, new Object());
        // A value of the wrong type under a key fails with ClassCastException instead.
        assertThrows(ClassCastException.class, () -> registry.register("bad", wrongType));
        // None of the three failed registrations may leave a profile named bad behind.
        assertFalse(registry.getNames().contains("bad"));
    }
}
