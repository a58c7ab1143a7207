@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package i4

import androidx.media3.exoplayer.upstream.ParsingLoadable
import java.io.InputStream

// Stand-ins for media3-exoplayer-hls's playlist parser classes (that module is not in this build).

/** HlsPlaylistParserFactory: s creates a parser, b one for a media playlist */
interface p_2 {
    fun s(): ParsingLoadable.Parser<Any>
    fun b(l: l_2?, i: i_2?): ParsingLoadable.Parser<Any>
}

/** HlsMultivariantPlaylist (n: EMPTY) */
open class l_2 {
    companion object {
        @JvmField val n = l_2()
    }
}

/** HlsMediaPlaylist */
open class i_2

/** HlsPlaylistParser(multivariantPlaylist, previousMediaPlaylist) */
class o_2(private val multivariantPlaylist: l_2?, private val previousMediaPlaylist: i_2?) : ParsingLoadable.Parser<Any> {
    override fun parse(uri: android.net.Uri, stream: InputStream): Any =
        throw UnsupportedOperationException("HLS playlists are not parsed in this build")
}
