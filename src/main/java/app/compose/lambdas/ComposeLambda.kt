/*
 * Runs one of several two-argument bodies, picked by an integer index and closing over a single
 * captured value. Most cases take a Composer and change flags and call a screen or a view's
 * Content function. One case reports a pointer drag, one forwards snapshot change sets to a
 * channel, and three compute an alignment offset from a packed size. Arguments arrive untyped, so
 * each case casts them, and a wrong type throws ClassCastException. The index is fixed at
 * construction, so every call on one instance runs the same case.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.j
import app.font.EMPHASIZED
import app.ui.compose2.bodyStyle
import compose.end
import geometry.packedValue
import platform.Content
import ui.align
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.packInts
import androidx.lifecycle.l0_2
import app.font.FontWeight
import app.player.PlayerViewModel
import app.ui.compose2.LocalThemeKey
import app.ui.compose2.Material3Text
import app.ui.compose2.Typography
import com.dralarel.audio.SplashActivity
import com.dralarel.audio.data.model.UserInfo
import compose.Composer
import compose.ComposerEmpty
import compose.ComposerKt
import compose.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import platform.ComposeContentView
import platform.ViewContentHost
import player.PlayerAppKt
import player.PlayerGestureState
import shell.ComposeAppKt
import splash.SplashScreenKt
import text.TextStyle
import ui.BoxAlignment
import ui.HorizontalAlignment
import ui.ModifierCompanion
import ui.VerticalAlignment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel

/**
 * Several two-argument lambda bodies merged into one class; [caseIndex] selects the body to run
 * and [captured] is the value that body closes over.
 */
class ComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /**
     * The tag argument is accepted and discarded, so two instances that differ only in tag behave
     * the same.
     */
    constructor(captured: Any?, @Suppress("UNUSED_PARAMETER") tag: Int, caseIndex: Int) : this(captured, caseIndex)

    /**
     * The argument types depend on caseIndex: a Composer and flags, a snapshot change set and
     * Snapshot, or a size and LayoutDirection.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Cases 15 to 17 return an IntOffset, and all other cases return Unit.
        when (caseIndex) {
            0 -> {
                // The incoming flags are cast only to check their type and are then ignored.
                // ComposeApp receives updateChangedFlags(7) instead, so its flags never depend on
                // the caller's.
                val composer = p1 as Composer
                (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                ComposeAppKt.ComposeApp(captured as Function3<Any?, Composer, Int, Unit>, composer, ComposerKt.updateChangedFlags(7))
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // This has the same shape as case 0, with 9 passed through updateChangedFlags as
                // the fixed flag value.
                PlayerAppKt.PlayerApp(captured as PlayerViewModel, composer, ComposerKt.updateChangedFlags(9))
                return Unit
            }
            2 -> {
                p1 as PointerInputChange
                // The drag Offset is passed on as its packed Long rather than as an Offset. The
                // pointer change itself is only type-checked.
                val dragAmount = (p2 as Offset).packedValue
                (captured as PlayerGestureState).onDrag(dragAmount)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val activity = captured as SplashActivity
                // When the flags masked with 0xb equal 2 and the composer reports skipping, the
                // whole body is skipped.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1048513932)
                    val activityChanged = composer.changed(activity)
                    var rememberedValue = composer.rememberedValue()
                    // The callback is rebuilt when the activity differs from the one recorded at
                    // the last composition, or when the slot still holds ComposerEmpty.VALUE on
                    // first composition. Otherwise the stored instance is reused, so SplashApp
                    // gets the same lambda across recompositions.
                    if (activityChanged || rememberedValue === ComposerEmpty.VALUE) {
                        rememberedValue = l0_2(activity, 9)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFinished = rememberedValue as () -> Unit
                    composer.end(false)
                    // Flags are passed as a literal 0, unlike case 4, which builds them with
                    // updateChangedFlags.
                    SplashScreenKt.SplashApp(onFinished, composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                SplashScreenKt.SplashApp(captured as () -> Unit, composer, ComposerKt.updateChangedFlags(1))
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The captured State's value is read each time this body runs, and a null
                    // UserInfo is allowed.
                    val userInfo = (captured as State).value as UserInfo?
                    val expiry = userInfo?.member_until?.let { "，到期：" + it } ?: ""
                    // The suffix is empty when the user info or its member_until is null, so the
                    // text is then the prefix alone. Otherwise member_until follows the separator
                    // literal.
                    val text = "✅ 您已是会员" + expiry
                    val modifier = a_2.j(ModifierCompanion.INSTANCE, 14, 5)
                    val style: TextStyle = (composer.consume(LocalThemeKey.LOCAL_TYPOGRAPHY) as Typography).bodyStyle
                    Material3Text.Text(
                        text, modifier, Color.White.value.toLong(), 0L, FontWeight.EMPHASIZED, 0L, null, 0L, 0, false,
                        0, 0, style, composer, 197040, 0, 65496
                    )
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val user = captured as UserInfo
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Membership picks both the label and the colour: members get the fixed Color
                    // constant and others get white.
                    val text = if (user.is_member) "\uD83D\uDC51 会员用户" else "普通用户"
                    val modifier = a_2.j(ModifierCompanion.INSTANCE, 10, 3)
                    val style: TextStyle = (composer.consume(LocalThemeKey.LOCAL_TYPOGRAPHY) as Typography).bodyStyle
                    val fontWeight = FontWeight.EMPHASIZED
                    Material3Text.Text(
                        text, modifier, if (user.is_member) Color(4294688548L).value.toLong() else Color.White.value.toLong(), 0L, fontWeight, 0L, null, 0L, 0, false,
                        0, 0, style, composer, 196656, 0, 65496
                    )
                }
                return Unit
            }
            8 -> {
                val changed = p1 as Set<*>
                p2 as Snapshot
                // An empty set sends nothing, because any() returns false. A set is sent whole
                // when at least one object is not a StateObjectImpl or was read by a SnapshotFlow
                // reader. trySend never suspends, so this observer does not block the snapshot
                // apply.
                if (changed.any { it !is StateObjectImpl || it.isReadIn(ReaderKind.SnapshotFlow) }) {
                    (captured as Channel<Set<*>>).trySend(changed)
                }
                return Unit
            }
            // Cases 9, 10 and 11 run identical bodies: each renders the captured view's Content
            // with fixed flags and ignores the caller's flags.
            9 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as AbstractComposeView).Content(ComposerKt.updateChangedFlags(9), composer)
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as AbstractComposeView).Content(ComposerKt.updateChangedFlags(9), composer)
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as AbstractComposeView).Content(ComposerKt.updateChangedFlags(9), composer)
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Unlike the other Content cases, this one honours the skip check and passes the
                // literal 8 as flags.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as ComposeContentView).Content(8, composer)
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as ViewContentHost).Content(ComposerKt.updateChangedFlags(9), composer)
                return Unit
            }
            15 -> {
                // IntSize keeps the width in the high 32 bits and the height in the low 32, and
                // only the height is used here. For a 200 by 100 size, the mask yields 100, which
                // align receives with a content height of 0.
                val size = (p1 as IntSize).packedValue
                p2 as LayoutDirection
                // packInts puts its first argument in the high 32 bits, so x is always 0 and the
                // aligned value becomes y.
                val offset = packInts(0, (captured as VerticalAlignment).align(0, (size and 0xffffffffL).toInt()))
                return IntOffset(offset)
            }
            16 -> {
                val size = (p1 as IntSize).packedValue
                val layoutDirection = p2 as LayoutDirection
                // A packed 0L is passed as the content size and the whole size as the space, with
                // the layout direction forwarded. The returned packed Long becomes the offset
                // unchanged.
                val offset = (captured as BoxAlignment).align(0L, size, layoutDirection)
                return IntOffset(offset)
            }
            17 -> {
                val size = (p1 as IntSize).packedValue
                val layoutDirection = p2 as LayoutDirection
                // Shifting right by 32 takes the width: for 200 by 100 this gives 200, which align
                // receives with a content width of 0 and the direction. The result becomes x, and
                // y stays 0.
                val offset = packInts((captured as HorizontalAlignment).align(0, (size shr 32).toInt(), layoutDirection), 0)
                return IntOffset(offset)
            }
        }
        // Any other case index runs nothing.
        return Unit
    }
}
