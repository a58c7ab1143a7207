@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.player.PlayerViewModel
import app.strings.LocalAppStrings
import app.ui.components.PlayerSection
import app.ui.components.PlayerVisualizer
import app.ui.membership.AccountActionLambda
import app.ui.membership.SongRowContent
import app.ui.membership.clearToastAfterDelay
import i18n.ComposableAction
import n0.run

/** The main screen: the top bar, the song list and the player, with the dialogs the menu opens. */
@Composable
fun MainScreen(viewModel: PlayerViewModel) {
    val colors = MaterialTheme.colorScheme
    val current by viewModel.currentSong.collectAsState()
    Box(Modifier.fillMaxSize().background(colors.background)) {
        Column(Modifier.fillMaxSize()) {
            TopBar(viewModel)
            Box(Modifier.weight(1f)) { SongList(viewModel) }
            if (current != null) PlayerSection(viewModel)
        }
        MenuDialog(viewModel)
        UiHelpers.AuthDialog(viewModel, currentComposer, 0)
        UiHelpers.AccountDialog(viewModel, currentComposer, 0)
        UiHelpers.FeedbackDialog(viewModel, currentComposer, 0)
        UiHelpers.OverlayDialog(viewModel, currentComposer, 0)
        FavoritesCard(viewModel)
        DownloadConfirmDialog(viewModel)
        SettingsSheet(viewModel)
        UpdateHost(viewModel)
        AgreementHost(viewModel)
        PlayerUi.ShowSelectedRelease(viewModel, currentComposer, 0)
        app.ui.membership.MembershipPanelDialog(viewModel)
        app.ui.membership.DonateDialog(viewModel)
        Toast(viewModel, Modifier.align(Alignment.BottomCenter))
    }
}

/** The app's name and the menu button. */
@Composable
private fun TopBar(viewModel: PlayerViewModel) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            "NKAUJ", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary, modifier = Modifier.weight(1f),
        )
        IconButton(onClick = AccountActionLambda(viewModel, 13)) { Icon(Icons.Filled.Menu, contentDescription = "菜单") }
    }
}

/** The search field and the songs of the current list; a tap plays a song. */
@Composable
private fun SongList(viewModel: PlayerViewModel) {
    val songsState = viewModel.queue.collectAsState()
    val folder by viewModel.selectedFolder.collectAsState()
    Column {
        SearchField(viewModel)
        LibraryHeader(viewModel)
        val songs = songsState.value
        if (songs.isEmpty()) {
            Text("暂无歌曲", color = MaterialTheme.colorScheme.onBackground, modifier = Modifier.padding(16.dp))
        }
        SongRows(viewModel)
        if (folder.isNotEmpty()) Unit
    }
}

/** The menu: each item is an AccountActionLambda action. */
@Composable
private fun MenuDialog(viewModel: PlayerViewModel) {
    val visible by viewModel.dialogVisibleFlow.collectAsState()
    if (!visible) return
    val user by viewModel.userInfo.collectAsState()
    val items = (if (user == null) listOf(1 to "登录", 2 to "注册") else listOf(4 to "我的账号", 10 to "退出登录")) +
        listOf(0 to "会员中心", 14 to "我的收藏", 5 to "下载管理", 7 to "意见反馈", 6 to "设置", 3 to "检查更新", 11 to "用户协议", 9 to "刷新", 8 to "请作者喝杯咖啡")
    AlertDialog(
        onDismissRequest = { viewModel.hideDialog() },
        confirmButton = { TextButton(onClick = { viewModel.hideDialog() }) { Text(LocalAppStrings.current.actionLabel) } },
        title = { Text("菜单") },
        text = {
            Column {
                for ((index, label) in items) {
                    Text(
                        label, modifier = Modifier.fillMaxWidth().clickable(onClick = AccountActionLambda(viewModel, index)).padding(vertical = 10.dp),
                    )
                }
            }
        },
    )
}

/** A short message, cleared after a while (PlaybackEffects). */
@Composable
private fun Toast(viewModel: PlayerViewModel, modifier: Modifier) {
    val toast by viewModel.toast.collectAsState()
    val message = remember { mutableStateOf<String?>(null) }
    message.value = toast
    LaunchedEffect(toast) { clearToastAfterDelay(viewModel, message) }
    toast?.let {
        Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.inverseSurface, modifier = modifier.padding(24.dp)) {
            Text(it, color = MaterialTheme.colorScheme.inverseOnSurface, modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp))
        }
    }
}

/** The player's content and controls under the names the lowered code calls. */
fun UiHelpers.Companion.PlayerContent(vm: PlayerViewModel, onClick: Function0<Unit>, composer: Composer, changed: Int) =
    run(composer) { app.ui.components.PlayerContent(vm, onClick) }

fun UiHelpers.Companion.PlayerActions(vm: PlayerViewModel, action: ComposableAction, composer: Composer, changed: Int) =
    run(composer) { app.ui.components.PlayerActions(vm, action) }

/** The screen's parts under the names their restart lambdas call. */
object PlayerUi {
    /** IntOffset(x, y), packed */
    fun packIntPair(x: Int, y: Int): Long = IntOffset(x, y).packedValue

    fun visualizer(fractions: FloatArray, animated: Boolean, color: Long, modifier: Modifier, composer: Composer, changed: Int) =
        run(composer) { PlayerVisualizer(fractions, animated, color, modifier) }

    fun ShowSelectedRelease(vm: PlayerViewModel, composer: Composer, changed: Int) = run(composer) { ReleaseNotes(vm) }
    fun SongSection(vm: PlayerViewModel, composer: Composer, changed: Int) = run(composer) { SongList(vm) }
    fun ListSection(vm: PlayerViewModel, composer: Composer, changed: Int) = run(composer) { SongList(vm) }
    fun PlayerSection(vm: PlayerViewModel, composer: Composer, changed: Int) = run(composer) { PlayerSection(vm) }
    fun ActionsSection(vm: PlayerViewModel, composer: Composer, changed: Int) = run(composer) { TopBar(vm) }
}

object SectionUi {
    /** Text sizes in sp, packed. */
    fun textSize(size: Int): Long = i0.b_2.N(size)

    fun OverviewSection(vm: PlayerViewModel, composer: Composer, changed: Int) = run(composer) { TopBar(vm) }
    fun MenuDialog(vm: PlayerViewModel, composer: Composer, changed: Int) = run(composer) { MenuDialog(vm) }
    fun SettingsSection(vm: PlayerViewModel, composer: Composer, changed: Int) = run(composer) { SettingsSheet(vm) }
    fun MainSection(vm: PlayerViewModel, composer: Composer, changed: Int) = run(composer) { MainScreen(vm) }
}
