package learnenglish.com.treeorthree;

/**
 * App-wide switches. isPro would be set by a purchase; none exists, so it stays false.
 */
public class AppConfig {
    public static boolean isPro = false;
    public static boolean isShowAd = true;
}
