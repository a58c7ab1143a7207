package app.ui.membership

import app.player.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

// Clears the flag and text states and the user info value while the checked state is false.
class ClearFlagsLambda(
    private val viewModel: PlayerViewModel,
    private val checkedState: n0.z0_2<Boolean>,
    private val selectedState: n0.z0_2<Boolean>,
    private val titleState: n0.z0_2<String>,
    private val subtitleState: n0.z0_2<String>,
    private val detailState: n0.z0_2<String>,
) : suspend (CoroutineScope) -> Unit {
    /** The form its caller builds, with R8's null continuation. */
    constructor(
        viewModel: PlayerViewModel, checkedState: n0.z0_2<Boolean>, selectedState: n0.z0_2<Boolean>, titleState: n0.z0_2<String>,
        subtitleState: n0.z0_2<String>, detailState: n0.z0_2<String>, continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, checkedState, selectedState, titleState, subtitleState, detailState)

    /** The account dialog's form: its visible flag is collectAsState's read-only State. */
    constructor(
        viewModel: PlayerViewModel, checkedState: n0.s2_2<Boolean>, selectedState: n0.z0_2<Boolean>, titleState: n0.z0_2<String>,
        subtitleState: n0.z0_2<String>, detailState: n0.z0_2<String>,
    ) : this(viewModel, app.ui.state.ReadOnlyState(checkedState), selectedState, titleState, subtitleState, detailState)

    /**
     * Everything is reset only while checkedState is false; a true value leaves every state
     * untouched.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!checkedState.value) {
            selectedState.value = false
            titleState.value = ""
            subtitleState.value = ""
            detailState.value = ""
            // accountNoticeFlow is given null after the local states are cleared.
            viewModel.accountNoticeFlow.f(null)
        }
    }
}
