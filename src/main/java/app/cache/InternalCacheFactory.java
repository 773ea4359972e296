package app.cache;

import i0.CacheDirConfig;

/** Create disk cache in the internal cache dir with the given name. */
public final class InternalCacheFactory extends DiskCacheFactory {

  /**
   * Adds nothing, so the directory and the 250 MiB limit come from DiskCacheFactory.
   */
  public InternalCacheFactory(
      CacheDirConfig config
  ) {
    super(config);
  }
}
