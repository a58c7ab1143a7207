package app.ui.content


// App classes of app.ui.membership under the names FavoritesScreenLambda uses.

/** (view model, code) action: PlayerActionLambda (10 closes the favourites, 11 asks for a login, 12 plays all) */
typealias ViewModelAction = app.ui.membership.PlayerActionLambda

/** Button label by index: ButtonContentLambda (3 "去登录", 4 "全部播放") */
typealias SchemeButtonContent = app.ui.membership.ButtonContentLambda

/** The favourites card's header icon: DonateContentLambda's content of [kind] (4). */
fun SchemeIconContent(kind: Int, theme: androidx.compose.material3.ColorScheme) = app.ui.membership.DonateContent(kind, theme)

/** Icon content from the strings, by variant: ToolbarContent (0, the download sheet's close icon). */
typealias StringsIconContent = app.ui.membership.ToolbarContent

/** Text content from the strings, by variant: ActionButtons (0, the "clear completed" button's label). */
typealias StringsTextContent = app.ui.membership.ActionButtons
