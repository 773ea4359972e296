package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What a permission dialog's confirm button starts. */
public interface PermissionCallback extends Function0<Unit> {
}
