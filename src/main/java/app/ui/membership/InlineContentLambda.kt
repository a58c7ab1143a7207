/*
 * Stores the arguments of one of two composable calls in shared fields and replays that call on
 * each invoke. The first constructor sets kind 0 for ProfileComposables.UserProfileCard, and the
 * second sets kind 1 for l0.q0_2.a with a painter. Both calls pass flags with its lowest bit set
 * through n0.v_2.I.
 */
package app.ui.membership

import com.dralarel.audio.data.model.UserInfo

import app.ui.compose.ProfileComposables
import androidx.compose.ui.graphics.painter.Painter

/** Restart lambda for either the user profile card (kind 0) or an icon (kind 1). */
class InlineContentLambda : (n0.p_2, Int) -> Unit {
    /**
     * The constructor used fixes kind, and invoke casts target, text and modifier back to that
     * constructor's types. No other path sets these fields.
     */
    val kind: Int
    val target: Any
    val param: Long
    val text: Any
    val modifier: Any
    val flags: Int

    constructor(userInfo: UserInfo, accent: Long, colors: l0.d0_2, action: PlayerActionLambda, flags: Int) {
        kind = 0
        target = userInfo
        param = accent
        text = colors
        modifier = action
        this.flags = flags
    }

    constructor(painter: Painter, description: String, iconModifier: z0.l_2, tint: Long, flags: Int) {
        kind = 1
        target = painter
        text = description
        modifier = iconModifier
        // For icons, param holds the tint rather than the accent colour.
        param = tint
        this.flags = flags
    }

    override fun invoke(composer: n0.p_2, changed: Int) {
        when (kind) {
            0 -> {
                val userInfo = target as UserInfo
                val colors = text as l0.d0_2
                val action = modifier as PlayerActionLambda
                ProfileComposables.UserProfileCard(userInfo, param, colors, action, composer, n0.v_2.I(flags or 1))
            }
            else -> {
                val painter = target as Painter
                val description = text as String
                val iconModifier = modifier as z0.l_2
                l0.q0_2.a(painter, description, iconModifier, param, composer, n0.v_2.I(flags or 1))
            }
        }
    }
}
