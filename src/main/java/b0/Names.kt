package b0

// The merged lambda classes of app.compose.lambdas under their obfuscated names.

/** MultiStepLambda (branch, captured, capturedExtra) */
typealias y_2 = app.compose.lambdas.MultiStepLambda

/** ComposeLambda (captured, caseIndex) */
typealias v0_2 = app.compose.lambdas.ComposeLambda
