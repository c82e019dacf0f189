/*
 * Holds shared String constants. Each value is a plain literal: some are written as camel-case
 * keys and some as upper-case words.
 */
package com.quarinia.obscura.utils;

public class Constants {

    public static final String APP_VERSION = "app_version";
    public static final String SUBSCRIPTION_CATEGORY = "subscriptionCategory";
    public static final String SUBSCRIPTION_ELITE = "subscriptionElite";
    public static final String IS_FROM = "isFrom";
    public static final String SPLASH = "SPLASH";
    public static final String CANVAS = "CANVAS";
    public static final String ONBOARD = "ONBOARD";
    public static final String RESULT = "RESULT";
    public static final String NEW_PROJECT = "NEW_PROJECT";
    public static final String GRID = "GRID";
    public static final String PAYMENT_OPTION = "paymentOption";
    public static final String PAY_ONCE = "payOnce";
    public static final String THEME = "theme";
    public static final String LIGHT = "light";
    public static final String DARK = "dark";
    public static final String UUID = "uuid";

}
