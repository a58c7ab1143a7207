/*
 * Checks that the package's launch intent targets SplashActivity and that, with the test server
 * running, the launched main activity shows "菜单".
 */
package com.dralarel.audio

import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun theLauncherShowsTheSplashThenTheMainScreen() {
        val launcher = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)
        assertEquals(SplashActivity::class.java.name, launcher?.component?.className)
        // The server is started before launch so the activity's first screen can load against it.
        Host.startServer()
        val activity = Host.launch().get()
        assertTrue(Host.screenText(activity).contains("菜单"))
    }
}
