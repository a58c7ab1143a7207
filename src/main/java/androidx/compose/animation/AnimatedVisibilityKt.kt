/*
 * Shows or hides composable content with enter and exit animations, driven by a Boolean
 * Transition. AnimatedVisibility and AnimatedVisibilityWithDefaultModifier build that transition
 * from a visible flag and pass it to AnimatedEnterExit, which adds a layout step and calls
 * AnimatedEnterExitImpl. The implementation derives a child Transition over EnterExitState, using
 * targetEnterExitState to map Boolean states to PreEnter, Visible or PostExit. It then merges
 * enter and exit specs and emits one layout node that hosts the content. Each function packs
 * per-argument change flags into an Int, skips when they match its unchanged pattern and the
 * composer allows it, and registers a restart block with its arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.animation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

import coroutines.SuspendBlock
import layers.LayerBlock
import app.library.DispatchLambda
import app.library.LayoutHelpers
import layout.LayoutPolicy
import measure.MeasureLambda
import node.NodeSetters
import nodes.NodeHelpers
import restart.EnterExitImplRestart
import runtime.Composers
import runtime.Effects
import runtime.MutableValue
import runtime.RuntimeHelpers
import runtime.SlotComposer
import runtime.UpdaterScope
import transition.Converters
import transition.DeferredSlide
import transition.SlideAnimationData
import transition.Transition
import transition.TransitionHelper
import ui.BaseModifier
import ui.Modifier
import visibility.AnimatedVisibilityScopeImpl
import visibility.AnimationDefaults
import visibility.DisposeRules
import visibility.EnterExitRestart
import visibility.EnterExitState
import visibility.EnterTransition
import visibility.ExitTransition
import visibility.ScopeLayoutPolicy
import visibility.TransitionParts
import visibility.VisibilityLambdas
import visibility.VisibilityRestart
import runtime.block
import runtime.changedFlag
import runtime.currentLocals
import runtime.end
import runtime.isSkipping
import runtime.startGroup
import runtime.startNode
import visibility.NONE
import visibility.extras

/**
 * Composes the content while the parent transition is visible, heading to visible or seeking. The
 * content is removed once the child transition settles in PostExit and the remembered dispose flag
 * is true. The changed argument uses the same bit layout that dirty builds here.
 */
