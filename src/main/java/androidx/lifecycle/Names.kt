/*
 * Reaches a ViewModel's viewModelScope through an object function.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** ViewModel.viewModelScope */
object k0_2 {
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
