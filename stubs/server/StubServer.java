/*
 * Stand-in for the app's server, which can't be had here: AppConfig's https://back.<domain>, the host
 * list domain.txt and every path of api/TokenApi, ContentSearchApi, UserSecretApi and WidgetApi that a
 * reachable job calls. A small HTTP server (JDK com.sun.net.httpserver and Gson) on 127.0.0.1 and a free
 * port, started once per JVM by start(), which the start runner and the tests call; the app reaches it
 * through the system property app.server, the base URL start() returns. Every answer is {code, msg, data}
 * as BaseHttpResponseSecret reads it: code 200 done, 1 refused, 2 no or stale session (the session id
 * travels in the header SESSION_ID). Parameters come from the query string (@QueryMap, also on POST),
 * form bodies and multipart bodies. The seed data is seed.json beside this file; accounts, e-mail codes,
 * sessions, watchlists, portfolios, widgets, saved articles, ratings and uploads are kept in memory, and
 * prices and volumes move with the clock.
 */
package server;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.*;
import java.net.*;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.*;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Comparator.comparing;
import static java.util.Comparator.comparingDouble;
import static java.util.stream.Collectors.toList;

public final class StubServer implements HttpHandler {
    public static final int OK = 0, REFUSED = 1, NO_SESSION = 2;
    static final long HOUR = 3_600_000L, DAY = 24 * HOUR;
    static final Gson GSON = new Gson();
    private static StubServer running;
    private static String baseUrl;

