/*
 * An empty class with no fields, methods or explicit constructor.
 */
package app.iter;

public class ModelNode {
}
