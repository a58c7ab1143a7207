/*
 * Names Compose UI's view, clock, keyboard and composition classes. It reaches private state of
 * TextInputService, BroadcastFrameClock and WrappedComposition by reflection through
 * platformField, which looks the field up on every access and throws if it is absent. execute maps
 * keyboard commands onto the platform input service, and ContentLambda runs a WrappedComposition's
 * content inside the Android composition locals of its owner view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package platform

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView
import n0.run
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextInputService
import java.util.concurrent.atomic.AtomicReference

// Compose ui's views that host a composition, under the invented names ComposeLambda uses.

/** ComposeView (an AbstractComposeView) */
typealias ComposeContentView = AbstractComposeView

/** a content-hosting AbstractComposeView */
typealias ViewContentHost = AbstractComposeView

/** AbstractComposeView.Content(), lowered: its changed flags come before the composer */
fun AbstractComposeView.Content(changed: Int, composer: Composer) = run(composer) { Content() }

typealias ChoreographerClock = androidx.compose.ui.platform.AndroidUiFrameClock

typealias ConfigurationCallbacks = android.content.ComponentCallbacks2

typealias DelegatingKeyboardController = androidx.compose.ui.platform.DelegatingSoftwareKeyboardController

typealias FrameClock = androidx.compose.runtime.BroadcastFrameClock

/**
 * ViewTreeOwners is nested in AndroidComposeView and groups the lifecycle and saved-state owners
 * that the view found.
 */
typealias ViewTreeOwners = androidx.compose.ui.platform.AndroidComposeView.ViewTreeOwners

typealias WrappedComposition = androidx.compose.ui.platform.WrappedComposition

/**
 * The lookup goes to owner rather than the receiver's class, so the field must be declared on that
 * exact class.
 */
private fun Any.platformField(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** DelegatingSoftwareKeyboardController.textInputService */
val androidx.compose.ui.platform.DelegatingSoftwareKeyboardController.inputService: TextInputService get() = textInputService

/** TextInputService._currentInputSession (private) */
val TextInputService.currentSession: AtomicReference<*>
    get() = platformField(TextInputService::class.java, "_currentInputSession").get(this) as AtomicReference<*>

/** TextInputService.platformTextInputService (private) */
val TextInputService.platformService: PlatformTextInputService
    get() = platformField(TextInputService::class.java, "platformTextInputService").get(this) as PlatformTextInputService

/** sends a command to the platform's input service */
fun PlatformTextInputService.execute(command: textinput.TextInputCommand) {
    // Only ShowKeyboard and HideKeyboard act; any other command is ignored.
    when (command) {
        textinput.TextInputCommand.ShowKeyboard -> showSoftwareKeyboard()
        textinput.TextInputCommand.HideKeyboard -> hideSoftwareKeyboard()
        else -> Unit
    }
}

/** BroadcastFrameClock.lock and .awaiters (private) */
val androidx.compose.runtime.BroadcastFrameClock.lock: Any
    get() = platformField(androidx.compose.runtime.BroadcastFrameClock::class.java, "lock").get(this)

/**
 * Field.get returns the clock's own list, so changes to it reach the clock.
 */
val androidx.compose.runtime.BroadcastFrameClock.awaiters: MutableList<Any?>
    get() = platformField(androidx.compose.runtime.BroadcastFrameClock::class.java, "awaiters").get(this) as MutableList<Any?>

// WrappedComposition's private state.
private val wrapped = androidx.compose.ui.platform.WrappedComposition::class.java

/**
 * getBoolean and setBoolean need a boolean field and throw IllegalArgumentException otherwise.
 */
var androidx.compose.ui.platform.WrappedComposition.disposed: Boolean
    get() = platformField(wrapped, "disposed").getBoolean(this)
    set(value) = platformField(wrapped, "disposed").setBoolean(this, value)

/**
 * Field.set checks the field's declared type, so a value of the wrong type throws
 * IllegalArgumentException at once.
 */
var androidx.compose.ui.platform.WrappedComposition.lastContent: Any?
    get() = platformField(wrapped, "lastContent").get(this)
    set(value) = platformField(wrapped, "lastContent").set(this, value)

var androidx.compose.ui.platform.WrappedComposition.addedToLifecycle: androidx.lifecycle.Lifecycle?
    get() = platformField(wrapped, "addedToLifecycle").get(this) as androidx.lifecycle.Lifecycle?
    set(value) = platformField(wrapped, "addedToLifecycle").set(this, value)

/** WrappedComposition's content: the Android composition locals around [content]. */
class ContentLambda(
    private val composition: androidx.compose.ui.platform.WrappedComposition,
    private val content: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    // Runs with changed flags 0 through n0.run and provides the Android composition locals of
    // composition.owner around content. content must be a composable lambda in its JVM Function2
    // form.
    override fun invoke(composer: Composer, changed: Int) = n0.run(composer) {
        androidx.compose.ui.platform.ProvideAndroidCompositionLocals(composition.owner, content as @Composable () -> Unit)
    }
}
