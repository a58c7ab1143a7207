/*
 * Holds a bitmap drawable together with a boolean sampled flag.
 */
package app.image.loader

import android.graphics.drawable.BitmapDrawable

data class DrawableEntry(
    val drawable: BitmapDrawable,
    val sampled:  Boolean
)
