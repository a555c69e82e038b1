// Stand-in for Alibaba Cloud's one-click (carrier number) login SDK, com.mobile.auth.gatewayauth.
package com.mobile.auth.gatewayauth;

/** ret is a TokenRet as JSON. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
