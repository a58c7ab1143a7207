package host

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.WindowManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.session.MediaSessionService
import coil3.bitmapFactoryExifOrientationStrategy
import app.localmusic.PreferenceRepository
import com.dralarel.audio.MainActivity
import com.dralarel.audio.SplashActivity
import com.dralarel.audio.player.PlaybackService
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import stubs.MusicServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * The host's part under Robolectric, for the start and the tests: what Android and a user's hands
 * would do for the app. It binds the playback service, runs the stub server and points the
 * server setting at it, launches the app, reads and taps what the screen shows.
 */
object Host {
    val app: Application get() = RuntimeEnvironment.getApplication()

    private var lastService: ServiceController<PlaybackService>? = null

    /**
     * Creates the real PlaybackService and hands its binder to every bindService for it, as Android would.
     * The one made before (an earlier run in this process) is destroyed first: media3 keeps sessions process-wide.
     */
    fun bindPlaybackService(): PlaybackService {
        quit()
        lastService = Robolectric.buildService(PlaybackService::class.java).create()
        val service = lastService!!.get()
        val binder = service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java), binder)
        return service
    }

    private var lastApp: ActivityController<MainActivity>? = null

    /**
     * Ends the app, as Android does when it goes: its screen and its playback service, then lets their
     * last work run. A test that leaves a song playing calls it at its end: the tests of a class share
     * Compose's UI dispatcher, and work still queued in it when a test ends is dropped with the looper's
     * queue, which leaves the dispatcher waiting for ever (the next test's splash never finishes).
     */
    fun quit() {
        lastApp?.takeUnless { it.get().isDestroyed }?.pause()?.stop()?.destroy()
        lastApp = null
        lastService?.destroy()
        lastService = null
        settle(200)
    }

    private var lastServer: MusicServer? = null

    /**
     * Starts the stub server on a free port, with the songs of [songs] (else its demo songs in a new folder),
     * and points the server setting at it. The one started before (an earlier test's) is stopped first.
     */
    fun startServer(songs: File? = null): MusicServer {
        lastServer?.stop()
        val server = MusicServer(songs ?: Files.createTempDirectory("songs").toFile())
        lastServer = server
        server.start()
        runBlocking { PreferenceRepository(app).saveServerUrl(server.baseUrl()) }
        return server
    }

    /**
     * Launches the app as the launcher would, after binding its service: the splash screen, then the
     * MainActivity it starts.
     */
    fun launch(acceptAgreement: Boolean = true): ActivityController<MainActivity> {
        // Animations off, as a device can set them: endless ones would keep Robolectric's looper busy for ever.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Robolectric's graphics here have no ImageDecoder: coil decodes through BitmapFactory, as on API < 29.
        coil3.SingletonImageLoader.setUnsafe(coil3.ImageLoader.Builder(app).bitmapFactoryExifOrientationStrategy(coil3.decode.ExifOrientationStrategy.IGNORE).build())
        bindPlaybackService()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        repeat(100) { if (next == null) { Thread.sleep(50); settle(50); next = shadowOf(splash.get()).nextStartedActivity } }
        check(splash.get().isFinishing) { "the splash screen did not finish" }
        val controller = Robolectric.buildActivity(MainActivity::class.java, next ?: error("the splash screen started nothing")).setup()
        lastApp = controller
        settle(3000)
        // A user accepts the user agreement once; the tests of other jobs start behind it.
        if (acceptAgreement && "拒绝" in screenText(controller.get())) tap(controller.get(), "同意")
        return controller
    }

    /**
     * Whether the app's time runs as fast as real time. media3 measures a playing song's position
     * partly in real time, so tests of a song that keeps playing (with RealTimeAudioTrack) set it;
     * the others let the app's time run five times faster.
     */
    var realTime = false

    /** Lets the app run for [millis] of its time, with real time for network replies. */
    fun settle(millis: Long = 1000) {
        repeat((millis / 50).toInt().coerceAtLeast(1)) {
            Thread.sleep(if (realTime) 50 else 10)
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            layoutPending()
            answerPermissions()
        }
    }

    /**
     * Lets the app run in short steps until [done] holds, for at most [millis] of real time. Network replies
     * come in real time, and so does the end of a toast's 2.5 s (kotlinx's delay, not the looper's time):
     * short steps read a toast while it shows.
     */
    fun settleUntil(millis: Long = 10_000, done: () -> Boolean) {
        val end = System.nanoTime() + millis * 1_000_000
        while (!done() && System.nanoTime() < end) settle(50)
    }

    /** The permissions a user allows when the app asks (full names); the system's dialog denies the others. */
    val allowed = mutableSetOf<String>()
    private var answered: Any? = null

    /** Answers the launched activity's last permission request, as the system's dialog does with the user's choice. */
    private fun answerPermissions() {
        val activity = lastApp?.get() ?: return
        val request = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered } ?: return
        answered = request
        val granted = request.requestedPermissions.map { it in allowed }
        request.requestedPermissions.filter { it in allowed }.forEach { shadowOf(app).grantPermissions(it) }
        val result = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                granted.map { if (it) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }.toIntArray())
        // As the system hands it back: the activity then takes the next request.
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchActivityResult",
            ClassParameter.from(String::class.java, "@android:requestPermissions:"), ClassParameter.from(Int::class.java, request.requestCode),
            ClassParameter.from(Int::class.java, Activity.RESULT_OK), ClassParameter.from(Intent::class.java, result),
            ClassParameter.from(String::class.java, "permissions"))
    }

    /** Lays out the Compose roots that wait for it, as a frame's draw would: Robolectric draws none, so lazy lists stay empty. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun layoutPending() {
        val global = android.view.WindowManagerGlobal.getInstance()
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(global) as List<View>).toList().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    /** The activity's window and the windows above it (dialogs). */
    private fun roots(activity: Activity): List<View> {
        val global = android.view.WindowManagerGlobal.getInstance()
        val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val all = (field.get(global) as List<View>).toList()
        fun owner(c: Context?): Context? = if (c is ContextWrapper && c !is Activity) owner(c.baseContext) else c
        return listOf(activity.window.decorView) +
            all.filter { it !== activity.window.decorView && it.isShown && owner(it.context) === activity }
    }

    /** Every semantics node that the activity's Compose content and its dialogs show. */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun semantics(activity: Activity): List<SemanticsNode> =
        roots(activity).flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .onEach { it.measureAndLayoutForTest() } // as a test rule's idle does: lazy lists place their rows in layout
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun textOf(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** The texts the screen shows, top to bottom. */
    fun screenText(activity: Activity): List<String> =
        semantics(activity).map { textOf(it) }.filter { it.isNotBlank() } +
            roots(activity).flatMap { views(it) }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * Clicks the [nth] thing, in screen order, that shows exactly [text], else the [nth] whose text contains it
     * (or its nearest clickable parent), then lets the app run for [millis].
     */
    fun tap(activity: Activity, text: String, nth: Int = 1, millis: Long = 1000) {
        val all = semantics(activity)
        val hit = all.filter { textOf(it) == text }.ifEmpty { all.filter { textOf(it).contains(text) } }.getOrNull(nth - 1)
            ?: error("nothing shows \"$text\"${if (nth > 1) " #$nth" else ""}")
        var n: SemanticsNode? = hit
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        (n ?: error("\"$text\" is not clickable")).config[SemanticsActions.OnClick].action!!.invoke()
        if (millis > 0) settle(millis)
    }

    /** Where [w] stands on the screen, in pixels. */
    private fun at(w: View) = IntArray(2).also { w.getLocationOnScreen(it) }

    /** The topmost of the app's windows at ([x], [y]), in pixels from the screen's top left. */
    private fun windowAt(activity: Activity, x: Float, y: Float): View =
        roots(activity).last { w -> at(w).let { x >= it[0] && y >= it[1] && x < it[0] + w.width && y < it[1] + w.height } }

    /** A finger's touch through [points] (dp from the screen's top left): down at the first, moves, up at the last. */
    private fun touch(activity: Activity, points: List<Pair<Float, Float>>) {
        val density = activity.resources.displayMetrics.density
        val (x0, y0) = points.first()
        val window = windowAt(activity, x0 * density, y0 * density)
        val origin = at(window)
        val down = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size - 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x * density - origin[0], y * density - origin[1], 0)
            window.dispatchTouchEvent(event.apply { source = InputDevice.SOURCE_TOUCHSCREEN })
            settle(100)
        }
    }

    /** A tap of a finger at ([x], [y]), in dp from the screen's top left. */
    fun press(activity: Activity, x: Float, y: Float) = touch(activity, listOf(x to y, x to y))

    /** A finger's drag from ([x1], [y1]) to ([x2], [y2]), in dp from the screen's top left, in ten moves. */
    fun drag(activity: Activity, x1: Float, y1: Float, x2: Float, y2: Float) =
        touch(activity, (0..10).map { x1 + (x2 - x1) * it / 10 to y1 + (y2 - y1) * it / 10 } + (x2 to y2))

    /** The device's back key: the topmost of the app's windows gets it. */
    fun back(activity: Activity) {
        val window = roots(activity).last()
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** Types [value] into the text field labelled [label], or the first field when [label] is null. */
    fun type(activity: Activity, value: String, label: String? = null) {
        val field = semantics(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .firstOrNull { label == null || textOf(it).contains(label) || nodes(it).any { c -> textOf(c).contains(label) } }
            ?: error("no text field${label?.let { " \"$it\"" } ?: ""}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /**
     * Draws the app's windows into a PNG file as the screen shows them: the activity, then each window above
     * it where it stands, over the dim of those that dim what is behind (needs Robolectric's native graphics).
     */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in roots(activity)) {
            val params = w.layoutParams as? WindowManager.LayoutParams
            if (w !== root && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val (x, y) = at(w).toList()
            canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
