package cn.com.mobile.networklib.network;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for the network library. The application calls init once in
 * onCreate; getInstance returns null before that.
 */
public class AppLib {
    private static Context context;

    public static void init(Application application) {
        context = application.getApplicationContext();
    }

    public static Context getInstance() {
        return context;
    }
}
