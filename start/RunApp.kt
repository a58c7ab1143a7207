import android.appwidget.AppWidgetManager
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dralarel.audio.R
import com.dralarel.audio.widget.PlayerWidgetProvider
import host.Host
import host.HostVisualizer
import host.RealTimeAudioTrack
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.MusicServer
import java.io.File

/**
 * The app's start under Robolectric, its host here: starts the stub server (with the songs of the folder
 * SONGS names, if set), places the app's widget on a home screen, launches the app from its launcher and
 * prints what its screen and its widget show, then runs a user's commands, one a line (or separated by ';'),
 * printing the screen, the widget and the activities the app started after each (README lists them):
 *   tap TEXT [#N] | type TEXT [into LABEL] | press X Y | drag X1 Y1 X2 Y2 | back | wait MILLIS | shot FILE | restart
 *   music FILE PATH | allow PERMISSION | widget prev|play|next|open | server SETTING ARGS
 * Songs play in time (RealTimeAudioTrack), the visualizer captures them (HostVisualizer). Commands come from
 * -Dstart.script (the commands, or the path of a file of them). Run: ./start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RealTimeAudioTrack::class, HostVisualizer::class])
class RunApp {
    private lateinit var server: MusicServer
    private var widget = 0

    @Test
    fun run() {
        Host.realTime = true // songs play in time, as on a device
        server = Host.startServer(System.getenv("SONGS")?.takeIf { it.isNotEmpty() }?.let(::File))
        println("stub server: ${server.baseUrl()}")
        widget = shadowOf(AppWidgetManager.getInstance(Host.app)).createWidget(PlayerWidgetProvider::class.java, R.layout.widget_player)
        // The start shows what a first start shows: the user answers the agreement.
        var activity = Host.launch(acceptAgreement = false).get()
        show(activity, "start")
        val script = System.getProperty("start.script").orEmpty().let { if (File(it).isFile) File(it).readText() else it }
        for (line in script.split('\n', ';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (cmd, arg) = (line.split(' ', limit = 2) + "").let { it[0] to it[1].trim() }
            val n = arg.split(' ').mapNotNull { it.toFloatOrNull() }
            try {
                when (cmd) {
                    "tap" -> Regex("(.*) #(\\d+)").matchEntire(arg)
                        ?.let { Host.tap(activity, it.groupValues[1], it.groupValues[2].toInt()) } ?: Host.tap(activity, arg)
                    "type" -> arg.split(" into ", limit = 2).let { Host.type(activity, it[0], it.getOrNull(1)) }
                    "press" -> Host.press(activity, n[0], n[1])
                    "drag" -> Host.drag(activity, n[0], n[1], n[2], n[3])
                    "back" -> Host.back(activity)
                    "wait" -> Host.settle(arg.toLongOrNull() ?: 1000)
                    "shot" -> { Host.screenshot(activity, File(arg.ifEmpty { "target/screen.png" })); println("screenshot: $arg") }
                    "restart" -> activity = Host.launch(acceptAgreement = false).get()
                    "music" -> Regex("\"(.+)\" (.+)|(\\S+) (.+)").matchEntire(arg)!!.groupValues.drop(1).filter { it.isNotEmpty() }.let { (from, to) ->
                        File(from).copyTo(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), to), true)
                    }
                    "allow" -> Host.allowed += if ('.' in arg) arg else "android.permission.$arg"
                    "widget" -> { widgetView(mapOf("prev" to R.id.widget_btn_prev, "play" to R.id.widget_btn_play,
                        "next" to R.id.widget_btn_next, "open" to R.id.widget_root).getValue(arg)).performClick(); Host.settle() }
                    "server" -> server(arg)
                    else -> println("unknown command: $line")
                }
            } catch (e: Exception) {
                println("$line: ${e.message}")
            }
            show(activity, line)
        }
        Host.screenshot(activity, File("target/screen.png"))
        println("screenshot: target/screen.png")
        server.stop()
    }

    /** What a server's admin sets, through the stub server's settings; the last argument takes the rest of the line. */
    private fun server(arg: String) {
        val (setting, rest) = (arg.split(' ', limit = 2) + "").let { it[0] to it[1] }
        fun args(count: Int) = rest.split(' ', limit = count).also { require(it.size == count) { "server $setting needs $count arguments" } }
        when (setting) {
            "version" -> args(3).let { server.setLatestVersion(it[0].toInt(), it[1], it[2]) }
            "agreement" -> args(3).let { server.setAgreement(it[0], it[1], it[2]) }
            "release" -> args(2).let { server.addRelease(it[0], it[1]) }
            "member" -> server.setMember(rest, true)
            "limit" -> server.setDailyLimit(rest.toInt())
            "fail" -> server.failNextPlays(rest.toInt())
            "slow" -> server.setPlayDelay(rest.toLong())
            "stop" -> server.stop()
            else -> println("unknown server setting: $setting")
        }
    }

    private fun widgetView(id: Int): View = shadowOf(AppWidgetManager.getInstance(Host.app)).getViewFor(widget).findViewById<View>(id)!!

    private fun show(activity: android.app.Activity, title: String) {
        check(Looper.myLooper() == Looper.getMainLooper())
        println("── screen after: $title")
        Host.screenText(activity).forEach { println("  $it") }
        println("widget:")
        listOf(R.id.widget_song_name, R.id.widget_status).forEach { println("  ${widgetView(it).let { v -> (v as TextView).text }}") }
        // Each spectrum bar's height above the 4 dp it has at rest.
        val bars = (widgetView(R.id.bar0).parent as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
        println("  bars: " + bars.joinToString(" ") { (it.layoutParams.height / Host.app.resources.displayMetrics.density - 4).toInt().toString() })
        generateSequence { shadowOf(Host.app).nextStartedActivity }.forEach {
            println("started: ${it.action ?: it.component?.className} ${it.data ?: ""} ${it.type ?: ""}".trimEnd())
        }
    }
}
