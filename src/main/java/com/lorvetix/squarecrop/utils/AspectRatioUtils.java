/*
 * Supplies the aspect-ratio choices offered to the user and turns a ratio name into tile sizes in
 * pixels. Each list builder creates a fresh mutable list of AspectRatioData entries whose names,
 * and in the carousel list the last text labels too, are strings that returnHeightRatio and
 * returnTileDomensssions switch on, so renaming an entry means updating those cases.
 * returnTileDomensssions picks a width from the screen width per name, multiplies it by
 * returnHeightRatio's height-to-width factor, and converts both dp values back to pixels through
 * ScreenUtils.
 */
package com.lorvetix.squarecrop.utils;

import android.content.Context;
import android.util.Log;

import com.lorvetix.squarecrop.R;
import com.lorvetix.squarecrop.ui.home.project.data.AspectRatioData;

import java.util.ArrayList;
import java.util.List;

public final class AspectRatioUtils {
    private AspectRatioUtils() {
    }


    public static List<AspectRatioData> returnAspectRatioList(Context context) {

        List<AspectRatioData> aspectRatioDataArrayList = new ArrayList<>();


        // Each entry here also takes a text label such as "1x2" and two trailing ints equal to the
        // two digits of that label.
        AspectRatioData instaSquare = new AspectRatioData("Instagram Square", R.drawable.ic_1_2_home, 46, 46, "1:1", "1x2",1,2);
        AspectRatioData instaPortrait = new AspectRatioData("Instagram Portrait", R.drawable.ic_1_3_home, 40, 50, "4:5", "1x3",1,3);
        AspectRatioData instaLandscape = new AspectRatioData("Instagram Landscape", R.drawable.ic_2_2_home, 66, 42, "16:9", "2x2",2,2);
        AspectRatioData instaStory = new AspectRatioData("Instagram Story", R.drawable.ic_2_3_home, 42, 66, "9:16", "2x3",2,3);
        AspectRatioData facebookSquare = new AspectRatioData("Facebook Square", R.drawable.ic_3_2_home, 46, 46, "1:1", "3x2",3,2);
        AspectRatioData facebookStory = new AspectRatioData("Facebook Story", R.drawable.ic_3_3_home, 42, 66, "9:16", "3x3",3,3);


        // The add order sets the list order, with Facebook Story first and Instagram Square last,
        // which differs from the declaration order above.
        aspectRatioDataArrayList.add(facebookStory);
        aspectRatioDataArrayList.add(instaStory);
        aspectRatioDataArrayList.add(instaPortrait);
        aspectRatioDataArrayList.add(facebookSquare);
        aspectRatioDataArrayList.add(instaLandscape);
        aspectRatioDataArrayList.add(instaSquare);


        return aspectRatioDataArrayList;

    }


    public static List<AspectRatioData> returnAspectRatioListForInstagramCarousel(Context context) {

        List<AspectRatioData> aspectRatioDataArrayList = new ArrayList<>();


        AspectRatioData instaSquare = new AspectRatioData("Instagram Square", R.drawable.ic_instagram_black, 62, 62, "1:1", "Square");
        AspectRatioData instaPortrait = new AspectRatioData("Instagram Portrait", R.drawable.ic_instagram_black, 50, 72, "4:5", "Portrait");
        AspectRatioData instaLandscape = new AspectRatioData("Instagram Landscape", R.drawable.ic_instagram_black, 84, 52, "16:9", "Landscape");
        AspectRatioData instaStory = new AspectRatioData("Instagram Story", R.drawable.ic_instagram_black, 55, 92, "9:16", "Story");

        AspectRatioData facebookSquare = new AspectRatioData("Facebook Square", R.drawable.ic_facebook_black, 62, 60, "1:1", "Square");
        AspectRatioData facebookStory = new AspectRatioData("Facebook Story", R.drawable.ic_facebook_black, 55, 92, "9:16", "Story");
        AspectRatioData whatsappStory = new AspectRatioData("WhatsApp Story", R.drawable.ic_whatsapp_black, 55, 92, "9:16", "Story");

        AspectRatioData youtubeThumbnail = new AspectRatioData("Youtube Thumbnail", R.drawable.ic_youtube_black, 84, 50, "16:9", "Landscape");


        // The list holds eight entries in this order: four Instagram ones, then two Facebook, one
        // WhatsApp and one YouTube.
        aspectRatioDataArrayList.add(instaSquare);
        aspectRatioDataArrayList.add(instaStory);
        aspectRatioDataArrayList.add(instaPortrait);
        aspectRatioDataArrayList.add(instaLandscape);
        aspectRatioDataArrayList.add(facebookSquare);
        aspectRatioDataArrayList.add(facebookStory);
        aspectRatioDataArrayList.add(whatsappStory);
        aspectRatioDataArrayList.add(youtubeThumbnail);


        return aspectRatioDataArrayList;

    }

