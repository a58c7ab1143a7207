/*
 * Gathers unrelated callbacks and helpers behind one class whose kind, fixed at construction,
 * changes only a few behaviours: kind 7 silences the ProfileInstaller logging, and kind 16 changes
 * toString. The members typed with ExoMediaDrm either do nothing, return constants or throw. w
 * picks a MediaCodec adapter by API level, and parse reads a date-time from a stream. The
 * companion holds stateless factories for f1 shape and polyline objects, paths, byte strings and
 * typefaces, plus a hex decoder and a base64 decoder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.library

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaDrmException
import android.net.Uri
import android.util.Log
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.Util
import androidx.media3.decoder.CryptoConfig
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter
import androidx.media3.exoplayer.upstream.ParsingLoadable
import androidx.profileinstaller.ProfileInstaller
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import c8.X
import c8.c
import c8.d
import c8.f
import c8.k
import c8.l
import c8.o
import c8.q
import f1.a

class MultiHandler(@JvmField val kind: Int) :
    ProfileInstaller.DiagnosticsCallback,
    d6.c_2,
    ParsingLoadable.Parser<Any>,
    g2.n_2,
    g4.v_2,
    i4.p_2,
    j4.i_2

{
    // Both arguments are ignored, and the instance always gets kind 0.
    constructor(code: Int, extra: Int) : this(0)

    // Uses kind 19 and constructs an f2.b_2 whose result is not kept.
    constructor() : this(19) {
        f2.b_2()
    }

    override fun onResultReceived(r: Int, e: Any?) {
        when (kind) {
            7 -> Unit
            else -> {
                val diagnosticCode = when (r) {
                    1 -> "RESULT_INSTALL_SUCCESS"
                    2 -> "RESULT_ALREADY_INSTALLED"
                    3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                    4 -> "RESULT_NOT_WRITABLE"
                    5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    7 -> "RESULT_IO_EXCEPTION"
                    8 -> "RESULT_PARSE_EXCEPTION"
                    10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                // Results 6, 7 and 8 are failures and carry a throwable.
                if (r != 6 && r != 7 && r != 8) {
                    Log.d("ProfileInstaller", diagnosticCode)
                } else {
                    // If e is not null and not a Throwable, the cast throws ClassCastException.
                    Log.e("ProfileInstaller", diagnosticCode, e as Throwable?)
                }
            }
        }
    }

    override fun a() {}

    override fun f(bytes: ByteArray?) {}

    // This throws on every call, as do x, h, c, i, m, e and l.
    override fun v(bytes: ByteArray?): CryptoConfig {
        throw IllegalStateException()
    }

    override fun x(mimeType: String?, sessionId: ByteArray?): Boolean {
        throw IllegalStateException()
    }

    override fun k(listener: ExoMediaDrm.OnEventListener?) {}

    override fun h(sessionKeySetId: ByteArray?, response: ByteArray?): ByteArray {
        throw IllegalStateException()
    }

    // Builds an i4.o_2 from i4.l_2.n with a null second argument, while b does the same with
    // values from the caller.
    override fun s(): ParsingLoadable.Parser<Any> {
        return i4.o_2(i4.l_2.n, null)
    }

    override fun c(sessionId: ByteArray?, keySetId: ByteArray?) {
        throw IllegalStateException()
    }

    override fun o(): Int {
        return 1
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
        when (kind) {
            7 -> Unit
            else -> Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
        }
    }

    override fun i(): ExoMediaDrm.ProvisionRequest {
        throw IllegalStateException()
    }

    override fun m(licenseRequestData: ByteArray?, schemeData: List<*>?, keyType: Int, optionalParameters: HashMap<*, *>?): ExoMediaDrm.KeyRequest {
        throw IllegalStateException()
    }

    override fun e(sessionId: ByteArray?): Map<Any?, Any?> {
        throw IllegalStateException()
    }

    override fun toString(): String = when (kind) {
        16 -> "RectangleShape"
        else -> super.toString()
    }


    // Unlike the other throwing members, this one raises MediaDrmException, which its signature
    // declares.
    @Throws(MediaDrmException::class)
    override fun y(): ByteArray = throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")

    // Only the first line is read, and the result of Util.parseXsDateTime on it is returned boxed.
    @Throws(IOException::class)
    override fun parse(u: Uri, m: InputStream): Any = Util.parseXsDateTime(BufferedReader(InputStreamReader(m)).readLine())

    override fun b(l: i4.l_2?, i: i4.i_2?): ParsingLoadable.Parser<Any> = i4.o_2(l, i)

    override fun l(initData: ByteArray?) {
        throw IllegalStateException()
    }

    @Throws(IOException::class)
    override fun w(configuration: MediaCodecAdapter.Configuration?): MediaCodecAdapter {
        val sdkInt = Util.SDK_INT
        // Only API 31 and above take the asynchronous path, where the track type comes from the
        // format's sample MIME type; earlier versions get a synchronous adapter. A null
        // configuration throws at the !! on either path.
        if (sdkInt >= 23 && sdkInt >= 31) {
            val trackType = MimeTypes.getTrackType(configuration!!.format.sampleMimeType)
            androidx.media3.common.util.Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType))
            return AsyncCodecAdapterFactory(trackType).w(configuration)
        }
        return SynchronousMediaCodecAdapter.Factory().createAdapter(configuration!!)
    }

    companion object {
        @JvmStatic
        fun emptyPolyline(vertices: List<f1.s_2>): f1.a0_2 {
            val start = Offset(0f, 0f).packedValue
            val end = Offset(Float.POSITIVE_INFINITY, 0f).packedValue
            return f1.a0_2(vertices, null, start, end)
        }

        @JvmStatic
        fun polygonShape(vertices: List<f1.s_2>, radius: Float, mask: Int): f1.f0_2 {
            val center = e1.c_2.d
            // Bit 4 of the mask selects the default, unbounded radius.
            val width = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else radius
            // With mask 4 or 5 the radius argument is ignored and infinity is used, while with
            // mask 0 the radius is used as given.
            return f1.f0_2(vertices, center, width)
        }

        @JvmStatic
        fun pathFromString(filePath: String): c8.e0_2 {
            // The string is written into a fresh c8.l_2 with X, then converted by d8.c_2.d with
            // false as the second argument.
            val buffer = c8.l_2()
            buffer.X(filePath)
            return d8.c_2.d(buffer, false)
        }

        @JvmStatic
        fun pathFromFile(file: File): c8.e0_2 {
            val filePath = file.toString()
            return pathFromString(filePath)
        }

        @JvmStatic
        fun byteStringOf(bytes: ByteArray): c8.o_2 {
            val size = bytes.size
            c8.b_2.e(bytes.size.toLong(), 0, size.toLong())
            // copyOfRange makes a new array, so later writes to bytes do not reach the returned
            // value.
            return c8.o_2(bytes.copyOfRange(0, size))
        }

        @JvmStatic
        fun encodeUtf8(utf8ToUtf8: String): c8.o_2 {
            val data = utf8ToUtf8.toByteArray(Charsets.UTF_8)
            val byteString = c8.o_2(data)
            // Field k of the result is set to the input string, alongside its UTF-8 bytes.
            byteString.k = utf8ToUtf8
            return byteString
        }

        @JvmStatic
        fun hasNonEmptyName(path: c8.e0_2): Boolean {
            val data = path.c
            // Searches for d8.c_2.a first and looks for d8.c_2.b only when the first is absent.
            var slashIndex = c8.o_2.k(data, d8.c_2.a)
            if (slashIndex == -1) {
                slashIndex = c8.o_2.k(path.c, d8.c_2.b)
            }
            // With a separator, the part after it is chosen. Without one, c8.o_2.l is used when
            // path.f() is non-null and data.d() is 2, and the whole data is used otherwise. The
            // result is the negation of StringsKt.f applied to its q().
            val after = when {
                slashIndex != -1 -> c8.o_2.o(data, slashIndex + 1, 0, 2)
                path.f() != null && data.d() == 2 -> c8.o_2.l
                else -> data
            }
            return !StringsKt.f(after.q())
        }

        @JvmStatic
        fun decodeHex(string: String): c8.o_2 {
            // An odd length is rejected before any decoding: "abc" throws, while a four-character
            // string yields two bytes.
            if (string.length % 2 != 0) throw IllegalArgumentException("Unexpected hex string: $string")
            val result = ByteArray(string.length / 2)
            for (i in result.indices) {
                // Each byte joins two characters: the value for the even-position one, shifted
                // left by four, plus the value for the next one.
                val d1 = d8.b_2.a(string[i * 2]) shl 4
                val d2 = d8.b_2.a(string[i * 2 + 1])
                result[i] = (d2 + d1).toByte()
            }
            return c8.o_2(result)
        }

        @JvmStatic
        fun polylineFromPairs(vararg args: Pair<Float, f1.s_2>): f1.a0_2 {
            // Each pair's second becomes a new f1.s_2 built from its field a, and each first
            // becomes an offset, so both lists keep argument order and have equal length.
            val stops = args.copyOf()
            val start = Offset(0f, 0f).packedValue
            val end = Offset(Float.POSITIVE_INFINITY, 0f).packedValue
            val colors = ArrayList<f1.s_2>(stops.size)
            for (stop in stops) {
                colors.add(f1.s_2(stop.second.a))
            }
            val offsets = ArrayList<Float>(stops.size)
            for (stop in stops) {
                offsets.add(stop.first.toFloat())
            }
            return f1.a0_2(colors, offsets, start, end)
        }

        @JvmStatic
        fun sizedShape(vertices: List<f1.s_2>, startY: Float, endY: Float, mask: Int): f1.a0_2 {
            // Mask bits 2 and 4 select the default start and end.
            val end = if ((mask and 4) != 0) Float.POSITIVE_INFINITY else endY
            // Mask 2 forces start y to 0 and mask 4 forces end y to infinity, so mask 6 ignores
            // both arguments; x is 0 for both points.
            val startOffset = Offset(0f, if ((mask and 2) != 0) 0f else startY).packedValue
            val endOffset = Offset(0f, end).packedValue
            return f1.a0_2(vertices, null, startOffset, endOffset)
        }

        @JvmStatic
        fun decodeBase64(base64: String): c8.o_2? {
            var limit = base64.length
            // Trailing padding and whitespace are stripped first, so "TWE=" is decoded with limit
            // 3.
            while (limit > 0) {
                val c = base64[limit - 1]
                if (c == '=' || c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    limit--
                } else {
                    break
                }
            }
            val out = ByteArray((limit.toLong() * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            for (pos in 0 until limit) {
                val c = base64[pos]
                // '+' and '-' both map to 62, and '/' and '_' both map to 63, so both alphabets
                // are accepted; any other non-whitespace character returns null.
                val bits = when (c) {
                    in 'A'..'Z' -> c - 'A'
                    in 'a'..'z' -> c - 'a' + 26
                    in '0'..'9' -> c - '0' + 52
                    '+', '-' -> 62
                    '/', '_' -> 63
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }
                // word gains six bits per character, and every fourth character flushes 24 bits as
                // three bytes; bits above 24 are cut off by the byte conversions.
                word = (word shl 6) or bits
                inCount++
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }
            // One leftover character holds only six bits, too few for a byte, so null is returned.
            // Two leftovers hold 12 bits and give one byte. Three leftovers hold 18 bits, which
            // are shifted up six and give two bytes, as with "TWE".
            when (inCount % 4) {
                1 -> return null
                2 -> out[outCount++] = (word shl 12 shr 16).toByte()
                3 -> {
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }
            // Trims the array when whitespace skipped inside the input left it short of the size
            // estimated from limit.
            if (outCount != out.size) return c8.o_2(out.copyOf(outCount))
            return c8.o_2(out)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: androidx.compose.ui.text.font.FontWeight, style: Int): Typeface {
            // Returns Typeface.DEFAULT only for style 0, a weight equal to g2.k.l, and a null or
            // empty family name.
            if (style == 0 && weight == g2.k.l && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            // A null name falls back to Typeface.DEFAULT; italic is set only when style is 1.
            val family = if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0)
            return Typeface.create(family, weight.c, style == 1)
        }

        @JvmStatic
        fun createTypefaceFromStyle(familyName: String?, weight: androidx.compose.ui.text.font.FontWeight, style: Int): Typeface {
            if (style == 0 && weight == g2.k.l && familyName.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            // getAndroidTypefaceStyle folds weight and style into one Android style int, which is
            // used for named families and for defaultFromStyle.
            val intStyle = getAndroidTypefaceStyle(weight, FontStyle(style))
            if (familyName != null && familyName.length != 0) {
                return Typeface.create(familyName, intStyle)
            }
            return Typeface.defaultFromStyle(intStyle)
        }

        @JvmStatic
        fun defaultPolyline(vertices: List<f1.s_2>): f1.a0_2 {
            val start = e1.c_2.b
            val end = e1.c_2.c
            return f1.a0_2(vertices, null, start, end)
        }
    }

    fun isPermissionGranted(mc: Int, data: Intent?): Boolean {
        if (data != null && mc == Activity.RESULT_OK) {
            val grantResults = data.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
            var granted = false
            if (grantResults != null) {
                // Returns true as soon as any grant result is 0; a missing or empty array, or one
                // with only nonzero values, gives false.
                for (result in grantResults) {
                    // 0 means the permission was granted.
                    if (result == 0) {
                        granted = true
                        break
                    }
                }
            }
            return granted
        }
        return false
    }

    private fun ignoreDiagnostic() {}

    private fun ignoreResult(code: Int, data: Any?) {}
}
