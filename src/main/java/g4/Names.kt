/*
 * Declares DRM session operations over byte-array ids and payloads, typed with media3's
 * CryptoConfig and ExoMediaDrm request and listener types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package g4

import androidx.media3.decoder.CryptoConfig
import androidx.media3.exoplayer.drm.ExoMediaDrm

/** Stand-in for media3's ExoMediaDrm under the member names the merged DummyExoMediaDrm overrides. */
interface v_2 {
    fun a()
    fun f(bytes: ByteArray?)
    fun v(bytes: ByteArray?): CryptoConfig
    fun x(mimeType: String?, sessionId: ByteArray?): Boolean
    fun k(listener: ExoMediaDrm.OnEventListener?)
    /**
     * Returns a byte array built from a key set id and a response.
     */
    fun h(sessionKeySetId: ByteArray?, response: ByteArray?): ByteArray
    fun c(sessionId: ByteArray?, keySetId: ByteArray?)
    fun o(): Int
    fun i(): ExoMediaDrm.ProvisionRequest
    /**
     * keyType is a raw Int and optionalParameters an untyped HashMap, so implementers cast what
     * they read.
     */
    fun m(licenseRequestData: ByteArray?, schemeData: List<*>?, keyType: Int, optionalParameters: HashMap<*, *>?): ExoMediaDrm.KeyRequest
    /**
     * Returns an untyped map for a session id.
     */
    fun e(sessionId: ByteArray?): Map<Any?, Any?>
    fun y(): ByteArray
    fun l(initData: ByteArray?)
}
