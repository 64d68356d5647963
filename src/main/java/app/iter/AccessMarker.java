package app.iter;

/**
 * Marks the package constructor of RouterRegistry.
 */
class AccessMarker {
}
