package app.player

/** What a list's toolbar shows: whether items are being selected, and the selected one. */
data class PlayerUiState(val selectionMode: Boolean = false, val selectedItem: Any? = null)
