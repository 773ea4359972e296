package core

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The QR payload cipher: AES-128/CBC with a random IV put in front of the cipher text, the whole
 * Base64-encoded. The AES key is the first 16 bytes of SHA-256 over the `codeKey` setting, so both
 * phones, holding the same setting, read each other's codes.
 */
object CodeUtils {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16

    private fun keyOf(key: String): SecretKeySpec =
        SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)).copyOf(16), "AES")

    @JvmStatic
    fun encode(text: String, key: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyOf(key))
        val body = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(cipher.iv + body)
    }

    /** Throws when the text is not a code made with the same key. */
    @JvmStatic
    fun decode(text: String, key: String): String {
        val all = Base64.getDecoder().decode(text.trim())
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keyOf(key), IvParameterSpec(all, 0, IV_SIZE))
        return String(cipher.doFinal(all, IV_SIZE, all.size - IV_SIZE), Charsets.UTF_8)
    }
}
