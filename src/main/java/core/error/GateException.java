/*
 * Unchecked exception, since it extends RuntimeException, with only a default constructor.
 */
package core.error;

public class GateException extends RuntimeException {
}
