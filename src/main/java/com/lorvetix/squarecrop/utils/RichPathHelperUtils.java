/*
 * Maps a path color through a list of color replacements.
 */
package com.lorvetix.squarecrop.utils;

import com.quarinia.obscura.model.PathColorUpdateModel;

import java.util.List;

public class RichPathHelperUtils {


    public static int retunUpdatedColor(List<PathColorUpdateModel> pathColorUpdateModelList, int oldColor) {


        for (PathColorUpdateModel colorUpdateModel : pathColorUpdateModelList) {

            // The first entry with a matching old color and a non-zero new color wins, so [red→0,
            // red→blue] turns red into blue; with no match the input color comes back unchanged.
            if (colorUpdateModel.getNewColor() != 0 && colorUpdateModel.getOldColor()==oldColor) {
                oldColor = colorUpdateModel.getNewColor();
                break;
            }
        }

        return oldColor;

    }


}
