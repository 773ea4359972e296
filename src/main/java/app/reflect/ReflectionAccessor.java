package app.reflect;

import com.google.gson.internal.g_2;

import java.lang.reflect.AccessibleObject;

/**
 * Reflection accessor that accounts for differences between JVM versions.
 */
public abstract class ReflectionAccessor {
  /**
   * Picked once, when the class loads: the legacy accessor when g_2.a is below 9, otherwise the
   * modern one.
   */
  public static final ReflectionAccessor instance =
      g_2.a < 9 ? new LegacyReflectionAccessor() : new ModernReflectionAccessor();

  public abstract void makeAccessible(AccessibleObject ao);
}
