package app.cache2;

import delegates.PropertyDelegate;

/**
 * Member-less base; BoolCacheProperty extends it to act as a PropertyDelegate.
 */
public abstract class CacheDelegateBase implements PropertyDelegate{
}