    public static List<AspectRatioData> returnSquareAspectRatio(Context context) {

        List<AspectRatioData> aspectRatioDataArrayList = new ArrayList<>();


        // Returns a one-entry list, built anew on each call, holding only the Instagram Square
        // choice.
        AspectRatioData squareData = new AspectRatioData("Instagram Square", R.drawable.ic_instagram_square_whte, 62, 62, "16:9", "");
        aspectRatioDataArrayList.add(squareData);




        return aspectRatioDataArrayList;

    }

    public static List<AspectRatioData> returnStoryAspectRatio(Context context) {

        List<AspectRatioData> aspectRatioDataArrayList = new ArrayList<>();

        // Like returnSquareAspectRatio, a fresh one-entry list, here holding the Instagram Story
        // choice.
        AspectRatioData storyData = new AspectRatioData("Instagram Story", R.drawable.ic_instagram_story_whte, 55, 92, "16:9", "");
        aspectRatioDataArrayList.add(storyData);


        return aspectRatioDataArrayList;

    }

    public static int[] returnTileDomensssions(int screenWidth, String aspectRatioName) {

        // A null name falls back to "square" before either switch, because switching on a null
        // String throws NullPointerException; that fallback yields a full-width square tile.
        if (aspectRatioName == null) {
            aspectRatioName = "square";
        }
        int tileWidth = 0;
        int tileHeight = 0;

        int[] dimensions = new int[2];
        // The height factor is looked up once for every name; the switch below only decides the
        // width, and a name it does not list leaves both sizes at 0 before the dp-to-pixel
        // conversion.
        float heightRatio = returnHeightRatio(aspectRatioName);

        switch (aspectRatioName) {

            case "Instagram Square":
                // Full screen width: converting pixels to dp here and back to pixels at the end
                // keeps the tile as wide as the screen, up to rounding from the int casts.
                tileWidth = (int) ScreenUtils.pxToDp(screenWidth);
                tileHeight = tileWidth;
                break;
            case "Facebook Square":
                // Ten dp narrower than the screen, the same inset the landscape-style names use.
                tileWidth = (int) (ScreenUtils.pxToDp(screenWidth) - 10.0F);
                tileHeight = tileWidth;
                break;
            case "Instagram Portrait":
                tileWidth = (int) ScreenUtils.pxToDp(screenWidth);
                tileHeight = (int) (tileWidth * heightRatio);
                break;
            case "Instagram Landscape":
                tileWidth = (int) (ScreenUtils.pxToDp(screenWidth) - 10.0F);
                tileHeight = (int) (tileWidth * heightRatio);
                break;
            case "Instagram Story":
            case "Story":
                // Subtracting a third of the width leaves two thirds: if pxToDp turns a 1080 px
                // screen into 360 dp, the tile is 360 - 120 = 240 dp wide and (int)(240 *
                // 1.7777778) = 426 dp tall.
                tileWidth = (int) (ScreenUtils.pxToDp(screenWidth) - ScreenUtils.pxToDp(screenWidth / 3.0F));
                tileHeight = (int) (tileWidth * heightRatio);

                break;
            case "Facebook Story":
            case "LinkedIn Story":
                tileWidth = (int) (ScreenUtils.pxToDp(screenWidth) - ScreenUtils.pxToDp(screenWidth / 3.0F));
                tileHeight = (int) (tileWidth * heightRatio);

                break;
            case "Square":
            case "square":
                tileWidth = (int) ScreenUtils.pxToDp(screenWidth);
                tileHeight = tileWidth;
                break;
            case "Youtube Thumbnail":
            case "Landscape":
            case "landscape":
                // With the same 360 dp screen, a landscape tile is 350 dp wide and (int)(350 *
                // 0.5625) = 196 dp tall, the fraction dropped by the cast.
                tileWidth = (int) (ScreenUtils.pxToDp(screenWidth) - 10.0F);
                tileHeight = (int) (tileWidth * heightRatio);
                break;
            case "portrait":
            case "Portrait":
                tileWidth = (int) ScreenUtils.pxToDp(screenWidth);
                tileHeight = (int) (tileWidth * heightRatio);

                break;
            case "Twitter Fleet":
            case "WhatsApp Story":
                tileWidth = (int) (ScreenUtils.pxToDp(screenWidth) - ScreenUtils.pxToDp(screenWidth / 3.0F));
                tileHeight = (int) (tileWidth * heightRatio);

                break;

            // This last case needs no break because nothing follows it in the switch.
            case "story":
                tileWidth = (int) (ScreenUtils.pxToDp(screenWidth) - ScreenUtils.pxToDp(screenWidth / 3.0F));
                tileHeight = (int) (tileWidth * heightRatio);


        }


        // Converts back to pixels; index 0 holds the width and index 1 the height.
        dimensions[0] = ScreenUtils.dpToPx(tileWidth);
        dimensions[1] = ScreenUtils.dpToPx(tileHeight);
        Log.e("dimen", "screen width" + screenWidth + "aspectWidth" + dimensions[0] + "aspectHeight" + dimensions[1] + "width/3" + screenWidth / 3);
        return dimensions;

    }


