/*
 * Declares no methods; a Profile keeps one in its cache slot.
 */
package app.iter;

public interface Cache {
}
