package viewmodel


/** The view model, under the name the lowered dialogs use. */
typealias MainViewModel = app.player.PlayerViewModel
