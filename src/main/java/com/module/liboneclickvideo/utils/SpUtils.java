/*
 * Wraps one private SharedPreferences file in static getters and setters. These include named
 * accessors for login state, the permission and aigc flags, token, task id, free status, camera
 * and storage paths, and preview status. init must run before any other call, because every method
 * goes through mPreferences and it stays null until then. Every write uses commit, which saves
 * synchronously and reports whether it succeeded. Getters called without a default return null for
 * strings, -1 for numbers and false for booleans.
 */
package com.module.liboneclickvideo.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的封装
 */

public class SpUtils {
    private static final String FILE_NAME = "share_date";
    /**
     * Set only by init. A later init call points it at the same named file again.
     */
    private static SharedPreferences mPreferences;

    private SpUtils() {
        // Thrown so the class cannot be instantiated even through reflection; all use is static.
        throw new AssertionError();
    }

    public static void init(Context context) {
        mPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    //存入值

    public static boolean putString(String key, String value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(key, value);
        // commit blocks until the write reaches disk and returns false if it failed, so a caller
        // on the main thread waits for the write to finish.
        return editor.commit();
    }

    //取值

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    //存入整型值

    public static boolean putInt(String key, int value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    //取值

    public static int getInt(String key) {
        // A stored -1 and a missing key both read as -1 and cannot be told apart.
        return getInt(key, -1);
    }

    public static int getInt(String key, int defaultValue) {
        // Reading a key that was stored with another type, such as a string saved under the same
        // name, throws ClassCastException.
        return mPreferences.getInt(key, defaultValue);
    }

    //存入长整型值

    public static boolean putLong(String key, long value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    //取值

    public static long getLong(String key) {
        return getLong(key, -1L);
    }

    public static long getLong(String key, long defaultValue) {
        return mPreferences.getLong(key, defaultValue);
    }

    //存入Float值

    public static boolean putFloat(String key, float value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    //取值

    public static float getFloat(String key) {
        return getFloat(key, -1F);
    }

    public static float getFloat(String key, float defaultValue) {
        return mPreferences.getFloat(key, defaultValue);
    }

    //存入Boolean值

    public static boolean putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    //取值

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    //清除缓存

    public static void clearAll() {
        // Clears every key in the file, including isLogin and isToken. The commit result is
        // discarded.
        mPreferences.edit().clear().commit();
    }

    //移除指定值

    public static void remove(String key) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    public static boolean setLogin(boolean login) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("isLogin", login);
        return editor.commit();
    }

    public static boolean getLogin() {
        // Uses the same key that setLogin writes, so a missing key reads as logged out.
        return getBoolean("isLogin", false);
    }

    //权限
    public static boolean setPermission(boolean login) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("Permission", login);
        return editor.commit();
    }

    public static boolean getPermission() {
        return getBoolean("Permission", false);
    }

    //aigc
    public static boolean setAIGC(boolean login) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putBoolean("aigc", login);
        return editor.commit();
    }

    public static boolean getAIGC() {
        return getBoolean("aigc", false);
    }


    //Token
    public static boolean setIsToken(String token) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("isToken", token);
        return editor.commit();
    }

    public static String getIsToken() {
        // Returns null until setIsToken has stored a value.
        return getString("isToken", null);
    }

    //taskId
    public static boolean setTaskId(String taskId) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("taskId", taskId);
        return editor.commit();
    }

    public static String getTaskId() {
        return getString("taskId", null);
    }

    //是否免费用户
    public static boolean saveFree(String status) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("Free", status);
        return editor.commit();
    }

    public static String getFree() {
        return getString("Free", null);
    }

    public static boolean saveCamera(String path) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("saveCamera", path);
        return editor.commit();
    }

    public static String getCamera() {
        return getString("saveCamera", null);
    }

    public static boolean saveStorage(String path) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("saveStorage", path);
        return editor.commit();
    }

    public static String getStorage() {
        return getString("saveStorage", null);
    }

    //保存预览状态
    public static boolean savePreview(String status) {
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString("savePreview", status);
        return editor.commit();
    }

}
