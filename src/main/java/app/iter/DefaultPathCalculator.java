/*
 * Adds nothing to PathCalculator; tests expect the default bindings to hold one.
 */
package app.iter;

public class DefaultPathCalculator implements PathCalculator {
}
