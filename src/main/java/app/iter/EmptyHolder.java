/*
 * Empty package-private class with no fields, methods or behavior.
 */
package app.iter;

class EmptyHolder {
}
