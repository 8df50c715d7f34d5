package app.secrets;

/**
 * The bank's base URL, from the bank.url setting (a system property, see README): the bank stand-in prints the URL
 * to give it. Without the setting, the stand-in's default port on this machine.
 */
public final class ServerUrlStorage {

    public static final String SETTING = "bank.url";
    public static final String DEFAULT_URL = "http://localhost:8089/api/";

    public String getUrl() {
        return setting(SETTING, DEFAULT_URL);
    }

    /** The messenger server's base URL, from the push.url setting; without it, the stand-in's messenger routes. */
    public String getPushUrl() {
        return setting("push.url", DEFAULT_URL + "messenger/");
    }

    /** A URL setting, ending with a slash as the paths that the app appends expect. */
    private static String setting(String name, String defaultUrl) {
        String url = System.getProperty(name, defaultUrl);
        return url.endsWith("/") ? url : url + "/";
    }

    /** The same URL without its closing slash, for the links that the app builds on it. */
    public String getBaseUrl() {
        String url = getUrl();
        return url.substring(0, url.length() - 1);
    }
}
