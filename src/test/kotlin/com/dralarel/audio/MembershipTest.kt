/*
 * Drives the account features through the main screen against the stub MusicServer: registering,
 * logging in, checking a saved token at start, the profile with its quota and password change, the
 * membership panel, the donate dialog and feedback. Each test calls server() first, which starts
 * the server, clears any saved login and registers the named users through ApiClient. A test then
 * launches the activity, acts on it through Host taps and typing, and checks both the screen text
 * and what was stored, either through PreferenceRepository or on the server. Some tests change the
 * server's state partway through, such as a daily limit, a membership or stopping it.
 */
package com.dralarel.audio

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.datastore.preferences.core.edit
import app.localmusic.DataStoreProvider
import app.localmusic.TokenPrefWriter
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.localmusic.PreferenceRepository
import com.dralarel.audio.data.api.LoginRequest
import com.dralarel.audio.data.api.RegisterRequest
import host.Host
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.ApiClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.MusicServer

/** Jobs 9-15: the account, the membership panel, the donate dialog and feedback, through the main screen. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    /**
     * A getter, so every use builds a new PreferenceRepository over Host.app; nothing is cached
     * between tests.
     */
    private val prefs get() = PreferenceRepository(Host.app)

    /** The stub server with [users] registered (password "secret1"), and no saved login. */
    private fun server(vararg users: String): MusicServer {
        val server = Host.startServer()
        runBlocking {
            // Logging out first keeps a token saved by an earlier test from making this one start
            // logged in.
            prefs.logout()
            // Users are registered through the API rather than the UI, all with the same password,
            // so logIn can use "secret1" for any of them.
            users.forEach { ApiClient.api.register(RegisterRequest(it, "secret1", "")) }
        }
        return server
    }

    private fun Activity.text() = Host.screenText(this)

    /**
     * Writes the token into the DataStore directly, skipping the login flow, so the next launch
     * starts with it as its saved login.
     */
    private fun saveToken(token: String) =
        runBlocking { DataStoreProvider.dataStore(Host.app).edit(TokenPrefWriter(token, null)) }

    /**
     * Opens the login dialog from the menu and submits it. millis is how long the final tap
     * settles: callers pass 0 when they need to catch a message that shows only briefly, and then
     * wait for it with settleUntil.
     */
    private fun logIn(activity: Activity, user: String, password: String, millis: Long = 1000) {
        Host.tap(activity, "菜单")
        Host.tap(activity, "登录")
        Host.type(activity, user, "用户名")
        Host.type(activity, password, "密码")
        Host.tap(activity, "登录", 2, millis) // the auth dialog's button, after its tab
    }

    @Test
    fun registeringInTheAuthDialogLogsTheNewUserIn() {
        server()
        val activity = Host.launch().get()
        Host.tap(activity, "菜单")
        Host.tap(activity, "注册")
        Host.type(activity, "ana", "用户名")
        Host.type(activity, "secret1", "密码")
        Host.type(activity, "secret2", "确认密码")
        Host.tap(activity, "注册", 2) // the auth dialog's button, after its tab
        // Two different passwords register nothing.
        assertTrue("确认密码" in activity.text().joinToString())
        assertEquals("", runBlocking { prefs.token.first() })

        Host.type(activity, "secret1", "确认密码")
        Host.tap(activity, "注册", 2) // the auth dialog's button, after its tab
        // Once the passwords match, the dialog closes and a token is saved.
        assertFalse(activity.text().toString(), "确认密码" in activity.text().joinToString())
        assertTrue(runBlocking { prefs.token.first() }.isNotEmpty())
        Host.tap(activity, "菜单")
        // When logged in, the menu offers the account entry.
        assertTrue("我的账号" in activity.text())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndTheRightOneLogsIn() {
        server("bo")
        val activity = Host.launch().get()
        logIn(activity, "bo", "nope")
        // The wrong-password text comes from the server's reply, and it shows inside the dialog.
        assertTrue(activity.text().toString(), "用户名或密码错误" in activity.text())

        Host.type(activity, "secret1", "密码")
        Host.tap(activity, "登录", 2, millis = 0) // the auth dialog's button, after its tab
        Host.settleUntil { "欢迎回来，bo" in activity.text() } // the message shows for 2.5 s
        val shown = activity.text()
        assertTrue(shown.toString(), "欢迎回来，bo" in shown && "用户名" !in shown)
        // A successful login also stores the username.
        assertEquals("bo", runBlocking { prefs.username.first() })
        Host.tap(activity, "菜单")
        assertTrue("我的账号" in activity.text() && "登录" !in activity.text())
    }

    @Test
    fun aSavedTokenIsCheckedAtStart() {
        server("cy")
        // A real token is obtained from the API, without the UI, so that it can be saved before a
        // launch.
        val token = runBlocking { ApiClient.api.login(LoginRequest("cy", "secret1")) }.token!!
        saveToken("not-a-token")
        // At start a token the server rejects leaves userInfo null.
        assertNull(Host.launch().get().viewModel.userInfo.value)

        saveToken(token)
        val vm = Host.launch().get().viewModel
        // A valid saved token is enough for the launched activity to load the user's info.
        assertEquals("cy", vm.userInfo.value?.username)
    }

    @Test
    fun theProfileShowsTheQuotaChangesThePasswordAndLogsOut() {
        val server = server("di")
        // With a limit of 5 and no downloads yet, the profile shows "5 / 5" and offers the
        // upgrade.
        server.setDailyLimit(5)
        val activity = Host.launch().get()
        logIn(activity, "di", "secret1")
        Host.tap(activity, "菜单")
        Host.tap(activity, "我的账号")
        val profile = activity.text()
        assertTrue(profile.toString(), "di" in profile && "今日下载配额" in profile && "5 / 5" in profile && "立即升级" in profile)

        Host.tap(activity, "展开")
        Host.type(activity, "secret1", "当前密码")
        Host.type(activity, "secret9", "新密码")
        // The new password and its confirmation differ on purpose; the change must be refused with
        // the check message.
        Host.type(activity, "secret8", "确认新密码")
        Host.tap(activity, "确认修改")
        assertTrue("请检查密码输入" in activity.text())
        Host.type(activity, "secret9", "确认新密码")
        Host.tap(activity, "确认修改")
        assertTrue(activity.text().toString(), "密码修改成功" in activity.text())
        // The server now accepts the new password, which proves the change reached it.
        assertTrue(runBlocking { ApiClient.api.login(LoginRequest("di", "secret9")) }.success)

        Host.tap(activity, "退出登录")
        // Logging out clears the stored token back to the empty string.
        assertEquals("", runBlocking { prefs.token.first() })
        Host.tap(activity, "菜单")
        assertTrue("登录" in activity.text() && "我的账号" !in activity.text())
        Host.tap(activity, "关闭")
        // Logging in again with the new password shows the welcome message, which is awaited
        // because it shows only for a short time.
        logIn(activity, "di", "secret9", millis = 0)
        Host.settleUntil { "欢迎回来，di" in activity.text() } // the message shows for 2.5 s
        assertTrue(activity.text().toString(), "欢迎回来，di" in activity.text())
    }

    @Test
    fun theMembershipPanelShowsTheQrCardAndAMembersBadge() {
        val server = server("ed")
        // Marking the user as a member on the server is what the badge and the unlimited quota
        // checks below rely on.
        server.setMember("ed", true)
        val activity = Host.launch().get()
        logIn(activity, "ed", "secret1")
        Host.tap(activity, "菜单")
        Host.tap(activity, "会员中心")
        // The longer settle gives the panel's image time to load, so the absence of the
        // image-failure text means it did load.
        Host.settle(2000)
        val panel = activity.text()
        assertTrue(panel.toString(), "NKAUJ 会员" in panel && "📱 微信扫码添加客服" in panel && "图片加载失败" !in panel)
        assertTrue(panel.toString(), panel.any { it.startsWith("✅ 您已是会员") })
        // The panel's close icon has no description: its button is the first clickable after the panel's title.
        val nodes = Host.semantics(activity)
        val title = nodes.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "NKAUJ 会员" } }
        // Starting from the title's index, the first node with a click action is taken and its
        // action is invoked directly.
        nodes.drop(title).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        Host.settle()
        assertFalse("NKAUJ 会员" in activity.text())

        Host.tap(activity, "菜单")
        Host.tap(activity, "我的账号")
        // For a member the profile shows no limit instead of a count and offers no upgrade.
        assertTrue(activity.text().toString(), "无限制" in activity.text() && "立即升级" !in activity.text())
    }

    @Test
    fun theUpgradeBannerOpensThePanelWhoseQrCardShowsItsErrorWithoutTheServer() {
        val server = server("fa")
        val activity = Host.launch().get()
        logIn(activity, "fa", "secret1")
        // The server stops after the login, so the panel's image request has nothing to reach.
        server.stop()
        Host.tap(activity, "菜单")
        Host.tap(activity, "我的账号")
        Host.tap(activity, "立即升级")
        Host.settle(2000)
        val panel = activity.text()
        // The panel shows the image-failure text, and the profile's quota line is no longer in the
        // screen text.
        assertTrue(panel.toString(), "NKAUJ 会员" in panel && "图片加载失败" in panel && "今日下载配额" !in panel)
    }

    @Test
    fun theDonateDialogOpensFromTheMenuAndCloses() {
        server()
        val activity = Host.launch().get()
        Host.tap(activity, "菜单")
        Host.tap(activity, "请作者喝杯咖啡")
        // The dialog's text is matched by its start, so the rest of the message can change.
        assertTrue(activity.text().toString(), activity.text().any { it.startsWith("这款 App 永久免费") })
        Host.tap(activity, "下次再说")
        assertFalse(activity.text().any { it.startsWith("这款 App 永久免费") })
    }

    @Test
    fun anEmptyFeedbackIsRefusedAndAFilledOneReachesTheServer() {
        val server = server()
        val activity = Host.launch().get()
        Host.tap(activity, "菜单")
        Host.tap(activity, "意见反馈")
        // Submitting with nothing typed sends nothing to the server.
        Host.tap(activity, "提交反馈")
        assertTrue(server.feedback().isEmpty())

        // Choosing this category is what makes the server record the type "bug".
        Host.tap(activity, "错误报告")
        Host.type(activity, "播放卡顿", "请描述你遇到的问题或建议")
        Host.type(activity, "qq 123", "联系方式（选填）")
        Host.tap(activity, "提交反馈")
        // The server gets exactly one entry. The username is empty because server() logged out and
        // no one logs in in this test.
        assertEquals(listOf(mapOf("content" to "播放卡顿", "contact" to "qq 123", "type" to "bug", "username" to "")), server.feedback())
        assertTrue(activity.text().toString(), "感谢反馈" in activity.text())
    }
}
