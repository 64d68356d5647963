/*
 * Declares no methods; tests expect registration to fail when no PathCalculator is bound.
 */
package app.iter;

public interface PathCalculator {
}
