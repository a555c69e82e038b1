// Stand-in for Umeng Share (com.umeng.socialize), which no registry serves: sharing goes through
// Android's own ACTION_SEND chooser and the result is reported to the UMShareListener.
package com.umeng.socialize;

/** Platform keys. Only the FileProvider authority is used here: shared images are handed out through it. */
public class PlatformConfig {
    private static String fileProvider;

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setBytedance(String clientKey, String clientId, String appSecret, String fileProviderAuthority) {
        fileProvider = fileProviderAuthority;
    }

    public static String getFileProvider() {
        return fileProvider;
    }
}
