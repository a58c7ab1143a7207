package app.strings

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import i18n.StringSets

/**
 * The UI texts of one language. The sets are in [StringSets]: Chinese by default, Hmong for "hmn".
 */
data class AppStrings(
    // Downloads sheet and its task rows
    val downloadsTitle: String,
    val downloadingLabel: String,
    val completedLabel: String,
    val failedLabel: String,
    val noDownloadsTitle: String,
    /** Hint under noDownloadsTitle, and the status line of a finished task row. */
    val completedHint: String,

    // Feedback sheet
    /** Title of the feedback form, after "📩 ". */
    val email: String,
    val generalLabel: String,
    val bugLabel: String,
    val featureLabel: String,
    /** Placeholder of the message field; also a caption line (ToolbarContent 1). */
    val caption: String,
    /** Placeholder of the contact field; also a caption line (ToolbarContent 2). */
    val secondaryCaption: String,
    /** Submit button of the feedback form. */
    val emphasizedButtonText: String,
    /** Button that closes the sheet after sending; also the header icon's description. */
    val actionLabel: String,

    // Settings: header, section titles and buttons
    val settingsTitle: String,
    val firstItemLabel: String,
    /** Label of the download manager's "clear completed" button (ActionButtons 0); also a section title (ActionButtons 3). */
    val secondItemLabel: String,
    val thirdItemLabel: String,
    val footnote: String,
    val outlinedButtonLabel: String,
    val filledButtonLabel: String,
    val secondaryTextButtonLabel: String,

    // Version card
    val versionTitle: String,
    val currentVersionLabel: String,
    val updateLabel: String,
    val checkUpdate: String,
    val noticeTitle: String,
    val noticeText: String,
    /** Button under the notice; it opens the dialog of the card's host. */
    val confirm: String,

    // Update download button: while a download runs, and before
    val activeLabel: String,
    val idleLabel: String,
    /** Dialog button that drops the pending update. */
    val buttonText: String,

    // List toolbar icon and dialog buttons
    /** Description of the delete icon in selection mode. */
    val selectionLabel: String,
    /** Description of the toolbar icon outside selection mode. */
    val defaultLabel: String,
    /** Dismiss button of the dialog shown while saving. */
    val textButtonLabel: String,
)

/** The strings of the current language; the Chinese set where nothing provides one. */
val LocalAppStrings: ProvidableCompositionLocal<AppStrings> = staticCompositionLocalOf { StringSets.defaultStrings }
