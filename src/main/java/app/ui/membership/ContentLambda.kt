package app.ui.membership

import app.ui.compose.ProfileComposables

/** Restart lambda that recomposes the album screen with its captured arguments. */
class ContentLambda(
    val flags: Int,
    val mode: Int,
    val id: Long,
    val title: String
) : (n0.p_2, Int) -> Unit {

    override fun invoke(composer: n0.p_2, changed: Int) {
        // Sets the lowest bit of mode before passing it on. The changed argument is not used.
        ProfileComposables.AlbumScreen(title, flags, id, composer, n0.v_2.I(mode or 1))
    }
}
