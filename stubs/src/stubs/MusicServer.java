/*
 * Stand-in for the app's music server, used by the start script and by the tests.
 * This is NOT the real server: it is a small in-memory implementation of the same
 * HTTP/JSON API (JDK HttpServer + Gson) so the app can be run and tested without it.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class MusicServer {
    /** The app's own version; a configured latest version code above this means "update available". */
    private static final int APP_VERSION_CODE = 6;
    private static final int MEMBER_DOWNLOAD_LIMIT = 999;
    private static final Set<String> AUDIO_EXT =
            Set.of("mp3", "wav", "flac", "m4a", "aac", "ogg", "opus", "wma", "ape");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d{0,18})-(\\d{0,18})");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final File songsDir;
    private HttpServer server;
    private ExecutorService executor;

    // All mutable state below is guarded by "this".
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();          // token -> username
    private final Map<String, LocalDate> members = new HashMap<>();      // username -> member until
    private final List<Map<String, Object>> releases = new ArrayList<>(); // oldest first
    private final List<Map<String, String>> feedback = new ArrayList<>();
    private int nextUserId = 1;
    private int nextReleaseId = 1;
    private int dailyLimit = 3;
    private long downloadIntervalMillis = 3000;
    private int failingPlays;
    private int playRequests;
    private long playDelayMillis;
    private int latestCode = APP_VERSION_CODE;
    private String latestName = "1.2.2";
    private String changelog = "当前版本";
    private String versionCreatedAt = Instant.now().toString();
    private String agreementVersion = "1";
    private String agreementTitle = "用户协议";
    private String agreementContent = "欢迎使用本应用。使用本应用即表示您同意本协议。";
    private String agreementUpdatedAt = Instant.now().toString();
    private byte[] pngBytes;
    private byte[] apkBytes;

    private static final class User {
        int id;
        String username;
        String password;
        String email;
        LocalDate quotaDate = LocalDate.now();
        int usedToday;
        long lastDownload;
        final LinkedHashSet<String> favorites = new LinkedHashSet<>(); // "filename|folder"
    }

    private record Song(String folder, String filename, File file) {
        String id() { return folder.isEmpty() ? filename : folder + "/" + filename; }
        String key() { return filename + "|" + folder; }
    }

    /** Thrown by handlers to refuse a request: a JSON body, with the status where the app reads it (see handle). */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Map<String, Object> body;

        HttpError(int code, Map<String, Object> body) {
            super(String.valueOf(body.get("message")));
            this.code = code;
            this.body = body;
        }
    }

    public MusicServer(File songsDir) {
        this.songsDir = songsDir;
        // The release of the app's own version, of a fixed date: every server run has the same one.
        releases.add(obj("id", nextReleaseId++, "title", "版本 1.2.2", "content", "修复若干问题，提升播放稳定性。",
                "created_at", "2024-01-01T00:00:00Z"));
    }

    // ---------------------------------------------------------------- lifecycle

    public int start() throws IOException {
        return start(0);
    }

    public synchronized int start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        ensureSongs();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    public synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        MusicServer s = new MusicServer(new File(args.length > 0 ? args[0] : "songs"));
        s.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- test hooks

    public synchronized void setMember(String username, boolean member) {
        if (member) members.put(username, LocalDate.now().plusYears(1));
        else members.remove(username);
    }

    public synchronized void setDailyLimit(int limit) { dailyLimit = limit; }

    /** The next [count] stream requests fail with a server error (a broken stream). */
    public synchronized void failNextPlays(int count) { failingPlays = count; }

    /** Stream replies start after [millis] (a slow network). */
    public synchronized void setPlayDelay(long millis) { playDelayMillis = millis; }

    /** How many stream requests came in. */
    public synchronized int playRequests() { return playRequests; }

    /** Minimum time between two downloads of one user (default 3000 ms). */
    public synchronized void setDownloadInterval(long millis) { downloadIntervalMillis = millis; }

    public synchronized void setLatestVersion(int code, String name, String changelog) {
        latestCode = code;
        latestName = name;
        this.changelog = changelog;
        versionCreatedAt = Instant.now().toString();
    }

    public synchronized void setAgreement(String version, String title, String content) {
        agreementVersion = version;
        agreementTitle = title;
        agreementContent = content;
        agreementUpdatedAt = Instant.now().toString();
    }

    public synchronized void addRelease(String title, String content) {
        releases.add(obj("id", nextReleaseId++, "title", title, "content", content,
                "created_at", Instant.now().toString()));
    }

    public synchronized List<Map<String, String>> feedback() {
        List<Map<String, String>> copy = new ArrayList<>();
        for (Map<String, String> f : feedback) copy.add(new LinkedHashMap<>(f));
        return copy;
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        try {
            URI uri = ex.getRequestURI();
            String raw = uri.getRawPath() == null ? "" : uri.getRawPath();
            // "//api/play?..." parses as authority "api" + path "/play": put it back together.
            if (uri.getScheme() == null && uri.getRawAuthority() != null) raw = "/" + uri.getRawAuthority() + raw;
            String path = raw.replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> q = query(uri.getRawQuery());
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            boolean headOk = path.equals("/api/play") || path.startsWith("/api/app/apk/") || path.equals("/img/wechat.png");
            if (method.equals("HEAD") && headOk) method = "GET";

            switch (method + " " + path) {
                case "POST /api/auth/register" -> register(ex);
                case "POST /api/auth/login" -> login(ex);
                case "GET /api/auth/verify" -> verify(ex);
                case "POST /api/auth/change-password" -> changePassword(ex);
                case "POST /api/feedback" -> postFeedback(ex);
                case "GET /api/files" -> files(ex, q);
                case "GET /api/categories" -> categories(ex);
                case "GET /api/songs" -> songs(ex, q);
                case "GET /api/songs/info" -> songInfo(ex, q);
                case "GET /api/play" -> play(ex, q);
                case "GET /api/download" -> download(ex, q);
                case "POST /api/favorites/check" -> favoritesCheck(ex);
                case "POST /api/favorites/toggle" -> favoritesToggle(ex);
                case "GET /api/favorites" -> favoritesList(ex);
                case "GET /api/app/version" -> version(ex);
                case "GET /api/agreement" -> agreement(ex);
                case "GET /api/releases" -> releasesList(ex);
                case "GET /img/wechat.png" -> sendBytes(ex, 200, "image/png", png());
                default -> {
                    if (method.equals("GET") && path.startsWith("/api/app/apk/") && path.endsWith(".apk")) {
                        sendBytes(ex, 200, "application/vnd.android.package-archive", apk());
                    } else {
                        sendJson(ex, 404, obj("success", false, "message", "not found"));
                    }
                }
            }
        } catch (HttpError e) {
            // The app's JSON calls return a model (Retrofit throws on an error status) and read
            // success=false with its message; downloads and streams read the status itself.
            boolean keepsStatus = String.valueOf(ex.getRequestURI()).matches(".*/api/(download|play)/?([?#].*)?");
            sendJson(ex, keepsStatus ? e.code : 200, e.body);
        } catch (IOException e) {
            // client went away (players often abort range requests); nothing to answer
        } catch (RuntimeException e) {
            try {
                sendJson(ex, 500, obj("success", false, "message", "服务器错误: " + e));
            } catch (IOException | RuntimeException ignored) {
                // headers may already be sent
            }
        } finally {
            ex.close();
        }
    }

    // ---------------------------------------------------------------- auth

    private void register(HttpExchange ex) throws IOException {
        JsonObject b = body(ex);
        String username = str(b, "username").trim();
        String password = str(b, "password");
        Map<String, Object> resp;
        synchronized (this) {
            if (username.isEmpty()) throw fail(400, "用户名不能为空");
            if (password.length() < 6) throw fail(400, "密码长度不能少于6位");
            if (users.containsKey(username)) throw fail(400, "用户名已存在");
            User u = new User();
            u.id = nextUserId++;
            u.username = username;
            u.password = password;
            u.email = str(b, "email");
            users.put(username, u);
            resp = authResponse(u, newToken(u));
            resp.put("message", "注册成功");
        }
        sendJson(ex, 200, resp);
    }

    private void login(HttpExchange ex) throws IOException {
        JsonObject b = body(ex);
        Map<String, Object> resp;
        synchronized (this) {
            User u = users.get(str(b, "username").trim());
            if (u == null || !u.password.equals(str(b, "password"))) throw fail(401, "用户名或密码错误");
            resp = authResponse(u, newToken(u));
        }
        sendJson(ex, 200, resp);
    }

    private void verify(HttpExchange ex) throws IOException {
        Map<String, Object> resp;
        synchronized (this) {
            String token = bearer(ex);
            User u = userFor(token);
            if (u == null) throw fail(401, "token无效");
            resp = authResponse(u, token);
        }
        sendJson(ex, 200, resp);
    }

    private void changePassword(HttpExchange ex) throws IOException {
        JsonObject b = body(ex);
        synchronized (this) {
            User u = requireUser(ex);
            if (!u.password.equals(str(b, "old_password"))) throw fail(400, "原密码错误");
            String np = str(b, "new_password");
            if (np.length() < 6) throw fail(400, "新密码长度不能少于6位");
            u.password = np;
        }
        sendJson(ex, 200, obj("success", true, "message", "密码修改成功"));
    }

    private String newToken(User u) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, u.username);
        return t;
    }

    private Map<String, Object> authResponse(User u, String token) {
        resetQuotaIfNewDay(u);
        LocalDate until = members.get(u.username);
        int limit = until != null ? MEMBER_DOWNLOAD_LIMIT : dailyLimit;
        return obj("success", true, "token", token, "user_id", u.id, "id", u.id, "username", u.username,
                "is_member", until != null, "member_until", until == null ? null : until.toString(),
                "download_remaining", Math.max(0, limit - u.usedToday), "download_limit", limit);
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return "";
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer", 0, 6) ? h.substring(6).trim() : h;
    }

    private synchronized User userFor(String token) {
        String name = token == null || token.isEmpty() ? null : tokens.get(token);
        return name == null ? null : users.get(name);
    }

    private User requireUser(HttpExchange ex) {
        User u = userFor(bearer(ex));
        if (u == null) throw fail(401, "请先登录");
        return u;
    }

    // ---------------------------------------------------------------- feedback

    private void postFeedback(HttpExchange ex) throws IOException {
        JsonObject b = body(ex);
        String content = str(b, "content").trim();
        if (content.isEmpty()) throw fail(400, "反馈内容不能为空");
        User u = userFor(bearer(ex));
        Map<String, String> f = new LinkedHashMap<>();
        f.put("content", content);
        f.put("contact", str(b, "contact"));
        f.put("type", str(b, "type"));
        f.put("username", u == null ? "" : u.username);
        synchronized (this) {
            feedback.add(f);
        }
        sendJson(ex, 200, obj("success", true, "message", "感谢反馈"));
    }

    // ---------------------------------------------------------------- songs

    private void files(HttpExchange ex, Map<String, String> q) throws IOException {
        String folder = q.getOrDefault("folder", "");
        String search = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Song s : listSongs()) {
            boolean match = !search.isEmpty()
                    ? baseName(s.filename).toLowerCase(Locale.ROOT).contains(search)
                      || s.folder.toLowerCase(Locale.ROOT).contains(search)
                    : folder.isEmpty() || folder.equals(s.folder);
            if (match) out.add(songJson(s));
        }
        sendJson(ex, 200, obj("success", true, "files", out, "total", out.size()));
    }

    /** The folders as the app's chips: all songs (folder ""), then each folder, with their counts. */
    private void categories(HttpExchange ex) throws IOException {
        List<Song> all = listSongs();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Song s : all) if (!s.folder.isEmpty()) counts.merge(s.folder, 1, Integer::sum);
        List<Map<String, Object>> out = new ArrayList<>();
        out.add(obj("folder", "", "name", "全部", "file_count", all.size()));
        counts.forEach((f, n) -> out.add(obj("folder", f, "name", f, "file_count", n)));
        sendJson(ex, 200, obj("success", true, "categories", out));
    }

    private void songs(HttpExchange ex, Map<String, String> q) throws IOException {
        requireUser(ex);
        int page = Math.max(1, intParam(q, "page", 1));
        int size = Math.min(500, Math.max(1, intParam(q, "size", 50)));
        List<Song> all = listSongs();
        int from = (int) Math.min(all.size(), (long) (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Song s : all.subList(from, to)) out.add(songJson(s));
        sendJson(ex, 200, obj("success", true, "files", out, "total", all.size(), "page", page, "size", size));
    }

    private void songInfo(HttpExchange ex, Map<String, String> q) throws IOException {
        String id = q.getOrDefault("id", "");
        for (Song s : listSongs()) {
            if (s.id().equals(id)) {
                sendJson(ex, 200, obj("success", true, "file", songJson(s)));
                return;
            }
        }
        throw fail(404, "歌曲不存在");
    }

    private void play(HttpExchange ex, Map<String, String> q) throws IOException {
        long delay;
        synchronized (this) {
            delay = playDelayMillis;
            playRequests++;
            if (failingPlays > 0) { failingPlays--; throw fail(500, "stream failed"); }
        }
        try { Thread.sleep(delay); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        Song s = findSong(q);
        if (s == null) throw fail(404, "文件不存在");
        sendFile(ex, s.file, false);
    }

    private void download(HttpExchange ex, Map<String, String> q) throws IOException {
        String token = q.getOrDefault("token", "");
        User u = userFor(token.isEmpty() ? bearer(ex) : token);
        if (u == null) throw fail(401, "请先登录");
        Song s = findSong(q);
        if (s == null) throw fail(404, "文件不存在");
        synchronized (this) {
            long now = System.currentTimeMillis();
            if (u.lastDownload > 0 && now - u.lastDownload < downloadIntervalMillis) throw fail(429, "下载太频繁");
            resetQuotaIfNewDay(u);
            if (!members.containsKey(u.username) && u.usedToday >= dailyLimit) throw fail(429, "今日下载次数已用完");
            u.usedToday++;
            u.lastDownload = now;
        }
        sendFile(ex, s.file, true);
    }

    private static void resetQuotaIfNewDay(User u) {
        LocalDate today = LocalDate.now();
        if (!today.equals(u.quotaDate)) {
            u.quotaDate = today;
            u.usedToday = 0;
        }
    }

    // ---------------------------------------------------------------- favorites

    private void favoritesCheck(HttpExchange ex) throws IOException {
        JsonObject b = body(ex);
        List<String> out = new ArrayList<>();
        synchronized (this) {
            User u = requireUser(ex);
            JsonElement songs = b.get("songs");
            if (songs != null && songs.isJsonArray()) {
                for (JsonElement e : (JsonArray) songs) {
                    if (!e.isJsonObject()) continue;
                    String key = str(e.getAsJsonObject(), "filename") + "|" + str(e.getAsJsonObject(), "folder");
                    if (u.favorites.contains(key) && !out.contains(key)) out.add(key);
                }
            }
        }
        sendJson(ex, 200, obj("success", true, "favorited", out));
    }

    private void favoritesToggle(HttpExchange ex) throws IOException {
        JsonObject b = body(ex);
        boolean now;
        synchronized (this) {
            User u = requireUser(ex);
            String filename = str(b, "filename");
            if (filename.isEmpty()) throw fail(400, "缺少文件名");
            String key = filename + "|" + str(b, "folder");
            now = !u.favorites.remove(key);
            if (now) u.favorites.add(key);
        }
        sendJson(ex, 200, obj("success", true, "favorited", now, "message", now ? "已收藏" : "已取消收藏"));
    }

    private void favoritesList(HttpExchange ex) throws IOException {
        List<String> keys;
        synchronized (this) {
            keys = new ArrayList<>(requireUser(ex).favorites);
        }
        Map<String, Song> byKey = new HashMap<>();
        for (Song s : listSongs()) byKey.put(s.key(), s);
        List<Map<String, Object>> out = new ArrayList<>();
        for (String k : keys) {
            Song s = byKey.get(k);
            if (s != null) out.add(songJson(s));
        }
        sendJson(ex, 200, obj("success", true, "files", out, "total", out.size()));
    }

    // ---------------------------------------------------------------- app info

    private void version(HttpExchange ex) throws IOException {
        Map<String, Object> latest;
        boolean hasUpdate;
        synchronized (this) {
            latest = obj("id", 1, "version_name", latestName, "version_code", latestCode, "platform", "android",
                    "changelog", changelog, "download_url", baseUrl() + "api/app/apk/app-" + latestName + ".apk",
                    "created_at", versionCreatedAt);
            hasUpdate = latestCode > APP_VERSION_CODE;
        }
        sendJson(ex, 200, obj("success", true, "has_update", hasUpdate, "force_update", false, "latest", latest));
    }

    private void agreement(HttpExchange ex) throws IOException {
        Map<String, Object> a;
        synchronized (this) {
            a = obj("title", agreementTitle, "content", agreementContent, "version", agreementVersion,
                    "updated_at", agreementUpdatedAt);
        }
        sendJson(ex, 200, obj("success", true, "agreement", a));
    }

    private void releasesList(HttpExchange ex) throws IOException {
        List<Map<String, Object>> out;
        synchronized (this) {
            out = new ArrayList<>(releases);
        }
        Collections.reverse(out);
        sendJson(ex, 200, obj("success", true, "releases", out, "total", out.size()));
    }

    private synchronized byte[] png() throws IOException {
        if (pngBytes == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            var g = img.createGraphics();
            g.setColor(new Color(0x22, 0x33, 0x44));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bos);
            pngBytes = bos.toByteArray();
        }
        return pngBytes;
    }

    private synchronized byte[] apk() throws IOException {
        if (apkBytes == null) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bos)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write("Fake APK served by the stand-in music server.\n".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            apkBytes = bos.toByteArray();
        }
        return apkBytes;
    }

    // ---------------------------------------------------------------- song files

    private void ensureSongs() throws IOException {
        Files.createDirectories(songsDir.toPath());
        if (!listSongs().isEmpty()) return;
        String[][] demo = {{"Folk", "Song A.wav", "440"}, {"Folk", "Song B.wav", "523.25"}, {"Pop", "Song C.wav", "659.25"}};
        for (String[] d : demo) {
            File dir = new File(songsDir, d[0]);
            Files.createDirectories(dir.toPath());
            Files.write(new File(dir, d[1]).toPath(), wav(Double.parseDouble(d[2]), 1.5));
        }
    }

    /** 16-bit PCM mono 8000 Hz WAV with a sine tone. */
    static byte[] wav(double freq, double seconds) {
        int rate = 8000;
        int n = (int) (rate * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n * 2);
        b.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16);
        b.putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2);
        b.putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n * 2);
        for (int i = 0; i < n; i++) b.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000));
        return b.array();
    }

    private List<Song> listSongs() {
        List<Song> out = new ArrayList<>();
        addAudio(out, "", songsDir);
        File[] dirs = songsDir.listFiles(f -> f.isDirectory() && !f.getName().startsWith("."));
        if (dirs != null) {
            Arrays.sort(dirs, Comparator.comparing(File::getName));
            for (File d : dirs) addAudio(out, d.getName(), d);
        }
        return out;
    }

    private static void addAudio(List<Song> out, String folder, File dir) {
        File[] files = dir.listFiles(f -> f.isFile() && !f.getName().startsWith(".")
                && AUDIO_EXT.contains(ext(f.getName())));
        if (files == null) return;
        Arrays.sort(files, Comparator.comparing(File::getName));
        for (File f : files) out.add(new Song(folder, f.getName(), f));
    }

    private Song findSong(Map<String, String> q) {
        String folder = q.getOrDefault("folder", "");
        String filename = q.getOrDefault("filename", "");
        for (Song s : listSongs()) {
            if (s.folder.equals(folder) && s.filename.equals(filename)) return s;
        }
        return null;
    }

    private static Map<String, Object> songJson(Song s) {
        long size = s.file.length();
        String formatted = size >= 1024 * 1024 ? String.format(Locale.ROOT, "%.1f MB", size / (1024.0 * 1024.0))
                : size >= 1024 ? (size / 1024) + " KB" : size + " B";
        // The app downloads a song by turning its url's "/api/play/" into "/api/download/" (buildPlayUrl).
        return obj("id", s.id(), "name", baseName(s.filename), "filename", s.filename, "folder", s.folder,
                "size", size, "size_formatted", formatted, "format", ext(s.filename).toUpperCase(Locale.ROOT),
                "url", "/api/play/?folder=" + enc(s.folder) + "&filename=" + enc(s.filename));
    }

    private static String ext(String name) {
        int i = name.lastIndexOf('.');
        return i < 0 ? "" : name.substring(i + 1).toLowerCase(Locale.ROOT);
    }

    private static String baseName(String name) {
        int i = name.lastIndexOf('.');
        return i <= 0 ? name : name.substring(0, i);
    }

    private static String contentType(String name) {
        return switch (ext(name)) {
            case "wav" -> "audio/wav";
            case "mp3" -> "audio/mpeg";
            case "flac" -> "audio/flac";
            case "m4a", "aac" -> "audio/mp4";
            case "ogg", "opus" -> "audio/ogg";
            default -> "application/octet-stream";
        };
    }

    // ---------------------------------------------------------------- HTTP helpers

    /** Sends a file, honouring a single "Range: bytes=a-b" / "bytes=a-" / "bytes=-n". */
    private static void sendFile(HttpExchange ex, File f, boolean attachment) throws IOException {
        long len = f.length();
        long start = 0;
        long end = len - 1;
        int code = 200;
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", contentType(f.getName()));
        h.set("Accept-Ranges", "bytes");
        if (attachment) h.set("Content-Disposition", "attachment; filename*=UTF-8''" + enc(f.getName()));
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                long n = Long.parseLong(m.group(2));
                start = n == 0 ? len : Math.max(0, len - n);
            } else {
                start = Long.parseLong(m.group(1));
                if (!m.group(2).isEmpty()) end = Math.min(end, Long.parseLong(m.group(2)));
            }
            if (start >= len || start > end) {
                h.set("Content-Range", "bytes */" + len);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            h.set("Content-Range", "bytes " + start + "-" + end + "/" + len);
        }
        long count = end - start + 1;
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            h.set("Content-Length", String.valueOf(count));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, count == 0 ? -1 : count);
        try (InputStream in = new FileInputStream(f); OutputStream out = ex.getResponseBody()) {
            in.skipNBytes(start);
            byte[] buf = new byte[64 * 1024];
            while (count > 0) {
                int r = in.read(buf, 0, (int) Math.min(buf.length, count));
                if (r < 0) break;
                out.write(buf, 0, r);
                count -= r;
            }
        }
    }

    private static void sendBytes(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equalsIgnoreCase("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void sendJson(HttpExchange ex, int code, Object body) throws IOException {
        sendBytes(ex, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static HttpError fail(int code, String message) {
        return new HttpError(code, obj("success", false, "message", message, "detail", message));
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // fall through
        }
        throw fail(400, "请求格式错误");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int intParam(Map<String, String> q, String key, int def) {
        try {
            return Integer.parseInt(q.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int i = part.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? part : part.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
