package b0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import n0.run

// The merged lambda classes of app.compose.lambdas under their obfuscated names.

/** MultiStepLambda (branch, captured, capturedExtra) */
typealias y_2 = app.compose.lambdas.MultiStepLambda

/** ComposeLambda (captured, caseIndex) */
typealias v0_2 = app.compose.lambdas.ComposeLambda