    public static float returnWidthRatio(String aspectRatio) {
        // Every branch, default included, sets 1.0, so any non-null name returns 1.0; a null name
        // throws NullPointerException from the String switch.
        float widthRatio = 0;
        switch (aspectRatio) {
            case "LinkedIn Story":
            case "Facebook Story":
            case "Instagram Story":
            case "Twitter Fleet":
            case "WhatsApp Story":
                widthRatio = 1.0f;
                break;
            case "Instagram Square":
            case "Facebook Square":
                widthRatio = 1.0f;
                break;
            case "Instagram Portrait":
                widthRatio = 1.0f;
                break;
            case "Instagram Landscape":
            case "Youtube Thumbnail":
                widthRatio = 1.0f;
                break;
            default:
                widthRatio = 1f;
                break;

        }

        return widthRatio;
    }

    public static float returnHeightRatio(String aspectRatio) {
        // Starts at 1, so names not listed below get a square factor. The value is height over
        // width: 1.7777778 is 16/9 for stories, 1.25 is 5/4 for portrait and 0.5625 is 9/16 for
        // landscape. This method has no null guard of its own, so a null name throws
        // NullPointerException.
        float heightRatio = 1f;


        switch (aspectRatio) {
            case "Twitter Fleet":
            case "Story":
            case "story":
            case "Instagram Story":
            case "Facebook Story":
            case "LinkedIn Story":
            case "WhatsApp Story":
                heightRatio = 1.7777778f;
                break;
            case "Square":
            case "square":
            case "Instagram Square":
            case "Facebook Square":
                heightRatio = 1.0f;
                break;
            case "Portrait":
            case "portrait":
            case "Instagram Portrait":
                heightRatio = 1.25f;
                break;
            case "Landscape":
            case "landscape":
            case "Youtube Thumbnail":
            case "Instagram Landscape":
                heightRatio = .5625f;
                break;


        }


        return heightRatio;

    }

    public static int getThumbnailLoader() {

        // Returns the drawable resource id used as the loading image for thumbnails.
        return R.drawable.loader3;

    }


}
