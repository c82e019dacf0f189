/*
 * Builds a MaskCategoryResponse from JSON whose data object has a category name and a masks array.
 * Each mask entry supplies a display URL, a mask URL and a premium flag, which are spread across
 * three parallel lists so that index i in every list describes the same mask. The Gson element is
 * reparsed as text with org.json, and any missing or mistyped field makes the whole result null.
 */
package com.lorvetix.squarecrop.data.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lorvetix.squarecrop.data.model.api.MaskCategoryData;
import com.lorvetix.squarecrop.data.model.api.MaskCategoryResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaskCategoryDeSerializer implements JsonDeserializer<MaskCategoryResponse> {


    @Override
    public MaskCategoryResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject(json.toString());

            //Gets the data object
            jsonObject = jsonObject.getJSONObject("data");

            //get the array of masks and the category name
            JSONArray jsonArray = jsonObject.getJSONArray("masks");
            // The name is required for the constructor, so a category without one fails before any
            // mask is read.
            String categoryName = jsonObject.getString("name");

            MaskCategoryResponse maskCategoryResponse = new MaskCategoryResponse(categoryName);

            MaskCategoryData maskCategoryData = new MaskCategoryData();
            ArrayList<String> mMaskUrlList = new ArrayList<>();
            ArrayList<String> mMaskIconUrl = new ArrayList<>();
            ArrayList<Boolean> isMaskPremium = new ArrayList<>();

            //Loops within all the array and add to appropriate list mentioned.
            for (int i = 0; i < jsonArray.length(); i++) {
                mMaskIconUrl.add(jsonArray.getJSONObject(i).getString("display_url"));
                mMaskUrlList.add(jsonArray.getJSONObject(i).getString("mask_url"));
                // org.json's getBoolean also accepts the strings "true" and "false", in any case,
                // besides real booleans.
                isMaskPremium.add(jsonArray.getJSONObject(i).getBoolean("is_premium"));
            }

            maskCategoryData.setMaskUrlList(mMaskUrlList);
            maskCategoryData.setMaskDisplayUrlList(mMaskIconUrl);
            maskCategoryData.setMaskPremiumList(isMaskPremium);
            maskCategoryResponse.setCategoryData(maskCategoryData);

            return maskCategoryResponse;
        } catch (JSONException e) {
            e.printStackTrace();
            // Null rather than a partial category, so callers never see lists of unequal length.
            return null;
        }
    }
}
