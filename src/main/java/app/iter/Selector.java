/*
 * Declares no methods; a Profile keeps one in its selector slot.
 */
package app.iter;

public interface Selector {
}
