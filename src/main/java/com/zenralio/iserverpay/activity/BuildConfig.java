package com.zenralio.iserverpay.activity;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
