/*
 * Bundles many small callbacks into one Function1 class. Each instance stores an integer kind
 * chosen at construction plus two captured values, and invoke switches on kind to cast p1,
 * receiver and argument to the types that branch expects. Branches cover item placement, key
 * handling, effect setup that returns a DisposeAction, font loading and caching, selection
 * dragging, cancellation cleanup for waiters and callbacks, semantics setup and composition
 * content updates. Pairing a kind with the wrong receiver or argument types fails with
 * ClassCastException when invoke runs, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.library

import android.content.Context
import android.graphics.Typeface

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Latch
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.caches.LruCache
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.lifecycle.Lifecycle

import app.font.DefaultFontFamily
import app.font.FontFamilyResolver
import app.font.GenericFontFamily
import app.font.TypefaceRequest
import app.font.TypefaceResult
import app.player.PlayerViewModel
import app.ui.compose.PlayerUi

import com.dralarel.audio.data.model.SongFile

import compose.CompositionImpl
import compose.DisposableEffectScope
import compose.FrameAwaiter
import compose.MutableState
import compose.Recomposer
import compose.RecomposerState

import effects.DisposeAction
import effects.KeyRegistry
import effects.ScopedAction

import gesture.SelectionObserver

import java.util.ArrayList
import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext

import layout.Placeable
import layout.PlacementScope

import paint.BlockGraphicsLayerNode
import paint.DrawBrush
import paint.DrawPath
import paint.LayerModifierNode

import platform.ChoreographerClock
import platform.ConfigurationCallbacks
import platform.ContentLambda
import platform.DelegatingKeyboardController
import platform.FrameClock
import platform.ViewTreeOwners
import platform.WrappedComposition

import scroll.ScrollLayoutNode
import scroll.ScrollValueLambda

import selection.SelectionManager

import signals.CancelHandle

import text.HandleState
import text.KeyMatching
import text.TextFieldState

import textinput.CommitTextCommand
import textinput.DeleteAllCommand
import textinput.DeleteSurroundingTextCommand
import textinput.DeleteSurroundingTextInCodePointsCommand
import textinput.EditCommand
import textinput.FinishComposingTextCommand
import textinput.SetComposingRegionCommand
import textinput.SetComposingTextCommand
import textinput.SetSelectionCommand
import textinput.TextInputCommand

import animation.active
import animation.observers
import compose.closeCause
import compose.stateFlow
import compose.stateLock
import compose.updateState
import dispatch.handler
import cache.createTypeface
import cache.createTypefaceFromStyle
import listeners.listeners
import listeners.lock
import platform.addedToLifecycle
import platform.awaiters
import platform.currentSession
import platform.disposed
import platform.execute
import platform.inputService
import platform.lastContent
import platform.lock
import platform.platformService
import text.handleState
import text.layoutResult

/**
 * Shared lambda body: [kind] selects the body, [receiver] and [argument] hold its captured values.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Secondary form for kind 5. The parameter order is swapped, so interaction becomes receiver
     * and text becomes argument, which matches the casts in branch 5.
     */
    constructor(text: MutableState<*>, interaction: MutableInteractionSource) : this(5, interaction, text)

    /**
     * Returns Unit for placement and cleanup branches, a Boolean for the key handlers, a
     * DisposeAction or dispose result for effect branches, a TypefaceResult for kind 8 and a
     * String for kind 11.
     */
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Places every placeable of every measured item in list order. Each item must already
            // have its position set; otherwise require throws IllegalArgumentException with the
            // given message.
            0 -> {
                val scope = p1 as PlacementScope
                @Suppress("UNCHECKED_CAST")
                with(receiver as ArrayList<MeasuredItem>) {
                    forEach { item ->
                        val frame = item.placeables
                        require(item.position != Int.MIN_VALUE) { "position() should be called first" }
                        frame.forEach { element ->
                            val placeable = element as Placeable
                            val coordinates = item.offset
                            val keyToState = item.animator.keyToState
                            if (keyToState.size != 0) {
                                keyToState.get(item.key) as ItemAnimationState?
                            }
                            val visualOffset = item.visualOffset
                            // Both offsets are packed with x in the high 32 bits and y in the low
                            // 32 bits. toInt on the masked low half keeps the sign, so item offset
                            // (10, 20) plus visual offset (5, -3) places at (15, 17).
                            val x = (coordinates shr 32).toInt() + (visualOffset shr 32).toInt()
                            val y = (coordinates and 0xFFFFFFFFL).toInt() + (visualOffset and 0xFFFFFFFFL).toInt()
                            // Repacks the summed x and y with packIntPair for placeAtOffset and
                            // passes no layer block.
                            PlacementScope.placeAtOffset(scope, placeable, PlayerUi.packIntPair(x, y), null, 6)
                        }
                    }
                }
                (argument as MutableState<*>).value
                Unit
            }
            // Cancellation callback. The throwable is only type-checked, and the captured argument
            // is handed to the handle's notifyCancelled.
            1 -> {
                p1 as Throwable?
                (receiver as CancelHandle).notifyCancelled(argument)
                Unit
            }
            // Removes the argument key from the registry's entries when the effect starts. It then
            // returns DisposeAction kind 0 over the same registry and key as the dispose result.
            2 -> {
                p1 as DisposableEffectScope
                val storage = receiver as KeyRegistry
                storage.entries.remove(argument)
                DisposeAction(0, storage, argument)
            }
            3 -> {
                val bar = (p1 as KeyEvent).nativeKeyEvent
                // Returns true only while the handle state is Selection, the native key code is 4
                // and the event is a key up, and in that case clears the selection through
                // deselect. Every other event returns false and is left unconsumed.
                val state = receiver as TextFieldState
                if (state.handleState() == HandleState.Selection &&
                    bar.keyCode == 4 &&
                    KeyEvent(bar).type == KeyEventType.KeyUp
                ) {
                    val toolbarState = argument as SelectionManager
                    toolbarState.deselect(null)
                    true
                } else {
                    false
                }
            }
            4 -> {
                val event = (p1 as KeyEvent).nativeKeyEvent
                val processor = receiver as FocusManager
                val device = event.device
                // Handles only key-down events from a real device that supports input source 513
                // and is not virtual. A null device also yields false.
                val supported = device != null &&
                    device.supportsSource(513) &&
                    !device.isVirtual &&
                    KeyEvent(event).type == KeyEventType.KeyDown

                when {
                    !supported -> false
                    // Key codes 19 to 22 each move focus one way, and the result of moveFocus
                    // becomes the handler's result.
                    KeyMatching.matches(19, event) -> (processor as FocusOwner).moveFocus(FocusDirection.Up)
                    KeyMatching.matches(20, event) -> (processor as FocusOwner).moveFocus(FocusDirection.Down)
                    KeyMatching.matches(21, event) -> (processor as FocusOwner).moveFocus(FocusDirection.Left)
                    KeyMatching.matches(22, event) -> (processor as FocusOwner).moveFocus(FocusDirection.Right)
                    // Key 23 asks the platform service to show the keyboard only when the text
                    // field has a keyboard controller and an input session is active. The event is
                    // reported as consumed either way.
                    KeyMatching.matches(23, event) -> {
                        val axisRegistry = (argument as TextFieldState).keyboardController
                        if (axisRegistry != null) {
                            val axisGroup = (axisRegistry as DelegatingKeyboardController).inputService
                            if (axisGroup.currentSession.get() != null) {
                                axisGroup.platformService.execute(TextInputCommand.ShowKeyboard)
                            }
                        }
                        true
                    }
                    else -> false
                }
            }
            // Nothing runs when the effect starts. The interaction source and state are only
            // captured in DisposeAction kind 1, which becomes the dispose result.
            5 -> {
                p1 as DisposableEffectScope
                val state = argument as MutableState<*>
                val holder = receiver as MutableInteractionSource
                DisposeAction(1, state, holder)
            }
            // Places the receiver at the origin with the node's layer block. The block is read
            // each time this runs, so the current block is the one applied.
            6 -> {
                PlacementScope.placeAt(p1 as PlacementScope, receiver as Placeable, 0, 0, (argument as LayerModifierNode).layerBlock, 4)
                Unit
            }
            // Same as kind 6, but the layer block comes from a BlockGraphicsLayerNode.
            7 -> {
                PlacementScope.placeAt(p1 as PlacementScope, receiver as Placeable, 0, 0, (argument as BlockGraphicsLayerNode).layerBlock, 4)
                Unit
            }
            // Resolves a typeface synchronously from the request's family, weight and style, using
            // the resolver's loader.
            8 -> {
                val onAsyncCreated = p1 as Function1<*, *>
                val resolver = receiver as FontFamilyResolver
                val params = argument as TypefaceRequest
                val name = params.fontFamily
                val multi = resolver.platformHolder.loader as MultiHandler
                val style = params.fontStyle
                val nType = params.fontWeight

                var typeface: Typeface? = null
                var result: Any? = null

                // A missing or default family resolves with no family name, so only weight and
                // style pick the typeface.
                if (name == null || name is DefaultFontFamily) {
                    typeface = when (multi.kind) {
                        21 -> MultiHandler.createTypeface(null, nType, style)
                        else -> MultiHandler.createTypefaceFromStyle(null, nType, style)
                    }
                    result = TypefaceResult(typeface)
                } else if (name is GenericFontFamily) {
                    // When the loader's kind is 21, the family name goes straight to
                    // createTypeface. Any other kind first tries a weight-specific variant name.
                    when (multi.kind) {
                        21 -> {
                            typeface = MultiHandler.createTypeface(name.name, nType, style)
                        }
                        else -> {
                            // Weight is bucketed by hundreds, so for "sans-serif" 350 maps to bucket 3
                            // ("sans-serif-light") and 650 maps to bucket 6 ("sans-serif").
                            val trackName: String = when (nType.weight / 100) {
                                in 0..1 -> name.name + "-thin"
                                in 2..3 -> name.name + "-light"
                                4 -> name.name
                                5 -> name.name + "-medium"
                                // Weights 600 to 799 use the plain family name, as 400 does.
                                // Bucket 10 (weight 1000) still gets -black, and anything outside
                                // 0 to 10 falls back to the plain name.
                                6, 7 -> name.name
                                in 8..10 -> name.name + "-black"
                                else -> name.name
                            }
                            var fontInfo: Typeface? = null
                            // Every branch starts with the family name, so trackName is empty only
                            // when that name is empty, and then the variant lookup is skipped.
                            if (trackName.isNotEmpty()) {
                                val fontInfo1 = MultiHandler.createTypefaceFromStyle(trackName, nType, style)
                                // The variant counts as found only if it differs from both the
                                // platform default typeface for this weight and style and the
                                // no-family typeface. Matching either is treated as a miss and
                                // leaves fontInfo null.
                                if (fontInfo1 != Typeface.create(Typeface.DEFAULT, getAndroidTypefaceStyle(FontWeight(nType.weight), FontStyle(style))) &&
                                    fontInfo1 != MultiHandler.createTypefaceFromStyle(null, nType, style)
                                ) {
                                    fontInfo = fontInfo1
                                }
                            }
                            // Fall back to the plain family when the weighted one resolves to a default
                            typeface = fontInfo ?: MultiHandler.createTypefaceFromStyle(name.name, nType, style)
                        }
                    }
                    result = TypefaceResult(typeface)
                }
                // A family that is none of null, default or generic leaves result null, so this
                // throws IllegalStateException.
                result ?: throw IllegalStateException("Could not load font")
            }
            9 -> {
                val typefaceWrapper = p1 as TypefaceResult
                val handlerHolder = receiver as TypefaceCacheHolder
                val manager = handlerHolder.lock as MultiHandler
                val descriptor = argument as TypefaceRequest
                // Updates the shared cache while holding the holder's lock object. Cacheable
                // results are stored under the request, and non-cacheable ones remove any entry
                // for that request.
                synchronized(manager) {
                    if (typefaceWrapper.cacheable) {
                        (handlerHolder.cache as LruCache<Any?, Any?>).put(descriptor, typefaceWrapper)
                    } else {
                        (handlerHolder.cache as LruCache<Any?, Any?>).remove(descriptor)
                    }
                }
                Unit
            }
            // Drag handler for selection. It extends the selection to the pointer position and
            // consumes the change only when the text is non-empty and the state has a layout
            // result.
            10 -> {
                val result = p1 as PointerInputChange
                val layout = receiver as SelectionObserver

                val asyncResult = result.position
                val onValueChange = argument as SelectionAdjustment
                val customController = layout.manager as SelectionManager
                var consumed = customController.value().annotatedString.text.isNotEmpty()

                if (consumed) {
                    val provider = customController.state
                    if (provider == null || provider.layoutResult() == null) {
                        consumed = false
                    } else {
                        // Passes the current value and pointer position with the captured
                        // adjustment; the boolean flags are fixed at false on this path.
                        SelectionManager.updateSelection(customController, customController.value(), asyncResult, false, false, onValueChange, false)
                    }
                }

                // Empty text or a missing layout leaves the change unconsumed.
                if (consumed) {
                    result.consume()
                }
                Unit
            }
            // Formats one edit command as a line. The command that is identical to receiver
            // (reference equality) gets a " > " marker and the others get three spaces, so the
            // names line up. Commit and composing commands show only the text length, never the
            // text itself, and unrecognised subclasses report their simple class name or a
            // placeholder for anonymous ones.
            11 -> {
                val command = p1 as EditCommand
                val chooser = if (receiver === command) " > " else "   "

                val name = when (command) {
                    is CommitTextCommand -> StringBuilders.appendAndClose(
                        StringBuilder("CommitTextCommand(text.length=")
                            .append(command.annotatedString.text.length)
                            .append(", newCursorPosition="),
                        command.newCursorPosition,
                        ')'
                    )
                    is SetComposingTextCommand -> StringBuilders.appendAndClose(
                        StringBuilder("SetComposingTextCommand(text.length=")
                            .append(command.annotatedString.text.length)
                            .append(", newCursorPosition="),
                        command.newCursorPosition,
                        ')'
                    )
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                }
                "$chooser$name"
            }
            // Seeks to the pointer's horizontal position as a fraction of the input area width,
            // clamped to 0..1. For example, x = 150 on a 300 px wide area seeks to 0.5, and x =
            // -20 seeks to 0.
            12 -> {
                val offset = (p1 as Offset).packedValue
                val viewModel = receiver as PlayerViewModel
                val size = (argument as PointerInputScope).size
                val fraction = Offset(offset).x / size.width
                viewModel.seekToFraction(fraction.coerceIn(0f, 1f))
                Unit
            }
            13 -> {
                val track = p1 as SongFile
                @Suppress("UNCHECKED_CAST")
                val isDownloaded = argument as MutableState<Boolean>
                // Does nothing if the track is already marked downloaded. With an empty token it
                // shows a toast and switches to the login tab instead of downloading.
                if (!isDownloaded.value) {
                    val viewModel = receiver as PlayerViewModel
                    val token = viewModel.serverSettings.token.value
                    if (token.isEmpty()) {
                        viewModel.showToast("请先登录后再下载")
                        viewModel.selectTab("login")
                    } else {
                        viewModel.downloads.download(track)
                    }
                }
                Unit
            }
            // Cancellation cleanup for a latch waiter: removes the continuation from the listener
            // list while holding the latch lock.
            14 -> {
                p1 as Throwable?
                val sessionState = receiver as Latch
                val frameProvider = argument as Continuation<Unit>
                synchronized(sessionState.lock) {
                    sessionState.listeners.remove(frameProvider)
                }
                Unit
            }
            // p1 is the failure passed to this callback and argument is a captured close cause.
            // Under the state lock, p1 is attached to the close cause as a suppressed exception
            // unless either one is null or p1 is a CancellationException. The close cause is then
            // recorded, possibly as null, and the state moves to ShutDown.
            15 -> {
                val error1 = p1 as Throwable?
                val controller = receiver as Recomposer
                val error2 = argument as Throwable?
                synchronized(controller.stateLock) {
                    if (error2 != null) {
                        if (error1 != null && error1 !is CancellationException) {
                            error2.addSuppressed(error1)
                        }
                    }

                    controller.closeCause = error2
                    controller.stateFlow.updateState(null, RecomposerState.ShutDown)
                }
                Unit
            }
            // Read observer: records each read on the composition and, when a read set was
            // captured, also adds the value to it. A null set skips only that second step.
            16 -> {
                (receiver as CompositionImpl).recordReadOf(p1)
                val readSet = argument as MutableSet<Any?>?
                readSet?.add(p1)
                Unit
            }
            // Each time the effect runs, this applies the new position provider and repositions
            // the popup. The dispose block is empty.
            17 -> {
                p1 as DisposableEffectScope
                val item = receiver as PopupLayout
                item.positionProvider = argument as PopupPositionProvider
                item.updatePosition()
                p1.onDispose {}
            }
            // Registers the animation state as an observer of the infinite transition and marks
            // the transition active, then returns DisposeAction kind 2 for the same pair.
            18 -> {
                p1 as DisposableEffectScope
                val holder = receiver as InfiniteTransition
                val listener = argument as InfiniteTransition.TransitionAnimationState<*, *>
                holder.observers.add(listener)
                holder.active.value = true

                DisposeAction(2, holder, listener)
            }
            // Adds the child transition when the effect starts and returns DisposeAction kind 3
            // for the pair.
            19 -> {
                p1 as DisposableEffectScope
                val params = receiver as Transition<*>
                val attrs = argument as Transition<*>
                params.addTransition(attrs)
                DisposeAction(3, params, attrs)
            }
            // Nothing happens when the effect starts; only DisposeAction kind 4 is built for the
            // transition and the deferred animation.
            20 -> {
                p1 as DisposableEffectScope
                val zoomScheduler = receiver as Transition<*>
                val pinchManager = argument as Transition<*>.DeferredAnimation<*, *>
                DisposeAction(4, zoomScheduler, pinchManager)
            }
            // Adds the animation to the transition and returns DisposeAction kind 5 for the pair.
            21 -> {
                p1 as DisposableEffectScope
                val transitionManager = receiver as Transition<*>
                val snapController = argument as Transition<*>.TransitionAnimationState<*, *>
                transitionManager.addAnimation(snapController)
                DisposeAction(5, transitionManager, snapController)
            }
            // Cancellation cleanup: removes the captured runnable from the dispatcher's handler
            // queue.
            22 -> {
                p1 as Throwable?
                (receiver as HandlerContext).handler.removeCallbacks(argument as Runnable)
                Unit
            }
            23 -> {
                // Draws the node's own content first and then the path with the brush, so the path
                // ends up on top.
                val wrapper = p1 as ContentDrawScope
                wrapper.drawContent()
                wrapper.drawPath(receiver as DrawPath, argument as DrawBrush)
                Unit
            }
            24 -> {
                val controller = p1 as PlacementScope
                val scope = receiver as Placeable
                val node = argument as ScrollLayoutNode
                // The scroll offset is negated, scaled by pixelRatio and rounded to whole pixels
                // for a horizontal placement. For example, offset 40 with ratio 1.5 places at x =
                // -60.
                val offsetY = -(node.scrollOffset.currentValue() as Number).toFloat()
                val absX = (node.pixelRatio() * offsetY).roundToInt()
                PlacementScope.placeAt(controller, scope, absX, 0, null, 12)
                Unit
            }
            25 -> {
                // Sets up semantics for a vertical scroller. It marks the node as a traversal
                // group, exposes the axis range through ScrollValueLambda selectors 0 and 1, and
                // adds a ScrollBy action built from the captured coroutine scope and the scroll
                // state.
                val semanticsNode = p1 as SemanticsConfiguration
                semanticsNode.set(SemanticsProperties.IsTraversalGroup, true)
                val scrollState = receiver as ScrollState
                val range = ScrollAxisRange(ScrollValueLambda(scrollState, 0), ScrollValueLambda(scrollState, 1))
                semanticsNode.set(SemanticsProperties.VerticalScrollAxisRange, range)
                val action = ScopedAction(15, argument as CoroutineScope, scrollState)
                semanticsNode.set(SemanticsActions.ScrollBy, AccessibilityAction(null, action as (Float, Float) -> Boolean))
                Unit
            }
            26 -> {
                p1 as DisposableEffectScope
                val manager = receiver as Context
                // Registers the callbacks on the application context, not on the given context. It
                // returns DisposeAction kind 6, which holds the original context and the
                // callbacks.
                val applicationContext = manager.applicationContext
                val listener = argument as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(listener)
                DisposeAction(6, manager, listener)
            }
            // Cancellation cleanup: drops the frame awaiter from the clock's waiting list while
            // holding its lock.
            27 -> {
                p1 as Throwable?
                val holder = receiver as FrameClock
                val environment = argument as FrameAwaiter
                synchronized(holder.lock) {
                    holder.awaiters.remove(environment)
                }
                Unit
            }
            // Cancellation cleanup: removes the awaiter's pending choreographer frame callback.
            28 -> {
                p1 as Throwable?
                val observer = receiver as ChoreographerClock
                val callback = argument as FrameAwaiter
                observer.choreographer.removeFrameCallback(callback)
                Unit
            }
            else -> {
                // Sets composition content once view tree owners are available, and does nothing
                // after the wrapper is disposed. The content is always stored in lastContent. On
                // the first call this only remembers the lifecycle and registers the wrapper as
                // its observer. On later calls it sets the content immediately, but only while the
                // lifecycle is at least CREATED.
                val viewGroup = p1 as ViewTreeOwners
                @Suppress("UNCHECKED_CAST")
                val viewFactory = argument as Function2<Any?, Any?, Any?>
                val widget = receiver as WrappedComposition

                if (!widget.disposed) {
                    val lifecycle = viewGroup.lifecycleOwner.lifecycle
                    widget.lastContent = viewFactory
                    if (widget.addedToLifecycle == null) {
                        widget.addedToLifecycle = lifecycle
                        lifecycle.addObserver(widget)
                    } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val composition = widget.original
                        val layoutBinding = ContentLambda(widget, viewFactory, 1)
                        composition.setContent(ComposableLambdaImpl(-2000640158, true, layoutBinding) as @Composable () -> Unit)
                    }
                }
                Unit
            }
        }
    }
}
