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
import f4.s_2
import g.j_2
import h0.i_2
import imageloading.AppImageLoader
import r8.a_2
import setup.AdDependencies
import setup.AppInitializer
import setup.SingletonFactory
import startup.KoinStarter
import util.AdLog
import util.NetworkUtils
import java.util.Stack

class App : Application(), j_2, a_2 {

    /**
     * Synchronized, so one instance is built even if two threads read a value first.
     * initializerLazy is first read in onCreate, after Koin has started.
     */
    val initializerLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory(this, 5))
    val moduleLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, SingletonFactory(this, 6))

    override fun k(): i_2 {
        return AppImageLoader.create()
    }

    override fun onCreate() {
        super.onCreate()
        // Koin may only be started once per process
        val koinStarter = KoinStarter(this, 1)
        // The null check and the store to s8.a_2.b sit under one lock, so a second start throws
        // and never replaces the running application.
        synchronized(s8.a_2.a) {
            val koinApplication = q8.a_2()
            if (s8.a_2.b != null) {
                throw v2.o_2("A Koin Application has already been started", 3)
            }
            s8.a_2.b = koinApplication.a
            koinStarter.invoke(koinApplication)
            koinApplication.a.b()
        }
        val initializer = initializerLazy.value as AppInitializer
        if (ActivityStack.instance == null) {
            val activityStack = ActivityStack()
            activityStack.activities = Stack()
            activityStack.current = null
            ActivityStack.instance = activityStack
            registerActivityLifecycleCallbacks(activityStack)
        }
        val dependencies = initializer.dependenciesLazy.value as AdDependencies
        val config = AdSdkConfig(
            dependencies.proxyLazy.value as ApplicationProxy,
            dependencies.providerLoaderLazy.value as AdProviderLoader,
            dependencies.eventListenerLazy.value as EventListener,
            dependencies.apkFilesLazy.value as ApkFilesRepository,
            dependencies.permissionLazy.value as PermissionHandler,
            dependencies.appInfo
        )
        AdSdk.context = applicationContext
        // loadLibrary throws UnsatisfiedLinkError if a library is missing, which aborts onCreate
        // before the SDK config is set.
        System.loadLibrary("msaoaidsec")
        System.loadLibrary("cpuinfo-libs")
        CpuDataNativeProvider.initLibrary()
        // Plants the SDK log tree
        val forest = s_2.a
        val tree = AdLog.tree
        // The comparison is by identity, so only the forest object itself is refused.
        if ((tree as Any) === forest) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }
        val trees = s_2.b
        synchronized(trees) {
            trees.add(tree)
            // c is replaced with a new array after every add, so an array read earlier is never
            // changed.
            s_2.c = trees.toTypedArray()
        }
        AdLog.log("CJAdSdk.Init", "AdSdk init start.")
        // The config is stored only after the log tree is planted.
        AdSdk.config = config
        AdLog.log("CJAdSdk.Init", "init MMKV.")
        MMKV.n(this)
        AdLocalCache.INSTANCE.init()
        AdLog.log("CJAdSdk.Init", "init NetworkUtils.")
        val networkUtils = NetworkUtils
        val connectivityManager = applicationContext.getSystemService("connectivity") as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(12).addTransportType(0)
                .addTransportType(1).build(),
            networkUtils
        )
        val scopeLazy = AdSdk.scopeLazy
        e_2.Z(scopeLazy.value as LifecycleCoroutineScope, null, null, EarlyInitJob(2, null), 3)
        e_2.Z(scopeLazy.value as LifecycleCoroutineScope, null, null, ConfigInitJob(this, config, null), 3)
        val manager: SplashAdManager = AdSdk.splashAdManager()
        registerActivityLifecycleCallbacks(manager)
        e_2.Z(scopeLazy.value as LifecycleCoroutineScope, null, null, LateInitJob(2, null), 3)
        AdSdk.initializing = false
        // Installed last, so an exception thrown earlier in onCreate does not reach initializer.
        Thread.setDefaultUncaughtExceptionHandler(initializer)
    }
}
