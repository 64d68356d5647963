/*
 * Declares no methods; a Profile keeps one in its tracker slot.
 */
package app.iter;

public interface Tracker {
}
