/*
 * Declares no methods; a Profile keeps one in its measurer slot.
 */
package app.iter;

public interface Measurer {
}
