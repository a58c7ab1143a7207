/*
 * Animates a color passed as its packed Long value, using spring() unless a spec is given.
 */
package s

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import n0.run

/**
 * Bit 1 of default, or a null spec, selects spring(). For example, default = 2 ignores the spec
 * passed, and default = 0 with a non-null spec uses that spec. changed is not read.
 */
object x_2 {
    /** animateColorAsState(targetValue, animationSpec, label, finishedListener); the label passed was dropped. */
    fun a(target: Long, spec: AnimationSpec<Color>?, composer: Composer, changed: Int, default: Int): State<Color> =
        run(composer) { animateColorAsState(Color(target.toULong()), if (default and 2 != 0 || spec == null) spring() else spec) }
}
