/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.module.liboneclickvideo.bean;

public class LoginBean {
}
