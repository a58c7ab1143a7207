/*
 * Runs one of two authenticated account requests, chosen by handlerId: 0 changes the password, and
 * any other value toggles a favorite for a filename and folder pair. Each branch reads the bearer
 * token from viewModel.serverSettings and calls ApiClient.api. The password result is written to
 * accountNoticeFlow, while a favorite result updates favoriteIdsFlow and shows a toast. Exceptions
 * from either request are caught and turned into messages. Because the class implements suspend
 * (CoroutineScope) -> Unit, an instance can be passed directly as a coroutine block.
 */
package app.player

import com.dralarel.audio.data.api.ChangePasswordRequest
import com.dralarel.audio.data.model.FavoriteToggleResponse
import com.dralarel.audio.data.model.SimpleResponse
import network.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * The two string fields change meaning with handlerId: for 0 they are the old and new passwords,
 * and otherwise they are the filename and the folder.
 */
class ApiCallLambda(
    private val viewModel: PlayerViewModel,
    private val oldPasswordOrFilename: String,
    private val newPasswordOrFolder: String,
    private val handlerId: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: PlayerViewModel, a: String, b: String, continuation: Any?, handlerId: Int) :
        this(viewModel, a, b, handlerId)

    /**
     * The scope is ignored, and both entry points run the same body.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (handlerId) {
            // changePassword
            0 -> {
                try {
                    val token = viewModel.serverSettings.token.value
                    val resp: SimpleResponse = ApiClient.api.changePassword(auth = "Bearer $token", body = ChangePasswordRequest(oldPasswordOrFilename, newPasswordOrFolder))
                    // A failed response with no message falls back to a fixed failure text.
                    val msg = if (resp.success) "密码修改成功" else (resp.message ?: "修改失败")
                    viewModel.accountNoticeFlow.value = msg
                } catch (ex: Exception) {
                    viewModel.accountNoticeFlow.value = "网络错误: " + ex.message
                }
            }
            // toggleFavorite
            else -> {
                val token = viewModel.serverSettings.token.value
                // With no token, no request is sent, no toast appears and the favorites stay
                // unchanged.
                if (token.isEmpty()) return
                try {
                    val resp: FavoriteToggleResponse = ApiClient.api.toggleFavorite(
                        auth = "Bearer $token",
                        body = mapOf("filename" to oldPasswordOrFilename, "folder" to newPasswordOrFolder))
                    // An unsuccessful response changes nothing and shows no toast.
                    if (resp.success) {
                        val newIds = if (resp.favorited)
                            // The local key is "filename|folder", so "a.mp3" in "Songs" becomes
                            // "a.mp3|Songs". The server's favorited flag decides whether the key
                            // is added or removed, rather than a local flip.
                            viewModel.favoriteIdsFlow.value + (oldPasswordOrFilename + "|" + newPasswordOrFolder)
                        else
                            viewModel.favoriteIdsFlow.value - (oldPasswordOrFilename + "|" + newPasswordOrFolder)
                        viewModel.favoriteIdsFlow.value = newIds
                        viewModel.showToast(if (resp.favorited) "已收藏 ❤️" else "已取消收藏")
                    }
                } catch (e: Exception) {
                    viewModel.showToast("操作失败: " + e.message)
                }
            }
        }
    }
}
