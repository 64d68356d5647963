/*
 * Declares no methods; a Profile keeps one in its marker slot.
 */
package app.iter;

public interface Marker {
}
