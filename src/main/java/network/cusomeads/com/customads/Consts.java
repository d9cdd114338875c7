package network.cusomeads.com.customads;

public class Consts {
    /**
     * Base address for the ad lookup; callers append the app's package name to it.
     */
    public static String promoURL = "https://ads-catalog.example/scrape/";
}
