package app.core;

import com.airbnb.lottie.z_2;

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

    static {
        environment = 3;
        twitterUrl = "https://twitter.com/ExampleProject";
        telegramUrl = "https://t.me/ExampleProjectChat";
        discordUrl = "https://discord.gg/example";
        downloadUrl = "https://cn.project.example/en/download";
        websiteUrl = "https://project.example";
        domain = "project.example";
        // The key comes from SwitchMapping, not from environment. If the slot is 0, no case
        // matches, apiBaseUrl, traceBaseUrl and channelCode stay null, and isStaging stays false.
        switch (SwitchMapping.switchMap[z_2.a(3)]) {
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
                apiBaseUrl = "https://back." + domain;
                traceBaseUrl = "https://trace." + domain;
                isStaging = false;
                channelCode = "111";
                break;
        }
    }
}
