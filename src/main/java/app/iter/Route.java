/*
 * Empty class; PathRenderer.render receives one as its route argument.
 */
package app.iter;

public class Route {
}
