/*
 * Bridges composables and Compose helpers into plain calls that take a composer. It covers
 * dialogs, a canvas, scroll state, gesture loops and material icons, and keeps caches for built
 * icons.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.filled.PlayArrow

/**
 * N returns the TextUnit's packed Long, so 16 gives 16.sp as a primitive.
 */
object b_2 {
    /** n.sp, packed */
    fun N(n: Int): Long = n.sp.packedValue

    /** The text-input dialog, called lowered by its restart lambda (FavoritesScreenLambda 4). */
    fun InputDialog(
        title: String, onConfirm: Function1<String, Unit>, onDismiss: Function0<Unit>, initial: String,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = n0.run(composer) { app.ui.compose.InputDialog(title, onConfirm, onDismiss, initial) }
}

/** Material icon getters merged by R8. */
object a_2 {
    /** Icons.Filled.Favorite */
    fun B(): androidx.compose.ui.graphics.vector.ImageVector = Icons.Filled.Favorite

    /**
     * Makes the modifier's content scroll vertically, driven by the given state.
     */
    fun T(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState) = modifier.verticalScroll(state)


    /**
     * The scroll state is remembered, so this must run inside composition, and the same state
     * comes back on recomposition.
     */
    fun M(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState =
        n0.run(composer) { androidx.compose.foundation.rememberScrollState() }


    /**
     * Returns the material filled play icon.
     */
    fun E(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.Filled.PlayArrow


    /**
     * This overload takes an untyped block and casts it. The typed r below is chosen when the
     * argument already has the gesture block's type.
     */
    suspend fun r(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: Any) {
        @Suppress("UNCHECKED_CAST")
        scope.awaitEachGesture(block as suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit)
    }

    /**
     * Canvas bridge: onDraw is cast to a DrawScope block, and runs on each draw.
     */
    fun b(modifier: androidx.compose.ui.Modifier, onDraw: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        n0.run(composer) {
            @Suppress("UNCHECKED_CAST")
            androidx.compose.foundation.Canvas(modifier, onDraw as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit)
        }


    /** awaitEachGesture */
    suspend fun r(
        scope: androidx.compose.ui.input.pointer.PointerInputScope,
        block: suspend androidx.compose.ui.input.pointer.AwaitPointerEventScope.() -> Unit,
    ) = with(scope) { awaitEachGesture(block) }
}

/** The Filled.Menu icon's cache. */
object c_2 {
    /**
     * Starts as null until the icon is first built and stored here.
     */
    @JvmField var b: androidx.compose.ui.graphics.vector.ImageVector? = null
}

/** Dialog(onDismissRequest, properties, content); [default] bit 1 = default properties. */
fun b_2.b(
    onDismissRequest: Function0<*>, properties: androidx.compose.ui.window.DialogProperties?, content: Any,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = n0.run(composer) {
    // Bit 1 of the mask, or a null properties value, gives DialogProperties(). For example,
    // default = 2 ignores any properties that were passed.
    @Suppress("UNCHECKED_CAST")
    androidx.compose.ui.window.Dialog(
        onDismissRequest as () -> Unit,
        if (default and 2 != 0 || properties == null) androidx.compose.ui.window.DialogProperties() else properties,
        content as @androidx.compose.runtime.Composable () -> Unit,
    )
}

/**
 * An extension property cannot hold state, so b_2.d keeps its value in this top-level field,
 * shared by every caller.
 */
private var refreshIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/** The Filled.Refresh icon's cache (RefreshKt._refresh). */
var b_2.d: androidx.compose.ui.graphics.vector.ImageVector?
    get() = refreshIcon
    set(value) { refreshIcon = value }