fun AnimatedEnterExitImpl(
    visibleState: Transition<Boolean>,
    visible: (Boolean) -> Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    sizeAnimationModifier: (EnterExitState, EnterExitState) -> Boolean,
    content: (AnimatedVisibilityScopeImpl, SlotComposer, Int) -> Unit,
    composer: SlotComposer,
    changed: Int
) {
    val currentState = visibleState.currentState
    composer.startRestartGroup(-891967166)
    // Three bits per argument record whether it changed since the last composition.
    var dirty: Int
    // Each argument owns a three-bit field. When the caller left a field at zero, the composer is
    // asked: 4 means changed and 2 unchanged for visibleState, and the same pair moves up three
    // bits per later argument (32/16, 256/128 and so on).
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(visibleState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(visible)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(enter)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(exit)) 16384 else 8192)
    }
    // The bits in 0x180000 are set unconditionally, with no composer query.
    var dirty2 = (if ((0x70000 and changed) == 0) {
        dirty or (if (composer.changedInstance(sizeAnimationModifier)) 131072 else 65536)
    } else {
        dirty
    }) or 0x180000
    if ((0x1c00000 and changed) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(content)) 8388608 else 4194304)
    }
    // Skips only when the masked flags equal 4793490 and the composer reports it may skip. That
    // value is the sum of the unchanged values 2, 16, 128, 1024, 8192, 65536 and 4194304 plus
    // 524288 from the forced bits.
    if ((0x16db6db and dirty2) == 4793490 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else if (visible(currentState.value) || visible(visibleState.targetState) || visibleState.isSeeking) {
        composer.startReplaceableGroup(1215497572)
        composer.startReplaceableGroup(1157296644)
        // The parent's target is remembered per visibleState object, so it refreshes only on first
        // composition or when a different Transition is passed.
        val visibleStateChanged = composer.changed(visibleState)
        var targetStateDirty = composer.rememberedValue()
        val empty = Composers.EMPTY
        if (visibleStateChanged || targetStateDirty === empty) {
            targetStateDirty = visibleState.targetState
            composer.updateRememberedValue(targetStateDirty)
        }
        composer.end(false)
        // While seeking, the target state being seeked to overrides the remembered one.
        val targetState = (if (visibleState.isSeeking) visibleState.targetState else targetStateDirty) as Boolean
        composer.startReplaceableGroup(-466616829)
        // The remembered target gives the child's initial state and the seek start.
        // currentEnterExit, mapped from the parent's current value, is what the child animates
        // toward.
        val targetEnterExit = targetEnterExitState(visibleState, visible, targetState, composer)
        composer.end(false)
        val current = currentState.value
        composer.startReplaceableGroup(-466616829)
        val currentEnterExit = targetEnterExitState(visibleState, visible, current, composer)
        composer.end(false)
        composer.startReplaceableGroup(-198307638)
        composer.startReplaceableGroup(1157296644)
        val transitionKeyChanged = composer.changed(visibleState)
        var rememberedTransition = composer.rememberedValue()
        if (transitionKeyChanged || rememberedTransition === empty) {
            // Created once per visibleState; its label extends the parent's, so a parent labelled
            // AnimatedVisibility gives AnimatedVisibility > EnterExitTransition.
            rememberedTransition = Transition(
                MutableTransitionState(targetEnterExit),
                "${visibleState.label} > EnterExitTransition"
            )
            composer.updateRememberedValue(rememberedTransition)
        }
        composer.end(false)
        @Suppress("UNCHECKED_CAST")
        val transition = rememberedTransition as Transition<EnterExitState>
        composer.startReplaceableGroup(-561014285)
        // The effect lambda is rebuilt when either the parent or the child transition object
        // changes, and the disposable effect is keyed on the child transition.
        val effectKeysChanged = composer.changed(visibleState) or composer.changed(transition)
        var onDispose = composer.rememberedValue()
        if (effectKeysChanged || onDispose === empty) {
            onDispose = DispatchLambda(19, visibleState, transition)
            composer.updateRememberedValue(onDispose)
        }
        @Suppress("UNCHECKED_CAST")
        val disposeEffect = onDispose as (Any?) -> Any?
        composer.end(false)
        Effects.disposableEffect(transition, disposeEffect, composer)
        // While seeking, the child is set between the two mapped states instead of animated;
        // otherwise it animates toward the state mapped from the parent's current value and
        // seekFlag is cleared.
        if (visibleState.isSeeking) {
            transition.updateAndSeek(targetEnterExit, currentEnterExit)
        } else {
            transition.animateTo(currentEnterExit, composer, 0)
            transition.seekFlag.value = false
        }
        composer.end(false)
        composer.end(false)
        // rememberUpdatedState keeps the latest sizeAnimationModifier in a holder, and
        // disposeBlock is rebuilt when the transition or that holder changes.
        val shouldDisposeState = RuntimeHelpers.rememberUpdatedState(sizeAnimationModifier, composer)
        val childTarget = transition.targetState
        val childCurrentState = transition.currentState
        val shouldDispose = sizeAnimationModifier.invoke(childTarget, childCurrentState.value)
        composer.startReplaceableGroup(1276593483)
        val disposeKeysChanged = composer.changed(transition) or composer.changed(shouldDisposeState)
        var disposeBlock = composer.rememberedValue()
        if (disposeKeysChanged || disposeBlock === empty) {
            disposeBlock = SuspendBlock(transition, shouldDisposeState, null, 12)
            composer.updateRememberedValue(disposeBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val disposeCheck = disposeBlock as (Any?, Any?) -> Any?
        composer.end(false)
        composer.startReplaceableGroup(10454275)
        composer.startReplaceableGroup(-492369756)
        var disposeState = composer.rememberedValue()
        // Remembered without keys, so it is created once for this group and seeded from
        // shouldDispose; this function reads it afterwards but never writes it.
        if (disposeState === empty) {
            disposeState = RuntimeHelpers.mutableStateOf(shouldDispose)
            composer.updateRememberedValue(disposeState)
        }
        composer.end(false)
        val shouldDisposeAfterExit = disposeState as MutableValue
        // Keyed on Unit, so the block is launched once while this group stays composed, given
        // disposeCheck and the dispose state.
        Effects.launchedEffect(Unit, SuspendBlock(disposeCheck, shouldDisposeAfterExit, null, 9), composer)
        composer.end(false)
        val exitTarget = transition.targetState
        val postExit = EnterExitState.PostExit
        // Content stays composed unless the child target and current state are both PostExit and
        // the dispose flag is true; for example, a finished exit with the flag false keeps the
        // content in place.
        if (exitTarget !== postExit || childCurrentState.value !== postExit ||
            !(shouldDisposeAfterExit.value as Boolean)
        ) {
            composer.startReplaceableGroup(1157296644)
            val scopeKeyChanged = composer.changed(visibleState)
            var scopeValue = composer.rememberedValue()
            // The scope is remembered per visibleState and passed to both the measure policy and
            // the content.
            if (scopeKeyChanged || scopeValue === empty) {
                scopeValue = AnimatedVisibilityScopeImpl()
                composer.updateRememberedValue(scopeValue)
            }
            composer.end(false)
            val scope = scopeValue as AnimatedVisibilityScopeImpl
            val defaultSpec = AnimationDefaults.DEFAULT_SPEC
            composer.startReplaceableGroup(914000546)
            composer.startReplaceableGroup(21614502)
            composer.startReplaceableGroup(1157296644)
            val enterKeyChanged = composer.changed(transition)
            var enterValue = composer.rememberedValue()
            if (enterKeyChanged || enterValue === empty) {
                enterValue = RuntimeHelpers.mutableStateOf(enter)
                composer.updateRememberedValue(enterValue)
            }
            composer.end(false)
            val enterState = enterValue as MutableValue
            val enterTarget = transition.targetState
            val enterCurrent = childCurrentState.value
            val visibleEnterExit = EnterExitState.Visible
            // Once the child has settled at Visible, the stored enter is replaced: with the
            // caller's enter while seeking, otherwise with EnterTransition.NONE.
            if (enterTarget === enterCurrent && transition.targetState === visibleEnterExit) {
                if (transition.isSeeking) {
                    enterState.value = enter
                } else {
                    enterState.value = EnterTransition.NONE
                }
            } else if (childCurrentState.value === visibleEnterExit) {
                // Merge the new enter transition into the one already running.
                val previous = enterState.value as EnterTransition
                val incoming = enter.data
                val existing = previous.data
                val slide = existing.slide
                // The stored slide wins over the incoming one and extras from both are combined,
                // existing first. This branch runs only while the child's current state is Visible
                // and its target differs.
                enterState.value = EnterTransition(
                    TransitionParts(null, slide ?: incoming.slide, null, existing.extras + incoming.extras, 16)
                )
            }
            val enterResult = enterState.value as EnterTransition
            composer.end(false)
            composer.startReplaceableGroup(-1363864804)
            composer.startReplaceableGroup(1157296644)
            val exitKeyChanged = composer.changed(transition)
            var exitValue = composer.rememberedValue()
            if (exitKeyChanged || exitValue === empty) {
                exitValue = RuntimeHelpers.mutableStateOf(exit)
                composer.updateRememberedValue(exitValue)
            }
            composer.end(false)
            val exitState = exitValue as MutableValue
            // Mirrors the enter logic. When the child is settled at Visible, the stored exit
            // becomes the caller's exit while seeking, otherwise ExitTransition.NONE. Any
            // non-Visible current state merges the stored exit with the incoming one.
            if (transition.targetState === childCurrentState.value && transition.targetState === visibleEnterExit) {
                if (transition.isSeeking) {
                    exitState.value = exit
                } else {
                    exitState.value = ExitTransition.NONE
                }
            } else if (childCurrentState.value !== visibleEnterExit) {
                // Merge the new exit transition into the one already running.
                val previous = exitState.value as ExitTransition
                val incoming = exit.data
                val existing = previous.data
                val slide = existing.slide
                // hold is true when either side holds, and slide again prefers the stored value.
                exitState.value = ExitTransition(
                    TransitionParts(
                        null,
                        slide ?: incoming.slide,
                        null,
                        existing.hold || incoming.hold,
                        existing.extras + incoming.extras
                    )
                )
            }
            val exitResult = exitState.value as ExitTransition
            composer.end(false)
            // A DeferredSlide is built only when the merged enter or exit carries a slide;
            // otherwise slideAnimation is null and the element gets no slide.
            val hasSlide = if (enterResult.data.slide == null && exitResult.data.slide == null) 0 else 1
            composer.startReplaceableGroup(1657242209)
            val slideAnimation: DeferredSlide?
            if (hasSlide != 0) {
                val origin = IntOffset.Zero
                val converter = Converters.OFFSET_CONVERTER
                composer.startReplaceableGroup(-492369756)
                var labelValue = composer.rememberedValue()
                // Remembered without keys, so the label is written once for the group.
                if (labelValue === empty) {
                    labelValue = "Built-in slide"
                    composer.updateRememberedValue("Built-in slide")
                }
                composer.end(false)
                val slideLabel = labelValue as String
                composer.startReplaceableGroup(-1714122528)
                composer.startReplaceableGroup(1157296644)
                val slideKeyChanged = composer.changed(transition)
                var slideValue = composer.rememberedValue()
                // The slide animation is rebuilt whenever the child transition object changes.
                if (slideKeyChanged || slideValue === empty) {
                    slideValue = DeferredSlide(transition, converter, slideLabel)
                    composer.updateRememberedValue(slideValue)
                }
                composer.end(false)
                slideAnimation = slideValue as DeferredSlide
                Effects.disposableEffect(slideAnimation, DispatchLambda(20, transition, slideAnimation), composer)
                // While seeking, the slide's animation values are set directly from the child
                // segment's initial and target states and the spec for that segment.
                if (transition.isSeeking) {
                    val slideData = slideAnimation.data.value as SlideAnimationData?
                    if (slideData != null) {
                        val slideTransition = slideAnimation.transition
                        slideData.animation.updateValues(
                            slideData.valueForState.invoke(slideTransition.segment.initialState),
                            slideData.valueForState.invoke(slideTransition.segment.targetState),
                            slideData.specForSegment.invoke(slideTransition.segment)
                        )
                    }
                }
                composer.end(false)
            } else {
                slideAnimation = null
            }
            composer.end(false)
            composer.startReplaceableGroup(1657242379)
            composer.end(false)
            composer.startReplaceableGroup(1657242547)
            composer.end(false)
            composer.startReplaceableGroup(642253525)
            composer.startReplaceableGroup(-1158245383)
            composer.end(false)
            composer.startReplaceableGroup(-1158245186)
            composer.end(false)
            val layerBlock = LayerBlock(null, transition, enterResult, exitResult)
            composer.end(false)
            val baseModifier = BaseModifier.INSTANCE
            // The child transition, the merged enter and exit, the optional slide and the layer
            // block go into EnterExitTransitionElement after a non-clipping graphicsLayer; the
            // caller's modifier comes first in the final chain.
            val enterExitModifier = baseModifier.graphicsLayer(
                clip = false
            ).then(
                EnterExitTransitionElement(transition, null, null, slideAnimation, enterResult, exitResult, layerBlock)
            )
            composer.end(false)
            val animatedModifier = modifier.then(enterExitModifier.then(baseModifier))
            composer.startReplaceableGroup(-492369756)
            var policyValue = composer.rememberedValue()
            // Remembered without keys, so the policy keeps the scope it was first built with.
            if (policyValue === empty) {
                policyValue = ScopeLayoutPolicy(scope)
                composer.updateRememberedValue(policyValue)
            }
            composer.end(false)
            val measurePolicy = policyValue as LayoutPolicy
            // Emit the layout node that hosts the content: create or reuse it, then apply its properties.
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentLocals()
            val constructor = NodeSetters.CONSTRUCTOR
            val skippableContent = LayoutHelpers.materializerOf(animatedModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            RuntimeHelpers.applySetter(measurePolicy, NodeSetters.SET_MEASURE_POLICY, composer)
            RuntimeHelpers.applySetter(localMap, NodeSetters.SET_RESOLVED_LOCALS, composer)
            val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
            // The composite key hash is applied only on insert or when the remembered value
            // differs from the current hash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                NodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            NodeHelpers.invokeSkippable(0, skippableContent, UpdaterScope(composer), composer, 2058660585)
            // Content flags come from the 0x1c00000 field shifted right by 18 into 0x70, so an
            // unchanged 4194304 becomes 16, and 8 fills the scope's field.
            content.invoke(scope, composer, ((dirty2 shr 18) and 0x70) or 8)
            composer.end(false)
            // end(true) closes the node opened by startNode; the end calls around it close the
            // groups opened above in reverse order.
            composer.end(true)
            composer.end(false)
        }
    }
    // When the composer returns a restart scope, its block is built from the same arguments and
    // the original changed value.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = EnterExitImplRestart(
            visibleState, visible, modifier, enter, exit, sizeAnimationModifier, content, changed
        )
    }
}

/**
 * Builds the Boolean transition from visible and forwards it with VisibilityLambdas.visibility as
 * the visibility test.
 */
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    label: String,
    content: (AnimatedVisibilityScopeImpl, SlotComposer, Int) -> Unit,
    composer: SlotComposer,
    changed: Int
) {
    composer.startRestartGroup(2088733774)
    // visible and modifier are queried regardless of changed, and 0x6000 is set unconditionally.
    // 74898 below is the sum of the unchanged values 2, 16, 128, 1024, 8192 and 65536.
    val dirty = changed or (if (composer.changedFlag(visible)) 4 else 2) or
            (if (composer.changed(modifier)) 32 else 16) or 0x6000
    val usedLabel: String
    if ((0x5b6db and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        usedLabel = label
    } else {
        // Flags are repacked for AnimatedEnterExit. visible's field goes to rememberTransition as
        // it is. modifier's field shifts left by 3, so an unchanged 16 becomes 128, which
        // AnimatedEnterExit reads as an unchanged modifier. The rest is fixed at 0x36c30.
        AnimatedEnterExit(
            TransitionHelper.rememberTransition(visible, "AnimatedVisibility", composer, (dirty and 0xe) or 0x30),
            VisibilityLambdas.visibility,
            modifier,
            enter,
            exit,
            content,
            composer,
            ((dirty shl 3) and 0x380) or 0x36c30
        )
        usedLabel = "AnimatedVisibility"
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = VisibilityRestart(visible, modifier, enter, exit, usedLabel, content, changed, 0)
    }
}

/**
 * Follows AnimatedVisibility, but hands AnimatedEnterExit BaseModifier.INSTANCE and
 * VisibilityLambdas.defaultVisibility; here visible's flags sit in the second field, as 32 or 16.
 */
fun AnimatedVisibilityWithDefaultModifier(
    visible: Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    label: String,
    content: (AnimatedVisibilityScopeImpl, SlotComposer, Int) -> Unit,
    composer: SlotComposer,
    changed: Int
) {
    composer.startRestartGroup(1766503102)
    val dirty = changed or (if (composer.changedFlag(visible)) 32 else 16) or 0x30180
    val usedModifier: Modifier
    val usedLabel: String
    if ((0x2db6d1 and dirty) == 599184 && composer.isSkipping()) {
        composer.skipToGroupEnd()
        usedModifier = modifier
        usedLabel = label
    } else {
        // visible's field is shifted right by 3 back into the low 0xe field that
        // rememberTransition reads, so 32 becomes 4.
        val visibleState = TransitionHelper.rememberTransition(
            visible, "AnimatedVisibility", composer, ((dirty shr 3) and 0xe) or 0x30
        )
        val visibleCheck = VisibilityLambdas.defaultVisibility
        val defaultModifier = BaseModifier.INSTANCE
        AnimatedEnterExit(visibleState, visibleCheck, defaultModifier, enter, exit, content, composer, 224688)
        usedModifier = defaultModifier
        usedLabel = "AnimatedVisibility"
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = VisibilityRestart(visible, usedModifier, enter, exit, usedLabel, content, changed, 1)
    }
}

/**
 * Adds a layout step built from visible and visibleState to the caller's modifier, then hands
 * everything to AnimatedEnterExitImpl with DisposeRules.DEFAULT as the dispose rule.
 */
fun AnimatedEnterExit(
    visibleState: Transition<Boolean>,
    visible: (Boolean) -> Boolean,
    modifier: Modifier,
    enter: EnterTransition,
    exit: ExitTransition,
    content: (AnimatedVisibilityScopeImpl, SlotComposer, Int) -> Unit,
    composer: SlotComposer,
    changed: Int
) {
    composer.startRestartGroup(429978603)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(visibleState)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(visible)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.changed(enter)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.changed(exit)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 131072 else 65536)
    }
    if ((0x5b6db and dirty) == 74898 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(1276591712)
        // The measure lambda is rebuilt when the visible function instance or visibleState
        // changes.
        val keysChanged = composer.changedInstance(visible) or composer.changed(visibleState)
        var measure = composer.rememberedValue()
        if (keysChanged || measure === Composers.EMPTY) {
            measure = MeasureLambda(4, visible, visibleState)
            composer.updateRememberedValue(measure)
        }
        @Suppress("UNCHECKED_CAST")
        val measureBlock = measure as MeasureScope.(Measurable, Constraints) -> MeasureResult
        composer.end(false)
        // The forwarded flags keep the visibleState, visible, enter and exit fields in place.
        // modifier's field is left zero, so the implementation queries the composer for the new
        // modifier. 0x30000 is fixed for DisposeRules.DEFAULT, and content's field moves from
        // 0x70000 left by 6 to 0x1c00000, so 65536 becomes 4194304.
        AnimatedEnterExitImpl(
            visibleState,
            visible,
            modifier.layout(measureBlock),
            enter,
            exit,
            DisposeRules.DEFAULT,
            content,
            composer,
            (0xe000 and dirty) or (0x30000 or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x1c00)) or
                    ((dirty shl 6) and 0x1c00000)
        )
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = EnterExitRestart(visibleState, visible, modifier, enter, exit, content, changed, 0)
    }
}

