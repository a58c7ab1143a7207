package viewmodel


/** The view model, under the name the lowered dialogs use. */
typealias MainViewModel = app.player.PlayerViewModel

/** The app's view model under this package's name */
typealias PlayerViewModel = app.player.PlayerViewModel

/** The item of UiHelpers.EntryCard: a download task (the card holds its row, FavoritesScreenLambda 2). */
typealias CardItem = app.player.DownloadTask
