/*
 * Provides a shared circle shape, and rounded-corner shapes built from a dp radius.
 */
package e0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShape(dp), and CircleShape */
object f_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
