/*
 * Routes one-argument callbacks to actions chosen by an integer kind paired with a target object,
 * so a single class stands in for many listeners. invoke casts the argument and the target to the
 * types each kind expects. It handles download failure, dependency-injection startup, contact
 * grouping, collection printing and substring extraction itself, and passes clicks, splash-ad
 * loads and ad style settings to three helper methods, which switch on kind again. Target and kind
 * never change after construction, and a mismatch between kind and the runtime types of target or
 * argument ends in a ClassCastException.
 */
@file:OptIn(KoinInternalApi::class)

package app.dispatch

import logging.AdLogger
import app.adinit.AdConfig
import adcore.AdSdk
import splash.LoadSuccess
import android.view.View
import com.zalvenor.kreplacement.App
import com.zalvenor.kreplacement.ui.app.ApkContentViewHolder
import com.zalvenor.kreplacement.ui.change.AudioChildViewHolder
import com.zalvenor.kreplacement.ui.change.DocumentChildViewHolder
import com.zalvenor.kreplacement.ui.change.ImageChildViewHolder
import com.zalvenor.kreplacement.ui.change.VideoChildViewHolder
import com.zalvenor.kreplacement.ui.contacts.ContactContentViewHolder
import com.zalvenor.kreplacement.ui.files.AudioViewHolder
import com.zalvenor.kreplacement.ui.files.FileViewHolder
import com.zalvenor.kreplacement.ui.files.ImageViewHolder
import com.zalvenor.kreplacement.ui.files.VideoViewHolder
import com.zalvenor.kreplacement.ui.preview.ImagePreviewActivity
import com.zalvenor.kreplacement.ui.preview.VideoPreViewActivity
import com.zalvenor.kreplacement.ui.transfer.ImportDetailActivity
import com.zalvenor.kreplacement.ui.transfer.InstallActivity
import com.zalvenor.kreplacement.ui.transfer.TransferAppFragment
import com.zalvenor.kreplacement.ui.transfer.TransferImageFragment
import com.zalvenor.kreplacement.ui.transfer.TransferMediaFragment
import com.zalvenor.kreplacement.ui.transfer.TransferReceiveFragment
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment
import com.zalvenor.kreplacement.ui.user.CurrentVersionActivity
import com.zalvenor.kreplacement.ui.user.SavePathActivity
import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import contact.ContactItem
import android.app.Application
import android.content.Context
import di.AppModules
import app.file.FileTypeItem
import kotlin.jvm.internal.Lambda
import org.koin.core.logger.Level
import org.koin.android.logger.AndroidLogger
import org.koin.core.module.Module
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.dsl.bind
import org.koin.fileProperties
import style.CustomStyle
import util.AdUtils
import java.io.IOException
import java.lang.ref.WeakReference

