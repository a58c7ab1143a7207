@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package t3

import androidx.media3.common.MimeTypes

/** media3's MimeTypes */
object o0_2 {
    /** getTrackType */
    fun g(mimeType: String?): Int = MimeTypes.getTrackType(mimeType)
}
