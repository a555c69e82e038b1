package com.module.liboneclickvideo;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.module.liboneclickvideo.utils.SpUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.com.mobile.networklib.network.SharedPreferencesUtils;

/** A signed-in user for tests: code login at the backend, the session stored as LoginPresenter stores it. */
public final class Session {
    private Session() {
    }

    /**
     * Privacy consent given, tokens and login flags written; App.user and App.channelBean are
     * cleared for the app to load (splash, MainActivity).
     */
    public static void signIn(BackendServer server, String phone) throws Exception {
        call(server, "GET", "api/validatorCode?phone=" + phone, null);
        String body = call(server, "POST", "api/login/account", "{\"phone\":\"" + phone + "\",\"code\":\"" + server.lastCode(phone) + "\"}");
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setParam(context, "yinsidoushu", 3);
        SpUtils.setLogin(true);
        AppData.setIsToken(data.get("access_token").getAsString());
        AppData.setIsRefreshToken(data.get("refresh_token").getAsString());
        AppData.setifLogin(context, 1);
        App.user = null;
        App.channelBean = null;
    }

    private static String call(BackendServer server, String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
