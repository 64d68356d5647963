/*
 * Declares no methods; a Profile keeps one in its fileNode slot.
 */
package app.iter;

public interface VM {
}
