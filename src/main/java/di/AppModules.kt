package di

import android.util.Base64
import app.di.ModuleDefinitions
import org.koin.dsl.module
import timber.log.Timber
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The app's Koin modules, one per body in app.di.ModuleDefinitions. appModule is the one the start
 * loads: its body (ModuleDefinitions.APP) includes all the others and common.CommonModules.
 */
object AppModules {
    @JvmField
    val dataModule = module(moduleDeclaration = ModuleDefinitions.DATA)

    @JvmField
    val imageLoaderModule = module(moduleDeclaration = ModuleDefinitions.IMAGE_LOADER)

    @JvmField
    val coroutineScopeModule = module(moduleDeclaration = ModuleDefinitions.COROUTINE_SCOPE)

    @JvmField
    val reportModule = module(moduleDeclaration = ModuleDefinitions.REPORT)

    @JvmField
    val mainModule = module(moduleDeclaration = ModuleDefinitions.MAIN)

    @JvmField
    val interceptorModule = module(moduleDeclaration = ModuleDefinitions.INTERCEPTOR)

    @JvmField
    val accountModule = module(moduleDeclaration = ModuleDefinitions.ACCOUNT)

    @JvmField
    val viewModelModule = module(moduleDeclaration = ModuleDefinitions.VIEW_MODEL)

    // Last: its body reads the modules above.
    @JvmField
    val appModule = module(moduleDeclaration = ModuleDefinitions.APP)

    /**
     * Adds one field of a signed request (SignatureInterceptor): a null value is left out; with a
     * key, the value goes AES-encrypted under that key, Base64 without line breaks.
     */
    @JvmStatic
    fun putParam(params: HashMap<String, String>, url: String, name: String, value: String?, key: String?) {
        if (value == null) {
            return
        }
        Timber.tag("SignatureInterceptor").d("%s %s=%s", url, name, value)
        params[name] = if (key.isNullOrEmpty()) value else encrypt(value, key)
    }

    private fun encrypt(value: String, key: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.encodeToString(cipher.doFinal(value.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
