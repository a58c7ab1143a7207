/*
 * Names Compose UI's text edit commands, each of which applies one change to the editing buffer,
 * and lists the four requests TextInputServiceAndroid acts on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package textinput


typealias CommitTextCommand = androidx.compose.ui.text.input.CommitTextCommand

typealias DeleteAllCommand = androidx.compose.ui.text.input.DeleteAllCommand

/**
 * Lengths are counted in UTF-16 chars before and after the selection.
 */
typealias DeleteSurroundingTextCommand = androidx.compose.ui.text.input.DeleteSurroundingTextCommand

/**
 * Same as above, but counted in code points, so a surrogate pair counts as one.
 */
typealias DeleteSurroundingTextInCodePointsCommand = androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand

typealias EditCommand = androidx.compose.ui.text.input.EditCommand

typealias FinishComposingTextCommand = androidx.compose.ui.text.input.FinishComposingTextCommand

typealias SetComposingRegionCommand = androidx.compose.ui.text.input.SetComposingRegionCommand

typealias SetComposingTextCommand = androidx.compose.ui.text.input.SetComposingTextCommand

typealias SetSelectionCommand = androidx.compose.ui.text.input.SetSelectionCommand

/** TextInputServiceAndroid's commands (a private enum in the library) */
enum class TextInputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }
