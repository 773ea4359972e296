package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The action run once a permission is granted. */
public interface GrantAction extends Function0<Unit> {
}
