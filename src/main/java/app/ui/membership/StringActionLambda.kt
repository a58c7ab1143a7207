/*
 * Captures a view model and a string. On invoke it launches PlayerLoadLambda in viewModelScope
 * with that string, then returns Unit without waiting for the coroutine.
 */
package app.ui.membership

import androidx.lifecycle.viewModelScope
import app.player.PlayerLoadLambda
import app.player.PlayerViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * 携带字符串参数的无参回调，在视图模型作用域中启动对应任务
 */
class StringActionLambda(
        private val viewModel: PlayerViewModel,
        private val value: String,
        private val caseIndex: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // The two cases differ only in the last argument: case 0 passes 6, and any other
                // caseIndex passes 5.
                viewModel.viewModelScope.launch(block = PlayerLoadLambda(viewModel, value, null, 6))
                return Unit
            }
            else -> { // case 1
                viewModel.viewModelScope.launch(block = PlayerLoadLambda(viewModel, value, null, 5))
                return Unit
            }
        }
    }
}
