package ir.dalmelin.rafsanjani.constants;

/**
 * Where the content server is. The address is a setting: the system property
 * "rafsanjani.baseUrl", by default the stand-in content server on this machine.
 */
public class UrlConstants {

    public static String getBaseUrl() {
        // Read on every call. There is no trailing slash; NetworkModule adds it.
        return System.getProperty("rafsanjani.baseUrl", "http://127.0.0.1:8089");
    }

    public enum SortingItem {
        publishDate, visited
    }
}
