/*
 * Checks the start-up dialogs that depend on the stub server: the update offer and its download,
 * the on-demand update check, the user agreement and the new-release card. Each test sets the
 * server's version, agreement or releases, launches with acceptAgreement = false and reads the
 * screen. It then presses buttons with tapNewest, which picks the last node with a given label.
 * The agreement version is read from the "hmoob_prefs" SharedPreferences, and the last seen
 * release from the DataStore, so restarts inside a test see what was saved before.
 */
package com.dralarel.audio

import android.content.Intent
import android.os.Environment
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.localmusic.DataStoreProvider
import host.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UpdateAgreementTest {
    /**
     * A key in the "hmoob_prefs" SharedPreferences, not in the DataStore.
     */
    private val agreedKey = "agreement_agreed_version"
    private val lastReleaseKey = stringPreferencesKey("last_release_at")

    /**
     * Animations off, as a device can set them: the release card's endless glow then stops after
     * its first frame instead of keeping Robolectric's looper busy for ever.
     */
    @Before
    fun animationsOff() {
        Settings.Global.putFloat(Host.app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    /** Taps the newest window's button labelled [label] (windows of earlier tests may still be listed). */
    private fun tapNewest(activity: android.app.Activity, label: String, millis: Long = 1000) {
        // The last matching text node is taken, since nodes listed later belong to the newest
        // window.
        var n: SemanticsNode? = Host.semantics(activity)
            .last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == label } }
        // The text itself is usually not clickable, so the walk goes up through the parents to the
        // first one that has a click action.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        if (millis > 0) Host.settle(millis)
    }

    @Test
    fun aNewerVersionShowsItsChangelogDownloadsToTheEndAndGoesToTheInstaller() {
        val server = Host.startServer()
        server.setLatestVersion(7, "1.3.0", "修复播放问题")
        val activity = Host.launch(acceptAgreement = false).get()
        val vm = activity.viewModel
        val text = Host.screenText(activity)
        assertTrue(text.toString(), "升级提示 1.3.0" in text && "修复播放问题" in text && "忽略" in text)

        val seen = mutableListOf<Float?>()
        // An unconfined collector records each value as it is emitted, so the values the download
        // passes through are kept and not just the final one.
        val watch = CoroutineScope(Dispatchers.Unconfined)
        watch.launch { vm.downloadProgressFlow.collect { seen += it } }
        tapNewest(activity, "开始下载")
        Host.settle(2000)
        watch.cancel()
        // The progress passed through both 1f and 2f, and it goes back to null once the download
        // ends.
        assertTrue(seen.toString(), 1f in seen && 2f in seen)
        assertEquals(null, vm.downloadProgressFlow.value)

        // At the end of the download the app starts a view intent for an APK. Its content URI
        // comes from the app's provider authority and names hmoob_update.apk.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        assertEquals("com.dralarel.audio.provider", intent.data!!.authority)
        assertTrue(intent.data!!.path!!.endsWith("/hmoob_update.apk"))
        val apk = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: activity.filesDir, "hmoob_update.apk")
        // The saved file must match, byte for byte, what the update URL serves.
        assertArrayEquals(URL(vm.pendingVersionFlow.value!!.update_url).readBytes(), apk.readBytes())
        assertFalse(Host.screenText(activity).any { it.startsWith("升级提示") })
    }

    @Test
    fun noNewerVersionOffersNothingAtStartOrFromTheMenu() {
        val server = Host.startServer()
        // A higher code alone is no update: the name must be higher too.
        server.setLatestVersion(7, "1.2.2", "无变化")
        val activity = Host.launch(acceptAgreement = false).get()
        assertFalse(Host.screenText(activity).any { it.startsWith("升级提示") })
        Host.tap(activity, "菜单")
        tapNewest(activity, "检查更新", millis = 0)
        Host.settleUntil { "已是最新版本" in Host.screenText(activity) } // the message shows for 2.5 s
        val text = Host.screenText(activity)
        assertTrue(text.toString(), "已是最新版本" in text && text.none { it.startsWith("升级提示") })
    }

    @Test
    fun theSettingsVersionCardShowsTheVersionChecksOnDemandAndOpensFeedback() {
        val server = Host.startServer()
        // With no newer version the settings card shows the version name, and its feedback button
        // swaps the settings screen for the feedback dialog.
        server.setLatestVersion(6, "1.2.2", "无变化")
        val activity = Host.launch().get()
        Host.tap(activity, "菜单")
        tapNewest(activity, "设置")
        assertTrue(Host.screenText(activity).toString(), "v1.2.2" in Host.screenText(activity))
        tapNewest(activity, "去反馈")
        assertTrue(Host.screenText(activity).toString(), "提交反馈" in Host.screenText(activity) && "v1.2.2" !in Host.screenText(activity))
        // The feedback dialog is closed by setting its flow directly.
        activity.viewModel.feedbackDialogVisibleFlow.value = false
        Host.settle()

        // Once the server offers a newer name, the on-demand check from the settings screen opens
        // the update dialog at once.
        server.setLatestVersion(7, "1.3.0", "修复播放问题")
        Host.tap(activity, "菜单")
        tapNewest(activity, "设置")
        tapNewest(activity, "检查更新")
        val text = Host.screenText(activity)
        assertTrue(text.toString(), "升级提示 1.3.0" in text && "修复播放问题" in text)
    }

    @Test
    fun acceptingTheAgreementKeepsItsVersionAndANewerOneAsksAgain() {
        val server = Host.startServer()
        val prefs = Host.app.getSharedPreferences("hmoob_prefs", 0)
        // Clearing the preferences removes any agreement accepted in an earlier test, so the first
        // launch has to ask.
        prefs.edit().clear().commit()
        server.setAgreement("1", "用户协议", "使用条款正文")
        var app = Host.launch(acceptAgreement = false)
        var activity = app.get()
        assertTrue(Host.screenText(activity).toString(), "使用条款正文" in Host.screenText(activity))
        tapNewest(activity, "同意")
        // Accepting the agreement stores its version string.
        assertEquals("1", prefs.getString(agreedKey, null))
        assertFalse("使用条款正文" in Host.screenText(activity))

        app.pause().stop().destroy()
        app = Host.launch(acceptAgreement = false)
        activity = app.get()
        // With the same version already accepted, a new start does not show the agreement.
        assertFalse("使用条款正文" in Host.screenText(activity))

        // A different version on the server makes the next start ask again.
        server.setAgreement("2", "用户协议", "新的条款")
        app.pause().stop().destroy()
        activity = Host.launch(acceptAgreement = false).get()
        assertTrue("新的条款" in Host.screenText(activity))
        tapNewest(activity, "拒绝")
        assertFalse("新的条款" in Host.screenText(activity))
        // Rejecting the new agreement keeps the version that was accepted before.
        assertEquals("1", prefs.getString(agreedKey, null))

        // Rejected, it is asked again at the next start; the menu opens it again too.
        activity = Host.launch(acceptAgreement = false).get()
        assertTrue("新的条款" in Host.screenText(activity))
        tapNewest(activity, "拒绝")
        Host.tap(activity, "菜单")
        // The menu opens the current agreement even after a rejection, and accepting it there
        // stores the new version.
        tapNewest(activity, "用户协议")
        assertTrue("新的条款" in Host.screenText(activity))
        tapNewest(activity, "同意")
        assertEquals("2", prefs.getString(agreedKey, null))
    }

    @Test
    fun aNewReleaseShowsInItsCardOnceAndIsKeptAsTheLastSeen() {
        val server = Host.startServer()
        val store = DataStoreProvider.dataStore(Host.app)
        // Removing the key makes this launch behave like a first start.
        runBlocking { store.edit { it.remove(lastReleaseKey) } }
        // On the first start the newest release is kept as seen, without its card.
        var app = Host.launch(acceptAgreement = false)
        var activity = app.get()
        val first = runBlocking { ApiClient.api.releases() }.releases.first()
        assertFalse("知道了" in Host.screenText(activity))
        // The first start stores the newest release's created_at as the last one seen, without
        // showing its card.
        assertEquals(first.created_at, runBlocking { store.data.first()[lastReleaseKey] })

        Thread.sleep(5)
        server.addRelease("版本 1.3.0", "新增歌词显示")
        app.pause().stop().destroy()
        app = Host.launch(acceptAgreement = false)
        activity = app.get()
        val text = Host.screenText(activity)
        // Only the release added after the stored one shows, and the older release's title does
        // not.
        assertTrue(text.toString(), "版本 1.3.0" in text && "新增歌词显示" in text && first.title !in text)
        tapNewest(activity, "知道了")
        assertFalse("新增歌词显示" in Host.screenText(activity))
        val newest = runBlocking { ApiClient.api.releases() }.releases.first()
        // Dismissing the card moves the stored value to the newest release's created_at.
        assertEquals(newest.created_at, runBlocking { store.data.first()[lastReleaseKey] })

        app.pause().stop().destroy()
        activity = Host.launch(acceptAgreement = false).get()
        // Since the newest release is now stored as seen, the next start shows no card.
        assertFalse("新增歌词显示" in Host.screenText(activity))
    }
}
