/*
 * String keys that name the two result kinds, carousel and video.
 */
package com.lorvetix.squarecrop.ui.result.data;

public class Constants {
    public static final String RESULT_CAROUSEL = "carousel";
    public static final String RESULT_VIDEO = "video";

}
