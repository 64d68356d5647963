/*
 * Declares no methods; a Profile keeps one in its resolver slot.
 */
package app.iter;

public interface Resolver {
}
