@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package i4


// Stand-ins for media3-exoplayer-hls's playlist parser classes (that module is not in this build).

/** HlsPlaylistParserFactory: s creates a parser, b one for a media playlist */
interface p_2 {
    fun s(): q4.p_2
    fun b(l: l_2?, i: i_2?): q4.p_2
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
class o_2(private val multivariantPlaylist: l_2?, private val previousMediaPlaylist: i_2?) : q4.p_2 {
    override fun g(uri: android.net.Uri?, stream: y3.m_2?): Any? =
        throw UnsupportedOperationException("HLS playlists are not parsed in this build")
}
