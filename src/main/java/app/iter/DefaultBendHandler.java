/*
 * Adds nothing to BendHandler; tests expect the default bindings to hold one.
 */
package app.iter;

public class DefaultBendHandler implements BendHandler {
}
