/*
 * Converts each value it receives according to a fixed integer selector and passes the result on
 * to the wrapped collector. Selectors 0 through 9 read one key from a DataStore Preferences
 * snapshot and substitute a default when the key is absent. Selector 10 turns a CanvasSizes value
 * into a Coil Size, and any other selector turns a PackedColor into a Size. The selector is set at
 * construction, so one instance performs one conversion for its whole life.
 */
package app.localmusic

import androidx.datastore.preferences.core.Preferences
import coil3.size.Dimension
import coil3.size.Size
import e1.CanvasSizes
import kotlinx.coroutines.flow.FlowCollector
import n2.PackedColor
import e1.*
import n2.*
import kotlin.math.roundToInt

/** Maps each incoming value to the setting chosen by [selector] and forwards it to [upstream]. */
class PreferenceFlowMapper(private val upstream: FlowCollector<Any?>, private val selector: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The expected input type depends on the selector: 0 to 9 need Preferences, 10 needs
        // CanvasSizes, and any other value needs PackedColor. A mismatched input throws
        // ClassCastException at the cast.
        when (selector) {
            0 -> {
                val result = value as Preferences
                val name = result[PreferenceRepository.tokenKey]
                // A missing token is forwarded as an empty string, so collectors never receive
                // null for this setting.
                upstream.emit(name ?: "")
            }
            1 -> {
                val bytecodeName = value as Preferences
                val name = bytecodeName[PreferenceRepository.playModeKey]
                upstream.emit(name ?: 0)
            }
            2 -> {
                val name = value as Preferences
                val folder = name[PreferenceRepository.folderKey]
                upstream.emit(folder ?: "")
            }
            3 -> {
                val result = value as Preferences
                val name = result[PreferenceRepository.themeKey]
                // An unset theme is reported as "frost".
                upstream.emit(name ?: "frost")
            }

            4 -> {
                val name = value as Preferences
                val id = name[PreferenceRepository.usernameKey]
                upstream.emit(id ?: "")
            }
            5 -> {
                val bytecodeName = value as Preferences
                val name = bytecodeName[PreferenceRepository.languageKey]
                // An unset language is reported as "zh".
                upstream.emit(name ?: "zh")
            }
            6 -> {
                val name = value as Preferences
                val allowed = name[PreferenceRepository.eqEnabledKey]
                // An unset equalizer flag counts as disabled.
                upstream.emit(allowed ?: false)
            }
            7 -> {
                val name = value as Preferences
                val band = name[PreferenceRepository.eqBandsKey]
                // The stored bands are a comma-separated string; entries that do not parse are
                // dropped. For example, "3, x,-2" gives [3, -2], while an empty or missing value
                // gives an empty list.
                upstream
                    .emit(band?.split(",")?.mapNotNull { it.trim().toIntOrNull() } ?: listOf<Int>())
            }
            8 -> {
                val serialWriterScope = value as Preferences
                val name = serialWriterScope[PreferenceRepository.downloadTasksKey]
                upstream.emit(name ?: "")
            }
            9 -> {
                val name = value as Preferences
                val allowed = name[PreferenceRepository.localModeKey]
                upstream.emit(allowed ?: false)
            }
            10 -> {
                // Unspecified maps to the empty pair; sizes below half a unit are skipped
                val bytecodeName = value as CanvasSizes
                // Each side is rounded independently, so width 12.4 and height 0.6 give
                // Size(12, 1). An infinite side maps to Dimension.Undefined instead of
                // failing in roundToInt.
                val colorName = (
                    if (bytecodeName.packed==CanvasSizes.Unspecified) Size.ORIGINAL
                    else if (!(CanvasSizes.width((bytecodeName.packed)) >= 0.5f && CanvasSizes.height((bytecodeName.packed)) >= 0.5f)) null
                    else Size(
                        width = CanvasSizes.width((bytecodeName.packed)).let { if(!it.isInfinite() && !it.isNaN()) Dimension(it.roundToInt()) else Dimension.Undefined },
                        height = CanvasSizes.height((bytecodeName.packed)).let { if(it.isInfinite() || it.isNaN()) Dimension.Undefined else Dimension(it.roundToInt()) }
                    )
                        )
                // A NaN side fails the half-unit test because any comparison with NaN is false, so
                // it yields null and nothing is emitted. An infinite side passes that test and
                // becomes Undefined.
                colorName?.let { upstream.emit(it) }
            }
            else -> {
                // Zero on either side is skipped; an unset side falls back to the default value
                val colorName = (value as PackedColor).packed.let {
                    // The size is dropped when either value is zero. For example, first 300 and
                    // second 0 gives null, while first 300 and second 200 goes on to build the
                    // size.
                    if (!((PackedColor.first(it) != 0) && !(PackedColor.second(it)==0))) null
                    else Size(
                        width = if (PackedColor.hasFirst(it)) Dimension(PackedColor.first(it)) else Dimension.Undefined,
                        height = if (PackedColor.hasSecond(it)) Dimension(PackedColor.second(it)) else Dimension.Undefined
                    )
                }
                // Only a non-null size is forwarded, so a skipped input produces no emission at
                // all rather than a placeholder.
                colorName?.let { upstream.emit(it) }
            }
        }
    }
}
