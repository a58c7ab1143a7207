@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package c8

import okio.Buffer
import okio.ByteString
import okio.Path

// okio under its obfuscated names.

typealias o_2 = ByteString

/** ByteString(data) */
fun o_2(data: ByteArray): ByteString = ByteString.of(*data)

typealias l_2 = Buffer

typealias e0_2 = Path

/** ByteString's cached UTF-8 text (internal) */
var ByteString.k: String?
    get() = utf8
    set(value) { utf8 = value }

/** utf8() and size */
fun ByteString.q(): String = utf8()

fun ByteString.d(): Int = size

/** static forms: lastIndexOf, substring with the `$default` mask (bit 1: end), EMPTY */
fun ByteString.Companion.k(data: ByteString, other: ByteString): Int = data.lastIndexOf(other)

fun ByteString.Companion.o(data: ByteString, beginIndex: Int, endIndex: Int, mask: Int): ByteString =
    data.substring(beginIndex, if (mask and 2 != 0) data.size else endIndex)

val ByteString.Companion.l: ByteString get() = ByteString.EMPTY

/** Buffer.writeUtf8 */
fun Buffer.X(string: String): Buffer = writeUtf8(string)

/** Path's bytes (internal) and volumeLetter */
val Path.c: ByteString get() = bytes

fun Path.f(): Char? = volumeLetter

/** checkOffsetAndCount */
object b_2 {
    fun e(size: Long, offset: Long, byteCount: Long) = okio.checkOffsetAndCount(size, offset, byteCount)
}
