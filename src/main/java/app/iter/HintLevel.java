/*
 * Wraps one fixed int level; HintKey accepts only this type or null.
 */
package app.iter;

class HintLevel {
    final int level;

    HintLevel(int level) {
        this.level = level;
    }
}
