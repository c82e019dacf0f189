/*
 * Loads the bundled font catalogue: loadJSONFromAsset reads "fonts.json" from the assets into one
 * string, and getFonts parses it with Gson into FontResponseData items and points each item's URI
 * at a .ttf file under the assets fonts folder.
 */
package com.lorvetix.squarecrop.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvetix.squarecrop.data.model.db.FontResponseData;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FontUtils {


    private static String loadJSONFromAsset(Context context, String jsonFile) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assets = context.getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(jsonFile)));
            String line;
            // Lines are joined with no separator, which keeps the JSON valid since its line breaks
            // can only be whitespace; any exception, such as a missing asset, is logged and turns
            // into null.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }
            reader.close();
        } catch (Exception e) {
            Log.d("TAG", "onFontButtonClick: null" + e.getMessage());
            return null;
        }
        return stringBuilder.toString();
    }

    public static List<FontResponseData> getFonts(Context context) {
        String jsonResponse = loadJSONFromAsset(context, "fonts.json");

        Log.d("TAG", "onFontButtonClick: getFonts" + jsonResponse);
        // A missing or unreadable asset yields an empty list rather than null.
        if (jsonResponse == null) {
            return new ArrayList<>();
        }


        Gson gson = new Gson();

        Type listType = new TypeToken<List<FontResponseData>>() {
        }.getType();

        List<FontResponseData> fontData = gson.fromJson(jsonResponse, listType);


        for (FontResponseData item : fontData) {
            item.setUri("file:///android_asset/fonts/" + item.getName() + ".ttf");
        }


        return fontData;
    }

}
