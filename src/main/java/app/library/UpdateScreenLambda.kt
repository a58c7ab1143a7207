/*
 * One two-argument function object picks one of eleven numbered bodies, or a fallback, by
 * caseIndex. Each body reads its inputs from the untyped fields state, data and callback through
 * unchecked casts. Case 0 takes Density and Constraints and returns column sizes and positions.
 * Every other branch takes a Composer as p1, emits UI and returns Unit, and several also read
 * changed flags from p2. The constructors only fill the four fields, so a caller must pair each
 * caseIndex with values of the types that branch casts to, or invoke throws ClassCastException.
 * Cases 7 and 8 build layout nodes by hand, so their start and end calls on the Composer must stay
 * paired and in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package app.library

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.dialogs.UpdateDialog
import app.dialogs.UserAgreementDialog
import app.player.PlayerUiState
import app.player.PlayerViewModel
import app.strings.AppStrings
import app.ui.membership.ActionButtons
import app.ui.membership.AgreementSheetState
import app.ui.membership.ButtonContentLambda
import app.ui.membership.PlayerActionLambda
import com.dralarel.audio.data.model.UserAgreement
import com.dralarel.audio.data.model.VersionResponse
import components.ItemLayout
import content.ContentItem
import drawing.OutlineCutout
import icons.IconCache
import kotlin.jvm.internal.Lambda
import layout.LayoutHandle
import selection.ContentContainer
import state.ContainerState
import state.FloatStateReader
import text.TextSelection
import androidx.compose.material3.buttonColors
import androidx.compose.ui.graphics.vector.Builder

// Two-argument lambda whose body is chosen by caseIndex.
class UpdateScreenLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke and is fixed at construction. Any value outside 0 through 10
     * runs the last, fallback branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * state, data and callback mean something different in each case. For example, in case 0 state
     * is the PaddingValues, data the FixedColumns and callback the horizontal Arrangement.
     */
    @JvmField
    val state: Any?

    @JvmField
    val data: Any?

    @JvmField
    val callback: Any?

    constructor(ignored: Int, caseIndex: Int, state: Any?, data: Any?, callback: Any?) : super(2) {
        // Each constructor calls super(2), so the declared arity always matches the two-parameter
        // invoke.
        this.caseIndex = caseIndex
        this.state = state
        this.data = data
        this.callback = callback
    }

    /**
     * Stores the same four fields as the first constructor, with caseIndex given last.
     */
    constructor(state: Any?, data: Any?, callback: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.state = state
        this.data = data
        this.callback = callback
    }

    /**
     * Always builds case 7. labelSize goes into data and padding into state, which matches the
     * casts case 7 applies to those fields. content becomes callback and is invoked inside the box
     * that case 7 emits.
     */
    constructor(labelSize: MutableState<*>, padding: PaddingValues, content: Function2<*, *, *>) : super(2) {
        this.caseIndex = 7
        this.data = labelSize
        this.state = padding
        this.callback = content
    }

    /**
     * The generic casts below, such as MutableState<Size> and the Function2 types, cannot be
     * checked at runtime, so they would otherwise raise warnings.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Splits the grid width into equal column sizes and their positions.
                val density = p1 as Density
                val constraints = p2 as Constraints
                val contentPadding = this.state as PaddingValues
                // An unbounded width cannot be divided into columns, so measuring fails at this
                // point instead of producing cells of enormous size.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val layoutDirection = LayoutDirection.Ltr
                // Start and end padding are summed, so the fixed Ltr direction only decides which
                // side counts as start, not the total that is subtracted.
                val startPadding = contentPadding.calculateStartPadding(layoutDirection)
                val horizontalPadding = contentPadding.calculateEndPadding(layoutDirection) + startPadding
                // The padding is converted to pixels with the given density before it is taken off
                // the maximum width.
                val gridWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
                val columns = data as FixedColumns
                val arrangement = this.callback as Arrangement.Horizontal
                val spacing = with(density) { arrangement.spacing.roundToPx() }
                val count = columns.count
                // The space between columns is reserved first: count columns have count minus 1
                // gaps. Example: gridWidth 968, three columns and an 8 px spacing leave 968 - 16 =
                // 952 px.
                val available = gridWidth - (count - 1) * spacing
                val cellSize = available / count
                // Integer division drops pixels. Continuing the example, 952 / 3 gives a cellSize
                // of 317 with remainder 1.
                val remainder = available % count
                val sizeList = ArrayList<Int>(count)
                for (i in 0 until count) {
                    // The first remainder columns each get one extra pixel, so the sizes add up to
                    // the available width exactly. The example gives [318, 317, 317].
                    sizeList.add((if (i < remainder) 1 else 0) + cellSize)
                }
                val sizes = sizeList.toIntArray()
                val positions = IntArray(sizes.size)
                // The arrangement writes the offset of each size into positions, using the full
                // grid width and the pixel spacing it defines.
                with(arrangement) { density.arrange(gridWidth, sizes, layoutDirection, positions) }
                // The sizes and positions arrays are handed to GridSlots together, so they always
                // have the same length, equal to the column count.
                GridSlots(0, sizes, positions)
            }
            1 -> {
                // Cases 1, 2, 6, 9 and the fallback ignore p2. They forward the stored values to
                // one composable with a constant flag set passed through updateChangedFlags.
                val c = p1 as Composer
                ItemLayout(
                    this.state as ContentItem,
                    data as TextSelection,
                    this.callback as LayoutHandle,
                    c,
                    updateChangedFlags(577)
                )
                Unit
            }
            2 -> {
                val c = p1 as Composer
                ContentContainer(
                    this.state as Modifier,
                    data as ContainerState,
                    this.callback as Function2<Composer, Int, Unit>,
                    c,
                    updateChangedFlags(449)
                )
                Unit
            }
            3 -> {
                val c = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                val colorScheme = this.state as ColorScheme
                // When the changed flags pass this test and the composer reports skipping, the
                // whole body is skipped with skipToGroupEnd instead of being emitted again.
                if ((changedFlags and 11) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The button container uses the scheme's primary color. The other colors are
                    // left to ButtonDefaults.
                    val colors = ButtonDefaults.buttonColors(colorScheme.primary, 0L, 0L, c, 14)
                    val shape = RoundedCornerShape(10.dp)
                    // The click handler is an UpdateScreenAction built from data as a
                    // PlayerViewModel and callback as a Context. The label content is a
                    // ButtonContentLambda given the same color scheme.
                    Button(
                        UpdateScreenAction(7, data as PlayerViewModel, this.callback as Context),
                        null,
                        false,
                        shape,
                        colors,
                        null,
                        null,
                        null,
                        null,
                        composableLambda(c, -1590137210, true, ButtonContentLambda(1, colorScheme)),
                        c,
                        805306368,
                        486
                    )
                }
                Unit
            }
            4 -> {
                val c = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                val colorScheme = this.callback as ColorScheme
                val strings = data as AppStrings
                val uiState = this.state as PlayerUiState
                if ((changedFlags and 11) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val icon: ImageVector
                    // The Edit icon is shown only when the UI is out of selection mode and nothing
                    // is selected. Either condition switches to the delete icon.
                    if (!uiState.selectionMode && uiState.selectedItem == null) {
                        icon = Icons.Filled.Edit
                    } else {
                        // The delete vector is built at most once and stored in IconCache.delete,
                        // so later compositions reuse the cached object instead of tracing the
                        // path again.
                        val cached = IconCache.delete
                        if (cached != null) {
                            icon = cached
                        } else {
                            // A black-filled path with two closed subpaths is traced and added as
                            // the single path of the vector.
                            val builder = ImageVector.Builder("Filled.Delete")
                            val fill = SolidColor(Color.Black)
                            val path = PathBuilder()
                            path.moveTo(6.0f, 19.0f)
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            path.horizontalLineToRelative(8.0f)
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.verticalLineTo(7.0f)
                            path.horizontalLineTo(6.0f)
                            path.verticalLineToRelative(12.0f)
                            path.close()
                            path.moveTo(19.0f, 4.0f)
                            path.horizontalLineToRelative(-3.5f)
                            path.lineToRelative(-1.0f, -1.0f)
                            path.horizontalLineToRelative(-5.0f)
                            path.lineToRelative(-1.0f, 1.0f)
                            path.horizontalLineTo(5.0f)
                            path.verticalLineToRelative(2.0f)
                            path.horizontalLineToRelative(14.0f)
                            path.verticalLineTo(4.0f)
                            path.close()
                            builder.addPath(path.nodes, fill = fill)
                            val built = builder.build()
                            // The cache is written before use, so the next call takes the cached
                            // branch above.
                            IconCache.delete = built
                            icon = built
                        }
                    }
                    val selectionMode = uiState.selectionMode
                    // Label and tint follow only selectionMode, not selectedItem. With an item
                    // selected but selection mode off, the delete icon appears with defaultLabel
                    // and the onSurface tint.
                    val description = if (selectionMode) strings.selectionLabel else strings.defaultLabel
                    // In selection mode the error color is drawn at 70 percent alpha.
                    val tint = if (selectionMode) colorScheme.error.copy(alpha = 0.7f) else colorScheme.onSurface
                    Icon(icon, description, Modifier.size(18.dp), tint, c, 384, 0)
                }
                Unit
            }
            5 -> {
                val c = p1 as Composer
                if ((((p2 as Number).toInt()) and 11) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The click action is a PlayerActionLambda over the view model, and the button
                    // content is an ActionButtons built from the strings and color scheme.
                    TextButton(
                        PlayerActionLambda(this.state as PlayerViewModel, 27),
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        composableLambda(
                            c,
                            1075961081,
                            true,
                            ActionButtons(data as AppStrings, this.callback as ColorScheme, 7)
                        ),
                        c,
                        805306368,
                        510
                    )
                }
                Unit
            }
            6 -> {
                val c = p1 as Composer
                UserAgreementDialog(
                    this.state as UserAgreement,
                    data as AgreementSheetState,
                    this.callback as () -> Unit,
                    c,
                    updateChangedFlags(1)
                )
                Unit
            }
            7 -> {
                val c = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                // This case tests p2 with a different mask from the other skipping branches.
                if ((changedFlags and 3) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The box is tagged with the layout id "Container" so a parent layout can find
                    // it among its measurables.
                    val modifier = Modifier.layoutId("Container")
                    // Reading the MutableState value during composition means a new label size
                    // recomposes this group. The cutout receives the size captured at that moment.
                    val labelSize = (data as MutableState<Size>).value
                    val padding = this.state as PaddingValues
                    val outlinedModifier = modifier.drawWithContent(OutlineCutout(labelSize, padding))
                    val content = this.callback as Function2<Composer, Int, Any?>
                    // From here a Box is emitted by hand: a remembered TopStart box policy, one
                    // reusable node, and the content inside it. Each start call is matched by an
                    // end call below.
                    c.startReplaceableGroup(733328855)
                    val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, true, c)
                    c.startReplaceableGroup(-1323940314)
                    val keyHash = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val materializer = materializerOf(outlinedModifier) as ComposableLambda
                    c.startReusableNode()
                    // On first composition a new layout node is created. On recomposition the
                    // existing node is reused and only updated.
                    if (c.inserting) {
                        c.createNode(nodeFactory)
                    } else {
                        c.useNode()
                    }
                    // The measure policy and the current composition locals are written to the
                    // node on every pass.
                    Updater<ComposeUiNode>(c).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(c).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is stored in the slot table and pushed to the node
                    // only when the node is new or the hash differs from the remembered one.
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        c.updateRememberedValue(keyHash)
                        c.apply(keyHash, setKeyHash)
                    }
                    // The materializer applies the modifier chain, including the outline drawing,
                    // to the node before the children are composed.
                    materializer.invoke(SkippableUpdater<ComposeUiNode>(c), c, 0)
                    c.startReplaceableGroup(2058660585)
                    // Content is invoked inside the node, so whatever it lays out becomes a child
                    // of the box.
                    content.invoke(c, 0)
                    // The groups and the node are closed in the reverse order of opening, which
                    // keeps the slot table consistent.
                    c.endReplaceableGroup()
                    c.endNode()
                    c.endReplaceableGroup()
                    c.endReplaceableGroup()
                }
                Unit
            }
            8 -> {
                // Changelog text followed by the download progress, when one is running.
                val c = p1 as Composer
                val changedFlags = (p2 as Number).toInt()
                if ((changedFlags and 11) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The outer column places its children 12 dp apart, aligned to the start edge.
                    val columnSpacing = Arrangement.spacedBy(12.dp)
                    val response = this.state as VersionResponse
                    val colorScheme = data as ColorScheme
                    val progressState = this.callback as State<Float?>
                    c.startReplaceableGroup(-483455358)
                    val horizontalAlignment = Alignment.Start
                    val columnPolicy = columnMeasurePolicy(columnSpacing, horizontalAlignment, c)
                    c.startReplaceableGroup(-1323940314)
                    val keyHash = c.compoundKeyHash
                    val localMap = c.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val materializer = materializerOf(Modifier) as ComposableLambda
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(nodeFactory)
                    } else {
                        c.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    Updater<ComposeUiNode>(c).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(c).set(localMap, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != keyHash) {
                        c.updateRememberedValue(keyHash)
                        c.apply(keyHash, setKeyHash)
                    }
                    materializer.invoke(SkippableUpdater<ComposeUiNode>(c), c, 0)
                    c.startReplaceableGroup(2058660585)
                    c.startReplaceableGroup(-1801058463)
                    // The changelog is emitted only when it is non-empty. An empty string leaves
                    // just the progress part.
                    if (response.changelog.length > 0) {
                        val changelog = response.changelog
                        val style = c.consume(LocalTypography).bodySmall
                        Text(changelog, null, colorScheme.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 65530)
                    }
                    c.endReplaceableGroup()
                    c.startReplaceableGroup(-1743704088)
                    // The progress block appears only while the value is non-null and below 2.0.
                    // For example, 0.45 shows the bar and a 45 percent label, while null, 2.0 or
                    // any larger value shows nothing.
                    if (progressState.value != null) {
                        val progress = progressState.value!!
                        if (progress < 2.0f) {
                            val progressSpacing = Arrangement.spacedBy(4.dp)
                            // The bar and its label form a nested column with 4 dp spacing. It is
                            // built like the outer column and reuses nodeFactory and the setter
                            // keys from above.
                            c.startReplaceableGroup(-483455358)
                            val progressPolicy = columnMeasurePolicy(progressSpacing, horizontalAlignment, c)
                            c.startReplaceableGroup(-1323940314)
                            val progressKeyHash = c.compoundKeyHash
                            val progressLocalMap = c.currentCompositionLocalMap
                            val progressMaterializer = materializerOf(Modifier) as ComposableLambda
                            c.startReusableNode()
                            if (c.inserting) {
                                c.createNode(nodeFactory)
                            } else {
                                c.useNode()
                            }
                            Updater<ComposeUiNode>(c).set(progressPolicy, setMeasurePolicy)
                            Updater<ComposeUiNode>(c).set(progressLocalMap, setLocals)
                            if (c.inserting || c.rememberedValue() != progressKeyHash) {
                                c.updateRememberedValue(progressKeyHash)
                                c.apply(progressKeyHash, setKeyHash)
                            }
                            progressMaterializer.invoke(SkippableUpdater<ComposeUiNode>(c), c, 0)
                            c.startReplaceableGroup(2058660585)
                            c.startReplaceableGroup(-1617250418)
                            // The reader is remembered, and it is replaced only when a different
                            // State instance is passed. A changing progress value keeps the same
                            // reader.
                            val stateChanged = c.changed(progressState)
                            var progressReader = c.rememberedValue()
                            if (stateChanged || progressReader == Composer.Empty) {
                                progressReader = FloatStateReader(progressState, 3)
                                c.updateRememberedValue(progressReader)
                            }
                            // The indicator gets a function instead of a number, so it reads the
                            // progress itself when it needs the value.
                            val readProgress = progressReader as () -> Float
                            c.endReplaceableGroup()
                            LinearProgressIndicator(
                                readProgress,
                                Modifier.fillMaxWidth(1.0f),
                                colorScheme.primary,
                                colorScheme.surfaceVariant,
                                c,
                                48
                            )
                            // The label is a fixed prefix followed by the whole percentage. toInt
                            // truncates, so 0.456 gives "45%".
                            val label = StringBuilder("\u4e0b\u8f7d\u4e2d ")
                            // The value is read again here, so the label reflects the state at
                            // this point of composition.
                            val current = progressState.value!!
                            label.append((current * 100).toInt())
                            label.append('%')
                            val labelText = label.toString()
                            val labelStyle = c.consume(LocalTypography).labelSmall
                            Text(labelText, null, colorScheme.onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, c, 0, 0, 65530)
                            // The nested column's groups and node close here, before the two guard
                            // groups and the outer column close below.
                            c.endReplaceableGroup()
                            c.endNode()
                            c.endReplaceableGroup()
                            c.endReplaceableGroup()
                        }
                    }
                    // These close the changelog and progress guard groups and then the outer
                    // column, in reverse order of opening.
                    c.endReplaceableGroup()
                    c.endReplaceableGroup()
                    c.endNode()
                    c.endReplaceableGroup()
                    c.endReplaceableGroup()
                }
                Unit
            }
            9 -> {
                val c = p1 as Composer
                UpdateDialog(
                    this.state as PlayerViewModel,
                    data as Context,
                    this.callback as VersionResponse,
                    c,
                    updateChangedFlags(73)
                )
                Unit
            }
            10 -> {
                val c = p1 as Composer
                if ((((p2 as Number).toInt()) and 11) == 2 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The stored AndroidComposeView and UriHandler are passed with the callback as
                    // content. This happens only when the skip check above fails.
                    ProvideCommonCompositionLocals(
                        this.state as AndroidComposeView,
                        data as UriHandler,
                        this.callback as Function2<Composer, Int, Unit>,
                        c,
                        72
                    )
                }
                Unit
            }
            else -> {
                val c = p1 as Composer
                // The fallback accepts any Owner and always forwards, with no skip check, unlike
                // case 10.
                ProvideCommonCompositionLocals(
                    this.state as Owner,
                    data as UriHandler,
                    this.callback as Function2<Composer, Int, Unit>,
                    c,
                    updateChangedFlags(73)
                )
                Unit
            }
        }
    }
}
