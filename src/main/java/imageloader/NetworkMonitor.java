/*
 * Tracks network connectivity and memory-trim callbacks for an ImageLoader that it holds only
 * weakly. Each memory callback first looks up the loader. Once the loader has been collected, the
 * monitor shuts itself down, unregistering from the context and stopping its network observer.
 */
package imageloader;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import app.ads.feed.LocalRewardAdLoader;
import network.ConnectivityNetworkObserver;
import network.NetworkObserver;
import network.NetworkObserverListener;

import loader.ImageLoader;

import memory.MemoryCaches;

import lang.Lazy;
import lang.Unit;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkMonitor implements ComponentCallbacks2, NetworkObserverListener {
    public final Context context;
    public volatile boolean connected;
    public final AtomicBoolean shutdownFlag;
    public final NetworkObserver networkObserver;
    public final WeakReference reference;

    public NetworkMonitor(ImageLoader imageLoader, Context context, boolean z8) {
        ConnectivityManager connectivityManager;
        this.context = context;
        // A weak reference, so this monitor does not keep the loader alive.
        this.reference = new WeakReference(imageLoader);
        NetworkObserver localRewardAdLoader = new LocalRewardAdLoader();
        // The connectivity-based observer is used only when monitoring is requested, a
        // ConnectivityManager exists and ACCESS_NETWORK_STATE is granted. Otherwise, or if its
        // construction throws, the LocalRewardAdLoader default stays.
        if (z8 && (connectivityManager = (ConnectivityManager) ContextCompat.getSystemService(context, ConnectivityManager.class)) != null && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                localRewardAdLoader = new ConnectivityNetworkObserver(connectivityManager, this);
            } catch (Exception unused) {
            }
        }
        this.networkObserver = localRewardAdLoader;
        // Initial connectivity is taken from whichever observer was chosen.
        this.connected = localRewardAdLoader.isConnected();
        this.shutdownFlag = new AtomicBoolean(false);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        if (this.reference.get() == null) {
            shutdown();
        }
    }

    @Override
    public void onLowMemory() {
        // Forwards level 80 to onTrimMemory, so low-memory signals take the same trimming path.
        onTrimMemory(80);
    }

    @Override
    public void onTrimMemory(int i3) {
        Unit unit;
        MemoryCaches memoryCaches;
        ImageLoader imageLoader = (ImageLoader) this.reference.get();
        if (imageLoader != null) {
            Lazy lazy = imageLoader.memoryCaches;
            if (lazy != null && (memoryCaches = (MemoryCaches) lazy.getValue()) != null) {
                // Trims the bitmap pool before the memory cache, each with the given level. If the
                // lazy is null or yields null, nothing is trimmed, but the monitor stays active.
                memoryCaches.bitmapPool.trimMemory(i3);
                memoryCaches.memoryCache.trimMemory(i3);
            }
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        if (unit == null) {
            shutdown();
        }
    }

    public void shutdown() {
        // getAndSet makes the body run at most once, even if several callbacks see the loader
        // gone.
        if (!this.shutdownFlag.getAndSet(true)) {
            this.context.unregisterComponentCallbacks(this);
            this.networkObserver.shutdown();
        }
    }
}
