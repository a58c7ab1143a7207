/*
 * Draws three pieces of a version and update screen from one class: the body of a version card,
 * that body wrapped in a rounded surface, and a download button with a percentage label. A private
 * constructor stores a kind number and three untyped slots, and each public constructor packs its
 * arguments into those slots in a fixed order. invoke branches on the kind and casts the slots
 * back before composing. The wrapped card builds a body instance and invokes it inside its
 * Surface, so both share the same strings, version, view model and dialog flag. The dialog flag
 * and download progress are caller-owned MutableStates; this code sets the flag to true and reads
 * the progress.
 */
package app.ui.membership

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SystemUpdate
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.PlayerViewModel
import app.strings.AppStrings
import com.dralarel.audio.data.model.VersionResponse

/**
 * For kinds 0 and 1, first holds the strings, second the version and third the dialog flag; for
 * kind 2, first holds the progress, second the context and third the version response. The casts
 * in invoke rely on this packing, so changing one side without the other fails with a
 * ClassCastException during composition.
 */
class UpdateSheetContent private constructor(
    private val kind: Int,
    private val colors: ColorScheme,
    private val first: Any,
    private val viewModel: PlayerViewModel,
    private val second: Any,
    private val third: Any
) {
    // Download button of the update sheet
    constructor(
        colors: ColorScheme,
        downloadProgress: MutableState<Float?>,
        viewModel: PlayerViewModel,
        context: Context,
        response: VersionResponse
    ) : this(2, colors, downloadProgress, viewModel, context, response)

    // Surface around the version card
    constructor(
        colors: ColorScheme,
        strings: AppStrings,
        version: String,
        viewModel: PlayerViewModel,
        showDialog: MutableState<Boolean>
    ) : this(1, colors, strings, viewModel, version, showDialog)

    // Body of the version card
    constructor(
        strings: AppStrings,
        colors: ColorScheme,
        version: String,
        viewModel: PlayerViewModel,
        showDialog: MutableState<Boolean>
    ) : this(0, colors, strings, viewModel, version, showDialog)

    /**
     * The type argument of MutableState cannot be checked at run time, so only the raw type is
     * verified by these casts.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1 takes the download-button branch; the public constructors
        // produce only 0, 1 and 2.
        when (kind) {
            0 -> {
                val strings = first as AppStrings
                val version = second as String
                val showDialog = third as MutableState<Boolean>
                val typography = MaterialTheme.typography
                Column(
                    modifier = Modifier.padding(24.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = strings.versionTitle,
                        color = colors.onBackground,
                        fontWeight = FontWeight.SemiBold,
                        style = typography.titleLarge
                    )
                    Divider(color = colors.surfaceVariant)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = strings.currentVersionLabel,
                            color = colors.onSurface,
                            style = typography.bodySmall
                        )
                        // The version is printed after a literal v, with no other formatting.
                        Text(
                            text = "v" + version,
                            color = colors.primary,
                            fontWeight = FontWeight.SemiBold,
                            style = typography.bodySmall
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                imageVector = Icons.Filled.SystemUpdate,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = colors.onBackground
                            )
                            Text(
                                text = strings.updateLabel,
                                color = colors.onBackground,
                                style = typography.bodySmall
                            )
                        }
                        // This only calls into the view model; nothing in this card reads the
                        // outcome, so any result shows up elsewhere.
                        TextButton(onClick = { viewModel.checkForUpdate() }) {
                            Text(text = strings.checkUpdate, color = colors.primary)
                        }
                    }
                    Divider(color = colors.surfaceVariant)
                    Text(
                        text = strings.noticeTitle,
                        color = colors.onBackground,
                        lineHeight = 22.sp,
                        style = typography.bodyMedium
                    )
                    Text(
                        text = strings.noticeText,
                        color = colors.onSurface,
                        lineHeight = 20.sp,
                        style = typography.bodySmall
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Confirm only raises the caller's dialog flag; resetting it is left to
                    // whoever holds that state. align(End) pushes the button to the column's right
                    // edge.
                    Button(
                        onClick = { showDialog.value = true },
                        modifier = Modifier.align(Alignment.End),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = colors.primary)
                    ) {
                        Text(text = strings.confirm, color = colors.onPrimary)
                    }
                }
            }
            1 -> {
                val strings = first as AppStrings
                val version = second as String
                val showDialog = third as MutableState<Boolean>
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(20.dp),
                    color = colors.surface
                ) {
                    // The strings-first argument order selects the body constructor; putting
                    // colors first would pick the surface constructor and nest this branch inside
                    // itself without end.
                    UpdateSheetContent(strings, colors, version, viewModel, showDialog)()
                }
            }
            else -> {
                // Casts the slots back in the order the download constructor packed them.
                val downloadProgress = first as MutableState<Float?>
                val context = second as Context
                val response = third as VersionResponse
                // The button is enabled only while the progress is null; once any value is stored,
                // including the installing value, it stays disabled until the state is set back to
                // null.
                Button(
                    onClick = { viewModel.downloadUpdate(context, response, downloadProgress) },
                    enabled = downloadProgress.value == null,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.primary)
                ) {
                    // The progress is read as a fraction, and `toInt` truncates it. For example,
                    // 0.42 shows "42%" and 0.999 shows "99%".
                    // While installing, the download code holds 2f, which shows as "100%".
                    val progress = downloadProgress.value
                    Text(
                        text = if (progress == null) "Update" else "${(progress.coerceAtMost(1f) * 100).toInt()}%",
                        color = colors.onPrimary
                    )
                }
            }
        }
    }
}
