/*
 * Empty class; ViewSwitcher stores, saves and shows instances by reference.
 */
package app.iter;

public class View {
}
