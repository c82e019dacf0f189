package com.lorvetix.squarecrop.utils;

/**
 * The app's display helpers (dpToPx, pxToDp, getScreenWidth, getScreenHeight): the same ones the
 * module uses, inherited so both measure alike.
 */
public class ScreenUtils extends com.quarinia.obscura.utils.ScreenUtils {
}
