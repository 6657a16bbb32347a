/*
 * Checks the server that StubServer.start runs, over plain HTTP: code-login refusal, session
 * checks on user paths, paging past the end, and portfolio totals. Each test registers its own
 * email through getCode and register, reads the issued code back with StubServer.lastCode, and
 * sends later calls with the session that register returns.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The server stand-in's own rules that the app's jobs rest on.
 */
public class StubServerTest {
    private static String base;

    /**
     * One server serves the whole class, so anything a test creates remains for later tests;
     * distinct emails keep the accounts apart.
     */
    @BeforeClass
    public static void startServer() {
        base = StubServer.start();
    }

    /**
     * Every call is a POST with its parameters in the query string and no body, and path is
     * appended to base with no slash added. getInputStream throws on an HTTP error status, so
     * outcomes are read from the JSON code field.
     */
    private static JsonObject call(String path, String session) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod("POST");
        if (session != null) c.setRequestProperty("SESSION_ID", session);
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String register(String email) throws IOException {
        call("app/user/getCode?type=1&email=" + email, null);
        JsonObject r = call("app/user/register?password=secret123&email=" + email + "&code=" + StubServer.lastCode(email), null);
        return r.getAsJsonObject("data").get("sessionId").getAsString();
    }

    @Test
    public void codeLoginWithAWrongCodeIsRefused() throws IOException {
        register("code@example.com");
        call("app/user/getCode?type=2&email=code@example.com", null);
        String issued = StubServer.lastCode("code@example.com");
        // Picks a six-digit code that differs from the issued one: 000000, or 000001 when 000000
        // was issued.
        String wrong = issued.equals("000000") ? "000001" : "000000";
        JsonObject refused = call("app/user/codeLogin?email=code@example.com&code=" + wrong, null);
        assertEquals(StubServer.REFUSED, refused.get("code").getAsInt());
        assertFalse(refused.has("data"));
        // The issued code must still work after the refused attempt.
        JsonObject done = call("app/user/codeLogin?email=code@example.com&code=" + issued, null);
        assertEquals(StubServer.OK, done.get("code").getAsInt());
        assertFalse(done.getAsJsonObject("data").get("sessionId").getAsString().isEmpty());
    }

    @Test
    public void userPathsNeedASessionId() throws IOException {
        String session = register("session@example.com");
        assertEquals(StubServer.NO_SESSION, call("app/user/userinfo/getUser", null).get("code").getAsInt());
        // A session the server never issued is refused the same way as a missing one.
        assertEquals(StubServer.NO_SESSION, call("app/user/portfolio/portfolioList", "stale").get("code").getAsInt());
        JsonObject user = call("app/user/userinfo/getUser", session);
        assertEquals("session@example.com", user.getAsJsonObject("data").get("email").getAsString());
        call("app/user/logout", session);
        // After logout, the same session is refused.
        assertEquals(StubServer.NO_SESSION, call("app/user/choose/selectUserCurrency?type=0", session).get("code").getAsInt());
    }

    @Test
    public void pagingPastTheEndGivesAnEmptyPage() throws IOException {
        JsonObject first = call("app/homePage/quotationList?type=4&page=1&size=10", null).getAsJsonObject("data");
        int total = first.get("total").getAsInt();
        assertEquals(10, first.getAsJsonArray("list").size());
        // total / 10 + 2 always lands past the last page. With total 37 it gives page 5, while
        // page 4 holds the last 7; with total 40 it gives page 6. total / 10 + 1 would land on
        // page 4 for 37.
        JsonObject past = call("app/homePage/quotationList?type=4&size=10&page=" + (total / 10 + 2), null).getAsJsonObject("data");
        assertEquals(0, past.getAsJsonArray("list").size());
        assertEquals(total, past.get("total").getAsInt());
        // investor/list pages with pageSize and current instead of size and page.
        assertEquals(0, call("investor/list?pageSize=5&current=99", null).getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void aPortfoliosTotalsFollowFromItsHoldingsAndPrices() throws IOException {
        String session = register("folio@example.com");
        String id = call("app/user/portfolio/savePortfolio?name=Main", session).getAsJsonObject("data").get("id").getAsString();
        // Coin 1 gets a buy price of 20000 and coin 2 gets none, so only coin 1's income is
        // checked below.
        call("app/user/portfolio/saveCurrencyToPortfolio?cids=1,2&portfolioId=" + id, session);
        call("app/user/portfolio/saveCurrencyNumbersAndPrice?cid=1&numbers=0.5&pricePerCoin=20000&portfolioId=" + id, session);
        call("app/user/portfolio/saveCurrencyNumbersAndPrice?cid=2&numbers=4&portfolioId=" + id, session);
        JsonObject info = call("app/user/portfolio/portfolioInfoList?portfolioId=" + id, session).getAsJsonObject("data");
        double sum = 0, shares = 0;
        for (JsonElement e : info.getAsJsonArray("portfolioInfoListResponse")) {
            JsonObject coin = e.getAsJsonObject();
            double value = coin.get("numbers").getAsDouble() * coin.get("price").getAsDouble();
            assertEquals(value, coin.get("assets").getAsDouble(), value * 1e-6);
            sum += value;
            shares += coin.get("proportion").getAsDouble();
            if (coin.get("cid").getAsString().equals("1")) {
                // Income is the gain on coin 1: at a price of 30000 it is 0.5 × 10000 = 5000.
                assertEquals(0.5 * (coin.get("price").getAsDouble() - 20000), coin.get("income").getAsDouble(), 0.01);
            }
        }
        double assets = info.getAsJsonObject("portfolioResponse").get("assets").getAsDouble();
        // A zero sum would also make the tolerance below zero.
        assertTrue(sum > 0);
        assertEquals(sum, assets, sum * 1e-6);
        // The proportions are percentages, so together they must come to 100.
        assertEquals(100, shares, 1e-3);
    }
}