// Single-argument callback whose behaviour is selected by [kind].
class DispatchLambda(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returns Unit for every side-effect kind; only kind 28 and the fallback branch return a
     * String.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            // The exception's content is ignored; only the failed flag on the target task is set.
            0 -> { p as IOException; (target as DownloadTask).failed = true }
            1 -> {
                val slot = p as KoinApplication
                val koin = slot.koin
                // The Android logger is installed first so that the INFO checks below consult it.
                koin.setupLogger(AndroidLogger())
                val app = target as App
                // declare the application as Android context
                if (koin.logger.isAt(Level.INFO)) {
                    koin.logger.log(Level.INFO, "[init] declare Android Context")
                }
                val contextModule = Module(false)
                // Binding Context as well lets definitions that ask for either Application or
                // Context receive the same app instance.
                contextModule.single<Application> { app } bind Context::class
                koin.loadModules(com.bumptech.glide.e_2.a0(contextModule), true, false)

                // The three property files are read in this order, after the context module and
                // before the application modules.
                slot.fileProperties("ad.properties")
                slot.fileProperties("project.properties")
                slot.fileProperties("host.properties")

                // load the app modules, timing the load when INFO logging is on
                val modules = com.bumptech.glide.e_2.a0(AppModules.appModule)
                val infoEnabled = koin.logger.isAt(Level.INFO)
                // KoinApplication keeps allowOverride private; startKoin leaves it at its default, true.
                val allowOverride = true
                if (infoEnabled) {
                    val start = System.nanoTime()
                    koin.loadModules(modules, allowOverride, false)
                    // Nanoseconds divided by 1E6 give milliseconds as a Double; for example
                    // 2,500,000 ns becomes 2.5 ms.
                    val duration = (System.nanoTime() - start) / 1E6
                    // Counts every instance in the registry, so the figure includes the context
                    // definitions loaded earlier, not only the app module.
                    val size = koin.instanceRegistry.instances.size
                    koin.logger.display(Level.INFO, "Started $size definitions in $duration ms")
                } else {
                    koin.loadModules(modules, allowOverride, false)
                }
            }
            // Every kind from 2 to 23 except 4 is a click whose view is cast but not otherwise
            // used.
            2, 3, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23 -> onClick(p as View)
            4 -> {
                val contactList = p as List<*>
                val contacts = ArrayList<contact.ContactEntry>()
                for (entry in contactList) {
                    // Entries that are not ContactItem, including nulls, are skipped; an empty or
                    // fully skipped list still adds an item, with a count of zero.
                    if (entry is ContactItem) {
                        contacts.add(entry.contact)
                    }
                }
                (target as MutableList<Any?>).add(FileTypeItem(5, "联系人", null, null, contacts, contacts.size, 0L))
            }
            24, 25 -> onSplashAdLoaded(p as AdConfig)
            26, 27 -> applyCustomStyle(p as CustomStyle)
            // The identity check keeps a collection that contains itself from recursing when
            // printed; a null element becomes "null".
            28 -> return if (p === target) "(this Collection)" else p.toString()
            // maps a delimiter range to its substring
            else -> return (target as CharSequence).substring(p as IntRange)
        }
        return Unit
    }

    /**
     * When reached through invoke, only kind 23 falls to the else branch; a direct call with any
     * other unlisted kind also lands there and finishes the target as a SavePathActivity.
     */
    fun onClick(view: View) {
        when (kind) {
            // Kinds 2 through 12, skipping 4, flip the holder's checkbox; the clicked view itself
            // plays no part.
            2 -> (target as ApkContentViewHolder).binding.checkBox.toggle()
            3 -> (target as AudioChildViewHolder).binding.checkbox.toggle()
            5 -> (target as DocumentChildViewHolder).binding.checkbox.toggle()
            6 -> (target as ImageChildViewHolder).binding.checkbox.toggle()
            7 -> (target as VideoChildViewHolder).binding.checkbox.toggle()
            8 -> (target as ContactContentViewHolder).binding.checkBox.toggle()
            9 -> (target as AudioViewHolder).binding.checkbox.toggle()
            10 -> (target as FileViewHolder).binding.checkbox.toggle()
            11 -> (target as ImageViewHolder).binding.checkbox.toggle()
            12 -> (target as VideoViewHolder).binding.checkbox.toggle()
            13 -> (target as ImagePreviewActivity).finish()
            14 -> (target as VideoPreViewActivity).finish()
            15 -> (target as ImportDetailActivity).finish()
            16 -> (target as InstallActivity).finish()
            17 -> {
                val fragment = target as TransferAppFragment
                // This fragment exposes its view model and file type through static accessors,
                // while the image and media fragments below use instance methods.
                val model = TransferAppFragment.getEditModeViewModel(fragment)
                val type = TransferAppFragment.getFileType(fragment)
                val currentList = fragment.adapter.currentList
                // Selection is applied to the adapter's current list, so only items already
                // submitted to the adapter are selected.
                model.selectAllApps(type, currentList)
            }
            18 -> {
                val fragment = target as TransferImageFragment
                val model = fragment.getEditModeViewModel()
                val currentList = fragment.adapter.currentList
                model.selectAll(fragment.getFileType(), currentList)
            }
            19 -> {
                val fragment = target as TransferMediaFragment
                val model = fragment.getEditModeViewModel()
                val currentList = fragment.adapter.currentList
                model.selectAll(fragment.getFileType(), currentList)
            }
            20 -> (target as TransferReceiveFragment).messageDialog.show()
            21 -> (target as TransferSendFragment).messageDialog.show()
            22 -> (target as CurrentVersionActivity).finish()
            else -> (target as SavePathActivity).finish()
        }
    }

    /**
     * Through invoke only kinds 24 and 25 arrive here, so the else branch handles 25.
     */
    fun onSplashAdLoaded(ad: AdConfig) {
        when (kind) {
            24 -> {
                (target as HotSplashAdLauncherActivity).splashAd = WeakReference(ad)
                val manager = AdSdk.splashAdManager()
                // Posting LoadSuccess notifies observers of the shared splash manager's load
                // state; this branch logs after posting, the other branch logs before.
                manager.adLoadState.post(LoadSuccess(ad))
                AdLogger.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
            }
            else -> {
                AdLogger.log("CJAdSdk.AdLoad.Splash", "splash ad loaded ")
                (target as SplashAdLauncherActivity).splashAd = WeakReference(ad)
                val manager = AdSdk.splashAdManager()
                manager.adLoadState.post(LoadSuccess(ad))
            }
        }
    }

    /**
     * For each of the two colors, a null result from AdUtils.parseColor leaves the style's
     * existing value unchanged; the else branch serves kind 27.
     */
    fun applyCustomStyle(style: CustomStyle) {
        when (kind) {
            26 -> (target as FeedBean).let { AdUtils.parseColor(it.buttonColor)?.let { style.buttonColor = it }; AdUtils.parseColor(it.buttonBorderColor)?.let { style.buttonBorderColor = it } }
            else -> (target as InsertBean).let { AdUtils.parseColor(it.buttonColor)?.let { style.buttonColor = it }; AdUtils.parseColor(it.buttonBorderColor)?.let { style.buttonBorderColor = it } }
        }
    }
}
