/*
 * Builds a ColorResponse from JSON shaped as a data object holding a flat colors array of strings
 * and a palettes array of string arrays. The Gson element is printed back to text and reparsed
 * with org.json, then copied into lists held by a ColorResponseData. A missing key or wrong
 * container type throws JSONException, which makes the method return null instead of throwing.
 */
package com.lorvetix.squarecrop.data.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lorvetix.squarecrop.data.model.api.ColorResponse;
import com.lorvetix.squarecrop.data.model.api.ColorResponseData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorDeserializer  implements JsonDeserializer<ColorResponse> {


    @Override
    public ColorResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // The round trip through toString lets the org.json API walk the tree instead of
            // Gson's.
            JSONObject jsonObject = new JSONObject(json.toString());
            ColorResponse colorResponse = new ColorResponse();

            //JsonObject for data object.
            jsonObject = jsonObject.getJSONObject("data");
            ColorResponseData colorResponseData = new ColorResponseData();
            jsonObject.keys();
            List<String> mColor = new ArrayList<>();

            //Add all the color to the list
            JSONArray jsonArray = jsonObject.getJSONArray("colors");
            // Cast to String, so a number or null in the array throws ClassCastException, which
            // the JSONException catch does not handle.
            for (int i = 0; i < jsonArray.length(); i++) {
                mColor.add((String) jsonArray.get(i));
            }

           //Add all palettes to the list
            List<List<String>> mPalette = new ArrayList<>();
            JSONArray paletteArray = jsonObject.getJSONArray("palettes");
            for (int i = 0; i < paletteArray.length(); i++) {
                // Each palette must itself be an array; for example [["#fff","#000"]] yields one
                // palette of two colors.
                JSONArray insideJsonArray = (JSONArray) paletteArray.get(i);
                List<String> colorsWithinPalette = new ArrayList<>();
                for (int j = 0; j < insideJsonArray.length(); j++) {
                    colorsWithinPalette.add((String) insideJsonArray.get(j));
                }
                mPalette.add(colorsWithinPalette);
            }

            // An empty colors or palettes array gives an empty list, not null.
            colorResponseData.setColors(mColor);
            colorResponseData.setPalettes(mPalette);

            colorResponse.setData(colorResponseData);
            return colorResponse;
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null lets Gson hand a null ColorResponse to the caller, so callers must
            // check for it.
            return null;
        }
    }
}
