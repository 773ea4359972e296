package imageloading

import coil.ImageLoader
import org.koin.core.context.GlobalContext

/** The app's Coil image loader: the single the image loader module defines (app.di.OkHttpClientFactory). */
object AppImageLoader {
    @JvmStatic
    fun create(): ImageLoader = GlobalContext.get().get()
}
