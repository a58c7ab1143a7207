/*
 * Checks that the main screen follows the saved language and that a denied media permission is
 * reported. Each test starts the stub server, saves a language code or leaves the default,
 * launches the activity and reads its screen text. The language tests open the menu and compare
 * labels. The permission test calls the activity's result handler directly with a refusal instead
 * of going through a system prompt.
 */
package com.dralarel.audio

import app.activity.PermissionResultHandler
import app.localmusic.PreferenceRepository
import host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun showsTheMainScreenInChinese() {
        Host.startServer()
        // The language is written before the launch, so the new activity reads it when it builds
        // its screen.
        runBlocking { PreferenceRepository(Host.app).saveLanguage("zh") }
        val activity = Host.launch().get()
        Host.tap(activity, "菜单")
        val text = Host.screenText(activity)
        assertTrue(text.toString(), "搜索歌曲" in text && "关闭" in text)
    }

    @Test
    fun hmnShowsTheHmongStrings() {
        Host.startServer()
        runBlocking { PreferenceRepository(Host.app).saveLanguage("hmn") }
        val activity = Host.launch().get()
        Host.tap(activity, "菜单")
        val text = Host.screenText(activity)
        // Requiring the Hmong label and the absence of the Chinese close label shows that the
        // strings were replaced rather than added beside the Chinese ones.
        assertTrue(text.toString(), "Kaw" in text && "关闭" !in text)
    }

    @Test
    fun aDeniedMediaPermissionGivesItsToast() {
        Host.startServer()
        val activity = Host.launch().get()
        // The refusal is passed straight to onActivityResult, and the settle lets the toast appear
        // in the screen text.
        PermissionResultHandler(activity, 2).onActivityResult(false)
        Host.settle()
        assertTrue(Host.screenText(activity).any { it.startsWith("媒体权限被拒绝") })
    }
}
