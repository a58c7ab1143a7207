/*
 * Composable icon content that draws a download icon for kind 0 or a menu icon for any other kind,
 * tinted from the given color set and sized smaller when compact is true. Both branches skip
 * drawing when the changed bits show no input change and the composer allows skipping. The menu
 * vector is built from path commands on first use and stored in a shared static field, so later
 * calls reuse it instead of rebuilding.
 */
package app.ui.membership

import j1.*
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import f1.b
import l0.a
import l0.o

class IconLambda(private val colors: l0.d0_2, private val compact: Boolean, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (this.kind) {
            0 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val downloadIcon = Icons.Filled.Download
                    val tint = this.colors.a
                    // The icon is 13 when compact and 16 otherwise, applied to the base modifier,
                    // with the colors' a field as tint.
                    l0.q0_2.b(downloadIcon, "下载", androidx.compose.foundation.layout.c_2.l(z0.i_2.c, if (this.compact) 13f else 16f), tint, composer, 48, 0)
                }
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Menu icon, built once and cached
                    var menuIcon = i0.c_2.b
                    // Only the first call reaches the builder; after the assignment below every
                    // call reads the cached vector.
                    if (menuIcon == null) {
                        val builder = j1.d_2("Filled.Menu")
                        val emptyPath = j1.b0_2.a
                        val fill = f1.n0_2(f1.s_2.b)
                        val path = j1.f_2(0)
                        // The path is laid out as three command groups starting at y 18, 13 and 6,
                        // each ending with the same call.
                        path.o(3.0f, 18.0f)
                        path.l(18.0f)
                        path.t(-2.0f)
                        path.m(3.0f, 16.0f)
                        path.t(2.0f)
                        path.g()
                        path.o(3.0f, 13.0f)
                        path.l(18.0f)
                        path.t(-2.0f)
                        path.m(3.0f, 11.0f)
                        path.t(2.0f)
                        path.g()
                        path.o(3.0f, 6.0f)
                        path.t(2.0f)
                        path.l(18.0f)
                        path.m(21.0f, 6.0f)
                        path.m(3.0f, 6.0f)
                        path.g()
                        j1.d_2.a(builder, path.c, fill)
                        menuIcon = builder.b()
                        // Stored in the shared field so the null check above finds it on later
                        // compositions.
                        i0.c_2.b = menuIcon
                    }

                    // The menu icon is 16 when compact and 20 otherwise, has no content
                    // description and is tinted by the colors' o field.
                    l0.q0_2.b(menuIcon, null, androidx.compose.foundation.layout.c_2.l(z0.i_2.c, if (this.compact) 16f else 20f), this.colors.o, composer, 48, 0)
                }
            }
        }
    }
}
