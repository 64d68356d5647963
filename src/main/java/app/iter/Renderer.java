/*
 * Declares no methods; a Profile keeps one in its renderer slot.
 */
package app.iter;

public interface Renderer {
}
