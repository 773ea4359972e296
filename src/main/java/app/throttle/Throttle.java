/*
 * Holds a ComponentScope built with 2 and an enabled flag fixed at true.
 */
package app.throttle;

import scope.ComponentScope;

public final class Throttle {
    public final ComponentScope limiter = new ComponentScope(2);

    public final boolean enabled = true;
}
