/*
 * Holds one package-wide ThreadLocal, so each thread sees its own value.
 */
package app.iter;

class LocalBuffers {
    static final ThreadLocal threadBuffer = new ThreadLocal();
}
