/*
 * Sends analytics events to Firebase Analytics under the fixed event names declared below. Callers
 * either use the shared instance or call newLogEvents statically with a context, a name constant
 * and an optional parameter Bundle. Each logging call fetches the FirebaseAnalytics instance for
 * the given context and hands over the name and bundle, with no buffering or state kept in this
 * class.
 */
package com.lorvetix.squarecrop.data;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class AppEventLog {
    /**
     * Created eagerly when the class loads, so getsInstance never returns null and needs no
     * locking.
     */
    private static final AppEventLog sInstance = new AppEventLog();

    public static AppEventLog getsInstance() {
        return sInstance;
    }

    /**
     * Static, so it can be called without the shared instance; mKey should be one of the constants
     * below, and the bundle carries the event parameters.
     */
    public static void newLogEvents(Context mContext, String mKey, Bundle mBundle) {
        // FirebaseAnalytics.getInstance returns the library's per-app singleton, so fetching it on
        // every call is cheap.
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(mContext);
        analytics.logEvent(mKey, mBundle);
    }

    public void start(Context context) {
    }

    public void stop(Context context) {
    }

    public void logEvents(Map<String, String> map, String name) {
    }

    //EVENTS
    public static final String KOFI_LINK = "splash_kofi_link";
    /**
     * Event names use lower-case letters and underscores, well within Firebase's forty-character
     * limit for event names.
     */
    public static final String BRAND_WEB_LOGO = "brand_web_logo";
    public static final String CANVAS_CLICK = "canvas_click";
    public static final String CANVAS_RATIO = "canvas_ratio";
    public static final String CLEAR_CANVAS = "clear_canvas";
    public static final String NETWORK_NOTWATERMARK = "no_net_watermark_event";
    public static final String GALERY_CAMERA_CLICK = "camera_click";
    public static final String PREVIEW = "preview";
    public static final String RESET = "result_reset";
    public static final String RESULT_SAVE = "result_save";
    public static final String RESULT_INSTA = "result_insta";
    public static final String RESULT_EXCEPTION = "result_exce";
    public static final String WATERMARK_CLICK = "watermark_event";
    public static final String INSTA_CLICK = "insta_click";


    /**
     * Editor tool events, one name per panel.
     */
    public static final String BACKGROUND_EVENT = "bg_event";
    public static final String EFFECTS_EVENT = "effect_event";
    public static final String FILTER_EVENT = "filter_event";
    public static final String LOCK_EVENT = "lock_event";
    public static final String HELP_EVENT = "help_event";
    public static final String TWEAK_EVENT = "tweak_event";
    public static final String SHAPE_EVENT = "shape_event";
    public static final String EMPTY_EVENT = "empty_event";

    //ADS Event
    public static final String VIDEO_ADD_SUCESS = "video_ad_success";
    /**
     * Outcomes of a rewarded video ad: success, failure or close.
     */
    public static final String VIDEO_ADD_FAILURE = "video_ad_fail";
    public static final String VIDEO_ADD_CLOSE = "video_ad_close";

    //Payments
    public static final String PAYMENT_PLAN_BUTTON = "payment_plan_button_click";
    /**
     * Steps of the purchase flow, from plan button to confirmation and navigation.
     */
    public static final String PAYMENT_PLAN_CONTINUE = "payment_plan_continue";
    public static final String PAYMENT_PLAN_CONSUME = "payment_plan_consume";
    public static final String PAYMENT_PLAN_ERROR = "payment_plan_error";
    public static final String PAYMENT_CONFIRMATION = "payment_plan_confirmation";
    public static final String PAYMENT_NAVIGATION = "payment_navigation";

    //Font
    public static final String FONT_COLOR = "font_color";
    /**
     * Text styling events.
     */
    public static final String FONT_TYPE = "font_type";
    public static final String FONT_SIZE = "font_size";
    public static final String TEXT = "text";

    //IMAGE GRID
    public static final String BRAND_SPLASH_LOGO = "brand_splash_logo";
    /**
     * Branding, canvas and image counters, plus the feedback click.
     */
    public static final String BRAND_INSTA_LOGO = "brand_insta_logo";
    public static final String BRAND_CLOSE_LOGO = "brand_close_logo";
    public static final String IMAGE_RATIO = "image_ratio";
    public static final String NUMBER_OF_CANVAS = "canvas_count";
    public static final String NUMBER_OF_IMAGES = "image_count";
    public static final String FEED_BACK_CLICK = "feedback";
}
