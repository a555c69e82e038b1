/*
 * Callbacks for a completed login, which carries a message string, and for a completed
 * registration.
 */
package com.module.liboneclickvideo.mvp.view;

public interface LoginView {
    void loginSucceed(String message);
    void registerSucceed();
}
