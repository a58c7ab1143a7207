package app.ui.membership

import com.dralarel.audio.data.model.Release

import app.ui.compose.ReleaseComposables

/** Restart lambda that recomposes a release item with its captured arguments. */
class ReleaseItemLambda(
    val release: Release,
    val index: Int,
    val count: Int,
    val actions: PlayerActionLambda,
    changedFlags: Int
) : (n0.p_2, Int) -> Unit {

    override fun invoke(composer: n0.p_2, changed: Int) {
        // changedFlags is never read. The call always passes I(1).
        ReleaseComposables.ReleaseItem(release, index, count, actions, composer, n0.v_2.I(1))
    }
}
