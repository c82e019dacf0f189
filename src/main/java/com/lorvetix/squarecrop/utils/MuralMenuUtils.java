/*
 * Returns the fixed icon and label arrays for the editor's menus as pairs of methods whose arrays
 * have equal lengths and line up by index, so icon i goes with label i: the image item, canvas,
 * aspect ratio, mural grid layout and mural grid item menus, plus a black and a white texture set.
 * Each call builds a new array, so a caller may change what it receives without affecting later
 * calls.
 */
package com.lorvetix.squarecrop.utils;

import androidx.fragment.app.FragmentActivity;

import com.lorvetix.squarecrop.R;

public class MuralMenuUtils {

    /**
     * Parallel to returnImageMenuValueArray: icon i belongs to label i, so order and length (11)
     * must stay in step. The mask icon pairs with the "shape" label.
     */
    public static int[] returnImageIconArray() {
        int[] iconArray = {R.drawable.ic_delete_white, R.drawable.ic_layer_white,
                R.drawable.ic_duplicate_white, R.drawable.ic_mask_white,R.drawable.ic_opacity_white,
                R.drawable.ic_replace_white, R.drawable.ic_color_white, R.drawable.ic_remove_red_eye_24px_white,
                R.drawable.ic_align_white, R.drawable.ic_filter_24px_eraser, R.drawable.ic_mask_icon_white};
        return iconArray;
    }

    public static String[] returnImageMenuValueArray(FragmentActivity context) {
        // Mixes six localized string resources with five fixed English labels at the end, which
        // show the same text in every locale; the array must stay at 11 items to match
        // returnImageIconArray.
        String[] menuValueArray = {context.getString(R.string.delete), context.getString(R.string.layer),
                context.getString(R.string.duplicate), context.getString(R.string.shape), context.getString(R.string.opacity) ,
                context.getString(R.string.replace), "Filter", "Effects", "Tweak", "Eraser", "Double Exposure"};

        return menuValueArray;

    }

    public static int[] returnCanvasIconValueArray() {
        // Six icons paired by position with returnCanvasMenuValueArray, so index 4 is the fill
        // icon for "Background" and index 5 the delete icon for "Empty".
        int[] drawableArray = {R.drawable.ic_baseline_add_photo_alternate_24px,
                R.drawable.ic_grid_on_24px, R.drawable.ic_zoom_in_24px, R.drawable.ic_zoom_out_24px,
                R.drawable.ic_baseline_format_color_fill_24px_white , R.drawable.ic_delete_white_24px
        };
        return drawableArray;
    }


    public static String[] returnCanvasMenuValueArray() {
        String[] valueArray = {"Add Image", "Grid On", "Zoom In", "Zoom Out","Background" , "Empty"};

        return valueArray;

    }

    public static String[] returnAspectRatioMenu() {
        // Three ratios matching returnAspectRatioIcon by index: the square crop icon for "1:1",
        // the portrait crop for "4:5" and the 16:9 crop for "16:9".
        String[] valueArray = {"1:1", "4:5","16:9"};

        return valueArray;
    }

    public static int[] returnAspectRatioIcon() {
        int[] iconArray = {R.drawable.ic_crop_square_24px, R.drawable.ic_crop_portrait_24px ,R.drawable.ic_crop_16_9_24px_white};

        return iconArray;
    }

    public static int[] return_1_1_textureArray() {
        // Seven black pattern drawables in the same order as return_1_1_textureWhiteArray, so one
        // index picks the same pattern in either color: checker, two diagonals, horizontal and
        // vertical stripes, then horizontal and vertical zigzags.
        int[] textureArray = {R.drawable.checker_black,R.drawable.diagonal_left_black,
                R.drawable.diagonal_right_black, R.drawable.stripe_horizontal_black, R.drawable.stripe_vertical_black , R.drawable.zigzag_horizontal_black,
                R.drawable.zigzag_vertical_black
        };
        return textureArray;
    }
    public static int[] return_1_1_textureWhiteArray() {
        int[] textureArray = {R.drawable.checker_white,R.drawable.diagonal_left_white,
                R.drawable.diagonal_right_white, R.drawable.stripe_horizontal_white, R.drawable.stripe_vertical_white , R.drawable.zigzag_horizontal_white,
                R.drawable.zigzag_vertical_white
        };
        return textureArray;
    }

    public static int[] returnMuralGridLayoutIcon() {
        // Two icons for the two labels in returnMuralGridLayoutText: fill for "Canvas Background"
        // and delete for "Clear Grid".
        int[] iconArray = {R.drawable.ic_baseline_format_color_fill_24px_white , R.drawable.ic_delete_white_24px
        };
        return iconArray;
    }

    public static String[] returnMuralGridLayoutText() {
        String[] valueArray = {"Canvas Background" , "Clear Grid"};
        return valueArray;
    }

    public static int[] returnMuralGridItemIcon() {
        // Six icons matching returnMuralGridItemText by position, from the add-photo icon for
        // "Gallery" to the delete icon for "Clear".
        int[] iconArray = {R.drawable.ic_baseline_add_photo_alternate_24px_white,R.drawable.ic_crop_rotate_24px_white,
                R.drawable.ic_baseline_format_color_fill_24px_white, R.drawable.ic_leak_remove_24px_white, R.drawable.ic_remove_red_eye_24px_white, R.drawable.ic_delete_white_24px
        };
        return iconArray;
    }

    public static String[] returnMuralGridItemText() {
        String[] menuArray = {"Gallery","Canvas","Fill Color","Placement Control","Preview",  "Clear"};
        return menuArray;
    }


}
