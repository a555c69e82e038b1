package cn.com.mobile.networklib.network;

import com.google.gson.Gson;

/**
 * One shared Gson, also used by RetrofitUtil, so request bodies and parsed answers follow the same
 * rules.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
