/*
 * Declares no methods; tests expect registration to fail when no BendHandler is bound.
 */
package app.iter;

public interface BendHandler {
}
