/*
 * Robolectric tests of favourites and downloads, driven through the real UI with Host taps and
 * screen text against a MusicServer. start gives each test the same footing: a download interval
 * of 0, the zh language, no saved download tasks and a logged-out view model. quit ends the app
 * after each test. register waits for a token. The tests cover the favourites card with and
 * without a login, a confirmed download kept across a restart and then deleted, the daily quota
 * for non-members and members, and the login prompt on a download made without a login.
 */
package com.dralarel.audio

import app.localmusic.PreferenceRepository
import app.player.PlayerViewModel
import com.dralarel.audio.data.model.SongFile
import host.Host
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import stubs.MusicServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FavouritesDownloadsTest {
    private lateinit var server: MusicServer

    /** Play all leaves a song playing: the app ends before the next test starts. */
    @After fun quit() = Host.quit()

    /** A fresh start: the server, Chinese, no login and no download tasks kept from an earlier test. */
    private fun start(): ActivityController<MainActivity> {
        server = Host.startServer()
        server.setDownloadInterval(0)
        // Both preferences are written before launch so the activity starts with them.
        runBlocking { PreferenceRepository(Host.app).saveLanguage("zh") }
        runBlocking { PreferenceRepository(Host.app).saveDownloadTasks("") }
        val controller = Host.launch()
        // logout runs after launch so that a login kept by an earlier test does not carry over;
        // the settle lets it finish.
        controller.get().viewModel.logout()
        Host.settle()
        return controller
    }

    private fun register(vm: PlayerViewModel, name: String) {
        vm.register(name, "secret1", "$name@example.org")
        // Registration completes asynchronously; the assert reports it if the wait ended without a
        // token.
        Host.settleUntil { vm.serverSettings.token.value.isNotEmpty() }
        assertTrue(vm.serverSettings.token.value.isNotEmpty())
    }

    /**
     * first with a predicate throws if the server lists no song of that name.
     */
    private fun song(name: String): SongFile = runBlocking { ApiClient.api.listFiles("files", "", "") }.files.first { it.name == name }

    private fun open(activity: MainActivity, item: String) {
        // Each page is reached through the menu: tap "菜单", then the item's label.
        Host.tap(activity, "菜单")
        Host.tap(activity, item)
    }

    @Test
    fun aFavouritedSongShowsInTheFavouritesCardAndPlayAllPlaysIt() {
        val controller = start()
        val activity = controller.get()
        val vm = activity.viewModel
        register(vm, "fav")
        val song = song("Song C")
        Host.tap(activity, "收藏", 3) // Song C's row
        Host.settleUntil { vm.favoriteIds.value.isNotEmpty() }
        // A favourite's id is its filename and folder joined by "|".
        assertEquals(setOf("${song.filename}|${song.folder}"), vm.favoriteIds.value)

        // Counted before the card opens, so the card's own row can be told apart from the main
        // list's row.
        val rowsBefore = Host.screenText(activity).count { it.contains("Song C") }
        open(activity, "我的收藏")
        // Waits for the favourites to load, then settles once more so that the card can show them.
        Host.settleUntil { vm.favorites.value.isNotEmpty() }
        Host.settle()
        val text = Host.screenText(activity)
        // The card lists the song over the main list's row.
        assertTrue(text.toString(), "共 1 首" in text && text.count { it.contains("Song C") } > rowsBefore)
        vm.repeatModeFlow.value = 2 // the short song repeats rather than the queue moving on
        Host.tap(activity, "全部播放")
        // Play all starts the favourite and closes the card.
        assertEquals(song.id, vm.currentSong.value?.id)
        assertFalse(vm.favoritesOpen.value)
    }

    @Test
    fun theFavouritesCardAsksForALoginThenShowsTheEmptyHint() {
        val controller = start()
        val activity = controller.get()
        val vm = activity.viewModel
        // Without a login the card shows the login prompt; its button switches the auth dialog to
        // login and closes the card.
        open(activity, "我的收藏")
        assertTrue("请先登录" in Host.screenText(activity))
        Host.tap(activity, "去登录")
        assertEquals("login", vm.authDialogMode.value)
        assertFalse(vm.favoritesOpen.value)

        register(vm, "empty")
        // Clears the login dialog opened by the tap above, so the menu can be reached again.
        vm.authDialogModeFlow.value = null
        Host.settle()
        open(activity, "我的收藏")
        assertTrue(Host.screenText(activity).toString(), "暂无收藏" in Host.screenText(activity))
    }

    @Test
    fun aConfirmedDownloadIsSavedShownDoneAndKeptAcrossARestart() {
        val controller = start()
        val activity = controller.get()
        val vm = activity.viewModel
        register(vm, "dl")
        Host.tap(activity, "下载") // Song A's row
        assertTrue("确认下载" in Host.screenText(activity))
        Host.tap(activity, "开始下载")
        // Waits for the task to finish; single then also checks that exactly one task exists.
        Host.settleUntil { vm.downloadTasks.value.any { it.done } }
        val task = vm.downloadTasks.value.single()
        assertTrue(task.done)
        // File.length gives 0 for a missing file, so this checks that the file was written.
        assertTrue(File(task.filePath).length() > 0)
        // A downloaded song's button asks nothing more.
        Host.tap(activity, "下载")
        assertNull(vm.downloadConfirmFlow.value)
        open(activity, "下载管理")
        val text = Host.screenText(activity)
        assertTrue(text.toString(), "保存在 Music 文件夹" in text && text.any { it.contains("Song A") })

        Host.tap(activity, "关闭")
        // The activity is torn down and a new one launched, so the task must be read back from the
        // saved preferences.
        controller.pause().stop().destroy()
        val again = Host.launch().get()
        assertEquals(listOf(task.song.id to true), again.viewModel.downloadTasks.value.map { it.song.id to it.done })
        open(again, "下载管理")
        // Deleting removes both the task and its file.
        Host.tap(again, "删除")
        assertTrue(again.viewModel.downloadTasks.value.isEmpty())
        assertFalse(File(task.filePath).exists())
    }

    @Test
    fun aNonMemberPastTheQuotaIsRefusedAndAMemberIsNotAndTheManagerCancelsAndClears() {
        val controller = start()
        val activity = controller.get()
        val vm = activity.viewModel
        register(vm, "quota")
        // A limit of 0 makes the very next download go past the quota.
        server.setDailyLimit(0)
        vm.startDownload(song("Song B"))
        Host.settleUntil { vm.downloadTasks.value.any { it.error != null } }
        val refusal = "今日下载次数已用完，升级会员可无限下载"
        assertEquals(refusal, vm.downloadTasks.value.single().error)
        open(activity, "下载管理")
        assertTrue(Host.screenText(activity).toString(), refusal in Host.screenText(activity))
        // Cancelling the refused task removes it from the list.
        Host.tap(activity, "取消")
        assertTrue(vm.downloadTasks.value.isEmpty())
        Host.tap(activity, "关闭")

        // The same user, now a member, downloads the same song without the quota.
        server.setMember("quota", true)
        vm.startDownload(song("Song B"))
        Host.settleUntil { vm.downloadTasks.value.any { it.done } }
        val task = vm.downloadTasks.value.single()
        assertTrue(task.done)
        // Clearing the completed drops the task and keeps its file.
        open(activity, "下载管理")
        Host.tap(activity, "清除已完成")
        assertTrue(vm.downloadTasks.value.isEmpty())
        assertTrue(File(task.filePath).exists())
    }

    @Test
    fun withoutALoginTheDownloadAsksToLogIn() {
        val controller = start()
        val activity = controller.get()
        val vm = activity.viewModel
        Host.tap(activity, "下载") // Song A's row
        // Without a login, the download button shows the login prompt and opens the login dialog,
        // with no confirmation and no task queued.
        assertTrue(Host.screenText(activity).toString(), "请先登录后再下载" in Host.screenText(activity))
        assertEquals("login", vm.authDialogMode.value)
        assertNull(vm.downloadConfirmFlow.value)
        assertTrue(vm.downloadTasks.value.isEmpty())
    }
}
