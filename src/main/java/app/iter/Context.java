/*
 * Stores the graph's elements in insertion order, along with a set of ignored elements, Settings
 * per node and EdgeLists per edge created on first request, an optional ParentResolver, and a
 * replaceable PropertyStore. As an EdgeSource it returns the given context's elements unfiltered,
 * as added for outgoing and reversed for incoming. getEdgeSource wraps it in an
 * EdgeIteratorFactory for ordered views. Each swap of the store is broadcast to listeners such as
 * the Editor.
 */
package app.iter;

import H.graph.DirNode;
import H.graph.FileNode;
import H.graph.PropertyStore;
import H.w.hierarchy.ParentResolver;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The graph: its nodes and edges in the order added, which of them are ignored, their entries and
 * the parent resolver. As the base EdgeSource it hands out its elements in that order. It is also
 * the model of an Editor, holding the PropertyStore.
 */
public class Context implements EdgeSource {
    /**
     * Insertion order is kept, and add does no duplicate check, so an element added twice is
     * handed out twice.
     */
    private final List elements = new ArrayList();
    /**
     * Membership uses equals; DirNode and FileNode keep identity equals, so two edges with the
     * same ends are separate entries.
     */
    private final Set ignored = new HashSet();
    /**
     * One Settings per node and one EdgeList per edge, each created empty the first time it is
     * asked for.
     */
    private final Map settings = new HashMap();
    private final Map edges = new HashMap();
    /**
     * Events report this context as their source.
     */
    private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
    /**
     * Stays null until setParentResolver is called.
     */
    private ParentResolver parentResolver;
    private PropertyStore properties = new PropertyStore();

    public void add(Object element) {
        elements.add(element);
    }

    public void setIgnored(Object element, boolean ignore) {
        if (ignore) {
            ignored.add(element);
        } else {
            ignored.remove(element);
        }
    }

    public boolean isIgnored(Object element) {
        return ignored.contains(element);
    }

    public void setParentResolver(ParentResolver resolver) {
        parentResolver = resolver;
    }

    public ParentResolver getParentResolver() {
        return parentResolver;
    }

    public Settings settingsFor(DirNode node) {
        // The new Settings is stored, so entries added to the returned object are seen by later
        // calls.
        return (Settings) settings.computeIfAbsent(node, n -> new Settings());
    }

    public EdgeList edgesFor(FileNode edge) {
        return (EdgeList) edges.computeIfAbsent(edge, e -> new EdgeList());
    }

    /**
     * Reads the elements of the context passed in, not this one's. The iterator runs over the live
     * list, so adding elements while iterating makes it throw ConcurrentModificationException.
     */
    public Iterator iterateOutgoing(Context context, int depth) {
        return context.elements.iterator();
    }

    public Iterator iterateIncoming(Context context, int depth) {
        // Iterates a reversed copy, so elements added later do not affect an iterator already
        // handed out.
        List reversed = new ArrayList(context.elements);
        Collections.reverse(reversed);
        return reversed.iterator();
    }

    public EdgeSource getEdgeSource(boolean followParents) {
        // Each call builds a new factory over this context.
        return new EdgeIteratorFactory(this, followParents);
    }

    public PropertyStore getProperties() {
        return properties;
    }

    public void setProperties(PropertyStore store) {
        PropertyStore old = properties;
        properties = store;
        // PropertyChangeSupport skips the event only when old and new are equal and non-null.
        // PropertyStore keeps identity equals, so reinstalling the same store sends nothing, while
        // any other store always notifies listeners.
        changes.firePropertyChange("properties", old, store);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changes.addPropertyChangeListener(listener);
    }
}
