/*
 * Declares no methods; a Profile keeps one in its transformer slot.
 */
package app.iter;

public interface Transformer {
}
