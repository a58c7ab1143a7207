/*
 * Makes a no-argument callback that writes its fixed string into the given MutableState, and both
 * index branches do the same.
 */
package app.ui.membership

import androidx.compose.runtime.MutableState

public class StateSetterLambda(public val value: kotlin.String, public val state: MutableState<kotlin.String>, public val index: Int) : () -> kotlin.Unit {
  public override fun invoke() {
    when (index) {
      0 -> state.value = value
      else -> state.value = value
    }
  }
}
