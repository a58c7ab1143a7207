package app.ui.membership

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableStateFlow

/** Color.White, read as a Color (f1's `c` is the packed Long) where the files of this package don't import f1.c. */
val Color.Companion.c: Color get() = White
