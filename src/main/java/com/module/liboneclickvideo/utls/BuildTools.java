package com.module.liboneclickvideo.utls;

public class BuildTools {
    /** Distribution channel of this build. */
    private static final String CHANNEL = "official";

    /** The channel code sent to the backend as channelCode and to Umeng. */
    public static String getChannelStr() {
        return CHANNEL;
    }
}
