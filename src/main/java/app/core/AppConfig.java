package app.core;

/**
 * All fields are static and set once during class initialisation, so the first access to any field
 * fixes every value.
 */
public abstract class AppConfig {
    public static int environment;

    public static String twitterUrl;

    public static String telegramUrl;

    public static String discordUrl;

    public static String channelCode;

    public static String apiBaseUrl;

    public static String traceBaseUrl;

    public static boolean isStaging;

    public static String domain;

    public static String downloadUrl;

    public static String websiteUrl;

    // Base URL of the server stand-in (system property app.server, e.g. http://127.0.0.1:8080/).
    // When set, it serves the API, the trace host and the host list in place of the URLs below.
    public static final String server = System.getProperty("app.server");

    public static String hostListUrl = server != null ? server + "static/app/domain.txt"
            : "https://s2.coindata.example/static/app/domain.txt";

    public static String hostUrl(String host, String domain) {
        return server != null ? server : "https://" + host + "." + domain;
    }

    static {
        environment = 3;
        twitterUrl = "https://twitter.com/ExampleProject";
        telegramUrl = "https://t.me/ExampleProjectChat";
        discordUrl = "https://discord.gg/example";
        downloadUrl = "https://cn.project.example/en/download";
        websiteUrl = "https://project.example";
        domain = "project.example";
        // Any other environment matches no case: apiBaseUrl, traceBaseUrl and channelCode stay
        // null, and isStaging stays false.
        switch (environment) {
            case 1:
                apiBaseUrl = "http://203.0.113.10:32199/";
                traceBaseUrl = "http://203.0.113.20:8906";
                isStaging = true;
                channelCode = "110";
                break;
            case 2:
                apiBaseUrl = "http://203.0.113.30:32101";
                traceBaseUrl = "http://203.0.113.20:8906";
                channelCode = "110";
                isStaging = true;
                break;
            case 3:
                domain = "project.example";
                apiBaseUrl = hostUrl("back", domain);
                traceBaseUrl = hostUrl("trace", domain);
                isStaging = false;
                channelCode = "111";
                break;
        }
    }
}
