/*
 * Answers whether the device has a connected network, and hands out one OkHttpClient that is
 * created on the first request for it.
 */
package ir.dalmelin.rafsanjani.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.OkHttpClient;

public class NetworkUtil {

    private static OkHttpClient picassoHttp;

    public static boolean checkNetConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, which counts as
        // offline, as does a network that is still connecting.
        return info != null && info.isConnected();
    }

    /**
     * One client for every Picasso downloader, so they share its connections and cache.
     */
    public static OkHttpClient getPicassoHttp() {
        if (picassoHttp == null)
            picassoHttp = new OkHttpClient();
        return picassoHttp;
    }
}
