package a8

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** verticalScroll(state)'s modifier factory, as Modifier.composed calls it: (modifier, composer, changed). */
fun d_2(state: ScrollState, kind: Int): (Modifier, Composer, Int) -> Modifier = { modifier, _, _ -> modifier.verticalScroll(state) }
