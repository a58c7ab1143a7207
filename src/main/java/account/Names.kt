package account

/** ComposeLambda (state, 5): the membership status text */
typealias UserStateLambda = app.compose.lambdas.ComposeLambda