/**
 * Maps one Boolean state of the parent transition to an EnterExitState, starting from PreEnter.
 */
fun targetEnterExitState(
    visibleState: Transition<Boolean>,
    visible: (Boolean) -> Boolean,
    targetState: Boolean,
    composer: SlotComposer
): EnterExitState {
    composer.startReplaceableGroup(361571134)
    composer.startGroup(visibleState, -721835388, null, 0)
    val seeking = visibleState.isSeeking
    var state = EnterExitState.PreEnter
    val postExit = EnterExitState.PostExit
    val visibleEnterExit = EnterExitState.Visible
    // While seeking, a visible target gives Visible, and a hidden one gives PostExit only when the
    // parent's own target is visible; otherwise the result stays PreEnter.
    if (seeking) {
        if (!visible(targetState)) {
            if (visible(visibleState.targetState)) {
                state = postExit
            }
        } else {
            state = visibleEnterExit
        }
    } else {
        composer.startReplaceableGroup(-492369756)
        // Remembered without keys inside a group keyed on visibleState, so it lasts across
        // recompositions for the same transition.
        var hasBeenVisible = composer.rememberedValue()
        if (hasBeenVisible === Composers.EMPTY) {
            hasBeenVisible = RuntimeHelpers.mutableStateOf(false)
            composer.updateRememberedValue(hasBeenVisible)
        }
        composer.end(false)
        // Remembers whether the content was ever visible, so that hiding it leads to PostExit.
        val hasBeenVisibleState = hasBeenVisible as MutableValue
        if (visible(visibleState.targetState)) {
            hasBeenVisibleState.value = true
        }
        // For example, content first composed with visible false gives PreEnter; once the parent's
        // target has been visible, a hidden state gives PostExit.
        if (!visible(targetState)) {
            if (hasBeenVisibleState.value as Boolean) {
                state = postExit
            }
        } else {
            state = visibleEnterExit
        }
    }
    composer.end(false)
    composer.end(false)
    return state
}
