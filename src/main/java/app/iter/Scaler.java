/*
 * Declares no methods; a Profile keeps one in its scaler slot.
 */
package app.iter;

public interface Scaler {
}
