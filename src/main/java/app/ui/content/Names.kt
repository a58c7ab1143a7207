package app.ui.content


// App classes of app.ui.membership under the names FavoritesScreenLambda uses.

/** (view model, code) action: PlayerActionLambda (10 closes the favourites, 11 asks for a login, 12 plays all) */
typealias ViewModelAction = app.ui.membership.PlayerActionLambda

/** Button label by index: ButtonContentLambda (3 "去登录", 4 "全部播放") */
typealias SchemeButtonContent = app.ui.membership.ButtonContentLambda
