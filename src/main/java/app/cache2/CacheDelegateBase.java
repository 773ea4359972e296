package app.cache2;

import kotlin.properties.ReadWriteProperty;

/**
 * Member-less base; BoolCacheProperty extends it to act as a ReadWriteProperty.
 */
public abstract class CacheDelegateBase implements ReadWriteProperty{
}