    /**
     * Starts the server once per JVM and returns its base URL, e.g. "http://127.0.0.1:40123/".
     */
    public static synchronized String start() {
        if (baseUrl == null) {
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                running = new StubServer(seed());
                http.createContext("/", running);
                http.setExecutor(Executors.newCachedThreadPool(task -> {
                    Thread thread = new Thread(task, "stub-server");
                    thread.setDaemon(true);
                    return thread;
                }));
                // Started from a daemon thread, so the server's own thread is a daemon too and never
                // keeps the JVM alive.
                Thread starter = new Thread(http::start);
                starter.setDaemon(true);
                starter.start();
                starter.join();
                baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException("the stub server did not start", e);
            }
        }
        return baseUrl;
    }

    /**
     * The code last issued for this e-mail address: the app has it mailed, and nobody reads mail here.
     */
    public static String lastCode(String email) {
        synchronized (running) {
            return running.codes.get(email.trim().toLowerCase());
        }
    }

    /** Publishes the next version of the app, as its makers would: its apk is served under download/. */
    public static void release(String versionName, String description, boolean force) {
        synchronized (running) {
            int number = running.releases.get(running.releases.size() - 1).get("versionNumber").getAsInt() + 1;
            running.releases.add(obj("versionNumber", "" + number, "versionName", versionName, "forceUpdate", force ? "1" : "0",
                    "isActive", "1", "equipmentType", "android", "updateDescription", description,
                    "downloadAddress", baseUrl + "download/" + versionName + ".apk"));
        }
    }

    /** The error reports the app uploaded (errorMessage), oldest first: nobody reads them here. */
    public static List<String> errors() {
        synchronized (running) {
            return new ArrayList<>(running.errors);
        }
    }

    /** What the server keeps for a device (the DEVICE_ID header): its registration and settings. */
    public static JsonObject device(String id) {
        synchronized (running) {
            return running.devices.get(id);
        }
    }

    /** The feedback received so far, oldest first: what the staff reads. */
    public static List<JsonObject> feedback() {
        synchronized (running) {
            return new ArrayList<>(running.feedback);
        }
    }

    static JsonObject seed() throws IOException {
        File file = new File("stubs/server/seed.json");
        try (Reader in = file.exists() ? new FileReader(file, UTF_8)
                : new InputStreamReader(StubServer.class.getResourceAsStream("seed.json"), UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    interface Route {
        Object run(Req r) throws IOException;
    }

    /** A refusal: answered as {code, msg} with no data. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, not in the {code, msg, data} envelope. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Account {
        JsonObject user; // the UserBean fields
        String password;
        final List<String[]> watch = new ArrayList<>(); // cid, numbers
        final List<Folio> folios = new ArrayList<>();
        final Set<String> saved = new LinkedHashSet<>(); // "kind:id" of saved articles
    }

    static final class Folio {
        String id, name;
        final List<String[]> coins = new ArrayList<>(); // cid, numbers, pricePerCoin
    }

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Map.Entry<String, byte[]>> uploads = new ArrayList<>();
        final long now = System.currentTimeMillis();
        String path, base, sid, device;
        Account account;

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        long l(String key, long def) {
            try {
                return Long.parseLong(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Account user() {
            if (account == null) throw new Fail(NO_SESSION, "Please log in again");
            return account;
        }

        /** Whose widgets and ratings: the user's, or the device's when nobody is logged in. */
        String owner() {
            return account != null ? "user:" + str(account.user, "id") : "device:" + device;
        }
    }

    private final JsonObject seed;
    private final long t0 = System.currentTimeMillis() / HOUR * HOUR;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>(); // by e-mail
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(); // e-mail -> last code issued
    private final Map<String, Map<String, Integer>> scores = new HashMap<>(); // cid -> rater -> stars
    private final Map<String, List<JsonObject>> widgets = new HashMap<>(); // owner -> rows in order
    private final Map<String, JsonObject> devices = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> releases = new ArrayList<>(); // oldest first
    private final List<String> errors = new ArrayList<>();
    private final Random random = new SecureRandom();
    private int ids = 1000;

    StubServer(JsonObject seed) {
        this.seed = seed;
        List<JsonObject> coins = list("coins");
        coins.sort(comparingDouble(c -> -dbl(c, "p") * dbl(c, "sup")));
        for (int i = 0; i < coins.size(); i++) coins.get(i).addProperty("rank", "" + (i + 1));
        seed.add("coins", GSON.toJsonTree(coins));

        // host list, pictures, uploads and article pages
        on("/static/app/domain.txt", r -> new Raw("text/plain", r.base.substring(7, r.base.length() - 1).getBytes(UTF_8)));
        on("/img/", this::picture);
        on("/files/", r -> {
            byte[] b = files.get(r.path.substring(7));
            if (b == null) throw new Fail(REFUSED, "No such file");
            return new Raw("application/octet-stream", b);
        });
        on("/report/", r -> { // coin rating report (CoinDetailBean.rating), a one-page PDF
            JsonObject c = find("coins", r.path.substring(8).replace(".pdf", ""));
            return new Raw("application/pdf", pdf(str(c, "n") + " (" + str(c, "s") + ") rating " + str(c, "lv")));
        });
        on("/h5/article", r -> {
            JsonObject a = article(r.s("type"), r.s("id"), r);
            String by = a.has("authorId") ? "<p><a href=\"javascript:android.goAuthor('" + str(a, "authorId") + "')\">"
                    + str(a, "authorName") + "</a></p>" : "";
            return new Raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>"
                    + str(a, "title") + "</title></head><body><h1>" + str(a, "title") + "</h1><p>" + day(time(a)) + "</p>" + by
                    + "<p>" + (a.has("summary") ? str(a, "summary") : str(a, "content")) + "</p></body></html>").getBytes(UTF_8));
        });

        // account
        act("/app/user/getCode", r -> codes.put(email(r), String.format("%06d", random.nextInt(1_000_000))));
        on("/app/user/register", r -> {
            String email = email(r);
            if (accounts.containsKey(email)) throw new Fail(REFUSED, "This e-mail is already registered");
            need(r, "password");
            useCode(r);
            Account a = new Account();
            int id = ++ids;
            a.password = r.s("password");
            a.user = obj("id", id, "tid", "", "email", email, "nickName", email.substring(0, email.indexOf('@')), "face", "",
                    "areaCode", "", "phone", "", "createTime", "" + r.now, "registerFinishTime", "" + r.now, "registerState", "1", "isPush", "1");
            accounts.put(email, a);
            return login(a, r);
        });
        on("/app/user/login", r -> {
            Account a = accounts.get(email(r));
            if (a == null || !a.password.equals(r.s("password"))) throw new Fail(REFUSED, "Wrong e-mail or password");
            return login(a, r);
        });
        on("/app/user/codeLogin", r -> {
            Account a = account(r);
            useCode(r);
            return login(a, r);
        });
        on("/app/user/forgetPassword", r -> {
            Account a = account(r);
            need(r, "password");
            useCode(r);
            a.password = r.s("password");
            return login(a, r);
        });
        act("/app/user/logout", r -> {
            r.user();
            sessions.remove(r.sid);
        });
        act("/app/user/cancelAccount", r -> {
            Account a = r.user();
            widgets.remove(r.owner());
            accounts.values().remove(a);
            sessions.values().removeIf(a::equals);
        });
        on("/app/user/userinfo/getUser", r -> r.user().user);
        act("/app/user/userinfo/updateNickName", r -> {
            need(r, "nickName");
            r.user().user.addProperty("nickName", r.s("nickName"));
        });
        act("/app/user/userinfo/updatePassword", r -> {
            Account a = r.user();
            if (!a.password.equals(r.s("oldPassWord"))) throw new Fail(REFUSED, "The current password is wrong");
            need(r, "passWord");
            a.password = r.s("passWord");
        });
        act("/app/user/userinfo/checkTid", r -> freeTid(r));
        act("/app/user/userinfo/updateTid", r -> freeTid(r).user.addProperty("tid", r.s("tid")));
        on("/app/user/userinfo/updateUserFace", r -> {
            Account a = r.user();
            if (r.uploads.isEmpty()) throw new Fail(REFUSED, "No picture");
            String url = store(r, r.uploads.get(0));
            a.user.addProperty("face", url);
            return obj("url", url);
        });
        on("/app/user/userinfo/uploadImgBatch", r -> {
            r.user();
            return obj("url", r.uploads.stream().map(f -> store(r, f)).collect(Collectors.joining(",")));
        });
        act("/app/user/userinfo/saveFeedback", r -> {
            Account a = r.user();
            need(r, "content");
            feedback.add(obj("email", str(a.user, "email"), "feedbackType", r.s("feedbackType"), "content", r.s("content"),
                    "imgArrs", r.s("imgArrs"), "time", r.now));
        });

        // start-up and settings
        on("/app/homePage/dynamicUrl", r -> seed.get("links"));
        act("/app/homePage/saveUser", r -> devices.computeIfAbsent(r.device, k -> new JsonObject()).add("settings", GSON.toJsonTree(r.p)));
        act("/app/homePage/isPushAndLanguage", r -> {
            JsonObject device = devices.computeIfAbsent(r.device, k -> new JsonObject());
            for (String key : new String[]{"isPush", "lan"}) {
                if (r.p.containsKey(key)) device.addProperty(key, r.s(key));
            }
            if (r.account != null && r.p.containsKey("isPush")) r.account.user.addProperty("isPush", r.s("isPush"));
        });
        releases.add(seed.getAsJsonObject("version"));
        on("/app/version/checkVersion", r -> { // forced when any newer release is
            List<JsonObject> newer = releases.stream()
                    .filter(v -> v.get("versionNumber").getAsInt() > r.i("versionNumber", Integer.MAX_VALUE)).collect(toList());
            boolean force = newer.stream().anyMatch(v -> "1".equals(str(v, "forceUpdate")));
            return obj("needUpdate", newer.isEmpty() ? "0" : "1", "forceUpdate", force ? "1" : "0", "params", releases.get(releases.size() - 1));
        });
        on("/download/", r -> new Raw("application/vnd.android.package-archive", ("apk " + r.path).getBytes(UTF_8)));
        act("/app/errorUpload", r -> errors.add(r.s("errorMessage")));

        // market lists, prices and the lists kept for offline search
        on("/app/homePage/quotationList", r -> {
            Comparator<JsonObject> by = comparing(c -> Integer.parseInt(str(c, "rank")));
            switch (r.s("type")) {
                case "1": // newly listed
                    by = comparing((JsonObject c) -> str(c, "since")).reversed();
                    break;
                case "2": // gainers
                    by = comparingDouble(c -> -change(c, r.now));
                    break;
                case "3": // losers
                    by = comparingDouble(c -> change(c, r.now));
                    break;
            }
            return page(r, coins().sorted(by).map(c -> coin(c, r)));
        });
        on("/app/homePage/banner", r -> strs(seed, "banners").stream().map(id -> research(find("research", id), r)).collect(toList()));
        on("/exchanges/list", r -> page(r, list("exchanges").stream()
                .filter(e -> r.s("exchangeCenter").isEmpty() || trades(e, "1".equals(r.s("exchangeCenter")) ? "7" : "8")).map(e -> exchange(e, r))));
        on("/investor/list", r -> page(r, list("investors").stream().map(i -> investor(i, r))));
        on("/app/cprice/getPriceSecond", r -> prices(r, r.now / 1000 * 1000));
        on("/app/cprice/getPriceMinute", r -> prices(r, r.now / 60_000 * 60_000));
        on("/app/search/findAllSearchList", r -> coins().map(c -> coin(c, r)).collect(toList()));
        on("/app/search/findSearchHotList", r -> coins().filter(c -> c.has("hot")).sorted(comparingDouble(c -> -dbl(c, "vol")))
                .limit("1".equals(r.s("type")) ? 8 : 10).map(c -> coin(c, r)).collect(toList()));
        on("/app/search/getAllExchangeList", r -> list("exchanges").stream().map(e -> exchange(e, r)).collect(toList()));
        on("/app/search/getAllInvestorList", r -> list("investors").stream().map(i -> investor(i, r)).collect(toList()));
        on("/app/research/allList", r -> researches(r, a -> true).filter(a -> time(a) > r.l("onlineTime", 0)).collect(toList()));

        // coin detail
        on("/currency/getCurrencyDetails", r -> detail(find("coins", r.s("cid")), r));
        on("/currency/notice", r -> notice(find("coins", r.s("cid"))));
        on("/currency/currencyTrend/history", r -> {
            JsonObject c = find("coins", r.s("cid"));
            return times(r.now, span(r.s("queryType")), 48).mapToObj(t -> obj("time", "" + t, "currencyPrice", num(price(c, t)),
                    "volume24h", num(volume(c, t)), "amount", num(price(c, t) * dbl(c, "sup")))).collect(toList());
        });
        on("/currency/token/list", r -> {
            String cid = r.s("cid");
            return rows(find("coins", cid), "rounds").stream().map(row -> obj("cid", cid, "round", row[0], "roundCn", row[0],
                    "fundDate", "" + java.time.LocalDate.parse(row[1]).atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli(), "financingPrice", row[2], "financingPriceUnit", "USD", "raiseFund", row[3], "raiseFundUnit", "USD",
                    "fundValuation", row[4], "fundType", row[0], "investorListShow", Arrays.stream(row[5].split(",")).map(id ->
                            obj("id", id, "investorName", str(find("investors", id), "n"))).collect(toList()))).collect(toList());
        });
        on("/currency/getTokenAllocation", r -> {
            String cid = r.s("cid");
            return rows(find("coins", cid), "alloc").stream().map(row -> obj("cid", cid, "holder", row[0], "percentage", row[1],
                    "vestingPlan", row[2], "address", "")).collect(toList());
        });
        on("/currency/temp/list", r -> {
            String cid = r.s("cid");
            List<String[]> team = rows(find("coins", cid), "team");
            return IntStream.range(0, team.size()).mapToObj(i -> obj("id", i + 1, "cid", cid, "userName", team.get(i)[0],
                    "job", team.get(i)[1], "jobType", "1", "summary", team.get(i)[2], "summaryNoHtml", team.get(i)[2],
                    "face", img(r, "team" + cid + "-" + i), "twitter", "", "linkdin", "")).collect(toList());
        });
        on("/currency/currencyResearchList", r -> {
            JsonObject c = find("coins", r.s("cid"));
            return researches(r, a -> related(a, c)).limit(5).collect(toList());
        });
        on("/currencyDetailsNewsList", r -> {
            JsonObject c = find("coins", r.s("cid"));
            return obj("latestNewsList", news(r, n -> true).limit(5).collect(toList()),
                    "relatedNewsList", news(r, n -> related(n, c)).limit(5).collect(toList()));
        });
        on("/currency/score/get", this::score);
        on("/currency/score/add", r -> {
            int stars = r.i("score", 0);
            if (stars < 1 || stars > 5) throw new Fail(REFUSED, "A rating is 1 to 5 stars");
            votes(r).put(r.owner(), stars);
            return score(r);
        });
        on("/currency/score/details", r -> {
            Map<String, Integer> votes = votes(r);
            return IntStream.of(5, 4, 3, 2, 1).mapToObj(s -> obj("score", "" + s, "ratio", votes.isEmpty() ? "0"
                    : num((double) votes.values().stream().filter(v -> v == s).count() / votes.size()))).collect(toList());
        });
        on("/cyptoCurrencies/findSearchCurrencyRemarkList", r -> {
            JsonObject c = find("coins", r.s("cid"));
            List<String> tags = r.s("tagIdList").isEmpty() ? strs(c, "tags") : split(r.s("tagIdList"));
            return obj("searchCurrencyLikeList", coins().filter(o -> o != c && strs(o, "tags").stream().anyMatch(tags::contains))
                            .limit(10).map(o -> coin(o, r)).collect(toList()),
                    "searchCurrencyHotList", coins().filter(o -> o != c && o.has("hot")).limit(10).map(o -> coin(o, r)).collect(toList()));
        });
        on("/cyptoCurrencies/markets", r -> {
            String type = r.s("exchangeType").isEmpty() ? "7" : r.s("exchangeType");
            return page(r, list("exchanges").stream().filter(e -> trades(e, type) && (r.s("eid").isEmpty() || str(e, "id").equals(r.s("eid"))))
                    .flatMap(e -> coins().filter(c -> listed(e, c) && (r.s("cid").isEmpty() || str(c, "cid").equals(r.s("cid"))))
                            .map(c -> pair(e, c, type, r))));
        });

        // exchange and investor detail
        on("/exchanges/details", r -> exchange(find("exchanges", r.s("eid")), r));
        on("/exchanges/notice", r -> notice(find("exchanges", r.s("eid"))));
        on("/exchanges/volume/history", r -> {
            JsonObject e = find("exchanges", r.s("eid"));
            String type = r.s("exchangeType");
            int k = "7".equals(type) ? 1 : "8".equals(type) || "10".equals(type) ? 2 : 0; // 10: open interest, 0.4 of derivatives volume
            double part = "10".equals(type) ? 0.4 : 1;
            return times(r.now, exchangeSpan(e, r.s("queryType"), r.now), 30).mapToObj(t -> obj("time", "" + t, "amount", num(volumes(e, t)[k] * part),
                    "volume24h", num(volumes(e, t)[k] * part))).collect(toList());
        });
        on("/investor/base/details", r -> investor(find("investors", r.s("id")), r));
        on("/investor/notice", r -> notice(find("investors", r.s("id"))));
        on("/investor/currency/details", r -> page(r, strs(find("investors", r.s("id")), "coins").stream().map(id -> coin(find("coins", id), r))));

        // watchlist
        on("/app/user/choose/selectUserCurrency", r -> {
            Comparator<JsonObject> by = null;
            switch (r.s("type")) {
                case "1":
                    by = comparing(o -> str(o, "abbreviate"));
                    break;
                case "2":
                    by = comparingDouble(o -> dbl(o, "price"));
                    break;
                case "3":
                case "4":
                    by = comparingDouble(o -> dbl(o, "changeOned"));
                    break;
            }
            Stream<JsonObject> watch = r.user().watch.stream().map(w -> {
                JsonObject o = coin(find("coins", w[0]), r);
                put(o, "numbers", w[1], "collect", true);
                return o;
            });
            if (by != null && r.i("sortType", -1) >= 0) watch = watch.sorted(r.i("sortType", 0) == 1 ? by.reversed() : by);
            return watch.collect(toList());
        });
        act("/app/user/choose/saveUserCurrency", r -> {
            Account a = r.user();
            List<String[]> watch = new ArrayList<>();
            for (JsonObject row : rows(r, "currencyJson")) {
                String cid = str(find("coins", str(row, "cid")), "cid");
                if (watch.stream().noneMatch(w -> w[0].equals(cid))) watch.add(new String[]{cid, str(row, "numbers")});
            }
            a.watch.clear();
            a.watch.addAll(watch);
        });
        act("/app/user/choose/collectCurrencyV2", r -> {
            Account a = r.user();
            String cid = str(find("coins", r.s("cid")), "cid");
            if (!"1".equals(r.s("type"))) a.watch.removeIf(w -> w[0].equals(cid));
            else if (a.watch.stream().noneMatch(w -> w[0].equals(cid))) a.watch.add(new String[]{cid, ""});
        });

        // portfolios
        on("/app/user/portfolio/portfolioList", r -> {
            List<Folio> folios = r.user().folios;
            return IntStream.range(0, folios.size()).mapToObj(i -> head(folios.get(i), i, r)).collect(toList());
        });
        on("/app/user/portfolio/savePortfolio", r -> {
            Account a = r.user();
            need(r, "name");
            Folio f = r.s("portfolioId").isEmpty() && r.s("id").isEmpty() ? null : folio(r);
            if (f == null) {
                f = new Folio();
                f.id = "" + ++ids;
                a.folios.add(f);
            }
            f.name = r.s("name");
            return head(f, a.folios.indexOf(f), r);
        });
        act("/app/user/portfolio/deletePortfolioInfo", r -> r.user().folios.remove(folio(r)));
        on("/app/user/portfolio/portfolioInfoList", this::info);
        on("/app/user/portfolio/portfolioInfo", this::info);
        act("/app/user/portfolio/savePortfolioList", r -> {
            Folio f = folio(r);
            List<String[]> coins2 = new ArrayList<>();
            for (JsonObject row : rows(r, "portfolioListJson")) {
                coins2.add(new String[]{str(find("coins", str(row, "cid")), "cid"), amount(str(row, "numbers")), amount(str(row, "pricePerCoin"))});
            }
            f.coins.clear();
            f.coins.addAll(coins2);
        });
        act("/app/user/portfolio/saveCurrencyToPortfolio", r -> {
            Folio f = folio(r);
            for (String cid : split(r.s("cids"))) {
                find("coins", cid);
                if (f.coins.stream().noneMatch(h -> h[0].equals(cid))) f.coins.add(new String[]{cid, "0", "0"});
            }
        });
        act("/app/user/portfolio/saveCurrencyNumbersAndPrice", r -> {
            Folio f = folio(r);
            String cid = str(find("coins", r.s("cid")), "cid");
            String[] h = f.coins.stream().filter(x -> x[0].equals(cid)).findFirst().orElse(null);
            if (h == null) f.coins.add(h = new String[]{cid, "0", "0"});
            if (r.p.containsKey("numbers")) h[1] = amount(r.s("numbers"));
            if (r.p.containsKey("pricePerCoin")) h[2] = amount(r.s("pricePerCoin"));
        });
        on("/app/user/portfolio/portfolioProportion", r -> holdings(folio(r), r));
        on("/app/user/portfolio/assetsHistory", r -> {
            Folio f = folio(r);
            return range(r).mapToObj(t -> obj("assets", num(assets(f, t)), "price", num(assets(f, t)), "sourceTime", "" + t)).collect(toList());
        });
        on("/app/user/portfolio/yieldHistory", r -> {
            Folio f = folio(r);
            long step = days(r) <= 1 ? HOUR : DAY;
            return range(r).mapToObj(t -> obj("yield", num(assets(f, t) - assets(f, t - step)), "sourceTime", "" + t)).collect(toList());
        });
        on("/app/user/portfolio/yieldRatingHistory", r -> {
            Folio f = folio(r);
            JsonObject btc = find("coins", "1");
            long from = range(r).findFirst().getAsLong();
            return obj("pnlYieldRatingList", range(r).mapToObj(t -> obj("yieldRating", pct(assets(f, t), assets(f, from)),
                            "assets", num(assets(f, t)), "sourceTime", "" + t)).collect(toList()),
                    "bitcoinYieldRatingList", range(r).mapToObj(t -> obj("yieldRating", pct(price(btc, t), price(btc, from)),
                            "price", num(price(btc, t)), "sourceTime", "" + t)).collect(toList()));
        });

        // news, research, discover and saved articles
        on("/app/news/list", r -> byDay(page(r, news(r, n -> true).filter(n -> time(n) < r.l("date", Long.MAX_VALUE))), "newsList"));
        on("/app/research/list", r -> page(r, researches(r, a -> r.s("type").isEmpty() || r.s("type").equals(str(a, "type")))));
        on("/app/discover/list", r -> {
            // 1: the featured strip; 3: past events, latest first; any other: today and later, soonest first
            long today = t0 / DAY * DAY, date = r.l("date", -1);
            String type = r.s("type");
            Stream<JsonObject> items = list("discover").stream().map(d -> discover(d, r, today));
            if ("1".equals(type)) items = items.filter(d -> d.has("top"));
            else if ("3".equals(type)) items = items.filter(d -> time(d) < today && (date < 0 || time(d) < date)).sorted(comparing(d -> -time(d)));
            else items = items.filter(d -> time(d) >= today && time(d) > date).sorted(comparing(StubServer::time));
            return byDay(page(r, items), "discoverList");
        });
        on("/app/research/selectAuthorDetail", r -> {
            JsonObject a = find("authors", r.s("authorId"));
            return obj("authorName", str(a, "n"), "authorSummary", str(a, "sum"), "face", img(r, "author" + str(a, "id")),
                    "twitter", str(a, "tw"), "email", str(a, "mail"), "facebook", "", "linkedIn", "");
        });
        on("/app/research/selectAuthorArticle", r -> page(r, researches(r, a -> str(a, "au").equals(r.s("authorId")))));
        on("/app/research/shareUrl", r -> {
            JsonObject a = article(r.s("type"), r.s("id"), r);
            String url = str(a, "websiteUrl"), text = a.has("summary") ? str(a, "summary") : str(a, "content");
            return obj("shareUrl", url, "appDownLoadUrl", str(seed.getAsJsonObject("links"), "appDownloadUrl"), "htmlDetail",
                    obj("id", str(a, "id"), "title", str(a, "title"), "summary", text, "html", text,
                            "img_url", str(a, "imgUrl"), "online_time", str(a, "onlineTime"), "link", url, "content_url", url,
                            "authorName", str(a, "authorName"), "tagName", strs(a, "tagName"), "language", "en", "is_online", "1"));
        });
        on("/app/user/articleUser/collectState", r -> {
            article(r.s("type"), r.s("id"), r);
            return obj("state", r.user().saved.contains(savedKey(r)) ? "1" : "0");
        });
        act("/app/user/articleUser/collectArticle", r -> {
            Account a = r.user();
            article(r.s("type"), r.s("id"), r);
            if ("1".equals(r.s("collectType"))) a.saved.add(savedKey(r));
            else a.saved.remove(savedKey(r));
        });
        on("/app/user/articleUser/collectArticleList", r -> {
            List<String> saved = new ArrayList<>(r.user().saved);
            boolean discover = "1".equals(r.s("type"));
            return page(r, IntStream.range(0, saved.size()).mapToObj(i -> saved.get(saved.size() - 1 - i).split(":"))
                    .filter(k -> "1".equals(k[0]) == discover).map(k -> article(k[0], k[1], r)));
        });

        // tags (ContentSearchApi)
        on("/remark/search", r -> list("tags").stream().filter(t -> str(t, "m").toLowerCase().contains(r.s("keyword").toLowerCase()))
                .map(t -> mark(str(t, "id"))).collect(toList()));
        on("/cyptoCurrencies/all/list", r -> page(r, coins().filter(c -> tagged(c, r)).map(c -> coin(c, r))));
        on("/newsList", r -> page(r, news(r, n -> tagged(n, r))));
        on("/articleList", r -> page(r, researches(r, a -> tagged(a, r))));

        // widgets
        on("/widget/queryWidgetList", r -> {
            List<JsonObject> mine = widgets.get(r.owner());
            return (mine != null ? mine.stream() : list("widgets").stream()).map(w -> widget(w, r)).collect(toList());
        });
        act("/widget/saveWidget", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject w : rows(r, "widgetJson")) {
                widget(w, r);
                mine.add(obj("widgetType", str(w, "widgetType"), "widgetId", str(w, "widgetId"), "childType", str(w, "childType")));
            }
            widgets.put(r.owner(), mine);
        });
        on("/widget/viewWidget", r -> widget(obj("widgetType", r.s("widgetType"), "widgetId", r.s("widgetId"), "childType", r.s("childType")), r));
    }

    private void on(String path, Route route) {
        routes.put(path, route);
    }

    /** A route that only changes the stored state and answers no data. */
    private void act(String path, Consumer<Req> action) {
        on(path, r -> {
            action.accept(r);
            return null;
        });
    }

    @Override
    public void handle(HttpExchange x) throws IOException {
        int status = 200;
        Raw out;
        try {
            Req r = read(x);
            Route route = routes.getOrDefault(r.path, routes.get(r.path.substring(0, r.path.lastIndexOf('/') + 1)));
            if (route == null) {
                status = 404;
                out = new Raw("text/plain", ("No such path: " + r.path).getBytes(UTF_8));
            } else {
                Object data;
                try {
                    synchronized (this) {
                        data = route.run(r);
                    }
                    if (!(data instanceof Raw)) data = obj("code", OK, "msg", "success", "data", data);
                } catch (Fail f) {
                    data = obj("code", f.code, "msg", f.getMessage());
                }
                out = data instanceof Raw ? (Raw) data : new Raw("application/json; charset=utf-8", GSON.toJson(data).getBytes(UTF_8));
            }
        } catch (RuntimeException | IOException e) {
            status = 500;
            out = new Raw("text/plain", String.valueOf(e).getBytes(UTF_8));
        }
        x.getResponseHeaders().set("Content-Type", out.type);
        x.sendResponseHeaders(status, out.bytes.length);
        try (OutputStream body = x.getResponseBody()) {
            body.write(out.bytes);
        }
    }

    private Req read(HttpExchange x) throws IOException {
        Req r = new Req();
        r.path = x.getRequestURI().getPath();
        form(x.getRequestURI().getRawQuery(), r.p);
        byte[] body = x.getRequestBody().readAllBytes();
        String type = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, UTF_8), r.p);
        } else if (type.startsWith("multipart/")) {
            // ISO-8859-1 keeps one char per byte, so file bytes come back unchanged
            String text = new String(body, ISO_8859_1), sep = "--" + type.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
            for (int at = text.indexOf(sep), next; at >= 0 && (next = text.indexOf(sep, at + sep.length())) > 0; at = next) {
                String part = text.substring(at + sep.length() + 2, next - 2);
                int split = part.indexOf("\r\n\r\n");
                String head = part.substring(0, Math.max(split, 0)), value = part.substring(split + 4);
                String name = attribute(head, "name"), file = attribute(head, "filename");
                if (file != null) r.uploads.add(new AbstractMap.SimpleEntry<>(file, value.getBytes(ISO_8859_1)));
                else if (name != null) r.p.put(name, new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
        String host = x.getRequestHeaders().getFirst("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1:" + x.getLocalAddress().getPort()) + "/";
        r.sid = x.getRequestHeaders().getFirst("SESSION_ID");
        String device = x.getRequestHeaders().getFirst("DEVICE_ID");
        r.device = device != null ? device : r.p.getOrDefault("equipmentNum", "unknown");
        synchronized (this) {
            r.account = r.sid == null ? null : sessions.get(r.sid);
        }
        return r;
    }

    static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    static String attribute(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- accounts

    private String email(Req r) {
        String email = r.s("email").toLowerCase();
        if (!email.contains("@")) throw new Fail(REFUSED, "Enter a valid e-mail address");
        return email;
    }

    private Account account(Req r) {
        Account a = accounts.get(email(r));
        if (a == null) throw new Fail(REFUSED, "No account uses this e-mail");
        return a;
    }

    /** The code must be the last one issued for the address; it can be used once. */
    private void useCode(Req r) {
        if (r.s("code").isEmpty() || !r.s("code").equals(codes.get(email(r)))) throw new Fail(REFUSED, "Wrong verification code");
        codes.remove(email(r));
    }

    private JsonObject login(Account a, Req r) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, a);
        a.user.addProperty("lastLoginTime", "" + r.now);
        if (!r.s("equipmentNum").isEmpty()) put(a.user, "equipmentNum", r.s("equipmentNum"), "equipmentType", r.s("equipmentType"));
        return obj("user", a.user, "sessionId", sid);
    }

    private Account freeTid(Req r) {
        Account a = r.user();
        need(r, "tid");
        if (accounts.values().stream().anyMatch(o -> o != a && r.s("tid").equalsIgnoreCase(str(o.user, "tid")))) {
            throw new Fail(REFUSED, "This ID is taken");
        }
        return a;
    }

    private String store(Req r, Map.Entry<String, byte[]> upload) {
        String name = ++ids + "-" + upload.getKey().replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, upload.getValue());
        return r.base + "files/" + name;
    }

    private static void need(Req r, String key) {
        if (r.s(key).isEmpty()) throw new Fail(REFUSED, "Missing " + key);
    }

    private static String amount(String text) {
        try {
            double v = text.isEmpty() ? 0 : Double.parseDouble(text);
            if (v >= 0 && !Double.isInfinite(v)) return num(v);
        } catch (NumberFormatException ignored) {
        }
        throw new Fail(REFUSED, "Not an amount: " + text);
    }

    // ---- coins, prices and volumes (base values from the seed, moved by the clock)

    private Stream<JsonObject> coins() {
        return list("coins").stream();
    }

    double price(JsonObject c, long t) {
        double s = t / 1000.0, phase = Math.floorMod(str(c, "cid").hashCode(), 97) / 9.0, v = c.has("v") ? dbl(c, "v") : 1;
        return dbl(c, "p") * (1 + v * (0.06 * Math.sin(2 * Math.PI * s / (9 * 86400) + phase) + 0.025 * Math.sin(2 * Math.PI * s / 108000 + 2 * phase)
                + 0.006 * Math.sin(2 * Math.PI * s / 3600 + 3 * phase) + 0.001 * Math.sin(s / 5 + phase)));
    }

    private double change(JsonObject c, long t) {
        return price(c, t) / price(c, t - DAY) - 1;
    }

    static double wave(String key, long t) {
        return 1 + 0.08 * Math.sin(2 * Math.PI * t / DAY / 1.7 + Math.floorMod(key.hashCode(), 7));
    }

    private double volume(JsonObject c, long t) {
        return dbl(c, "vol") * wave(str(c, "s"), t);
    }

    private List<JsonObject> prices(Req r, long t) {
        return split(r.s("cids")).stream().map(id -> get("coins", id)).filter(c -> c != null).map(c -> {
            double p = price(c, t);
            return obj("cid", str(c, "cid"), "price", num(p), "changed", pct(p, price(c, t - DAY)));
        }).collect(toList());
    }

    JsonObject coin(JsonObject c, Req r) {
        double p = price(c, r.now);
        String change = pct(p, price(c, r.now - DAY)), cid = str(c, "cid");
        return obj("cid", cid, "id", cid, "name", str(c, "n"), "abbreviate", str(c, "s"), "imgUrl", img(r, str(c, "s")),
                "price", num(p), "currentPrice", num(p), "changeOned", change, "changed1d", change, "change24h", change,
                "rank", str(c, "rank"), "level", str(c, "lv"), "isSecond", Integer.parseInt(str(c, "rank")) > 10 ? "1" : "0",
                "tagList", marks(c), "marketCap", num(p * dbl(c, "sup")), "volume24h", num(volume(c, r.now)));
    }

    private JsonObject detail(JsonObject c, Req r) {
        long t = r.now;
        double p = price(c, t), supply = dbl(c, "sup"), max = dbl(c, "max");
        JsonObject btc = find("coins", "1"), eth = find("coins", "2"), o = coin(c, r);
        String cid = str(c, "cid"), desc = c.has("d") ? str(c, "d") : str(c, "n") + " (" + str(c, "s") + ") ranks #" + str(c, "rank")
                + " by market capitalisation.";
        double[] year = extremes(c, t - 365 * DAY, t);
        put(o, "changeOneh", pct(p, price(c, t - HOUR)), "changeYesterday", pct(price(c, t - DAY), price(c, t - 2 * DAY)),
                "changeSevend", pct(p, price(c, t - 7 * DAY)), "change30d", pct(p, price(c, t - 30 * DAY)), "change90d", pct(p, price(c, t - 90 * DAY)),
                "change180d", pct(p, price(c, t - 180 * DAY)), "changeoneyear", pct(p, price(c, t - 365 * DAY)),
                "marketCapChange24h", pct(p, price(c, t - DAY)), "volumeOneDay", num(volume(c, t)), "volumeYesterday", num(volume(c, t - DAY)),
                "volume7d", num(LongStream.range(0, 7).mapToDouble(i -> volume(c, t - i * DAY)).sum()), "supply", num(supply),
                "maxSupply", max > 0 ? num(max) : "", "totalCoinSupply", num(max > 0 ? max : supply), "supplyProportion", max > 0 ? num(supply / max * 100) : "",
                "maxPriceDay", num(extremes(c, t - DAY, t)[1]), "minPriceDay", num(extremes(c, t - DAY, t)[0]),
                "maxPriceYesterday", num(extremes(c, t - 2 * DAY, t - DAY)[1]), "minPriceYesterday", num(extremes(c, t - 2 * DAY, t - DAY)[0]),
                "maxPrice7d", num(extremes(c, t - 7 * DAY, t)[1]), "minPrice7d", num(extremes(c, t - 7 * DAY, t)[0]),
                "maxPrice30d", num(extremes(c, t - 30 * DAY, t)[1]), "minPrice30d", num(extremes(c, t - 30 * DAY, t)[0]),
                "maxPrice90d", num(extremes(c, t - 90 * DAY, t)[1]), "minPrice90d", num(extremes(c, t - 90 * DAY, t)[0]),
                "maxPrice", num(year[1]), "maxPriceTime", "" + (long) year[2], "price24hPlus", num(p - price(c, t - DAY)),
                "exchangeToBtc", num(p / price(btc, t)), "exchangeToEth", num(p / price(eth, t)),
                "changebtc", pct(p / price(btc, t), price(c, t - DAY) / price(btc, t - DAY)), "changeeth", pct(p / price(eth, t), price(c, t - DAY) / price(eth, t - DAY)),
                "rating", r.base + "report/" + cid + ".pdf", "updateDate", "" + t, "language", "en", "descriptionShow", "<p>" + desc + "</p>", "descriptionShowNoHtml", desc,
                "shareUrl", str(seed.getAsJsonObject("links"), "officialWebsite") + "/coin/" + cid,
                "collect", r.account != null && r.account.watch.stream().anyMatch(w -> w[0].equals(cid)),
                "websiteList", c.has("web") ? List.of(str(c, "web")) : List.of(), "explorer", strs(c, "explorer"),
                "code", c.has("github") ? List.of(str(c, "github")) : List.of(),
                "contractAddressList", rows(c, "contracts").stream().map(a -> obj("abbreviate", a[0], "address", a[1], "imgUrl", img(r, a[0])))
                        .collect(toList()),
                "community", c.has("com") ? c.getAsJsonObject("com").entrySet().stream().map(e -> obj("media", e.getKey(), "url", e.getValue().getAsString()))
                        .collect(toList()) : List.of(),
                "investorResponList", list("investors").stream().filter(i -> strs(i, "coins").contains(cid)).map(i -> investor(i, r)).collect(toList()),
                "markResponList", marks(c), "currencyApiTimeVo", obj("apiTime", "" + t, "dataType", "1"));
        if (c.has("untracked")) put(o, "price", "", "currentPrice", ""); // a coin whose price isn't tracked
        return o;
    }

    /** Lowest price, highest price and the time of the highest between two times (49 samples). */
    private double[] extremes(JsonObject c, long from, long to) {
        double[] out = {Double.MAX_VALUE, 0, to};
        times(to, to - from, 49).forEach(t -> {
            double p = price(c, t);
            out[0] = Math.min(out[0], p);
            if (p > out[1]) {
                out[1] = p;
                out[2] = t;
            }
        });
        return out;
    }

    /** A one-page PDF showing one line of text. */
    static byte[] pdf(String line) {
        String text = "BT /F1 18 Tf 40 760 Td (" + line.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> b.append(String.format("%010d 00000 n \n", o)));
        return b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n")
                .toString().getBytes(ISO_8859_1);
    }

    private JsonArray marks(JsonObject o) {
        JsonArray tags = new JsonArray();
        strs(o, "tags").forEach(id -> tags.add(mark(id)));
        return tags;
    }

    private JsonObject mark(String id) {
        JsonObject t = find("tags", id);
        return obj("id", id, "mark", str(t, "m"), "isHot", t.has("hot") ? "1" : "0");
    }

    private JsonObject notice(JsonObject o) {
        List<String> notices = strs(o, "notice");
        return obj("firstNotice", notices.isEmpty() ? "" : notices.get(0), "noticeList", notices.stream().map(n -> obj("notice", n)).collect(toList()));
    }

    private Map<String, Integer> votes(Req r) {
        return scores.computeIfAbsent(str(find("coins", r.s("cid")), "cid"), k -> new HashMap<>());
    }

    private JsonObject score(Req r) {
        Map<String, Integer> votes = votes(r);
        return obj("score", num(votes.values().stream().mapToInt(v -> v).average().orElse(0)), "ratio", "",
                "status", votes.containsKey(r.owner()) ? "1" : "0");
    }

    // ---- exchanges, trading pairs and investors

    private static boolean trades(JsonObject e, String type) {
        return str(e, "type").equals(type) || "9".equals(str(e, "type"));
    }

    /** Whether an exchange lists a coin: the top five everywhere, the rest on about three venues in four. */
    private static boolean listed(JsonObject e, JsonObject c) {
        return Integer.parseInt(str(c, "rank")) <= 5 || Math.floorMod((str(e, "id") + str(c, "cid")).hashCode(), 4) != 0;
    }

    /** Total, spot and derivatives volume of an exchange at a time. */
    private static double[] volumes(JsonObject e, long t) {
        double total = dbl(e, "vol") * wave(str(e, "id"), t), spot = "7".equals(str(e, "type")) ? 1 : "8".equals(str(e, "type")) ? 0 : dbl(e, "spot");
        return new double[]{total, total * spot, total * (1 - spot)};
    }

    private JsonObject exchange(JsonObject e, Req r) {
        String id = str(e, "id");
        double[] v = volumes(e, r.now);
        double before = volumes(e, r.now - DAY)[0], all = list("exchanges").stream().mapToDouble(x -> volumes(x, r.now)[0]).sum();
        long pairs = coins().filter(c -> listed(e, c)).count();
        JsonObject ranks = new JsonObject();
        String[] groups = {"total", "spot", "derivatives", "centralized", "decentralized"};
        for (int g = 0; g < groups.length; g++) {
            int k = g == 1 || g == 2 ? g : 0, group = g;
            Predicate<JsonObject> in = x -> group < 3 ? volumes(x, r.now)[k] > 0 : str(x, "center").equals(group == 3 ? "1" : "0");
            if (!in.test(e)) continue;
            List<JsonObject> members = list("exchanges").stream().filter(in).collect(toList());
            ranks.addProperty(groups[g], (1 + members.stream().filter(x -> volumes(x, r.now)[k] > v[k]).count()) + "/" + members.size());
        }
        return obj("id", id, "eid", id, "exid", id, "exchangeName", str(e, "n"), "logo", img(r, "ex" + id), "exchangeLogo", img(r, "ex" + id),
                "spotOrDerivative", str(e, "type"), "exchangeCenter", str(e, "center"), "centerOrNot", str(e, "center"),
                "volume24h", num(v[0]), "volume24hTotal", num(v[0]), "volumeBef1d", num(before), "volume24hTotalChange1d", pct(v[0], before),
                "volumeChanged24h", pct(v[0], before), "volumeChanged1d", pct(v[0], before), "volume24hSpot", num(v[1]),
                "volume24hSpotShare", num(v[1] / v[0] * 100), "volume24hDerivate", num(v[2]), "volume24hDerivateShare", num(v[2] / v[0] * 100),
                "openInterest", num(v[2] * 0.4), "share", num(v[0] / all * 100), "rating", str(e, "lv"), "score", str(e, "score"),
                "levelScore", str(e, "score"), "fees", "https://" + str(e, "n").toLowerCase().replace(" ", "") + ".example/fees", "website", "https://" + str(e, "n").toLowerCase().replace(" ", "") + ".example",
                "registryTime", str(e, "since"), "pairNum", "" + pairs, "pairNumSpot", v[1] > 0 ? "" + pairs : "0",
                "pairNumDerivative", v[2] > 0 ? "" + pairs : "0", "currencyNum", "" + pairs,
                "shareUrl", str(seed.getAsJsonObject("links"), "officialWebsite") + "/exchange/" + id,
                "links", obj("twitter", str(e, "tw"), "telegram", str(e, "tg"), "medium", str(e, "md"), "raddit", str(e, "rd")), "ranks", ranks);
    }

    /** A coin's trading pair on an exchange: its price near the coin's, its volume the exchange's share of the coin's. */
    private JsonObject pair(JsonObject e, JsonObject c, String type, Req r) {
        double all = list("exchanges").stream().filter(x -> trades(x, type) && listed(x, c)).mapToDouble(x -> volumes(x, r.now)[0]).sum();
        double share = volumes(e, r.now)[0] / all, offset = 1 + (Math.floorMod((str(e, "id") + str(c, "cid")).hashCode(), 21) - 10) / 10000.0;
        double p = price(c, r.now) * offset, v = volume(c, r.now) * share;
        boolean derivative = "8".equals(type);
        return obj("id", str(e, "id"), "eid", str(e, "id"), "cid", str(c, "cid"), "exchangeName", str(e, "n"), "exchangeLogo", img(r, "ex" + str(e, "id")),
                "logo", img(r, "ex" + str(e, "id")), "currencyLogo", img(r, str(c, "s")), "symbol", str(c, "s") + (derivative ? "-PERP" : "USDT".equals(str(c, "s")) ? "/USD" : "/USDT"),
                "symbolType", derivative ? "Perpetual" : "Spot", "exchangeType", type, "contractType", r.s("contractType"), "price", num(p),
                "volume24h", num(v), "share", num(share * 100), "change24h", pct(p, price(c, r.now - DAY) * offset),
                "priceChanged24h", num(p - price(c, r.now - DAY) * offset), "openInterest", derivative ? num(v * 0.4) : "", "updateTime", "" + r.now);
    }

    private JsonObject investor(JsonObject i, Req r) {
        String id = str(i, "id");
        return obj("id", id, "sid", id, "investorName", str(i, "n"), "logo", img(r, "inv" + id), "summary", str(i, "sum"),
                "officialwebsite", str(i, "web"), "twitter", str(i, "tw"), "shareUrl", str(seed.getAsJsonObject("links"), "officialWebsite") + "/investor/" + id,
                "markResponList", marks(i), "simpleCurrencyVoList", strs(i, "coins").stream().map(cid -> find("coins", cid))
                        .map(c -> obj("cid", str(c, "cid"), "tid", str(c, "s"), "name", str(c, "n"))).collect(toList()));
    }

    // ---- portfolios

    private Folio folio(Req r) {
        String id = r.s("portfolioId").isEmpty() ? r.s("id") : r.s("portfolioId");
        return r.user().folios.stream().filter(f -> f.id.equals(id)).findFirst().orElseThrow(() -> new Fail(REFUSED, "No such portfolio"));
    }

    private double assets(Folio f, long t) {
        return f.coins.stream().mapToDouble(h -> Double.parseDouble(h[1]) * price(find("coins", h[0]), t)).sum();
    }

    private JsonObject head(Folio f, int index, Req r) {
        double now = assets(f, r.now), day = assets(f, r.now - DAY);
        JsonObject o = obj("id", f.id, "name", f.name, "index", index, "assets", num(now), "assets24h", num(day),
                "assetsChanged", num(now - day), "assetsChange24h", pct(now, day), "coinList", holdings(f, r));
        for (int days : new int[]{7, 30, 90}) {
            double then = assets(f, r.now - days * DAY);
            put(o, "assetsChange" + days + "d", pct(now, then), "assetsChangedVolume" + days + "d", num(now - then));
        }
        return o;
    }

    private List<JsonObject> holdings(Folio f, Req r) {
        double total = assets(f, r.now);
        return f.coins.stream().map(h -> {
            JsonObject c = find("coins", h[0]), o = coin(c, r);
            double n = Double.parseDouble(h[1]), paid = Double.parseDouble(h[2]), p = price(c, r.now);
            put(o, "numbers", h[1], "pricePerCoin", h[2], "assets", num(n * p), "proportion", total > 0 ? num(n * p / total * 100) : "0",
                    "income", paid > 0 ? num(n * (p - paid)) : "0");
            return o;
        }).collect(toList());
    }

    private JsonObject info(Req r) {
        Folio f = folio(r);
        List<JsonObject> coins = holdings(f, r);
        return obj("portfolioResponse", head(f, r.user().folios.indexOf(f), r), "portfolioInfoListResponse", coins, "portfolioResponseList", coins);
    }

    /** queryType in days: "24" one day, "0" or none a year. */
    private static int days(Req r) {
        String q = r.s("queryType");
        return "24".equals(q) ? 1 : Math.max(1, r.i("queryType", 365) == 0 ? 365 : r.i("queryType", 365));
    }

    /** Hourly points over one day, else daily points over the days asked. */
    private static LongStream range(Req r) {
        int days = days(r);
        return days <= 1 ? times(r.now, DAY, 25) : times(r.now, days * DAY, days + 1);
    }

    // ---- news, research and discover

    private Stream<JsonObject> news(Req r, Predicate<JsonObject> which) {
        return list("news").stream().filter(which).sorted(comparing(n -> dbl(n, "h"))).map(n -> {
            long t = t0 - (long) (dbl(n, "h") * HOUR);
            String id = str(n, "id");
            return obj("id", n.get("id").getAsInt(), "title", str(n, "t"), "content", str(n, "c"), "html", str(n, "c"),
                    "onlineTime", "" + t, "updateDate", t, "date", day(t), "cids", String.join(",", strs(n, "cids")),
                    "currencyList", strs(n, "cids").stream().map(cid -> coin(find("coins", cid), r)).collect(toList()),
                    "tagId", String.join(",", strs(n, "tags")), "tagName", strs(n, "tags").stream().map(tag -> str(find("tags", tag), "m"))
                            .collect(toList()), "tagList", marks(n), "imgUrl", img(r, "news" + id), "url", h5(r, "2", id), "websiteUrl", h5(r, "2", id));
        });
    }

    private Stream<JsonObject> researches(Req r, Predicate<JsonObject> which) {
        return list("research").stream().filter(which).sorted(comparing(a -> dbl(a, "d"))).map(a -> research(a, r));
    }

    private JsonObject research(JsonObject a, Req r) {
        long t = t0 - (long) (dbl(a, "d") * DAY);
        String id = str(a, "id");
        JsonObject author = find("authors", str(a, "au"));
        return obj("id", a.get("id").getAsInt(), "title", str(a, "t"), "name", str(a, "t"), "summary", str(a, "s"), "description", str(a, "s"),
                "type", str(a, "type"), "dataType", "4", "cid", str(a, "cid"), "tagId", String.join(",", strs(a, "tags")), "tagList", marks(a),
                "tagName", strs(a, "tags").stream().map(tag -> str(find("tags", tag), "m")).collect(toList()),
                "onlineTime", "" + t, "publishTime", "" + t, "createTime", "" + t, "isOnline", "1", "isActive", "1", "supportLanguages", "en",
                "imgUrl", img(r, "research" + id), "coverImg", img(r, "research" + id), "websiteUrl", h5(r, "4", id), "url", h5(r, "4", id),
                "link", h5(r, "4", id), "authorId", str(author, "id"), "authorName", str(author, "n"));
    }

    private JsonObject discover(JsonObject d, Req r, long today) {
        long t = today + (long) dbl(d, "day") * DAY + 14 * HOUR + Math.floorMod(str(d, "id").hashCode(), 60) * 60_000L;
        String id = str(d, "id");
        JsonObject o = obj("id", d.get("id").getAsInt(), "title", str(d, "t"), "name", str(d, "t"), "summary", str(d, "s"), "type", str(d, "type"),
                "dataType", "1", "discoverType", t < today ? "3" : "4", "discoverTime", "" + t, "start_time", "" + t, "onlineTime", "" + t,
                "isOver", t < r.now ? "1" : "0", "tagList", marks(d), "imgUrl", img(r, "discover" + id), "websiteUrl", h5(r, "1", id), "url", h5(r, "1", id));
        if (d.has("top")) o.addProperty("top", true);
        return o;
    }

    /** A news item (type 2), discover item (type 1) or research article (any other type) by id. */
    private JsonObject article(String type, String id, Req r) {
        Stream<JsonObject> items = "2".equals(type) ? news(r, n -> str(n, "id").equals(id))
                : "1".equals(type) ? list("discover").stream().filter(d -> str(d, "id").equals(id)).map(d -> discover(d, r, t0 / DAY * DAY))
                : researches(r, a -> str(a, "id").equals(id));
        return items.findFirst().orElseThrow(() -> new Fail(REFUSED, "No such article"));
    }

    private static String savedKey(Req r) {
        String type = r.s("type");
        return ("1".equals(type) || "2".equals(type) ? type : "4") + ":" + r.s("id");
    }

    private static String h5(Req r, String type, String id) {
        return r.base + "h5/article?type=" + type + "&id=" + id;
    }

    /** Groups a page of dated items by day, as NewsDTO / FindDTO {date, <key>}. */
    private static JsonObject byDay(JsonObject page, String key) {
        Map<String, JsonArray> days = new LinkedHashMap<>();
        page.getAsJsonArray("list").forEach(i -> days.computeIfAbsent(day(time(i.getAsJsonObject())), k -> new JsonArray()).add(i));
        JsonArray groups = new JsonArray();
        days.forEach((date, items) -> groups.add(obj("date", date, key, items)));
        page.add("list", groups);
        return page;
    }

    private static boolean related(JsonObject item, JsonObject coin) {
        return str(item, "cid").equals(str(coin, "cid")) || strs(item, "cids").contains(str(coin, "cid"))
                || strs(item, "tags").stream().anyMatch(strs(coin, "tags")::contains);
    }

    private static boolean tagged(JsonObject o, Req r) {
        List<String> wanted = split(r.s("tagId"));
        return wanted.isEmpty() || strs(o, "tags").stream().anyMatch(wanted::contains);
    }

    // ---- widgets

    private JsonObject widget(JsonObject w, Req r) {
        String type = str(w, "widgetType"), id = str(w, "widgetId"), child = str(w, "childType");
        long t = r.now, before = t - DAY;
        JsonObject o = obj("type", type);
        switch (type) {
            case "1": {
                JsonObject c = find("coins", id);
                double p = price(c, t);
                o.add("widgetCoin", obj("widgetId", id, "childType", child, "name", str(c, "n"), "abbreviate", str(c, "s"), "imgUrl", img(r, str(c, "s")),
                        "price", num(p), "change1d", pct(p, price(c, before)), "online", "1"));
                break;
            }
            case "2": {
                JsonObject e = find("exchanges", id);
                int k = "7".equals(child) ? 1 : "8".equals(child) || "10".equals(child) ? 2 : 0;
                double share = "10".equals(child) ? 0.4 : 1, v = volumes(e, t)[k] * share;
                o.add("widgetExchange", obj("widgetId", id, "childType", child, "exchangeName", str(e, "n"), "logo", img(r, "ex" + id),
                        "spotOrDerivative", str(e, "type"), "volume", num(v), "change1d", pct(v, volumes(e, before)[k] * share), "online", "1"));
                break;
            }
            case "3": {
                double v = global(child, t);
                o.add("widgetGlobal", obj("widgetId", id, "childType", child, "volume", num(v), "change1d", pct(v, global(child, before))));
                break;
            }
            case "4": {
                double[] now = dominance(t), week = dominance(t - 7 * DAY);
                o.add("widgetDominances", obj("widgetId", id, "childType", child, "btc", num(now[0]), "eth", num(now[1]), "usdt", num(now[2]),
                        "usdc", num(now[3]), "stables", num(now[4]), "others", num(100 - now[0] - now[1] - now[4]), "change7d", pct(now[0], week[0])));
                break;
            }
            case "6": {
                double gwei = 18 + 8 * Math.sin(2 * Math.PI * t / HOUR / 3);
                o.add("widgetGas", obj("widgetId", id, "childType", child, "gas", num(Math.round(gwei)), "fastGas", num(Math.round(gwei * 1.3)),
                        "slowGas", num(Math.round(gwei * 0.8))));
                break;
            }
            default:
                throw new Fail(REFUSED, "Unknown widget type " + type);
        }
        return o;
    }

    /** childType of a global figure: 0 market cap, 1 volume, 2 CEX, 3 open interest, 4 DEX, 5 spot, 6 derivatives. */
    private double global(String child, long t) {
        if ("0".equals(child)) return coins().mapToDouble(c -> price(c, t) * dbl(c, "sup")).sum();
        return list("exchanges").stream().mapToDouble(e -> {
            double[] v = volumes(e, t);
            boolean cex = "1".equals(str(e, "center"));
            switch (child) {
                case "2": return cex ? v[0] : 0;
                case "3": return v[2] * 0.4;
                case "4": return cex ? 0 : v[0];
                case "5": return v[1];
                case "6": return v[2];
                default: return v[0];
            }
        }).sum();
    }

    /** Market-cap shares in percent: BTC, ETH, USDT, USDC, all stablecoins. */
    private double[] dominance(long t) {
        double all = global("0", t);
        double[] out = new double[5];
        String[] cids = {"1", "2", "3", "7"};
        for (int i = 0; i < 4; i++) out[i] = price(find("coins", cids[i]), t) * dbl(find("coins", cids[i]), "sup") / all * 100;
        out[4] = coins().filter(c -> strs(c, "tags").contains("7")).mapToDouble(c -> price(c, t) * dbl(c, "sup")).sum() / all * 100;
        return out;
    }

    // ---- pictures: a plain square per name, in a colour taken from the name

    private Raw picture(Req r) throws IOException {
        int rgb = Color.HSBtoRGB(Math.floorMod(r.path.hashCode(), 360) / 360f, 0.55f, 0.85f);
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 48 * 48; i++) image.setRGB(i % 48, i / 48, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Raw("image/png", png.toByteArray());
    }

    private static String img(Req r, String name) {
        return r.base + "img/" + name.replaceAll("[^A-Za-z0-9-]", "") + ".png";
    }

    // ---- paging and JSON helpers

    /**
     * One page of items (current/pageSize or page/size, from 1, default 20), after the keyword filter and
     * the sort (±1 name, ±2 volume, ±3 price, ±4 change, ±5 rank, ±6 market cap; minus is descending).
     */
    private static JsonObject page(Req r, Stream<JsonObject> items) {
        String keyword = r.s("keyword").toLowerCase();
        if (!keyword.isEmpty()) {
            items = items.filter(o -> Stream.of("name", "abbreviate", "title", "exchangeName", "investorName", "symbol")
                    .anyMatch(k -> str(o, k).toLowerCase().contains(keyword)));
        }
        int sort = r.i("sort", 0);
        if (sort != 0) {
            String key = new String[]{"", "name", "volume24h", "price", "change24h", "rank", "marketCap"}[Math.min(Math.abs(sort), 6)];
            Comparator<JsonObject> by = Math.abs(sort) == 1 ? comparing(o -> str(o, o.has("name") ? "name" : o.has("exchangeName") ? "exchangeName" : "symbol"))
                    : comparingDouble(o -> dbl(o, o.has(key) ? key : "volume24h"));
            items = items.sorted(sort < 0 ? by.reversed() : by);
        }
        List<JsonObject> all = items.collect(toList());
        int current = Math.max(1, r.i("current", r.i("page", 1))), size = Math.max(1, r.i("pageSize", r.i("size", 20)));
        int total = all.size(), pages = (total + size - 1) / size, from = (int) Math.min(total, (long) (current - 1) * size);
        return obj("list", all.subList(from, Math.min(total, from + size)), "pageNum", current, "pageSize", size, "pages", pages,
                "total", total, "currentPage", current, "totalPage", pages, "totalRow", total);
    }

    /** n times ending at end and spanning span, oldest first. */
    private static LongStream times(long end, long span, int n) {
        return LongStream.range(0, n).map(i -> end - span + span * i / (n - 1));
    }

    /** Exchange volume queryType: 1 a week, 2 a month, 3 three months, 4 half a year, 6 the year so far, 0 since the exchange opened. */
    private static long exchangeSpan(JsonObject e, String queryType, long now) {
        java.time.ZoneOffset utc = java.time.ZoneOffset.UTC;
        switch (queryType) {
            case "2": return 30 * DAY;
            case "3": return 90 * DAY;
            case "4": return 180 * DAY;
            case "6": return now - java.time.Instant.ofEpochMilli(now).atZone(utc).toLocalDate().withDayOfYear(1).atStartOfDay(utc).toInstant().toEpochMilli();
            case "0": return now - java.time.LocalDate.parse(str(e, "since")).atStartOfDay(utc).toInstant().toEpochMilli();
            default: return 7 * DAY;
        }
    }

    /** Coin trend queryType: 0 one hour, 2 a day, 3 a week, 4 a month, 5 three months, 6 half a year, 8 a year. */
    private static long span(String queryType) {
        switch (queryType) {
            case "0": return HOUR;
            case "2": return DAY;
            case "3": return 7 * DAY;
            case "5": return 90 * DAY;
            case "6": return 180 * DAY;
            case "8": return 365 * DAY;
            default: return 30 * DAY;
        }
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> items = new ArrayList<>();
        seed.getAsJsonArray(key).forEach(e -> items.add(e.getAsJsonObject()));
        return items;
    }

    private JsonObject get(String key, String id) {
        return list(key).stream().filter(o -> str(o, o.has("id") ? "id" : "cid").equals(id)).findFirst().orElse(null);
    }

    private JsonObject find(String key, String id) {
        JsonObject o = get(key, id);
        if (o == null) throw new Fail(REFUSED, "Not found: " + id);
        return o;
    }

    /** The JSON array of objects sent in one parameter. */
    private static List<JsonObject> rows(Req r, String key) {
        try {
            List<JsonObject> rows = new ArrayList<>();
            JsonParser.parseString(r.s(key)).getAsJsonArray().forEach(e -> rows.add(e.getAsJsonObject()));
            rows.sort(comparingDouble(o -> dbl(o, "sort")));
            return rows;
        } catch (JsonParseException | IllegalStateException e) {
            throw new Fail(REFUSED, "Not a JSON list: " + key);
        }
    }

    /** Seed rows (arrays of strings; a nested array is joined with commas). */
    private static List<String[]> rows(JsonObject o, String key) {
        List<String[]> rows = new ArrayList<>();
        if (o.has(key)) o.getAsJsonArray(key).forEach(row -> {
            List<String> cells = new ArrayList<>();
            row.getAsJsonArray().forEach(c -> cells.add(c.isJsonArray() ? String.join(",", GSON.fromJson(c, String[].class)) : c.getAsString()));
            rows.add(cells.toArray(new String[0]));
        });
        return rows;
    }

    static JsonObject obj(Object... keysAndValues) {
        return put(new JsonObject(), keysAndValues);
    }

    static JsonObject put(JsonObject o, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double dbl(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<String> strs(JsonObject o, String key) {
        List<String> items = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) o.getAsJsonArray(key).forEach(e -> items.add(e.getAsString()));
        return items;
    }

    static List<String> split(String text) {
        return Arrays.stream(text.split(",")).map(String::trim).filter(s -> !s.isEmpty()).collect(toList());
    }

    static long time(JsonObject o) {
        return Long.parseLong(str(o, "onlineTime"));
    }

    static String day(long t) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(t));
    }

    /** A plain decimal with 8 significant digits. */
    static String num(double v) {
        return BigDecimal.valueOf(v).round(new MathContext(8)).stripTrailingZeros().toPlainString();
    }

    /** The change from then to now in percent, 2 decimals. */
    static String pct(double now, double then) {
        return then == 0 ? "0" : BigDecimal.valueOf((now - then) / then * 100).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
