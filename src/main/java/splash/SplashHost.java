package splash;

/**
 * Marks the cold-start splash page (the launcher's base), so the splash step can tell a cold
 * launch from a hot one.
 */
public interface SplashHost {
}
