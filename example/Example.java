/*
 * Shows two separate uses of the library. First it registers and activates a routing profile whose
 * listener prints the host's class name. Then it builds a context of three nodes and two edges,
 * ignores one node, and prints the element labels in outgoing order.
 */
import app.iter.ActivationListener;
import app.iter.Context;
import app.iter.Host;
import app.iter.RouterRegistry;

import H.graph.DirNode;
import H.graph.FileNode;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activates a routing profile on a host, then prints the outgoing order of a small graph.
 * Run after the build: java -cp target/classes example/Example.java
 */
public class Example {
    public static void main(String[] args) {
        RouterRegistry registry = Host.getRegistry();
        Map bindings = registry.buildBindings();
        // The cast gives the lambda its target type, because the raw map's values are plain
        // Object.
        bindings.put(ActivationListener.class, (ActivationListener) host -> System.out.println("activated on " + host.getClass().getSimpleName()));
        registry.register("orthogonal", bindings);
        // Activation passes the new Host to the listener, so the line printed names the Host
        // class.
        registry.activate(new Host(), "orthogonal");
        System.out.println("profiles: " + registry.getNames());

        // The insertion order here becomes the context's element order: a, b, c, then the two
        // edges.
        Map names = new LinkedHashMap();
        DirNode a = new DirNode();
        DirNode b = new DirNode();
        DirNode c = new DirNode();
        names.put(a, "a");
        names.put(b, "b");
        names.put(c, "c");
        names.put(new FileNode(a, b), "a->b");
        names.put(new FileNode(b, c), "b->c");
        Context context = new Context();
        names.keySet().forEach(context::add);
        // Per EdgeIteratorFactoryTest, outgoing order puts elements that count as relevant, such
        // as an ignored node, after the others.
        context.setIgnored(a, true);

        StringBuilder order = new StringBuilder("outgoing:");
        // Depth is 3 and parents are not followed; each element handed out is mapped back to its
        // label through names.
        for (Iterator it = context.getEdgeSource(false).iterateOutgoing(context, 3); it.hasNext();) {
            order.append(' ').append(names.get(it.next()));
        }
        System.out.println(order);
    }
}
