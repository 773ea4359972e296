/*
 * Size-bounded LRU cache with two modes chosen by constructor. Kind 0 weighs each CachedResource
 * by its own size and, on eviction, hands it to the owner's ResourceEngine recycler. Kind 1 holds
 * 500 units where every item counts 1, and each evicted PooledModelKey goes back to the shared
 * PooledModelKey queue.
 */
package app.cache;

import java.util.ArrayDeque;

import j1.SizedLruCache;
import r0.CachedResource;
import r0.ResourceEngine;

import app.mediation.bridge.KindDispatcher;
import v0.PooledModelKey;

public final class ResourceCache
        extends SizedLruCache {

    public final int kind;
    public Object owner;

    /**
     * Kind 0 leaves owner null, so evictions recycle nothing until owner is assigned.
     */
    public ResourceCache(long size) {
        super(size);
        kind = 0;
    }

    public ResourceCache(KindDispatcher dispatcher) {
        super(500L);
        kind = 1;
        owner = dispatcher;
    }

    /**
     * A null kind-0 item counts 1. Kind 1 weighs every item 1, so the 500L limit caps it at 500
     * entries.
     */
    @Override
    public final int getSize(final Object item) {
        switch (kind) {
            case 0:
                {
                    CachedResource resource = (CachedResource) item;
                    return resource != null
                            ? resource.getSize()
                            : 1;
                }
            default:
                return 1;
        }
    }

    @Override
    public final void onItemRemoved(final Object key,
                      final Object value) {
        switch (kind) {
            case 0:
                {
                    CachedResource oldValue = (CachedResource) value;
                    // owner is cast to RemovalListener and then to ResourceEngine, so an owner of
                    // another type throws ClassCastException.
                    RemovalListener listener = (RemovalListener) owner;
                    if (listener != null && oldValue != null) {
                        ((ResourceEngine) listener).recycler.recycle(oldValue, true);
                    }
                    return;
                }
            default:
                {
                    // kind 1 returns the removed key to the shared queue
                    PooledModelKey modelKey = (PooledModelKey) key;
                    ArrayDeque queue = PooledModelKey.queue;
                    // The queue is a static shared by all instances, so offers are made under its
                    // lock.
                    synchronized (queue) {
                        queue.offer(modelKey);
                        return;
                    }
                }
        }
    }

}
