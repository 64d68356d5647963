/*
 * Checks the order in which EdgeIteratorFactory hands out a context of five elements. Unmarked
 * elements keep insertion order outgoing and the reverse incoming. Elements that count as
 * relevant, through being ignored, having set or flagged entries, or having a followed parent,
 * come after the rest outgoing and before it incoming. It also covers the trace switch and how
 * incoming adds entries up to depth items.
 */
package app.iter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import H.graph.DirNode;
import H.graph.FileNode;
import H.w.hierarchy.ParentResolver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class EdgeIteratorFactoryTest {
    private final DirNode a = new DirNode();
    private final DirNode b = new DirNode();
    private final DirNode c = new DirNode();
    private final FileNode ab = new FileNode(a, b);
    private final FileNode bc = new FileNode(b, c);
    private final Context context = new Context();

    /**
     * JUnit creates a new instance for each test, so every test starts from a fresh context
     * holding a, b, c, ab, bc in that order.
     */
    EdgeIteratorFactoryTest() {
        for (Object element : List.of(a, b, c, ab, bc)) {
            context.add(element);
        }
    }

    private static List list(Iterator it) {
        List out = new ArrayList();
        it.forEachRemaining(out::add);
        return out;
    }

    private List outgoing(boolean followParents) {
        return list(context.getEdgeSource(followParents).iterateOutgoing(context, 3));
    }

    private List incoming() {
        return list(context.getEdgeSource(false).iterateIncoming(context, 3));
    }

    @Test
    void handsOutEveryElementOnceInOrder() {
        assertEquals(List.of(a, b, c, ab, bc), outgoing(false));
        assertEquals(List.of(bc, ab, c, b, a), incoming());
    }

    @Test
    void relevantElementsComeLastOutgoingAndFirstIncoming() {
        context.setIgnored(b, true);
        // Ignoring b also pulls ab and bc into the later group, leaving only a and c first.
        assertEquals(List.of(a, c, b, ab, bc), outgoing(false));
        assertEquals(List.of(bc, ab, b, c, a), incoming());
    }

    @Test
    void flaggedOrSetEntriesMakeAnElementCount() {
        context.settingsFor(a).add(new Flagged(true, false));
        context.edgesFor(bc).add(new Flagged(false, true));
        // a's set entry and bc's flagged entry leave only b and c in the first group.
        assertEquals(List.of(b, c, a, ab, bc), outgoing(false));

        Context other = new Context();
        other.add(ab);
        other.add(a);
        other.edgesFor(ab).add(new Flagged(true, false));
        // Here ab is added before a, and that order is expected to stay.
        assertEquals(List.of(ab, a), list(other.getEdgeSource(false).iterateOutgoing(other, 3)));
    }

    @Test
    void traceLooksOnlyAtTheFirstEntryForAFlag() {
        context.settingsFor(a).add(new Flagged(false, false));
        context.settingsFor(a).add(new Flagged(false, true));
        context.settingsFor(c).add(new Flagged(false, false));
        context.settingsFor(c).add(new Flagged(true, false));
        Settings.trace = true;
        try {
            // With trace on, a's flag in its second entry is not seen, but c's set second entry
            // still counts, so c and bc go last.
            assertEquals(List.of(a, b, ab, c, bc), outgoing(false));
        } finally {
            // trace is static, so it is reset even when the assertion fails, keeping other tests
            // unaffected.
            Settings.trace = false;
        }
        assertEquals(List.of(b, a, c, ab, bc), outgoing(false));
    }

    @Test
    void parentsCountOnlyWhenFollowed() {
        ParentResolver resolver = new ParentResolver();
        resolver.setParent(c, b);
        context.setParentResolver(resolver);
        context.setIgnored(b, true);
        assertEquals(List.of(a, c, b, ab, bc), outgoing(false));
        // When parents are followed, c counts through its ignored parent b, so only a stays ahead
        // and the order matches insertion.
        assertEquals(List.of(a, b, c, ab, bc), outgoing(true));
    }

    @Test
    void incomingEntersEachElementUpToDepthItems() {
        Flagged first = new Flagged(false, false);
        Flagged second = new Flagged(false, false);
        context.edgesFor(bc).add(first);
        context.edgesFor(bc).add(second);
        context.edgesFor(bc).add(new Flagged(false, false));
        context.settingsFor(c).add(first);
        // Depth 3 caps each entered item at three buffered items: bc plus first and second, then c
        // plus first. Outgoing adds no entries.
        assertEquals(List.of(bc, first, second, ab, c, first, b, a), incoming());
        assertEquals(List.of(a, b, c, ab, bc), outgoing(false));
    }
}
