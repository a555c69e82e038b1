package com.module.liboneclickvideo;

/**
 * Data-binding property ids; the layouts bind no variables, so only _all exists.
 */
public class BR {
  public static final int _all = 0;
}
