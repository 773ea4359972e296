/*
 * Sets up the process-wide application: onCreate starts Koin, takes an AppInitializer from a
 * synchronized lazy, and from its AdDependencies builds the AdSdkConfig that is stored on AdSdk.
 * Between those steps it installs the activity stack, loads two native libraries, plants the SDK's
 * Timber tree, initializes MMKV and the ad cache, and subscribes NetworkUtils to network changes.
 * Three init jobs then reach AdSdk's lifecycle scope in a fixed order, with the splash manager
 * registered between the second and third. The same AppInitializer finally becomes the default
 * uncaught-exception handler, and the class also supplies Coil's image loader.
 */
package com.zalvenor.kreplacement

import activitystack.ActivityStack
import adconfig.AdProviderLoader
import adconfig.ApkFilesRepository
import adconfig.ApplicationProxy
import adconfig.PermissionHandler
import adcore.AdSdk
import adcore.ConfigInitJob
import adcore.EarlyInitJob
import adcore.LateInitJob
import adsdk.AdSdkConfig
import adsdk.EventListener
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.e_2
import com.ralterix.android.ad.core.splash.SplashAdManager
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider
import com.tencent.mmkv.MMKV
import coil.ImageLoader
import coil.ImageLoaderFactory
import imageloading.AppImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.context.startKoin
import setup.AdDependencies
import setup.AppInitializer
import setup.SingletonFactory
import startup.KoinStarter
import util.AdLog
import util.NetworkUtils
import timber.log.Timber
import java.util.Stack

class App : Application(), ImageLoaderFactory, KoinComponent {

    /**
     * SYNCHRONIZED means the SingletonFactory runs at most once even if several threads read value
     * first; onCreate casts the result to AppInitializer, so the factory with selector 5 must
     * produce one.
     */
    val initializerLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory(this, 5))
    val moduleLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory(this, 6))

    /**
     * Coil asks the Application for this factory when it first needs its singleton loader, so the
     * loader is built on demand, not in onCreate.
     */
    override fun newImageLoader(): ImageLoader {
        return AppImageLoader.create()
    }

    override fun onCreate() {
        super.onCreate()
        // Koin may only be started once per process
        val koinStarter = KoinStarter(this, 1)
        // startKoin does the null check and the store under one lock, so a second start throws
        // and never replaces the running application.
        startKoin {
            koinStarter.invoke(this)
        }
        val initializer = initializerLazy.value as AppInitializer
        // The stack is built and registered only when none exists yet, so a second pass through
        // here never registers a second set of callbacks.
        if (ActivityStack.instance == null) {
            val activityStack = ActivityStack()
            activityStack.activities = Stack()
            activityStack.current = null
            ActivityStack.instance = activityStack
            registerActivityLifecycleCallbacks(activityStack)
        }
        val dependencies = initializer.dependenciesLazy.value as AdDependencies
        // Reading each value forces its lazy, so all five dependencies are created here, before
        // any SDK step below runs.
        val config = AdSdkConfig(
            dependencies.proxyLazy.value as ApplicationProxy,
            dependencies.providerLoaderLazy.value as AdProviderLoader,
            dependencies.eventListenerLazy.value as EventListener,
            dependencies.apkFilesLazy.value as ApkFilesRepository,
            dependencies.permissionLazy.value as PermissionHandler,
            dependencies.appInfo
        )
        AdSdk.context = applicationContext
        // loadLibrary throws UnsatisfiedLinkError when a library is missing, which aborts
        // onCreate; both are loaded before initLibrary runs.
        System.loadLibrary("msaoaidsec")
        System.loadLibrary("cpuinfo-libs")
        CpuDataNativeProvider.initLibrary()
        // Plants the SDK log tree
        val forest = Timber.Forest
        val tree = AdLog.tree
        // Mirrors Timber's own guard: the Forest forwards to every planted tree, so planting it
        // into itself would loop on each log call.
        if ((tree as Any) === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        Timber.plant(tree)
        AdLog.log("CJAdSdk.Init", "AdSdk init start.")
        AdSdk.config = config
        AdLog.log("CJAdSdk.Init", "init MMKV.")
        // MMKV must be initialized before any store is opened, so this call precedes
        // AdLocalCache.init and the init jobs.
        MMKV.initialize(this)
        AdLocalCache.init()
        AdLog.log("CJAdSdk.Init", "init NetworkUtils.")
        val networkUtils = NetworkUtils
        val connectivityManager = applicationContext.getSystemService("connectivity") as ConnectivityManager
        // A request with two transport types matches a network that has either one, so
        // NetworkUtils hears about both kinds as long as the capability is present.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(12).addTransportType(0)
                .addTransportType(1).build(),
            networkUtils
        )
        val scopeLazy = AdSdk.scopeLazy
        // The three jobs reach the same scope in this order; only ConfigInitJob is given this
        // application and the config built above.
        e_2.Z(scopeLazy.value as LifecycleCoroutineScope, null, null, EarlyInitJob(2, null), 3)
        e_2.Z(scopeLazy.value as LifecycleCoroutineScope, null, null, ConfigInitJob(this, config, null), 3)
        val manager: SplashAdManager = AdSdk.splashAdManager()
        registerActivityLifecycleCallbacks(manager)
        e_2.Z(scopeLazy.value as LifecycleCoroutineScope, null, null, LateInitJob(2, null), 3)
        // Cleared at the end of onCreate, right after the last job is handed over.
        AdSdk.initializing = false
        // Installed last, so a crash in an earlier step of onCreate still goes to the previous
        // default handler; AppInitializer must implement Thread.UncaughtExceptionHandler for this
        // call.
        Thread.setDefaultUncaughtExceptionHandler(initializer)
    }
}
