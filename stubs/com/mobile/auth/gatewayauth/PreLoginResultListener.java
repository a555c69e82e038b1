// Stand-in for Alibaba Cloud's one-click (carrier number) login SDK, com.mobile.auth.gatewayauth.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
