import android.os.Looper
import host.Host
import host.RealTimeAudioTrack
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start under Robolectric, its host here: starts the stub server, launches the app and
 * prints what its screen shows, then runs a user's commands, one a line (or separated by ';'),
 * printing the screen after each:
 *   tap TEXT | type TEXT [into LABEL] | back | wait MILLIS | shot FILE
 * Songs play in time (RealTimeAudioTrack). Commands come from -Dstart.script (the commands, or the path of a file of them). Run: ./start
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [RealTimeAudioTrack::class])
class RunApp {
    @Test
    fun run() {
        Host.realTime = true // songs play in time, as on a device
        val server = Host.startServer()
        println("stub server: ${server.baseUrl()}")
        val activity = Host.launch().get()
        show(activity, "start")
        val script = System.getProperty("start.script").orEmpty().let { if (File(it).isFile) File(it).readText() else it }
        for (line in script.split('\n', ';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (cmd, arg) = (line.split(' ', limit = 2) + "").let { it[0] to it[1].trim() }
            try {
                when (cmd) {
                    "tap" -> Host.tap(activity, arg)
                    "type" -> arg.split(" into ", limit = 2).let { Host.type(activity, it[0], it.getOrNull(1)) }
                    "back" -> { activity.onBackPressedDispatcher.onBackPressed(); Host.settle() }
                    "wait" -> Host.settle(arg.toLongOrNull() ?: 1000)
                    "shot" -> { Host.screenshot(activity, File(arg.ifEmpty { "target/screen.png" })); println("screenshot: $arg") }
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

    private fun show(activity: android.app.Activity, title: String) {
        check(Looper.myLooper() == Looper.getMainLooper())
        println("── screen after: $title")
        Host.screenText(activity).forEach { println("  $it") }
    }
}
