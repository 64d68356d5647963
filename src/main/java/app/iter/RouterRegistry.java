/*
 * Keeps named Profiles, each a bundle of sixteen strategy slots filled from a map keyed by Class.
 * register builds and checks a Profile from such a map, lookup returns the slot matching a Class,
 * and activate installs a registered Profile on a Host, notifies its listener and refreshes the
 * host. buildBindings gives a starter map holding only the two required entries. Every Class key
 * is read lazily from a static Host field and loaded by name the first time that field is null.
 */
package app.iter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RouterRegistry {
	/**
	 * Has only a bend handler and path calculator, and is kept out of instances, so getNames,
	 * lookup and activate never see it.
	 */
	private final Profile defaultProfile = new Profile("DEFAULT");
    Map instances;
    Set instanceNames;

    private RouterRegistry() {
        defaultProfile.bendHandler = new DefaultBendHandler();
        defaultProfile.pathCalculator = new DefaultPathCalculator();
        instances = new HashMap();
        // A read-only live view: it follows later register and remove calls, but callers cannot
        // change the map through it.
        instanceNames = Collections.unmodifiableSet(instances.keySet());
    }

    /**
     * Returns a fresh map each call, so a caller can add bindings and pass it to register.
     * Registering it unchanged yields a Profile whose other fourteen slots are null.
     */
    public Map buildBindings() {
        Map map;

        map = new HashMap();
        // The first use loads the Class by name and caches it in Host; later calls reuse the
        // cached object.
        map.put(Host.bendHandlerClass == null ? Host.bendHandlerClass = Host.loadClass("app.iter.BendHandler") : Host.bendHandlerClass, new DefaultBendHandler());
        map.put(Host.pathCalculatorClass == null ? Host.pathCalculatorClass = Host.loadClass("app.iter.PathCalculator") : Host.pathCalculatorClass, new DefaultPathCalculator());

        return map;
    }

    public void register(String name, Map bindings) {
        Profile pfl;

        pfl = new Profile(name);
        // A binding missing from the map leaves its slot null, and a value of the wrong type
        // throws ClassCastException here.
        pfl.sizer = (Sizer) bindings.get(Host.sizerClass == null ? Host.sizerClass = Host.loadClass("app.iter.Sizer") : Host.sizerClass);
        pfl.painter = (Painter) bindings.get(Host.painterClass == null ? Host.painterClass = Host.loadClass("app.iter.Painter") : Host.painterClass);
        pfl.transformer = (Transformer) bindings.get(Host.transformerClass == null ? Host.transformerClass = Host.loadClass("app.iter.Transformer") : Host.transformerClass);
        pfl.measurer = (Measurer) bindings.get(Host.measurerClass == null ? Host.measurerClass = Host.loadClass("app.iter.Measurer") : Host.measurerClass);
        pfl.scaler = (Scaler) bindings.get(Host.scalerClass == null ? Host.scalerClass = Host.loadClass("app.iter.Scaler") : Host.scalerClass);
        pfl.pathCalculator = (PathCalculator) bindings.get(Host.pathCalculatorClass == null ? Host.pathCalculatorClass = Host.loadClass("app.iter.PathCalculator") : Host.pathCalculatorClass);
        pfl.fileNode = (VM) bindings.get(Host.fileNodeClass == null ? Host.fileNodeClass = Host.loadClass("app.iter.VM") : Host.fileNodeClass);
        pfl.selector = (Selector) bindings.get(Host.selectorClass == null ? Host.selectorClass = Host.loadClass("app.iter.Selector") : Host.selectorClass);
        pfl.marker = (Marker) bindings.get(Host.markerClass == null ? Host.markerClass = Host.loadClass("app.iter.Marker") : Host.markerClass);
        pfl.renderer = (Renderer) bindings.get(Host.rendererClass == null ? Host.rendererClass = Host.loadClass("app.iter.Renderer") : Host.rendererClass);
        pfl.bendHandler = (BendHandler) bindings.get(Host.bendHandlerClass == null ? Host.bendHandlerClass = Host.loadClass("app.iter.BendHandler") : Host.bendHandlerClass);
        pfl.pathRenderer = (PathRenderer) bindings.get(Host.pathRendererClass == null ? Host.pathRendererClass = Host.loadClass("app.iter.PathRenderer") : Host.pathRendererClass);
        pfl.tracker = (Tracker) bindings.get(Host.trackerClass == null ? Host.trackerClass = Host.loadClass("app.iter.Tracker") : Host.trackerClass);
        pfl.listener = (ActivationListener) bindings.get(Host.listenerClass == null ? Host.listenerClass = Host.loadClass("app.iter.ActivationListener") : Host.listenerClass);
        pfl.cache = (Cache) bindings.get(Host.cacheClass == null ? Host.cacheClass = Host.loadClass("app.iter.Cache") : Host.cacheClass);
        pfl.resolver = (Resolver) bindings.get(Host.resolverClass == null ? Host.resolverClass = Host.loadClass("app.iter.Resolver") : Host.resolverClass);

        // Only these two slots are required. The checks run before the put, so a failing call
        // leaves instances unchanged.
        if (pfl.pathCalculator == null) {
            throw new IllegalArgumentException("Need PathCalculator instance!");
        }

        if (pfl.bendHandler == null) {
            throw new IllegalArgumentException("Need BendHandler instance!");
        }

        // A repeated name replaces the earlier Profile; a Host that already holds the old one
        // keeps it.
        instances.put(name, pfl);
    }

    /**
     * Compares cls by identity, so a subclass or other type never matches. Returns null for an
     * unknown name, an unlisted class or an unbound slot.
     */
    public Object lookup(String name, Class cls) {
        Profile pfl;

        pfl = (Profile) instances.get(name);
        if (pfl == null) {
            return null;
        } else if (cls == (Host.sizerClass == null ? Host.sizerClass = Host.loadClass("app.iter.Sizer") : Host.sizerClass)) {
            return pfl.sizer;
        } else if (cls == (Host.painterClass == null ? Host.painterClass = Host.loadClass("app.iter.Painter") : Host.painterClass)) {
            return pfl.painter;
        } else if (cls == (Host.transformerClass == null ? Host.transformerClass = Host.loadClass("app.iter.Transformer") : Host.transformerClass)) {
            return pfl.transformer;
        } else if (cls == (Host.measurerClass == null ? Host.measurerClass = Host.loadClass("app.iter.Measurer") : Host.measurerClass)) {
            return pfl.measurer;
        } else if (cls == (Host.scalerClass == null ? Host.scalerClass = Host.loadClass("app.iter.Scaler") : Host.scalerClass)) {
            return pfl.scaler;
        } else if (cls == (Host.pathCalculatorClass == null ? Host.pathCalculatorClass = Host.loadClass("app.iter.PathCalculator") : Host.pathCalculatorClass)) {
            return pfl.pathCalculator;
        } else if (cls == (Host.fileNodeClass == null ? Host.fileNodeClass = Host.loadClass("app.iter.VM") : Host.fileNodeClass)) {
            return pfl.fileNode;
        } else if (cls == (Host.selectorClass == null ? Host.selectorClass = Host.loadClass("app.iter.Selector") : Host.selectorClass)) {
            return pfl.selector;
        } else if (cls == (Host.markerClass == null ? Host.markerClass = Host.loadClass("app.iter.Marker") : Host.markerClass)) {
            return pfl.marker;
        } else if (cls == (Host.rendererClass == null ? Host.rendererClass = Host.loadClass("app.iter.Renderer") : Host.rendererClass)) {
            return pfl.renderer;
        } else if (cls == (Host.bendHandlerClass == null ? Host.bendHandlerClass = Host.loadClass("app.iter.BendHandler") : Host.bendHandlerClass)) {
            return pfl.bendHandler;
        } else if (cls == (Host.pathRendererClass == null ? Host.pathRendererClass = Host.loadClass("app.iter.PathRenderer") : Host.pathRendererClass)) {
            return pfl.pathRenderer;
        } else if (cls == (Host.trackerClass == null ? Host.trackerClass = Host.loadClass("app.iter.Tracker") : Host.trackerClass)) {
            return pfl.tracker;
        } else if (cls == (Host.listenerClass == null ? Host.listenerClass = Host.loadClass("app.iter.ActivationListener") : Host.listenerClass)) {
            return pfl.listener;
        } else if (cls == (Host.cacheClass == null ? Host.cacheClass = Host.loadClass("app.iter.Cache") : Host.cacheClass)) {
            return pfl.cache;
        } else {
            // The sixteenth slot is folded into a conditional; any other Class falls through to
            // null.
            return cls == (Host.resolverClass == null ? Host.resolverClass = Host.loadClass("app.iter.Resolver") : Host.resolverClass) ? pfl.resolver : null;
        }
    }

    Profile getDefaultProfile() {
        return defaultProfile;
    }

    /**
     * Unknown names throw IllegalArgumentException without a message. Activating the Profile
     * already on the host does nothing: no listener call and no refresh.
     */
    public void activate(Host host, String name) {
        Profile profile = (Profile) instances.get(name);
        if (profile == null) {
        	throw new IllegalArgumentException();
        }
        if (Host.getProfile(host) != profile) {
        	Host.setProfile(host, profile);
            // Runs after setProfile, so the listener sees the new Profile on the host.
            if (Host.getProfile(host).listener != null) {
            	Host.getProfile(host).listener.activated(host);
            }

            host.refresh();
        }
    }

    public Set getNames() {
        return instanceNames;
    }

    public void remove(String name) {
        // Hosts that already activated the removed Profile keep using it.
        instances.remove(name);
    }

    /**
     * Package-visible constructor that ignores marker and delegates to the private one.
     */
    RouterRegistry(AccessMarker marker) {
        this();
    }
}
