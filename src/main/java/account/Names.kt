package account


/** The member badge text of the membership panel ("✅ 您已是会员，到期：…") is ComposeLambda kind 5 on the user-info state. */
typealias UserStateLambda = app.compose.lambdas.ComposeLambda
