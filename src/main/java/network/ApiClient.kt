/*
 * Declares the music server's HTTP endpoints as a Retrofit interface and builds the one client
 * that calls them. Retrofit resolves each relative path against DEFAULT_BASE_URL. The OkHttp
 * interceptor then rewrites every outgoing URL that starts with the default or the image host to
 * the current serverUrl setting, so replacing that flow redirects later requests without
 * rebuilding the client. Gson parses responses into the data model types.
 */
package network

import com.dralarel.audio.data.api.ChangePasswordRequest
import com.dralarel.audio.data.api.FeedbackRequest
import com.dralarel.audio.data.api.LoginRequest
import com.dralarel.audio.data.api.RegisterRequest
import com.dralarel.audio.data.model.AgreementResponse
import com.dralarel.audio.data.model.AppVersionResponse
import com.dralarel.audio.data.model.AuthResponse
import com.dralarel.audio.data.model.CategoriesResponse
import com.dralarel.audio.data.model.FavoriteCheckResponse
import com.dralarel.audio.data.model.FavoriteToggleResponse
import com.dralarel.audio.data.model.FavoritesResponse
import com.dralarel.audio.data.model.FilesResponse
import com.dralarel.audio.data.model.ReleasesResponse
import com.dralarel.audio.data.model.SimpleResponse
import com.dralarel.audio.data.model.SongFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/** The music server's API. */
interface ApiService {
    @POST("api/auth/login")
    suspend fun login(@Body body: LoginRequest): AuthResponse

    @POST("api/auth/register")
    suspend fun register(@Body body: RegisterRequest): AuthResponse

    @GET("api/auth/verify")
    suspend fun verifyToken(@Header("Authorization") auth: String): AuthResponse

    @POST("api/auth/change-password")
    suspend fun changePassword(@Header("Authorization") auth: String, @Body body: ChangePasswordRequest): SimpleResponse

    @POST("api/feedback")
    suspend fun feedback(@Header("Authorization") auth: String, @Body body: FeedbackRequest): SimpleResponse

    /**
     * kind becomes the path segment: listFiles(k, f, s) requests api/k with folder=f and search=s
     * as query parameters.
     */
    @GET("api/{kind}")
    suspend fun listFiles(@Path("kind") kind: String, @Query("folder") folder: String, @Query("search") search: String): FilesResponse

    @GET("api/songs")
    suspend fun listSongs(@Header("Authorization") auth: String, @Query("page") page: Int, @Query("size") size: Int): FilesResponse

    @GET("api/songs/info")
    suspend fun fetchSongInfo(@Query("id") id: String): SongInfoResponse

    @POST("api/favorites/check")
    suspend fun checkFavorites(@Header("Authorization") auth: String, @Body body: Map<String, @JvmSuppressWildcards Any>): FavoriteCheckResponse

    @POST("api/favorites/toggle")
    suspend fun toggleFavorite(@Header("Authorization") auth: String, @Body body: Map<String, String>): FavoriteToggleResponse

    @GET("api/favorites")
    suspend fun favorites(@Header("Authorization") auth: String): FavoritesResponse

    @Streaming
    @GET
    suspend fun download(@Url url: String): Response<ResponseBody>

    @GET("api/app/version")
    suspend fun version(@Query("platform") platform: String = "android"): AppVersionResponse

    @GET("api/agreement")
    suspend fun agreement(): AgreementResponse

    @GET("api/releases")
    suspend fun releases(): ReleasesResponse

    /** The server's folders for the chips: all, then each folder, with counts. */
    @GET("api/categories")
    suspend fun categories(): CategoriesResponse
}

/**
 * Gson fills this without applying Kotlin defaults, so file is null whenever the body lacks it.
 */
data class SongInfoResponse(val success: Boolean, val file: SongFile? = null)

/**
 * The one client of the music server. Requests name [DEFAULT_BASE_URL], the host the app names;
 * each is sent to the server setting ([serverUrl], kept in PreferenceRepository) at the time it runs.
 */
object ApiClient {
    const val DEFAULT_BASE_URL = "https://music.example/"

    @Volatile
    var serverUrl: Flow<String> = flowOf(DEFAULT_BASE_URL)

    /** The host of the customer-service QR image (ImageStateLambda), the same server's. */
    const val IMAGE_BASE_URL = "https://audio.example/"

    /** [url] with the default host (or the image host) replaced by the server setting. */
    fun resolve(url: String): String {
        // Blocks the calling thread until serverUrl yields its first value. Example: a setting of
        // X/ gives base X, so DEFAULT_BASE_URL + api/songs becomes X/api/songs.
        val base = runBlocking { serverUrl.first() }.trimEnd('/')
        // Hosts are tried in order with trailing slashes removed; a URL that starts with neither
        // host is returned unchanged.
        val host = listOf(DEFAULT_BASE_URL, IMAGE_BASE_URL).map { it.trimEnd('/') }.firstOrNull { url.startsWith(it) } ?: return url
        return base + url.removePrefix(host)
    }

    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val request = chain.request()
            // toHttpUrl throws IllegalArgumentException when the resolved string is not a valid
            // http or https URL, and that call fails.
            chain.proceed(request.newBuilder().url(resolve(request.url.toString()).toHttpUrl()).build())
        }
        .build()

    /**
     * Retrofit requires the base URL to end in a slash, which DEFAULT_BASE_URL does.
     */
    val api: ApiService = Retrofit.Builder()
        .baseUrl(DEFAULT_BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}

/** The same client under the name some callers use. */
typealias ApiCalls = ApiClient
