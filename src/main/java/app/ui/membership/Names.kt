package app.ui.membership

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.MutableStateFlow

/** Color.White, read as a Color (f1's `c` is the packed Long) where the files of this package don't import f1.c. */
val Color.Companion.c: Color get() = White

/** StateFlowImpl.updateState(expected, new) with no expected value: sets the value. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, value: T): Boolean {
    this.value = value
    return true
}

/** StateFlowImpl.setValue */
fun <T> MutableStateFlow<T>.f(value: T) {
    this.value = value
}
