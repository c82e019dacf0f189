/*
 * Stateless static helpers for the app: opening the app's store listing with a web fallback,
 * reading a stream into a string, building a bold span over a fixed label, forcing a color opaque
 * when its alpha is zero, and matching a font or sticker URI against paid keywords. The private
 * constructor keeps the class from being instantiated, and only openPlayStoreForApp calls another
 * member, using storeUrl for its fallback.
 */
package com.lorvetix.squarecrop.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.lorvetix.squarecrop.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * Opens the app's page in the store app, or in the browser when no store app is there.
     */
    public static void openPlayStoreForApp(Context context) {
        final String appPackageName = context.getPackageName();
        try {

            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));

        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl(appPackageName))));
        }
    }

    /**
     * Builds the web listing URL from a package name, so "com.example" gives a store page ending
     * in "details?id=com.example"; openPlayStoreForApp opens it when no app handles the market
     * scheme.
     */
    public static String storeUrl(String appPackageName) {
        return "https://play.google.com/store/apps/details?id=" + appPackageName;
    }

    public static String inputStreamToString(InputStream inputStream) {
        try {
            // Allocates a buffer of available() bytes and fills it with one read call; the bytes
            // are decoded with the platform default charset, and an IOException makes the method
            // return null.
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes, 0, bytes.length);
            return new String(bytes);
        } catch (IOException e) {
            return null;
        }
    }


    public static SpannableStringBuilder getAppNameInBold() {
        int startIndexOfLink = 4;
        // Index 4 of "QUARINIA" is 'S' and 9 is the length, so "SLICE" is bold.
        // INCLUSIVE_INCLUSIVE also bolds text later inserted at either edge of that range.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("QUARINIA");
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfLink,9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }



    public static int getColorFromHexInt(int hexColor) {
        int red = Color.red(hexColor);
        int green = Color.green(hexColor);
        int blue = Color.blue(hexColor);
        int alpha = Color.alpha(hexColor);
        // An alpha of zero is taken as no alpha given, so a plain 0xRRGGBB value becomes opaque:
        // 0x336699 gives 0xFF336699, while 0x80336699 keeps its alpha of 0x80.
        if (alpha == 0) {
            alpha = 255;
        }


        return Color.argb(alpha, red, green, blue);


    }


    public static boolean isPaidFont(String newUri, List<String> paidKeywords) {
        if (newUri == null) {
            return false;
        }
        boolean isPremium = false;
        // Lowercases both sides, so this is a case-insensitive substring test; the first matching
        // keyword ends the loop, and an empty keyword list yields false.
        for (String freeKeyword : paidKeywords) {
            if (newUri.toLowerCase().contains(freeKeyword.toLowerCase())) {
                isPremium = true;
                break;
            }
        }
        return isPremium;

    }


    public static boolean isPaidSticker(String newUri, List<String> paidKeywords) {

        if (newUri == null) {
            return false;
        }

        boolean isPremium = false;
        // Applies the same case-insensitive substring test as isPaidFont, with the same false
        // result for a null URI.
        for (String freeKeyword : paidKeywords) {
            if (newUri.toLowerCase().contains(freeKeyword.toLowerCase())) {
                isPremium = true;
                break;
            }
        }
        return isPremium;


    }




}
