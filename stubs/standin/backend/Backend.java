// Stands in for the app's backend server (not available here): HTTP on loopback, protobuf envelope, in-memory state.
package standin.backend;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.TextFormat;
import com.ixdevex.uplive.proto.AlbumList;
import com.ixdevex.uplive.proto.AppManage;
import com.ixdevex.uplive.proto.BannerInfoOuterClass.BannerInfo;
import com.ixdevex.uplive.proto.ConfiginfoGet;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass.LiveDetailInfo;
import com.ixdevex.uplive.proto.MallBillExchangeDiamondConfig;
import com.ixdevex.uplive.proto.MallGiftList;
import com.ixdevex.uplive.proto.MallRechargeConfig;
import com.ixdevex.uplive.proto.MallWithdrawSummary;
import com.ixdevex.uplive.proto.PopUpGet;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass.ProfileInfo;
import com.ixdevex.uplive.proto.PushTokenSet;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.ResultResponse.Code;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.LongSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers POST (or body-less GET) /api/&lt;ProtoName&gt; with a ResultResponse.Result, stores multipart
 * uploads (/upload/file|audio|video, part "uFile") and serves them back at /files/&lt;name&gt;, and
 * serves the seed popups' images at /oauthgame/&lt;name&gt;. Each endpoint is one handler registered
 * with {@link #on}; state lives in this object and starts from the seed file. Handlers run one at a
 * time.
 */
public class Backend {

    /** The seed users, sensitive words and version, read at start (relative to the project). */
    static final File SEED = new File("stubs/standin/backend/seed.txt");

    /**
     * One endpoint's work. user is whom the userToken header signs in, or null; a token endpoint
     * has already answered a missing, stale, displaced or banned one.
     */
    public interface Handler<R extends Message> {
        ResultResponse.Result handle(R request, User user);
    }

    public static final class User {
        public final ProfileInfo.Builder profile;
        public boolean banned;

        User(ProfileInfo.Builder profile) {
            this.profile = profile;
        }
    }

    /** A live room; the lists show it with its anchor's name, avatar and country, until it ends. */
    public static final class Room {
        public final LiveDetailInfo.Builder info;
        public boolean ended;

        Room(LiveDetailInfo.Builder info) {
            this.info = info;
        }
    }

    private static final class Session {
        final long uid;
        final String device;
        boolean displaced;

        Session(long uid, String device) {
            this.uid = uid;
            this.device = device;
        }
    }

    private static final class Endpoint {
        final Parser<? extends Message> parser;
        final boolean needsToken;
        final Handler<Message> handler;

        @SuppressWarnings("unchecked")
        Endpoint(Parser<? extends Message> parser, boolean needsToken, Handler<? extends Message> handler) {
            this.parser = parser;
            this.needsToken = needsToken;
            this.handler = (Handler<Message>) handler;
        }
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    /** "bindType:thirdId" of a third-party account -> uid. */
    final Map<String, Long> bindings = new HashMap<>();
    /** "module:phone" -> the last code sent. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Set<String> sensitiveWords = new HashSet<>();
    public AppManage.Response version = AppManage.Response.getDefaultInstance();
    /** Country code -> its popups and splash ads, in seed order. */
    final Map<String, List<PopUpGet.PopUp>> popups = new HashMap<>();
    final List<MallGiftList.GiftInfo> gifts = new ArrayList<>();
    /** The live rooms' settings: entry texts and chat limits by level. */
    ConfiginfoGet.Response roomConfig = ConfiginfoGet.Response.getDefaultInstance();
    /** uid -> the diamonds that each other user has given it. */
    final Map<Long, Map<Long, Long>> contributions = new HashMap<>();
    /** Pay channel ("wxpay", "alipay", "IAB", "others") -> its name and its recharge choices, in seed order. */
    final Map<String, String> payChannels = new LinkedHashMap<>();
    final Map<String, List<MallRechargeConfig.RechargeConfig>> recharges = new LinkedHashMap<>();
    final List<MallBillExchangeDiamondConfig.BillExchangeDiamondConfig> exchanges = new ArrayList<>();
    /** uid -> its withdrawals, oldest first. */
    final Map<Long, List<MallWithdrawSummary.WithdrawRecord>> withdrawals = new HashMap<>();
    /** uid -> the photos of its album, the newest first. */
    final Map<Long, List<AlbumList.Photo>> albums = new HashMap<>();
    /** uid -> how many times it has been reported. */
    final Map<Long, Integer> reports = new HashMap<>();
    final long startTime = System.currentTimeMillis();
    /** The chat server of the live rooms, the rooms that an admin disabled, uid -> the rooms it shared. */
    ChatServer chat;
    final Set<Long> disabledRooms = new HashSet<>();
    final Map<Long, Set<Long>> shares = new HashMap<>();
    /** roomId -> live room, in the order they opened (the hot list's order). */
    final Map<Long, Room> rooms = new LinkedHashMap<>();
    /** uid -> the uids that it follows. */
    final Map<Long, Set<Long>> follows = new HashMap<>();
    /** The banners over the hot and local lists, in seed order. */
    final List<BannerInfo> banners = new ArrayList<>();
    /** uid -> the push channel (PushUtils code) and the id of its device there, as it last told. */
    final Map<Long, PushTokenSet.Request> pushTokens = new HashMap<>();
    /** roomId -> the PK running in it. */
    final Map<Long, Pk> pks = new HashMap<>();
    /** The time in ms that PKs run by: the real one, unless a test sets a clock that it steps. */
    public LongSupplier clock = System::currentTimeMillis;
    private long nextUid = 1000000;

    private final Map<String, Session> sessions = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    /** Starts on a free loopback port with the seed loaded and every endpoint registered. */
    public static Backend start() throws IOException {
        Backend b = new Backend();
        b.readSeed(new String(Files.readAllBytes(SEED.toPath()), StandardCharsets.UTF_8));
        Accounts.register(b);
        Home.register(b);
        Mall.register(b);
        Wallet.register(b);
        Lives.register(b);
        Profiles.register(b);
        Rooms.register(b);
        Gifts.register(b);
        Push.register(b);
        Broadcasts.register(b);
        b.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        b.http.createContext("/", b::serve);
        b.executor = Executors.newCachedThreadPool();
        b.http.setExecutor(b.executor);
        b.http.start();
        Web.register(b);
        return b;
    }

    public void stop() {
        chat.stop();
        http.stop(0);
        executor.shutdownNow();
    }

    /** What the app's base-URL setting must hold to reach this server. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    /** The last SMS code sent to this phone for this module ("register", "bindMobile"), or null. */
    public synchronized String smsCode(String phone, String module) {
        return smsCodes.get(module + ":" + phone);
    }

    public synchronized User user(long uid) {
        return users.get(uid);
    }

    /** How many times uid has been reported. */
    public synchronized int reports(long uid) {
        return reports.getOrDefault(uid, 0);
    }

    /** Ends a live room: it leaves every list. */
    public synchronized void endRoom(long roomId) {
        rooms.get(roomId).ended = true;
    }

    /** Whether uid follows fuid. */
    public synchronized boolean follows(long uid, long fuid) {
        return follows.getOrDefault(uid, Collections.<Long>emptySet()).contains(fuid);
    }

    /** Registers the handler of /api/name; a token endpoint answers a bad token itself. */
    <R extends Message> void on(String name, Parser<R> parser, boolean needsToken, Handler<R> handler) {
        endpoints.put(name, new Endpoint(parser, needsToken, handler));
    }

    static ResultResponse.Result ok(Message data) {
        return ResultResponse.Result.newBuilder().setCode(Code.SC_SUCCESS).setData(Any.pack(data)).build();
    }

    static ResultResponse.Result ok() {
        return fail(Code.SC_SUCCESS);
    }

    static ResultResponse.Result fail(Code code) {
        return ResultResponse.Result.newBuilder().setCode(code).build();
    }

    User newUser() {
        User u = new User(ProfileInfo.newBuilder().setUid(nextUid++).setPassword(UUID.randomUUID().toString()).setGrade(1));
        users.put(u.profile.getUid(), u);
        return u;
    }

    /**
     * Starts a session: a new token for this device. The user's earlier token stops working; it
     * answers "logged in on another device" if that was another device, else "token mismatch".
     */
    String logIn(User u, String device) {
        Session old = sessions.get(u.profile.getUserToken());
        if (old != null) {
            if (old.device.equals(device)) {
                sessions.remove(u.profile.getUserToken());
            } else {
                old.displaced = true;
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(u.profile.getUid(), device));
        u.profile.setUserToken(token);
        return token;
    }

    void logOut(String token) {
        sessions.remove(token);
    }

    /** The user that this token signs in, or null. */
    User signedIn(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null || s.displaced ? null : users.get(s.uid);
    }

    private void readSeed(String text) throws TextFormat.ParseException {
        for (String line : text.split("\n")) {
            String[] kv = line.trim().split(" ", 2);
            if (kv[0].isEmpty() || kv[0].startsWith("#")) {
                continue;
            }
            switch (kv[0]) {
                case "user":
                case "banned":
                    ProfileInfo.Builder p = ProfileInfo.newBuilder();
                    TextFormat.merge(kv[1], p);
                    User u = new User(p);
                    u.banned = kv[0].equals("banned");
                    users.put(p.getUid(), u);
                    nextUid = Math.max(nextUid, p.getUid() + 1);
                    break;
                case "word":
                    sensitiveWords.add(kv[1].trim());
                    break;
                case "version":
                    AppManage.Response.Builder v = AppManage.Response.newBuilder();
                    TextFormat.merge(kv[1], v);
                    version = v.build();
                    break;
                case "popup":
                    String[] country = kv[1].trim().split(" ", 2);
                    PopUpGet.PopUp.Builder popup = PopUpGet.PopUp.newBuilder();
                    TextFormat.merge(country[1], popup);
                    popups.computeIfAbsent(country[0], c -> new ArrayList<>()).add(popup.build());
                    break;
                case "roomconfig":
                    ConfiginfoGet.Response.Builder config = ConfiginfoGet.Response.newBuilder();
                    TextFormat.merge(kv[1], config);
                    roomConfig = config.build();
                    break;
                case "gift":
                    MallGiftList.GiftInfo.Builder gift = MallGiftList.GiftInfo.newBuilder();
                    TextFormat.merge(kv[1], gift);
                    gifts.add(gift.build());
                    break;
                case "contribution":
                    String[] c = kv[1].trim().split(" ");
                    contributions.computeIfAbsent(Long.parseLong(c[0]), k -> new HashMap<>())
                            .merge(Long.parseLong(c[1]), Long.parseLong(c[2]), Long::sum);
                    break;
                case "live":
                    LiveDetailInfo.Builder live = LiveDetailInfo.newBuilder();
                    TextFormat.merge(kv[1], live);
                    rooms.put(live.getRoomId(), new Room(live));
                    break;
                case "follow":
                    String[] f = kv[1].trim().split(" ");
                    follows.computeIfAbsent(Long.parseLong(f[0]), k -> new HashSet<>()).add(Long.parseLong(f[1]));
                    break;
                case "banner":
                    BannerInfo.Builder banner = BannerInfo.newBuilder();
                    TextFormat.merge(kv[1], banner);
                    banners.add(banner.build());
                    break;
                case "paychannel":
                    String[] name = kv[1].trim().split(" ", 2);
                    payChannels.put(name[0], name[1]);
                    break;
                case "recharge":
                    String[] channel = kv[1].trim().split(" ", 2);
                    MallRechargeConfig.RechargeConfig.Builder recharge = MallRechargeConfig.RechargeConfig.newBuilder();
                    TextFormat.merge(channel[1], recharge);
                    recharges.computeIfAbsent(channel[0], k -> new ArrayList<>()).add(recharge.build());
                    break;
                case "exchange":
                    MallBillExchangeDiamondConfig.BillExchangeDiamondConfig.Builder exchange = MallBillExchangeDiamondConfig.BillExchangeDiamondConfig.newBuilder();
                    TextFormat.merge(kv[1], exchange);
                    exchanges.add(exchange.build());
                    break;
                case "withdrawal":
                    String[] by = kv[1].trim().split(" ", 2);
                    MallWithdrawSummary.WithdrawRecord.Builder withdrawal = MallWithdrawSummary.WithdrawRecord.newBuilder();
                    TextFormat.merge(by[1], withdrawal);
                    withdrawals.computeIfAbsent(Long.parseLong(by[0]), k -> new ArrayList<>()).add(withdrawal.build());
                    break;
                default:
                    throw new IllegalArgumentException("seed line: " + line);
            }
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/api/") && endpoints.containsKey(path.substring(5))) {
                byte[] reply = api(endpoints.get(path.substring(5)), body, ex.getRequestHeaders()).toByteArray();
                ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
                send(ex, 200, reply);
            } else if (path.startsWith("/upload/") && ex.getRequestMethod().equals("POST")) {
                String url = upload(ex.getRequestHeaders(), body);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                send(ex, 200, ("{\"code\":\"N000000\",\"data\":{\"url\":\"" + url + "\"}}").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/oauthgame/") && Home.image(this, path.substring(11)) != null) {
                ex.getResponseHeaders().set("Content-Type", "image/png");
                send(ex, 200, Home.image(this, path.substring(11)));
            } else if (path.equals("/language/translate/v2")) {
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
                send(ex, 200, Rooms.translate(ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/files/") && file(path.substring(7)) != null) {
                ex.getResponseHeaders().set("Content-Type", String.valueOf(URLConnection.guessContentTypeFromName(path)));
                send(ex, 200, file(path.substring(7)));
            } else {
                send(ex, 404, new byte[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, new byte[0]);
        }
    }

    private synchronized ResultResponse.Result api(Endpoint e, byte[] body, Headers headers) throws IOException {
        Message request = e.parser.parseFrom(body);
        User user = signedIn(headers.getFirst("userToken"));
        if (e.needsToken) {
            Session s = sessions.get(headers.getFirst("userToken"));
            if (s == null) {
                return fail(Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH);
            }
            if (s.displaced) {
                return fail(Code.SC_LOGINED_IN_OTHER_DEVICE);
            }
            user = users.get(s.uid);
            if (user.banned) {
                return fail(Code.SC_ACCOUTN_USER_FORBIDDEN);
            }
        }
        return e.handler.handle(request, user);
    }

    /**
     * Keeps the "uFile" part; an avatar upload also becomes the signed-in user's avatar, a photo
     * upload a photo of the user's album.
     */
    private synchronized String upload(Headers headers, byte[] body) {
        String type = headers.getFirst("Content-Type");
        String all = new String(body, StandardCharsets.ISO_8859_1);
        Map<String, String> parts = new HashMap<>();
        String fileName = "";
        Pattern disposition = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
        for (String part : all.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
            int headEnd = part.indexOf("\r\n\r\n");
            Matcher m = disposition.matcher(part);
            if (headEnd > 0 && m.find() && m.start() < headEnd) {
                // Each part's content ends with the CRLF before the next boundary.
                parts.put(m.group(1), part.substring(headEnd + 4, part.length() - 2));
                if (m.group(3) != null) {
                    fileName = m.group(3);
                }
            }
        }
        String name = UUID.randomUUID().toString().replace("-", "") + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        files.put(name, parts.get("uFile").getBytes(StandardCharsets.ISO_8859_1));
        String url = baseUrl() + "/files/" + name;
        User user = signedIn(headers.getFirst("userToken"));
        if (user != null && "avatar".equals(parts.get("module"))) {
            user.profile.setAvatar(url);
        }
        if (user != null && "photo".equals(parts.get("module"))) {
            albums.computeIfAbsent(user.profile.getUid(), k -> new ArrayList<>())
                    .add(0, AlbumList.Photo.newBuilder().setUrl(url).setTime(System.currentTimeMillis()).build());
        }
        return url;
    }

    /** A stored file; a thumbnail name (a_100_100.png) gets the original. */
    private synchronized byte[] file(String name) {
        byte[] data = files.get(name);
        return data != null ? data : files.get(name.replaceFirst("_\\d+_\\d+(\\.\\w+)?$", "$1"));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
