package com.solrolor.billing

import android.text.TextUtils
import android.util.Base64
import timber.log.Timber
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * Checks that a purchase was signed by Google Play with the app's licence key: the purchase JSON
 * must verify against its signature (SHA1withRSA) under the base64 X.509 RSA public key.
 */
object Security {
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /**
     * False for an empty key, data or signature, for a key that is not a base64 RSA public key,
     * for a signature that is not base64, and for a signature that does not match.
     */
    @JvmStatic
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            Timber.w("Purchase verification failed: missing data")
            return false
        }
        val key = generatePublicKey(base64PublicKey) ?: return false
        return verify(key, signedData, signature)
    }

    private fun generatePublicKey(encodedPublicKey: String): PublicKey? =
        try {
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: NoSuchAlgorithmException) {
            // RSA is on every Android device; its absence is a broken platform.
            throw RuntimeException(e)
        } catch (e: InvalidKeySpecException) {
            Timber.w(e, "Invalid licence key")
            null
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Licence key is not base64")
            null
        }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = try {
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            Timber.w("Purchase signature is not base64")
            return false
        }
        return try {
            val verifier = Signature.getInstance(SIGNATURE_ALGORITHM)
            verifier.initVerify(publicKey)
            verifier.update(signedData.toByteArray())
            verifier.verify(signatureBytes).also { if (!it) Timber.w("Purchase signature does not match") }
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        } catch (e: InvalidKeyException) {
            Timber.w(e, "Invalid licence key")
            false
        } catch (e: SignatureException) {
            Timber.w(e, "Purchase signature could not be checked")
            false
        }
    }
}
