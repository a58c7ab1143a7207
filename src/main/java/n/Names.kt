package n

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.ResourceManagerInternal

/** ResourceManagerInternal.get() */
object k1_2 {
    fun b(): ResourceManagerInternal = ResourceManagerInternal.get()
}

/** getDrawable(context, resId) */
fun ResourceManagerInternal.c(context: Context, resId: Int): Drawable? = getDrawable(context, resId)
