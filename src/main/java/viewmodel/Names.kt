package viewmodel

/** The app's view model under this package's name */
typealias PlayerViewModel = app.player.PlayerViewModel
