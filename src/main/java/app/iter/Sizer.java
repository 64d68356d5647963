/*
 * Declares no methods; a Profile keeps one in its sizer slot.
 */
package app.iter;

public interface Sizer {
}
