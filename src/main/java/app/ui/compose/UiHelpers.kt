/*
 * Provides static helpers for a Compose player UI: vector icons built once and cached in companion
 * fields, two 32-bit values packed into one Long for sizes and constraints, saveable-state and
 * scroll-state helpers, pointer wait loops, the home-screen widget's RemoteViews and
 * PendingIntents, drawable and color-state-list lookup, and the dialogs, list rows and cards. The
 * UI methods share one calling pattern. Each takes a composer and a changed bit set and builds a
 * dirty bit set from them. It skips its body through composer.Q() when the masked dirty bits and
 * composer.D() allow. At the end it stores a lambda carrying the same arguments in the scope
 * returned by composer.v(). Held values are read in a fixed sequence of composer.V, composer.L,
 * composer.h0 and composer.r(false) calls, repeated once per value. The dialogs read
 * PlayerViewModel properties through n0.v_2.p, and when their flag is off they emit nothing but
 * the scope lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL")

package app.ui.compose

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.widget.RemoteViews
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.SingleLocalMap
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.createConstraints
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.res.ColorStateListInflaterCompat
import app.compose.lambdas.ComposeLambda
import app.compose.lambdas.FavoritesScreenLambda
import app.compose.lambdas.MultiStepLambda
import app.player.DownloadTask
import app.player.PlayerViewModel
import app.strings.AppStrings
import app.strings.LocalAppStrings
import app.ui.membership.AuthConfirmButton
import app.ui.membership.DownloadInfoLambda
import app.ui.membership.IconLambda
import app.ui.membership.InlineContentLambda
import app.ui.membership.MembershipCardLambda
import app.ui.membership.PlayerActionLambda
import app.ui.membership.PreviewDispatchLambda
import app.ui.membership.StatusTextLambda
import app.ui.membership.SubmitLambda
import app.ui.membership.UserProfileContentLambda
import app.ui.toggles.ViewModelStateLambda
import app.ui.state.ReadOnlyState
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import f1.*
import i0.*
import j1.*
import l0.*
import n0.*
import n2.*
import o1.*
import w0.*
import z0.z
import com.dralarel.audio.MainActivity
import com.dralarel.audio.R
import com.dralarel.audio.data.model.SongFile
import com.dralarel.audio.data.model.UserInfo
import com.dralarel.audio.widget.PlayerWidgetProvider
import effects.FeedbackResultEffect
import java.io.Serializable
import kotlin.coroutines.coroutineContext
import app.ui.compose2.d0_2
import n0.p_2

abstract class UiHelpers {

    abstract fun wrapFilters(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setPrimaryFlag(value: Boolean)
    abstract fun setSecondaryFlag(value: Boolean)

    companion object {
        // Filled on the first favoriteIcon() call and returned by later calls. As a @JvmField in
        // the companion it is a plain static field of UiHelpers, so setting it to null makes the
        // next call build the icon again.
        @JvmField
        var favoriteIconCache: j1.e_2? = null

        // Cache for infoIcon(), filled and read the same way as favoriteIconCache.
        @JvmField
        var infoIconCache: j1.e_2? = null

        @JvmField
        var extraIconCache: j1.e_2? = null

        // Cache for playArrowIcon(), filled on its first call.
        @JvmField
        var playArrowIconCache: j1.e_2? = null

        // Cache for settingsIcon(), filled on its first call.
        @JvmField
        var settingsIconCache: j1.e_2? = null

        @JvmField
        var auxiliaryIconCache: j1.e_2? = null

        @JvmField
        var reserveIconCache: j1.e_2? = null

        // Returns the platform emoji consistency set, or an empty set when it is missing or holds anything but int arrays.
        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            // Reflection lets this compile against any SDK. When the class or method is absent, or
            // invoke throws, the catch turns that into an empty set.
            return try {
                val cls = Class.forName("android.text.EmojiConsistency")
                val method = cls.getMethod("getEmojiConsistencySet")
                // A null result, or one that is not a Set, also returns an empty set instead of
                // failing a cast.
                val result = method.invoke(null) as? Set<*> ?: return emptySet<Any>()
                // all is true for an empty set, so an empty platform set comes back as is; a
                // single element that is not an IntArray discards the whole set.
                if (result.all { it is IntArray }) result else emptySet<Any>()
            } catch (error: Throwable) {
                emptySet<Any>()
            }
        }

        // ── Icon helpers ──
        @JvmStatic
        fun favoriteIcon(): j1.e_2 {
            // The cached icon is returned whenever one exists, so the path below runs only while
            // the cache is null.
            favoriteIconCache?.let { return it }
            // The builder name is the icon's only label; the fill is f1.n0_2 built from f1.s_2.b,
            // the same fill every icon here uses.
            val builder = j1.d_2("Filled.Favorite")
            val fill = f1.n0_2(f1.s_2.b)
            // Commands are added to j1.f_2 in call order and read back through path.c. The
            // sequence and its numbers are the outline, so reordering or editing a call changes
            // the drawn shape.
            val path = j1.f_2(0)
            path.o(12.0f, 21.35f)
            path.n(-1.45f, -1.32f)
            path.h(5.4f, 15.36f, 2.0f, 12.28f, 2.0f, 8.5f)
            path.h(2.0f, 5.42f, 4.42f, 3.0f, 7.5f, 3.0f)
            path.i(1.74f, 0.0f, 3.41f, 0.81f, 4.5f, 2.09f)
            path.h(13.09f, 3.81f, 14.76f, 3.0f, 16.5f, 3.0f)
            path.h(19.58f, 3.0f, 22.0f, 5.42f, 22.0f, 8.5f)
            path.i(0.0f, 3.78f, -3.4f, 6.86f, -8.55f, 11.54f)
            path.m(12.0f, 21.35f)
            path.g()
            // The command list and fill are attached to the builder before builder.b() produces
            // the finished icon, which is stored in the cache before it is returned.
            j1.d_2.a(builder, path.c, fill)
            val icon = builder.b()
            favoriteIconCache = icon
            return icon
        }

        @JvmStatic
        fun infoIcon(): j1.e_2 {
            infoIconCache?.let { return it }
            // Same build-once pattern as favoriteIcon. path.g() appears three times, splitting the
            // commands into three groups that share one fill.
            val builder = j1.d_2("Filled.Info")
            val fill = f1.n0_2(f1.s_2.b)
            val path = j1.f_2(0)
            path.o(12.0f, 2.0f)
            path.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.q(4.48f, 10.0f, 10.0f, 10.0f)
            path.q(10.0f, -4.48f, 10.0f, -10.0f)
            path.p(17.52f, 2.0f, 12.0f, 2.0f)
            path.g()
            path.o(13.0f, 17.0f)
            path.l(-2.0f)
            path.t(-6.0f)
            path.l(2.0f)
            path.t(6.0f)
            path.g()
            path.o(13.0f, 9.0f)
            path.l(-2.0f)
            path.m(11.0f, 7.0f)
            path.l(2.0f)
            path.t(2.0f)
            path.g()
            j1.d_2.a(builder, path.c, fill)
            val icon = builder.b()
            infoIconCache = icon
            return icon
        }

        @JvmStatic
        fun playArrowIcon(): j1.e_2 {
            playArrowIconCache?.let { return it }
            val builder = j1.d_2("Filled.PlayArrow")
            val fill = f1.n0_2(f1.s_2.b)
            // Unlike the other icons, the nodes are added to the list directly rather than through
            // j1.f_2; the capacity of 32 only presizes the ArrayList.
            val nodes = ArrayList<Any>(32)
            nodes.add(j1.m_2(8.0f, 5.0f))
            nodes.add(j1.s_2(14.0f))
            nodes.add(j1.q_2(11.0f, -7.0f))
            // j1.i_2.b ends the node list; the list is handed to the builder exactly as filled
            // here.
            nodes.add(j1.i_2.b)
            j1.d_2.a(builder, nodes, fill)
            val icon = builder.b()
            playArrowIconCache = icon
            return icon
        }

        @JvmStatic
        fun settingsIcon(): j1.e_2 {
            settingsIconCache?.let { return it }
            // Same build-once pattern. The path holds two groups, each ended by path.g(), both
            // drawn with the one fill.
            val builder = j1.d_2("Filled.Settings")
            val fill = f1.n0_2(f1.s_2.b)
            val path = j1.f_2(0)
            path.o(19.14f, 12.94f)
            path.i(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f)
            path.i(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f)
            path.n(2.03f, -1.58f)
            path.i(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f)
            path.n(-1.92f, -3.32f)
            path.i(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f)
            path.n(-2.39f, 0.96f)
            path.i(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f)
            path.m(14.4f, 2.81f)
            path.i(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f)
            path.l(-3.84f)
            path.i(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f)
            path.m(9.25f, 5.35f)
            path.h(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f)
            path.m(5.24f, 5.33f)
            path.i(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f)
            path.m(2.74f, 8.87f)
            path.h(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f)
            path.n(2.03f, 1.58f)
            path.h(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f)
            path.q(0.02f, 0.64f, 0.07f, 0.94f)
            path.n(-2.03f, 1.58f)
            path.i(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f)
            path.n(1.92f, 3.32f)
            path.i(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f)
            path.n(2.39f, -0.96f)
            path.i(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f)
            path.n(0.36f, 2.54f)
            path.i(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f)
            path.l(3.84f)
            path.i(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f)
            path.n(0.36f, -2.54f)
            path.i(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f)
            path.n(2.39f, 0.96f)
            path.i(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f)
            path.n(1.92f, -3.32f)
            path.i(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f)
            path.m(19.14f, 12.94f)
            path.g()
            path.o(12.0f, 15.6f)
            path.i(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f)
            path.q(1.62f, -3.6f, 3.6f, -3.6f)
            path.q(3.6f, 1.62f, 3.6f, 3.6f)
            path.p(13.98f, 15.6f, 12.0f, 15.6f)
            path.g()
            j1.d_2.a(builder, path.c, fill)
            val icon = builder.b()
            settingsIconCache = icon
            return icon
        }

        @JvmStatic
        fun extractFiveBits(value: Int, shift: Int): Int {
            // Shifts right, then keeps the low five bits. For example value 200 with shift 1 gives
            // 100, and 100 and 0x1f is 4.
            return (value shr shift) and 0x1f
        }

        @JvmStatic
        fun packLong(left: Int, right: Int): Long {
            // left fills the high 32 bits and right the low 32. The mask on right stops sign
            // extension. For example left 3 with right -1 gives 0x00000003FFFFFFFF, while without
            // the mask the OR would give -1.
            return (left.toLong() shl 32) or (right.toLong() and 0xFFFF_FFFFL)
        }

        @JvmStatic
        fun packedToSize(value: Long): Long {
            // Splits the Long into its high and low halves and repacks them through IntSize, so
            // for a value from packLong(w, h) the result equals IntSize(w, h).packedValue.
            return IntSize(
                (value shr 32).toInt(),
                (value and 0xFFFF_FFFFL).toInt()
            ).packedValue
        }

        @JvmStatic
        fun isPointInRange(window: Long, point: Long): Boolean {
            // The width bounds are tested first; a point that fails them returns before the height
            // bounds are even read.
            val minWidth = n2.a_2.k(window)
            val maxWidth = n2.a_2.i(window)
            // x comes from the high 32 bits of point and y from the low 32, the layout packLong
            // produces.
            val x = (point shr 32).toInt()
            // Both ends are inclusive: with minWidth 0 and maxWidth 100, x = 100 passes and x =
            // 101 fails.
            if (x !in minWidth..maxWidth) {
                return false
            }

            val minHeight = n2.a_2.j(window)
            val maxHeight = n2.a_2.h(window)
            val y = (point and 0xFFFF_FFFFL).toInt()
            return y in minHeight..maxHeight
        }

        // Builds a local map holding the single key/value of the pair.
        @JvmStatic
        fun createLocalMap(pair: Pair<*, *>): ModifierLocalMap {
            // A null or non-ModifierLocal first fails at this cast. Both reads take pair.first of the
            // same pair, so the identity check below holds for any pair that gets this far.
            val key = pair.first as ModifierLocal<*>
            val map = SingleLocalMap(key)
            val checkedKey = pair.first as ModifierLocal<*>
            val value = pair.second
            if (checkedKey !== key) {
                throw IllegalStateException("Check failed.")
            }
            map.forceValue(value)
            return map
        }

        @JvmStatic
        fun coerceSize(constraints: Long, size: Long): Long {
            // Clamps each half into its range from the constraints and repacks it with packLong.
            // For example size (500, 50) under widths 0..300 and heights 100..200 becomes (300,
            // 100).
            return packLong(
                (size shr 32).toInt().coerceIn(n2.a_2.k(constraints), n2.a_2.i(constraints)),
                (size and 0xFFFF_FFFFL).toInt().coerceIn(n2.a_2.j(constraints), n2.a_2.h(constraints))
            )
        }

        @JvmStatic
        fun coerceWidth(current: Int, constraints: Long): Int {
            // coerceIn throws IllegalArgumentException when the minimum exceeds the maximum, so
            // the constraints must hold an ordered range.
            return current.coerceIn(n2.a_2.k(constraints), n2.a_2.i(constraints))
        }

        @JvmStatic
        fun coerceHeight(current: Int, constraints: Long): Int {
            return current.coerceIn(n2.a_2.j(constraints), n2.a_2.h(constraints))
        }

        @JvmStatic
        fun constraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The checks run in this order, so constraints(10, 5, -1, 0) fails on the width
            // message before the negative minimum height is reported.
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
            require(minWidth >= 0 && minHeight >= 0) {
                "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
            }
            // Only the packed Long leaves the method; the Constraints wrapper is dropped.
            return createConstraints(minWidth, maxWidth, minHeight, maxHeight).value
        }

        // Bits 2 and 8 of the mask leave the matching maximum unbounded.
        @JvmStatic
        fun constraintsDefault(maxWidth: Int, maxHeight: Int, mask: Int): Long {
            // Minimums are always 0. maxWidth 200, maxHeight 300 with mask 10 (bits 2 and 8) gives
            // 0..Int.MAX_VALUE for both axes, while mask 0 keeps 0..200 and 0..300.
            return constraints(
                0,
                if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth,
                0,
                if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight
            )
        }

        @JvmStatic
        fun offsetConstraints(constraints: Long, offsetX: Int, offsetY: Int): Long {
            // Offsets may be negative. Each bound is shifted and floored at 0, so widths 10..100
            // with offsetX -20 become 0..80.
            val minWidth = (n2.a_2.k(constraints) + offsetX).coerceAtLeast(0)
            val maxWidth = n2.a_2.i(constraints)
            // Int.MAX_VALUE marks an unbounded maximum and is kept as is, so a positive offset
            // cannot wrap it into a negative number.
            val resolvedMaxWidth = if (maxWidth != Int.MAX_VALUE) {
                (maxWidth + offsetX).coerceAtLeast(0)
            } else {
                maxWidth
            }
            val minHeight = (n2.a_2.j(constraints) + offsetY).coerceAtLeast(0)
            val maxHeight = n2.a_2.h(constraints)
            val resolvedMaxHeight = if (maxHeight != Int.MAX_VALUE) {
                (maxHeight + offsetY).coerceAtLeast(0)
            } else {
                maxHeight
            }
            // Both bounds move by the same offset and are floored alike, and an unbounded maximum
            // stays at Int.MAX_VALUE, so min <= max still holds and constraints() accepts the
            // result when no addition overflows.
            return constraints(minWidth, resolvedMaxWidth, minHeight, resolvedMaxHeight)
        }

        @JvmStatic
        fun offsetConstraintsDefault(
            offsetX: Int,
            offsetY: Int,
            mask: Int,
            constraints: Long
        ): Long {
            // Bit 1 of the mask drops offsetX and bit 2 drops offsetY. constraints is the last
            // parameter here but the first one passed on.
            val resolvedX = if ((mask and 1) != 0) 0 else offsetX
            val resolvedY = if ((mask and 2) != 0) 0 else offsetY
            return offsetConstraints(constraints, resolvedX, resolvedY)
        }

        // Remembers a value that survives recreation through the saveable registry; bit 2 of the mask selects the default saver.
        @JvmStatic
        fun rememberSaveableWithArgs(
            args: Array<Any?>,
            saver: o1.e_2?,
            init: () -> Any?,
            composer: p_2,
            mask: Int
        ): Any? {
            // Each composer.V in this method is matched by one composer.r(false) further down. The
            // inner pair surrounds the slot read and write, and the outer pair closes just before
            // returning.
            composer.V(441892779)
            var chosenSaver = saver
            if ((mask and 2) != 0) {
                // With bit 2 set, w0.l_2.a replaces the saver argument entirely, even when a saver
                // was passed.
                chosenSaver = w0.l_2.a as o1.e_2
            }
            val resolvedSaver = chosenSaver as o1.e_2
            // The key is composer.P written in base 36; for example 1295 becomes "zz". This one
            // string is used to read a saved value and is also handed to the holder and the
            // effect.
            val child = composer.P.toString(36)
            // The registry may be absent. Then nothing is restored and null is passed on wherever
            // registry is used.
            val registry = composer.k(w0.k.a) as w0.i_2?
            composer.V(-492369756)
            var state = composer.L()
            val empty = n0.l_2.a
            // The holder is built only when the slot read by composer.L() holds the value named
            // empty. Later calls reuse the stored w0.a_2 without reading the registry again.
            if (state === empty) {
                val saved = registry?.b(child)
                // A saved value goes back through resolvedSaver.k. When nothing is saved, or it
                // comes back as null, init() supplies the starting value.
                val restored = if (saved != null) {
                    (resolvedSaver.k as Function1<Any?, Any?>).invoke(saved)
                } else {
                    null
                }
                val created = w0.a_2(resolvedSaver, registry, child, restored ?: init(), args)
                composer.h0(created)
                state = created
            }
            composer.r(false)
            val holder = state as w0.a_2
            // The held value is used only while args has the same contents as holder.m. A
            // different element or a different length falls back to a fresh init() result.
            val value = if (args.contentEquals(holder.m)) holder.l else null
            val result = value ?: init()
            // n0.i0_2.d receives k7.e_2 built from the holder, saver, registry, key, chosen value
            // and args on every call of this method.
            n0.i0_2.d(k7.e_2(holder, resolvedSaver, registry, child, result, args, 1), composer)
            composer.r(false)
            // The caller gets the value itself, either the held one or init()'s, never the w0.a_2
            // holder.
            return result
        }

        @JvmStatic
        fun rememberScrollState(composer: p_2): ScrollState {
            composer.V(-1464256199)
            val args = arrayOfNulls<Any>(0)
            val saver = ScrollState.Saver
            composer.V(546516376)
            // composer.d is always given 0. The initializer lambda is rebuilt only when that
            // returns true or the slot holds the empty marker.
            val changed = composer.d(0)
            var state = composer.L()
            if (changed || state === n0.l_2.a) {
                // The initializer starts the scroll position at 0.
                state = { ScrollState(0) }
                composer.h0(state)
            }
            @Suppress("UNCHECKED_CAST")
            val init = state as () -> Any?
            composer.r(false)
            // Mask 4 leaves bit 2 clear, so ScrollState.Saver is kept as the saver. args is empty, so the
            // content check in rememberSaveableWithArgs always matches.
            val stateHolder = rememberSaveableWithArgs(
                args,
                saver,
                init,
                composer,
                4
            ) as ScrollState
            // This r(false) matches the outer V at the top; the one right after the cast matches
            // the V around the lambda slot.
            composer.r(false)
            return stateHolder
        }

        @JvmStatic
        fun verticalScroll(modifier: z0.l_2, scrollState: ScrollState): z0.l_2 {
            return modifier.verticalScroll(scrollState)
        }

        // Waits until no pointer of the current event is pressed any more.
        @JvmStatic
        suspend fun waitForRelease(scope: o1.b0_2) {
            // The first test uses the changes already held by the scope, so an event with nothing
            // pressed returns at once without suspending.
            var changes: List<*> = scope.n.x.a
            while (changes.any { (it as o1.v_2).d }) {
                // Each pass suspends in scope.c with the Final pass and re-tests every change of
                // the new event. An empty change list also ends the loop, since any is false for
                // it.
                changes = scope.c(o1.k.Final).a
            }
        }

        @JvmStatic
        suspend fun runPointerHandler(scope: o1.c0_2, block: Function2<*, *, *>) {
            // coroutineContext is read inside this suspend function, so the wrapper built from
            // block gets the caller's context.
            scope.C0(f0.y0_2(block, coroutineContext, null))
        }

        // ── Utility ──
        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            // An IntArray is widened into a new LongArray of the same size with signs kept; for
            // example [1, -2] becomes [1L, -2L].
            if (serializable is IntArray) {
                val longs = LongArray(serializable.size)
                for (index in serializable.indices) {
                    longs[index] = serializable[index].toLong()
                }
                return longs
            }
            if (serializable is LongArray) {
                // A LongArray comes back as the same instance, so writing into the result changes
                // the argument.
                return serializable
            }
            // null and every other Serializable type give null.
            return null
        }

        @JvmStatic
        fun createWidgetAction(
            ctx: Context,
            action: String,
            requestCode: Int
        ): PendingIntent {
            // The explicit component delivers the broadcast only to PlayerWidgetProvider of this
            // package, whatever the action string.
            val intent = Intent(action).apply {
                component = ComponentName(ctx, PlayerWidgetProvider::class.java)
            }
            // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent, and FLAG_IMMUTABLE
            // stops the sender's holder from altering the intent. Distinct request codes keep the
            // three widget buttons apart.
            return PendingIntent.getBroadcast(
                ctx,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        @JvmStatic
        fun buildWidgetViews(
            ctx: Context,
            songName: String,
            playing: Boolean,
            bars: IntArray
        ): RemoteViews {
            // A fresh RemoteViews is built from R.layout.widget_player on every call; nothing from
            // an earlier one carries over.
            val views = RemoteViews(ctx.packageName, R.layout.widget_player)

            // 更新歌曲名称
            views.setTextViewText(R.id.widget_song_name, songName.ifEmpty { "暂无播放" })
            // Both the status text and the button image follow playing: true shows the pause
            // drawable, false the play drawable.
            views.setTextViewText(R.id.widget_status, if (playing) "▶ 正在播放" else "⏸ 已暂停")

            // 更新播放/暂停按钮
            views.setImageViewResource(
                R.id.widget_btn_play,
                if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
            )

            // 更新频谱条高度
            val barIds = intArrayOf(
                R.id.bar0, R.id.bar1, R.id.bar2, R.id.bar3,
                R.id.bar4, R.id.bar5, R.id.bar6, R.id.bar7,
                R.id.bar8, R.id.bar9, R.id.bar10, R.id.bar11,
                R.id.bar12, R.id.bar13, R.id.bar14, R.id.bar15
            )

            // setViewLayoutHeight exists only from API 31 (VERSION_CODES.S), so on older systems
            // the bars keep their layout heights and bars is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // barIds fixes the count at 16. Extra entries in bars are ignored, and missing
                // ones count as 0, giving the minimum height.
                barIds.forEachIndexed { i, id ->
                    val level = bars.getOrElse(i) { 0 }.coerceIn(0, 100)
                    // Height in dp is 4 + level * 16 / 100 with integer division. Level 0 gives 4,
                    // level 33 gives 4 + 528 / 100 = 9, level 100 gives 20, and level 150 is first
                    // clamped to 100.
                    views.setViewLayoutHeight(id, (4 + (level * 16 / 100)).toFloat(), TypedValue.COMPLEX_UNIT_DIP)
                }
            }

            // 设置点击事件
            views.setOnClickPendingIntent(
                R.id.widget_btn_play,
                createWidgetAction(ctx, PlayerWidgetProvider.ACTION_PLAY, 1)
            )
            // Request codes 1, 2 and 3 pair with ACTION_PLAY, ACTION_NEXT and ACTION_PREV. Keep
            // them distinct if a button is added.
            views.setOnClickPendingIntent(
                R.id.widget_btn_next,
                createWidgetAction(ctx, PlayerWidgetProvider.ACTION_NEXT, 2)
            )
            views.setOnClickPendingIntent(
                R.id.widget_btn_prev,
                createWidgetAction(ctx, PlayerWidgetProvider.ACTION_PREV, 3)
            )

            // 点击整体打开APP
            val openApp = Intent(ctx, MainActivity::class.java).apply {
                // NEW_TASK is needed to start an activity from a widget's context. CLEAR_TOP with
                // SINGLE_TOP hands the intent to an existing MainActivity on top of the task
                // instead of stacking a second one.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // The root click uses PendingIntent.getActivity with request code 0, so it starts
            // MainActivity directly instead of going through the widget provider.
            views.setOnClickPendingIntent(
                R.id.widget_root,
                PendingIntent.getActivity(
                    ctx, 0, openApp,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )

            return views
        }

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            // Lookup is delegated to the instance returned by ResourceManagerInternal.get(); this
            // method adds no caching of its own.
            return ResourceManagerInternal.get().getDrawable(context, resId)
        }

        // Looks the color state list up in the shared cache first, then inflates it from XML and caches it.
        @JvmStatic
        fun getColorStateList(context: Context, resId: Int): ColorStateList? {
            val resources = context.resources
            val theme: Resources.Theme? = context.theme
            // The key combines resources and theme, so the same resId under another theme gets
            // separate entries.
            val cacheKey = v2.l_2(resources, theme)
            // The lookup and the later insert both lock v2.n_2.c, so the SparseArray is never read
            // here while another call is changing it.
            val cached: ColorStateList? = synchronized(v2.n_2.c) {
                var found: ColorStateList? = null
                val entries = v2.n_2.b.get(cacheKey) as SparseArray<*>?
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(resId) as v2.k?
                    if (entry != null) {
                        // An entry counts only if it was stored under an equal Configuration and
                        // the same theme hash, with 0 standing for no theme. On any mismatch it is
                        // removed, so the next lookup misses and inflates again.
                        if (entry.b == resources.configuration &&
                            (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
                        ) {
                            found = entry.a
                        } else {
                            entries.remove(resId)
                        }
                    }
                }
                found
            }
            if (cached != null) {
                return cached
            }

            // The TypedValue is taken from v2.n_2.a and stored there on first use, so later calls
            // reuse that object instead of allocating.
            val value = (v2.n_2.a.get() as TypedValue?) ?: TypedValue().also {
                v2.n_2.a.set(it)
            }
            // resolveRefs is true, so a chain of references is followed to its final value before
            // its type is tested.
            resources.getValue(resId, value, true)
            // Plain color values are not inflated here. They skip the cache and go straight to
            // Resources.getColorStateList.
            val inRange = value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
            val colorStateList = if (inRange) {
                null
            } else {
                // Only resources that are not plain colors reach getXml. A failure inside
                // createFromXml is logged and yields null, which sends the call down the framework
                // path below.
                val parser = resources.getXml(resId)
                try {
                    ColorStateListInflaterCompat.createFromXml(resources, parser, theme)
                } catch (error: Exception) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", error)
                    null
                }
            }
            return if (colorStateList != null) {
                // Only successful inflations are cached, keyed by resId inside the SparseArray for
                // this resources and theme. The entry records cacheKey.a.configuration and the
                // theme for the check above.
                synchronized(v2.n_2.c) {
                    val cache = v2.n_2.b
                    @Suppress("UNCHECKED_CAST")
                    var entries = cache.get(cacheKey) as SparseArray<v2.k>?
                    if (entries == null) {
                        entries = SparseArray()
                        cache.put(cacheKey, entries)
                    }
                    entries.append(resId, v2.k(colorStateList, cacheKey.a.configuration, theme))
                }
                colorStateList
            } else {
                // Plain color values and failed inflations both end here, and this method never
                // caches their results.
                resources.getColorStateList(resId, theme)
            }
        }

        // Dialog shown while the view model exposes an authentication mode; defaults to "login".
        @JvmStatic
        fun AuthDialog(vm: PlayerViewModel, composer: p_2, changed: Int) {
            composer.W(354865684)
            val modeState: n0.s2_2<String?> = n0.v_2.p(vm.authDialogMode, composer)
            val statusState: n0.s2_2<String?> = n0.v_2.p(vm.authStatus, composer)
            val colors = composer.k(l0.f0_2.a)
            // Without a mode, only the scope lambda is set, with 2 as its last argument, and
            // nothing else is emitted.
            if (modeState.getValue() == null) {
                val scope = composer.v()
                if (scope != null) {
                    scope.d = PreviewDispatchLambda(vm, changed, 2)
                    return
                }
            } else {
                val mode = modeState.getValue()
                composer.V(837909266)
                val modeChanged = composer.f(mode)
                var modeHolder = composer.L()
                val empty = n0.l_2.a
                // The selected mode is rebuilt from the latest mode when composer.f(mode) returns
                // true or the slot is empty. A null mode falls back to "login".
                if (modeChanged || modeHolder === empty) {
                    val currentMode = modeState.getValue()
                    modeHolder = n0.v_2.y(currentMode ?: "login")
                    composer.h0(modeHolder)
                }
                val selectedMode = modeHolder as n0.z0_2<String>
                composer.r(false)
                composer.V(837909345)
                // Four text holders follow. Each is created with an empty string only when its
                // slot holds the empty marker and is reused afterwards.
                var firstHolder = composer.L()
                if (firstHolder === empty) {
                    firstHolder = n0.v_2.y("")
                    composer.h0(firstHolder)
                }
                val firstField = firstHolder as n0.z0_2<String>
                composer.r(false)
                composer.V(837909397)
                var secondHolder = composer.L()
                if (secondHolder === empty) {
                    secondHolder = n0.v_2.y("")
                    composer.h0(secondHolder)
                }
                val secondField = secondHolder as n0.z0_2<String>
                composer.r(false)
                composer.V(837909449)
                var thirdHolder = composer.L()
                if (thirdHolder === empty) {
                    thirdHolder = n0.v_2.y("")
                    composer.h0(thirdHolder)
                }
                val thirdField = thirdHolder as n0.z0_2<String>
                composer.r(false)
                composer.V(837909502)
                var fourthHolder = composer.L()
                if (fourthHolder === empty) {
                    fourthHolder = n0.v_2.y("")
                    composer.h0(fourthHolder)
                }
                val fourthField = fourthHolder as n0.z0_2<String>
                composer.r(false)
                // The dialog background is colors.p, and its shape comes from e0.f_2.a(20f).
                val background = colors.p
                val shape = e0.f_2.a(20f)
                // The two lambdas take the fields in different orders; for example AuthConfirmButton gets
                // fourthField before thirdField. Keep each argument list as it stands.
                l0.l_2.a(
                    PlayerActionLambda(vm, 1),
                    v0.r_2.b(
                        composer, -60504372,
                        AuthConfirmButton(colors, vm, selectedMode, firstField, secondField, fourthField, thirdField)
                    ),
                    null, null, null,
                    v0.r_2.b(composer, 288132168, MultiStepLambda(3, colors, selectedMode)),
                    v0.r_2.b(
                        composer, -698450521,
                        k7.l0_2(colors, firstField, selectedMode, thirdField, secondField, vm, fourthField, statusState)
                    ),
                    shape, background, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 15900
                )
                // On the shown path the scope lambda gets 3 as its last argument, unlike the 2
                // used when no mode is set.
                val scope = composer.v()
                if (scope != null) {
                    scope.d = PreviewDispatchLambda(vm, changed, 3)
                }
            }
        }

        @JvmStatic
        fun DrawCanvas(modifier: z0.l_2, onDraw: Function1<*, *>, composer: p_2, changed: Int) {
            composer.W(-932836462)
            // Bits for modifier are added only when changed has none in 0xe: 4 when
            // composer.f(modifier) is true, else 2. onDraw gets 32 or 16 in 0x70 the same way
            // through composer.h.
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onDraw)) 32 else 16)
            }
            // Example: changed 0 with both composer.f and composer.h false yields 2 or 16 = 18,
            // which survives the 0x5b mask and equals 18, so the body is skipped when composer.D()
            // is true.
            if ((dirty and 0x5b) == 18 && composer.D()) {
                composer.Q()
            } else {
                // drawBehind adds onDraw to modifier, and the resulting modifier is passed to
                // y.t_2.c.
                y.t_2.c(composer, modifier.drawBehind(onDraw as DrawScope.() -> Unit))
            }
            val scope = composer.v()
            if (scope != null) {
                // The stored lambda carries the original changed, not the computed dirty bits.
                scope.d = a0.q_2(modifier, onDraw, changed, 4)
            }
        }

        // Dialog shown while the view model's overlay flag is set.
        @JvmStatic
        fun OverlayDialog(vm: PlayerViewModel, composer: p_2, changed: Int) {
            composer.W(-396362018)
            val visibleState: n0.s2_2<Boolean> = n0.v_2.p(vm.overlayDialogVisible, composer)
            val contentState: n0.s2_2<*> = n0.v_2.p(vm.overlayDialogContent, composer)
            val colors = composer.k(l0.f0_2.a)
            val palette = composer.k(LocalAppStrings)
            // When hidden, only the scope lambda is set, with 8 as its last argument; the shown
            // branch uses 9.
            if (!visibleState.getValue()) {
                val scope = composer.v()
                if (scope != null) {
                    scope.d = PreviewDispatchLambda(vm, changed, 8)
                    return
                }
            } else {
                // usePlatformDefaultWidth = false lets the content size itself instead of taking
                // the platform's default dialog width. contentState reaches the content only
                // wrapped in ReadOnlyState.
                i0.b_2.b(
                    PlayerActionLambda(vm, 6), DialogProperties(usePlatformDefaultWidth = false),
                    v0.r_2.b(composer, -1449993803, FavoritesScreenLambda(colors, palette, ReadOnlyState(contentState), vm, 1)),
                    composer, 432, 0
                )
                val scope = composer.v()
                if (scope != null) {
                    scope.d = PreviewDispatchLambda(vm, changed, 9)
                }
            }
        }

        // Dialog with two text fields, a category ("general" by default) and a flag reset whenever the result changes.
        @JvmStatic
        fun FeedbackDialog(vm: PlayerViewModel, composer: p_2, changed: Int) {
            composer.W(1542945690)
            val visibleState: n0.s2_2<Boolean> = n0.v_2.p(vm.feedbackDialogVisible, composer)
            val resultState: n0.s2_2<String?> = n0.v_2.p(vm.feedbackResult, composer)
            val colors = composer.k(l0.f0_2.a)
            val palette = composer.k(LocalAppStrings)
            // When hidden, only the scope lambda is set, with 12 as its last argument; the shown
            // branch uses 13.
            if (!visibleState.getValue()) {
                val scope = composer.v()
                if (scope != null) {
                    scope.d = PreviewDispatchLambda(vm, changed, 12)
                    return
                }
            } else {
                composer.V(-1583717702)
                var titleHolder = composer.L()
                val empty = n0.l_2.a
                if (titleHolder === empty) {
                    titleHolder = n0.v_2.y("")
                    composer.h0(titleHolder)
                }
                val titleField = titleHolder as n0.z0_2<String>
                composer.r(false)
                composer.V(-1583717649)
                var bodyHolder = composer.L()
                if (bodyHolder === empty) {
                    bodyHolder = n0.v_2.y("")
                    composer.h0(bodyHolder)
                }
                val bodyField = bodyHolder as n0.z0_2<String>
                composer.r(false)
                composer.V(-1583717596)
                var categoryHolder = composer.L()
                if (categoryHolder === empty) {
                    // Category starts as "general" and the flag as false. Like the two text
                    // holders, each is created only when its slot holds the empty marker.
                    categoryHolder = n0.v_2.y("general")
                    composer.h0(categoryHolder)
                }
                val category = categoryHolder as n0.z0_2<String>
                composer.r(false)
                composer.V(-1583717536)
                var flagHolder = composer.L()
                if (flagHolder === empty) {
                    flagHolder = n0.v_2.y(false)
                    composer.h0(flagHolder)
                }
                val flag = flagHolder as n0.z0_2<Boolean>
                composer.r(false)
                val result = resultState.getValue()
                composer.V(-1583717473)
                // The effect object is rebuilt when composer.f(resultState) returns true, so it
                // always wraps the current resultState together with the same flag holder.
                val resultChanged = composer.f(resultState)
                var effectHolder = composer.L()
                if (resultChanged || effectHolder === empty) {
                    effectHolder = FeedbackResultEffect(resultState, flag, null)
                    composer.h0(effectHolder)
                }
                val effect = effectHolder as Function2<*, *, *>
                composer.r(false)
                // n0.i0_2.c receives the value of result, not the state object, together with the
                // effect.
                n0.i0_2.c(result, effect, composer)
                // The content gets colors, palette, vm, flag, resultState, category and both
                // fields in that order, while PlayerActionLambda(vm, 13) is the first argument of
                // i0.b_2.b.
                i0.b_2.b(
                    PlayerActionLambda(vm, 13), DialogProperties(usePlatformDefaultWidth = false),
                    v0.r_2.b(
                        composer, -40236367,
                        k7.l0_2(colors, palette, vm, flag, resultState, category, titleField, bodyField)
                    ),
                    composer, 432, 0
                )
                val scope = composer.v()
                if (scope != null) {
                    scope.d = PreviewDispatchLambda(vm, changed, 13)
                }
            }
        }

        // Account dialog, shown only while its flag is set and user info is loaded.
        @JvmStatic
        fun AccountDialog(vm: PlayerViewModel, composer: p_2, changed: Int) {
            composer.W(1977615198)
            val visibleState: n0.s2_2<Boolean> = n0.v_2.p(vm.accountDialogVisible, composer)
            val userState: n0.s2_2<UserInfo?> = n0.v_2.p(vm.userInfo, composer)
            val colors = composer.k(l0.f0_2.a)
            // Both checks are needed. A visible flag with null user info takes the else branch,
            // which emits nothing but the scope lambda.
            if (visibleState.getValue() && userState.getValue() != null) {
                val info = userState.getValue() as UserInfo
                composer.V(1868126278)
                var flagHolder = composer.L()
                val empty = n0.l_2.a
                if (flagHolder === empty) {
                    flagHolder = n0.v_2.y(false)
                    composer.h0(flagHolder)
                }
                val flag = flagHolder as n0.z0_2<Boolean>
                composer.r(false)
                composer.V(1868126340)
                var firstHolder = composer.L()
                if (firstHolder === empty) {
                    firstHolder = n0.v_2.y("")
                    composer.h0(firstHolder)
                }
                val firstField = firstHolder as n0.z0_2<String>
                composer.r(false)
                composer.V(1868126399)
                var secondHolder = composer.L()
                if (secondHolder === empty) {
                    secondHolder = n0.v_2.y("")
                    composer.h0(secondHolder)
                }
                val secondField = secondHolder as n0.z0_2<String>
                composer.r(false)
                composer.V(1868126458)
                var thirdHolder = composer.L()
                if (thirdHolder === empty) {
                    thirdHolder = n0.v_2.y("")
                    composer.h0(thirdHolder)
                }
                val thirdField = thirdHolder as n0.z0_2<String>
                composer.r(false)
                val noticeState: n0.s2_2<String?> = n0.v_2.p(vm.accountNotice, composer)
                val accent = f1.g0_2.c(4294286859L)
                val visible = visibleState.getValue()
                // n0.i0_2.c receives the visible value and k7.b1_2 built from the view model, the
                // visible state, the flag and all three text holders.
                n0.i0_2.c(
                    visible,
                    k7.b1_2(vm, visibleState, flag, firstField, secondField, thirdField, null),
                    composer
                )
                i0.b_2.b(
                    PlayerActionLambda(vm, 22), DialogProperties(usePlatformDefaultWidth = false),
                    v0.r_2.b(
                        composer, 1211722805,
                        UserProfileContentLambda(colors, info, accent, vm, flag, firstField, secondField, thirdField, noticeState)
                    ),
                    composer, 432, 0
                )
                // The shown branch passes 19 as the scope lambda's last argument; the hidden
                // branch passes 18.
                val scope = composer.v()
                if (scope != null) {
                    scope.d = PreviewDispatchLambda(vm, changed, 19)
                    return
                }
            } else {
                val scope = composer.v()
                if (scope != null) {
                    scope.d = PreviewDispatchLambda(vm, changed, 18)
                }
            }
        }

        // ── 文件列表项 ──
        // Layout adapts to landscape (compact) and wide (>= 600dp) screens.
        @JvmStatic
        fun SongItem(
            song: SongFile,
            index: Int,
            isCurrent: Boolean,
            onClick: () -> Unit,
            onDownload: () -> Unit,
            isFavorite: Boolean,
            onFavorite: (() -> Unit)?,
            composer: p_2,
            changed: Int
        ) {
            composer.W(-1213229829)
            // Dirty bits take three per parameter slot: 4 or 2 for song, 256 or 128 for isCurrent,
            // and so on up to 1048576 or 524288 for onFavorite. index has no test, so its slot
            // 0x70 only holds what the caller passed.
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(song)) 4 else 2) or changed else changed
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.g(isCurrent)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onDownload)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.g(isFavorite)) 131072 else 65536)
            }
            val dirtyAll = if ((changed and 0x380000) == 0) {
                dirty or (if (composer.h(onFavorite)) 1048576 else 524288)
            } else {
                dirty
            }
            // Mask 0x2db68b leaves out index's bits 0x70. With every other slot at its low value
            // the sum is 2 + 128 + 1024 + 8192 + 65536 + 524288 = 599170, and only then, with
            // composer.D() true, is the body skipped.
            if ((dirtyAll and 0x2db68b) == 599170 && composer.D()) {
                composer.Q()
            } else {
                val colors = composer.k(l0.f0_2.a) as d0_2
                val configuration = composer.k(LocalConfiguration) as Configuration
                val screenWidthDp = configuration.screenWidthDp
                // Landscape only means the width in dp exceeds the height, and wide means at least
                // 600dp. Landscape is tested first, so 800x400 uses 8, 1 and 4 although it is also
                // wide; 600x900 gets 16, 5 and 13, and 400x800 gets 12, 3 and 10.
                val landscape = screenWidthDp > configuration.screenHeightDp
                val wide = screenWidthDp >= 600
                val horizontalPadding: Float = if (landscape) 8f else if (!wide) 12f else 16f
                val verticalPadding: Float = if (landscape) 1f else if (wide) 5f else 3f
                val innerVerticalPadding: Float = if (landscape) 4f else if (wide) 13f else 10f
                // The current song gets a two-stop brush from colors.a at 0.12 alpha to colors.f
                // at 0.06. Other rows pass colors.p twice, giving a flat fill through the same
                // brush call.
                val background: f1.a0_2 = if (isCurrent) {
                    a0.l0_2.H(
                        listOf(
                            f1.s_2(f1.s_2.c(0.12f, colors.a)),
                            f1.s_2(f1.s_2.c(0.06f, colors.f))
                        )
                    )
                } else {
                    a0.l0_2.H(listOf(f1.s_2(colors.p), f1.s_2(colors.p)))
                }
                // The tint target depends on isFavorite. The state from s.x_2.a is read later,
                // inside the icon content k7.i1_2.
                val tintTarget = if (isFavorite) f1.g0_2.c(4293467747L) else f1.s_2.c(0.4f, colors.q)
                val favoriteTint: n0.s2_2<f1.s_2> = s.x_2.a(tintTarget, t.e_2.i(1500.0f, null, 5), composer, 432, 8)
                composer.V(1779509727)
                // The pressed flag starts false and is created once. The same holder goes to the
                // click lambda, the scale target and the effect below.
                var pressedHolder = composer.L()
                val empty = n0.l_2.a
                if (pressedHolder === empty) {
                    pressedHolder = n0.v_2.y(false)
                    composer.h0(pressedHolder)
                }
                val favoritePressed = pressedHolder as n0.z0_2<Boolean>
                composer.r(false)
                // The scale target is 1.35 while the pressed flag is true and 1.0 otherwise,
                // labelled "favScale". Its value is read when the favorite button's modifier is
                // built.
                val favoriteScale: n0.s2_2<Float> = t.f_2.a(
                    if (favoritePressed.getValue() as Boolean) 1.35f else 1.0f,
                    t.e_2.i(200.0f, null, 4),
                    "favScale",
                    composer
                )
                val base = z0.i_2.c
                val outerModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.c_2.e(base, 1.0f), horizontalPadding, verticalPadding
                )
                // corner serves as the clip and border radius and also as the row's horizontal
                // inner padding, so changing it moves the content as well.
                val corner = 12f
                val backgroundModifier = androidx.compose.foundation.a_2.a(
                    m1.c_2.u(outerModifier, e0.f_2.a(corner)), background, null, 6
                )
                // Current rows get a border of width 1 in colors.a at 0.4 alpha; the others get
                // width 0.5 in colors.r at 0.5 alpha.
                val borderWidth = if (isCurrent) 1f else 0.5f
                val borderBase: Long
                val borderAlpha: Float
                if (isCurrent) {
                    borderBase = colors.a
                    borderAlpha = 0.4f
                } else {
                    borderBase = colors.r
                    borderAlpha = 0.5f
                }
                val borderColor = f1.s_2.c(borderAlpha, borderBase)
                val borderShape = e0.f_2.a(corner)
                val borderBrush = f1.n0_2(borderColor)
                // onClick enters through androidx.compose.foundation.a_2.f on the bordered
                // modifier, and the inner padding is applied on top of that result.
                val rowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.a_2.f(
                        backgroundModifier.z(BorderModifierNodeElement(borderWidth, borderBrush, borderShape)),
                        onClick
                    ),
                    corner, innerVerticalPadding
                )
                val centerVertically = z0.a_2.i
                val rowPolicy = a0.a_2.w(10f, composer, 693286680, centerVertically, composer)
                composer.V(-1323940314)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val nodeFactory = t1.j_2.b
                val rowContent = r1.w0_2.h(rowModifier)
                // Every layout in this method repeats the same sequence. composer.Y() comes first.
                // Then composer.m(nodeFactory) runs when composer.O is true, otherwise
                // composer.k0(). The policy is set with t1.j_2.e and the locals with t1.j_2.d, and
                // the hash is set last.
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setPolicy = t1.j_2.e
                n0.v_2.F(rowPolicy, setPolicy, composer)
                val setLocals = t1.j_2.d
                n0.v_2.F(rowLocals, setLocals, composer)
                val setHash = t1.j_2.f
                // The hash is written only when composer.O is true or the next slot differs from
                // rowHash.
                if (composer.O || composer.L() != rowHash) {
                    l0.b_2.s(rowHash, composer, rowHash, setHash)
                }
                l0.b_2.x(composer, rowContent, composer, 0, 2058660585)
                composer.V(-484162213)
                // Only the current row gets the marker box. Its V and r(false) pair runs whether
                // or not isCurrent is true.
                if (isCurrent) {
                    val markerModifier = androidx.compose.foundation.layout.c_2.o(base, 24f)
                    composer.V(733328855)
                    val markerPolicy = y.n_2.c(z0.a_2.e, false, composer)
                    composer.V(-1323940314)
                    val markerHash = composer.P
                    val markerLocals = composer.n()
                    val markerContent = r1.w0_2.h(markerModifier)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(markerPolicy, setPolicy, composer)
                    n0.v_2.F(markerLocals, setLocals, composer)
                    if (composer.O || composer.L() != markerHash) {
                        l0.b_2.s(markerHash, composer, markerHash, setHash)
                    }
                    l0.b_2.x(composer, markerContent, composer, 0, 2058660585)
                    l0.m3_2.b(
                        "▶", null, colors.a, i0.b_2.N(12), null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3078, 0, 131058
                    )
                    l0.b_2.y(composer, false, true, false, false)
                }
                composer.r(false)
                val columnModifier = y.u0_2.a()
                composer.V(-483455358)
                val columnPolicy = y.v_2.a(y.i_2.c, z0.a_2.j, composer)
                composer.V(-1323940314)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnContent = r1.w0_2.h(columnModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                n0.v_2.F(columnPolicy, setPolicy, composer)
                n0.v_2.F(columnLocals, setLocals, composer)
                if (composer.O || composer.L() != columnHash) {
                    l0.b_2.s(columnHash, composer, columnHash, setHash)
                }
                l0.b_2.x(composer, columnContent, composer, 0, 2058660585)
                val name = song.name
                val nameStyle: b2.z_2
                // The name style is typography field l in landscape, j on wide screens and k
                // otherwise. Each read sits in its own V and r(false) pair with its own key.
                if (landscape) {
                    composer.V(498332933)
                    nameStyle = (composer.k(l0.o3_2.a) as l0.n3_2).l
                    composer.r(false)
                } else if (wide) {
                    composer.V(498333010)
                    nameStyle = (composer.k(l0.o3_2.a) as l0.n3_2).j
                    composer.r(false)
                } else {
                    composer.V(498333074)
                    nameStyle = (composer.k(l0.o3_2.a) as l0.n3_2).k
                    composer.r(false)
                }
                // The current song's name uses weight g2.k.o and colors.a; other rows use g2.k.l
                // and colors.o.
                val nameWeight = if (isCurrent) g2.k.o else g2.k.l
                val nameColor = if (isCurrent) colors.a else colors.o
                l0.m3_2.b(
                    name, null, nameColor, 0L, nameWeight, 0L, null, 0L, 0, false, 0, 0, nameStyle,
                    composer, 0, 0, 65498
                )
                composer.V(-484161480)
                // The details line with folder, format and size is left out entirely in landscape.
                if (!landscape) {
                    val chipSpacing = 6f
                    val detailsPolicy = a0.a_2.w(chipSpacing, composer, 693286680, centerVertically, composer)
                    composer.V(-1323940314)
                    val detailsHash = composer.P
                    val detailsLocals = composer.n()
                    val detailsContent = r1.w0_2.h(base)
                    composer.Y()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    n0.v_2.F(detailsPolicy, setPolicy, composer)
                    n0.v_2.F(detailsLocals, setLocals, composer)
                    if (composer.O || composer.L() != detailsHash) {
                        l0.b_2.s(detailsHash, composer, detailsHash, setHash)
                    }
                    l0.b_2.x(composer, detailsContent, composer, 0, 2058660585)
                    composer.V(-955089962)
                    // Each detail appears only when its string is non-empty. The folder text gets
                    // row weight 1 with fill set to false, and it is limited to one line by the 1
                    // passed among its text arguments.
                    if (song.folder.length > 0) {
                        val folderText = "\ud83c\udfb6 " + song.folder
                        val folderStyle = (composer.k(l0.o3_2.a) as l0.n3_2).o
                        val folderColor = colors.q
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        l0.m3_2.b(
                            folderText, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false),
                            folderColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, folderStyle,
                            composer, 0, 3072, 57336
                        )
                    }
                    composer.r(false)
                    composer.V(-955089562)
                    if (song.format.length > 0) {
                        val chipColor = f1.s_2.c(0.12f, colors.a)
                        l0.s2_2.a(
                            null, e0.f_2.a(chipSpacing), chipColor, 0.0f, 0.0f,
                            v0.r_2.b(composer, 1404653237, k7.t_2(song, colors, 4)),
                            composer, 12582912, 121
                        )
                    }
                    composer.r(false)
                    composer.V(498334423)
                    if (song.size_formatted.length > 0) {
                        val size = song.size_formatted
                        val sizeStyle = (composer.k(l0.o3_2.a) as l0.n3_2).o
                        l0.m3_2.b(
                            size, null, colors.q, 0L, null, 0L, null, 0L, 0, false, 0, 0, sizeStyle,
                            composer, 0, 0, 65530
                        )
                    }
                    l0.b_2.y(composer, false, false, true, false)
                    composer.r(false)
                }
                l0.b_2.y(composer, false, false, true, false)
                composer.r(false)
                composer.V(-484160024)
                if (onFavorite != null) {
                    composer.V(-484159948)
                    // favoriteChanged is true only when the onFavorite slot holds 1048576, the
                    // value set above when composer.h(onFavorite) returned true. In that case the
                    // click lambda is rebuilt around the new onFavorite.
                    val favoriteChanged = (dirtyAll and 0x380000) == 1048576
                    var clickHolder = composer.L()
                    if (favoriteChanged || clickHolder === empty) {
                        clickHolder = ViewModelStateLambda(10, onFavorite, favoritePressed)
                        composer.h0(clickHolder)
                    }
                    val onFavoriteClick = clickHolder as Function0<*>
                    composer.r(false)
                    // The button is 24 in landscape and 32 otherwise, scaled by the current
                    // favoriteScale value through a.a_2.a0.
                    l0.h0_2.c(
                        onFavoriteClick,
                        a.a_2.a0(
                            androidx.compose.foundation.layout.c_2.l(base, if (landscape) 24f else 32f),
                            (favoriteScale.getValue() as Number).toFloat()
                        ),
                        false, null, null,
                        v0.r_2.b(composer, 548314504, k7.i1_2(isFavorite, landscape, favoriteTint)),
                        composer, 196608, 28
                    )
                    val pressed = favoritePressed.getValue() as Boolean
                    composer.V(-484159291)
                    var resetHolder = composer.L()
                    if (resetHolder === empty) {
                        // The effect object is made once, and n0.i0_2.c receives it together with
                        // the current pressed value on every pass.
                        resetHolder = k7.j1_2(favoritePressed, null, 0)
                        composer.h0(resetHolder)
                    }
                    val resetEffect = resetHolder as Function2<*, *, *>
                    composer.r(false)
                    n0.i0_2.c(pressed, resetEffect, composer)
                }
                composer.r(false)
                // The download button reuses onDownload's dirty bits: (dirtyAll shr 12) and 0xe
                // moves slot 0xe000 down, so 16384 becomes 4, which is then OR-ed with 0x30000. It
                // is 24 in landscape and 30 otherwise.
                l0.h0_2.c(
                    onDownload,
                    androidx.compose.foundation.layout.c_2.l(base, if (landscape) 24f else 30f),
                    false, null, null,
                    v0.r_2.b(composer, 790541082, IconLambda(colors, landscape, 0)),
                    composer, ((dirtyAll shr 12) and 0xe) or 0x30000, 28
                )
                l0.b_2.y(composer, false, true, false, false)
            }
            val scope = composer.v()
            if (scope != null) {
                // The stored lambda receives every parameter, index included, and the original
                // changed.
                scope.d = k7.l1_2(song, index, isCurrent, onClick, onDownload, isFavorite, onFavorite, changed)
            }
        }

        // Card holding three editable text values and a hint.
        @JvmStatic
        fun TextFieldsCard(
            isActive: Boolean,
            onAction: ViewModelStateLambda,
            primaryText: String,
            onPrimaryChange: Function1<*, *>,
            secondaryText: String,
            onSecondaryChange: Function1<*, *>,
            tertiaryText: String,
            onTertiaryChange: Function1<*, *>,
            hintText: String?,
            colors: d0_2,
            onSubmit: SubmitLambda,
            composer: p_2,
            changed: Int,
            changedExtra: Int
        ) {
            composer.W(1434014126)
            // Ten parameters fill ten three-bit slots of dirty, from isActive at 0xe up to colors
            // at 0x70000000. onSubmit gets its own slot in changedExtra below.
            var dirty = if ((changed and 0xe) == 0) (if (composer.g(isActive)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onAction)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(primaryText)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onPrimaryChange)) 2048 else 1024)
            }
            if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.f(secondaryText)) 16384 else 8192)
            }
            if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onSecondaryChange)) 131072 else 65536)
            }
            if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.f(tertiaryText)) 1048576 else 524288)
            }
            if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onTertiaryChange)) 8388608 else 4194304)
            }
            if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composer.f(hintText)) 67108864 else 33554432)
            }
            val dirtyAll = if ((changed and 0x70000000) == 0) {
                dirty or (if (composer.f(colors)) 536870912 else 268435456)
            } else {
                dirty
            }
            val dirtyExtra = if ((changedExtra and 0xe) == 0) {
                changedExtra or (if (composer.h(onSubmit)) 4 else 2)
            } else {
                changedExtra
            }
            // With all ten slots at 2 the masked value is 2 + 16 + 128 + ... + 2 * 8^9 =
            // 306783378. onSubmit must also be at 2 in changedExtra before composer.D() can cause
            // a skip.
            if ((dirtyAll and 0x5b6db6db) == 306783378 && (dirtyExtra and 0xb) == 2 && composer.D()) {
                composer.Q()
            } else {
                // The card is colors.r at 0.3 alpha with shape e0.f_2.a(16f). The content k7.x0_2
                // takes the values in its own order, with hintText before onSubmit and onAction
                // last.
                val tint = f1.s_2.c(0.3f, colors.r)
                l0.s2_2.a(
                    null, e0.f_2.a(16f), tint, 0.0f, 0.0f,
                    v0.r_2.b(
                        composer, -441694455,
                        k7.x0_2(
                            isActive, colors, primaryText, onPrimaryChange, secondaryText, onSecondaryChange,
                            tertiaryText, onTertiaryChange, hintText, onSubmit, onAction
                        )
                    ),
                    composer, 12582912, 121
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // The stored lambda gets the parameters in this method's own order, followed by
                // both changed values.
                scope.d = k7.y0_2(
                    isActive, onAction, primaryText, onPrimaryChange, secondaryText, onSecondaryChange,
                    tertiaryText, onTertiaryChange, hintText, colors, onSubmit, changed, changedExtra
                )
            }
        }

        @JvmStatic
        fun UserInfoCard(info: UserInfo, accent: Long, colors: d0_2, composer: p_2, changed: Int) {
            composer.W(-723222086)
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(info)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.e(accent)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(colors)) 256 else 128)
            }
            // 146 is 2 + 16 + 128, the low value of each of the three slots for info, accent and
            // colors.
            if ((dirty and 0x2db) == 146 && composer.D()) {
                composer.Q()
            } else {
                // The card is colors.r at 0.5 alpha on shape e0.f_2.a(16f). The stored lambda
                // below receives info, accent, colors and changed.
                val tint = f1.s_2.c(0.5f, colors.r)
                l0.s2_2.a(
                    null, e0.f_2.a(16f), tint, 0.0f, 0.0f,
                    v0.r_2.b(composer, 1564781119, MembershipCardLambda(info, colors, accent)),
                    composer, 12582912, 121
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = DownloadInfoLambda(info, accent, colors, changed)
            }
        }

        @JvmStatic
        fun EntryCard(entry: DownloadTask, colors: d0_2, onClick: () -> Unit, composer: p_2, changed: Int) {
            composer.W(840073451)
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(entry)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(colors)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            // As in UserInfoCard, 146 is the sum of the low values 2, 16 and 128 for entry, colors
            // and onClick.
            if ((dirty and 0x2db) == 146 && composer.D()) {
                composer.Q()
            } else {
                // The strings from LocalAppStrings reach only the card content, together with
                // entry, colors and onClick. The card itself is colors.r at 0.4 alpha on shape
                // e0.f_2.a(14f).
                val palette = composer.k(LocalAppStrings) as AppStrings
                val tint = f1.s_2.c(0.4f, colors.r)
                l0.s2_2.a(
                    null, e0.f_2.a(14f), tint, 0.0f, 0.0f,
                    v0.r_2.b(composer, -651846202, FavoritesScreenLambda(entry, colors, onClick, palette)),
                    composer, 12582912, 121
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = b0.t0_2(entry, colors, onClick, changed)
            }
        }

        // ── 用户资料卡片 ──
        // Members get a gradient built from the accent color; others one from the theme.
        @JvmStatic
        fun UserProfileHeader(
            info: UserInfo,
            accent: Long,
            colors: d0_2,
            onClick: PlayerActionLambda,
            composer: p_2,
            changed: Int
        ) {
            composer.W(1026074864)
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(info)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.e(accent)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(colors)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 2048 else 1024)
            }
            // 1170 is 2 + 16 + 128 + 1024, the low value of each of the four parameter slots.
            if ((dirty and 0x16db) == 1170 && composer.D()) {
                composer.Q()
            } else {
                val base = z0.i_2.c
                val fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                // For members, the third of four stops is accent and the other three are fixed
                // colors. Non-members get colors.a at 0.85 and colors.f at 0.7 through a0.l0_2.H.
                val headerBrush: f1.a0_2 = if (info.is_member) {
                    val stops = listOf(
                        f1.s_2(f1.g0_2.c(4286067983L)),
                        f1.s_2(f1.g0_2.c(4290007817L)),
                        f1.s_2(accent),
                        f1.s_2(f1.g0_2.c(4294688548L))
                    )
                    f1.a0_2(stops, null, e1.c_2.b, e1.c_2.c)
                } else {
                    a0.l0_2.H(
                        listOf(
                            f1.s_2(f1.s_2.c(0.85f, colors.a)),
                            f1.s_2(f1.s_2.c(0.7f, colors.f))
                        )
                    )
                }
                // The full-width header gets the brush as its background and 24 of padding inside
                // it.
                val headerModifier = androidx.compose.foundation.layout.a_2.i(
                    androidx.compose.foundation.a_2.a(fullWidth, headerBrush, null, 6), 24f
                )
                composer.V(733328855)
                val headerPolicy = y.n_2.c(z0.a_2.a, false, composer)
                composer.V(-1323940314)
                val headerHash = composer.P
                val headerLocals = composer.n()
                val nodeFactory = t1.j_2.b
                val headerContent = r1.w0_2.h(headerModifier)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                val setPolicy = t1.j_2.e
                n0.v_2.F(headerPolicy, setPolicy, composer)
                val setLocals = t1.j_2.d
                n0.v_2.F(headerLocals, setLocals, composer)
                val setHash = t1.j_2.f
                if (composer.O || composer.L() != headerHash) {
                    l0.b_2.s(headerHash, composer, headerHash, setHash)
                }
                l0.b_2.x(composer, headerContent, composer, 0, 2058660585)
                val rowPolicy = a0.a_2.w(16f, composer, 693286680, z0.a_2.i, composer)
                composer.V(-1323940314)
                val rowHash = composer.P
                val rowLocals = composer.n()
                val rowContent = r1.w0_2.h(base)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                n0.v_2.F(rowPolicy, setPolicy, composer)
                n0.v_2.F(rowLocals, setLocals, composer)
                if (composer.O || composer.L() != rowHash) {
                    l0.b_2.s(rowHash, composer, rowHash, setHash)
                }
                l0.b_2.x(composer, rowContent, composer, 0, 2058660585)
                // The avatar is 64 in size and clipped with e0.f_2.a. Its brush runs from a fixed
                // color to accent for members and from colors.f to colors.a otherwise.
                val avatarModifier = m1.c_2.u(androidx.compose.foundation.layout.c_2.l(base, 64f), e0.f_2.a)
                val avatarBrush: f1.a0_2 = if (info.is_member) {
                    val stops = listOf(f1.s_2(f1.g0_2.c(4294688548L)), f1.s_2(accent))
                    f1.a0_2(stops, null, e1.c_2.b, e1.c_2.c)
                } else {
                    val stops = listOf(f1.s_2(colors.f), f1.s_2(colors.a))
                    f1.a0_2(stops, null, e1.c_2.b, e1.c_2.c)
                }
                val avatarBackground = androidx.compose.foundation.a_2.a(avatarModifier, avatarBrush, null, 6)
                composer.V(733328855)
                val avatarPolicy = y.n_2.c(z0.a_2.e, false, composer)
                composer.V(-1323940314)
                val avatarHash = composer.P
                val avatarLocals = composer.n()
                val avatarContent = r1.w0_2.h(avatarBackground)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                n0.v_2.F(avatarPolicy, setPolicy, composer)
                n0.v_2.F(avatarLocals, setLocals, composer)
                if (composer.O || composer.L() != avatarHash) {
                    l0.b_2.s(avatarHash, composer, avatarHash, setHash)
                }
                l0.b_2.x(composer, avatarContent, composer, 0, 2058660585)
                // First letter of the user name, upper-cased; "U" when the name is empty.
                val initial = info.username.firstOrNull()?.let { Character.toUpperCase(it).toString() } ?: "U"
                val white = f1.s_2.c
                val bold = g2.k.p
                // The initial is drawn in white, bold, at size i0.b_2.N(28), centred by the avatar
                // box's z0.a_2.e policy.
                l0.m3_2.b(
                    initial, null, white, i0.b_2.N(28), bold, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 200064, 0, 131026
                )
                l0.b_2.y(composer, false, true, false, false)
                // The name column spaces its children by 4 through y.i_2.g(4f).
                val columnSpacing = y.i_2.g(4f)
                composer.V(-483455358)
                val columnPolicy = y.v_2.a(columnSpacing, z0.a_2.j, composer)
                composer.V(-1323940314)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnContent = r1.w0_2.h(base)
                composer.Y()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                n0.v_2.F(columnPolicy, setPolicy, composer)
                n0.v_2.F(columnLocals, setLocals, composer)
                if (composer.O || composer.L() != columnHash) {
                    l0.b_2.s(columnHash, composer, columnHash, setHash)
                }
                l0.b_2.x(composer, columnContent, composer, 0, 2058660585)
                val username = info.username
                val typography: n0.t2_2<l0.n3_2> = l0.o3_2.a
                l0.m3_2.b(
                    username, null, white, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(typography) as l0.n3_2).g, composer, 196992, 0, 65498
                )
                val badgeTint = f1.s_2.c(0.2f, white)
                // The badge is white at 0.2 alpha on shape e0.f_2.a(20f), and its content is
                // ComposeLambda(info, 6).
                l0.s2_2.a(
                    null, e0.f_2.a(20f), badgeTint, 0.0f, 0.0f,
                    v0.r_2.b(composer, 1982032085, ComposeLambda(info, 6)),
                    composer, 12583296, 121
                )
                composer.V(1247508816)
                // The expiry line needs both is_member and a non-null member_until, and it is
                // shown in white at 0.85 alpha.
                if (info.is_member && info.member_until != null) {
                    val until = "到期：" + info.member_until
                    val untilStyle = (composer.k(typography) as l0.n3_2).o
                    l0.m3_2.b(
                        until, null, f1.s_2.c(0.85f, white), 0L, null, 0L, null, 0L, 0, false, 0, 0, untilStyle,
                        composer, 384, 0, 65530
                    )
                }
                l0.b_2.y(composer, false, false, true, false)
                l0.b_2.y(composer, false, false, true, false)
                composer.r(false)
                val topEnd = z0.a_2.c
                // The button is aligned by the value held in topEnd inside the header box. Its
                // flags take onClick's slot: (dirty shr 9) and 0xe turns 2048 into 4, OR-ed with
                // 0x30000.
                l0.h0_2.c(
                    onClick, androidx.compose.foundation.layout.b_2.a.a(base, topEnd), false, null, null,
                    k7.m_2.b, composer, ((dirty shr 9) and 0xe) or 0x30000, 28
                )
                l0.b_2.y(composer, false, true, false, false)
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = InlineContentLambda(info, accent, colors, onClick, changed)
            }
        }

        @JvmStatic
        fun SectionTitle(title: String, color: Long, composer: p_2, changed: Int) {
            composer.W(77369455)
            var dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(title)) 4 else 2) else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.e(color)) 32 else 16)
            }
            // 18 is 2 + 16, the low values for title and color.
            if ((dirty and 0x5b) == 18 && composer.D()) {
                composer.Q()
            } else {
                val style = (composer.k(l0.o3_2.a) as l0.n3_2).n
                val weight = g2.k.o
                // The flags move title's bits into slot 0xe and color's 0x70 slot up into 0x380.
                // For example dirty 36 (4 or 32) gives 4 and 256, each OR-ed with 0x30030.
                l0.m3_2.b(
                    title, androidx.compose.foundation.layout.a_2.k(z0.i_2.c, 0.0f, 4f, 1), color, 0L, weight,
                    0L, null, 0L, 0, false, 0, 0, style, composer,
                    0x30030 or (dirty and 0xe) or ((dirty shl 3) and 0x380), 0, 65496
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = StatusTextLambda(changed, title, color)
            }
        }

        @JvmStatic
        fun CountBadge(label: String, count: Int, color: Long, composer: p_2, changed: Int) {
            composer.W(-1846932031)
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(label)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.d(count)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.e(color)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.D()) {
                composer.Q()
            } else {
                val colors = composer.k(l0.f0_2.a) as d0_2
                // The badge is color at 0.12 alpha on shape e0.f_2.a(8f). The theme colors are
                // read here only to pass on to the content.
                val tint = f1.s_2.c(0.12f, color)
                l0.s2_2.a(
                    null, e0.f_2.a(8f), tint, 0.0f, 0.0f,
                    v0.r_2.b(composer, 1785595484, DownloadInfoLambda(count, color, colors, label)),
                    composer, 12582912, 121
                )
            }
            val scope = composer.v()
            if (scope != null) {
                // The stored lambda takes count, changed, color and label in that order, unlike
                // the method's parameter order.
                scope.d = k7.c0_2(count, changed, color, label)
            }
        }

        @JvmStatic
        fun ActionCard(color: Long, colors: d0_2, onClick: PlayerActionLambda, composer: p_2, changed: Int) {
            composer.W(104310197)
            var dirty = if ((changed and 0xe) == 0) (if (composer.e(color)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(colors)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 256 else 128)
            }
            if ((dirty and 0x2db) == 146 && composer.D()) {
                composer.Q()
            } else {
                // The card is color at 0.1 alpha on shape e0.f_2.a(16f). The stored lambda below
                // receives color, colors, onClick and changed.
                val tint = f1.s_2.c(0.1f, color)
                l0.s2_2.a(
                    null, e0.f_2.a(16f), tint, 0.0f, 0.0f,
                    v0.r_2.b(composer, -1129131184, MembershipCardLambda(color, onClick, colors, 1)),
                    composer, 12582912, 121
                )
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = DownloadInfoLambda(color, colors, onClick, changed)
            }
        }

        // The names other files call these composables by.
        @JvmStatic
        fun colorLabel(title: String, color: Long, composer: p_2, changed: Int) = SectionTitle(title, color, composer, changed)

        // Forwards every argument unchanged, including changed, so the same dirty rules as in
        // UserInfoCard apply.
        @JvmStatic
        fun UserBadge(info: UserInfo, accent: Long, colors: d0_2, composer: p_2, changed: Int) =
            UserInfoCard(info, accent, colors, composer, changed)

        // Forwards every argument unchanged to ActionCard, including changed.
        @JvmStatic
        fun SecondaryHint(color: Long, colors: d0_2, onClick: PlayerActionLambda, composer: p_2, changed: Int) =
            ActionCard(color, colors, onClick, composer, changed)
    }
}
