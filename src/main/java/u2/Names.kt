package u2

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat */
object e_2 {
    /** checkSelfPermission */
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
