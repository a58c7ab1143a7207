/*
 * okio path helpers: the slash and backslash separators as ByteStrings, a Buffer-to-Path
 * conversion, and one hex digit decoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package d8

import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path
import okio.internal.toPath

/** okio.internal's Path helpers: SLASH and BACKSLASH (private there), Buffer.toPath */
object c_2 {
    @JvmField val a: ByteString = "/".encodeUtf8()
    @JvmField val b: ByteString = "\\".encodeUtf8()
    fun d(buffer: Buffer, normalize: Boolean): Path = buffer.toPath(normalize)
}

/** okio.internal's decodeHexDigit (private there) */
object b_2 {
    /**
     * Maps '0'-'9' to 0-9 and either case of 'a'-'f' to 10-15, e.g. 'C' gives 2 + 10 = 12;
     * anything else throws.
     */
    fun a(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}
