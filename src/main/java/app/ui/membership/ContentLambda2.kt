/*
 * Composable content lambda that draws its text either as themed typography text (kind 0) or
 * through IconText (kind 1); the second constructor's mode argument only selects kind 1 and is
 * otherwise ignored.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.membership

import androidx.compose.runtime.Composer
import app.ui.compose.IconText
import l0.o

class ContentLambda2 private constructor(private val kind: Int, private val text: String) : (Composer, Int) -> Unit {

    constructor(text: String) : this(kind = 0, text = text)

    constructor(text: String, mode: Int) : this(kind = 1, text = text)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (this.kind) {
            // When the changed bits show no input change and the composer can skip, the whole call
            // is skipped; kind 1 has no such check.
            0 -> if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Text drawn with the theme typography's style "o"
                val style = (composer.consume(l0.o3_2.a) as l0.n3_2).o
                l0.m3_2.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65534)
            }

            else -> IconText(this.text, composer, n0.v_2.I(1))
        }
    }
}
