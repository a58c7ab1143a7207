/*
 * Holds six untyped captured values that only case 0 reads. Parameter 1 is the view model, 2 the
 * form mode, 3 the username, 4 the password, 5 the repeated password and 6 a further registration
 * field. Case 0 either starts a login coroutine or calls register, and every case returns Unit.
 */
package app.ui.membership

import androidx.lifecycle.viewModelScope
import app.player.PlayerViewModel
import compose.MutableState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * 登录/注册表单提交，以及更新队列持有者的状态
 */
class FormSubmitLambda(
        private val lambdaParam1: Any,
        private val lambdaParam2: Any,
        private val lambdaParam3: Any,
        private val lambdaParam4: Any,
        private val lambdaParam5: Any,
        private val lambdaParam6: Any,
        private val caseIndex: Int
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val s3 = lambdaParam3 as MutableState<String>
                val viewModel = lambdaParam1 as PlayerViewModel
                val s4 = lambdaParam4 as MutableState<String>
                // Any mode value other than exactly "login" takes the registration path.
                if ((lambdaParam2 as MutableState<String>).value == "login") {
                    // The strings are read now, so the launched coroutine uses the values from the
                    // moment of the tap, not later edits.
                    val username = s3.value
                    val password = s4.value
                    viewModel.viewModelScope.launch(
                            block = AppActionLambda(viewModel, username, password, null, 2)
                    )
                } else if (s4.value == (lambdaParam5 as MutableState<String>).value) {
                    // 两次输入的密码一致时才注册
                    viewModel.register(
                            s3.value,
                            s4.value,
                            (lambdaParam6 as MutableState<String>).value
                    )
                }
                // When the two passwords differ, control reaches here without calling the view
                // model.
                return Unit
            }
            else -> { // case 1: rememberSaveable's SaveableHolder.update, private to the library, which runs it itself
                return Unit
            }
        }
    }
}
