package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    fun a(modifier: Modifier, onDraw: Function1<*, *>) = modifier.drawBehind(@Suppress("UNCHECKED_CAST") (onDraw as DrawScope.() -> Unit))

    fun c(modifier: Modifier, onDraw: Function1<*, *>) = modifier.drawWithContent(@Suppress("UNCHECKED_CAST") (onDraw as ContentDrawScope.() -> Unit))
}
