/*
 * Integer state codes from 0 to 3: idle, active, hold and done.
 */
package app.iter;

public interface StateConstants {
    public static final int STATE_IDLE = 0;

    public static final int STATE_ACTIVE = 1;

    public static final int STATE_HOLD = 2;

    public static final int STATE_DONE = 3;
}
