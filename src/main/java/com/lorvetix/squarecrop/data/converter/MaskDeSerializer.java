/*
 * Builds a MaskResponse from JSON whose data field is an array of mask categories. For each
 * category it keeps the name and the xhdpi entry of its icons object, in two parallel lists
 * sharing the same index. Parsing goes through org.json on the element's text, and any
 * JSONException yields null.
 */
package com.lorvetix.squarecrop.data.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.lorvetix.squarecrop.data.model.api.MaskData;
import com.lorvetix.squarecrop.data.model.api.MaskResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MaskDeSerializer implements JsonDeserializer<MaskResponse> {


    @Override
    public MaskResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            JSONObject jsonObject = new JSONObject(json.toString());
            MaskResponse maskResponse = new MaskResponse();

            // Here data is an array, unlike the category reply, where data is an object.
            JSONArray jsonArray = jsonObject.getJSONArray("data");

            MaskData maskData = new MaskData();

            ArrayList<String> mCategoryName = new ArrayList<>();
            ArrayList<String> mCategoryIcon = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                mCategoryName.add(jsonArray.getJSONObject(i).getString("name"));
                // Only the xhdpi icon is read; a category lacking that key makes the whole parse
                // fail.
                mCategoryIcon.add(jsonArray.getJSONObject(i).getJSONObject("icons").getString("xhdpi"));
            }
            maskData.setMaskCategory(mCategoryName);
            maskData.setCategoryIconList(mCategoryIcon);
            maskResponse.setData(maskData);

            return maskResponse;
        } catch (JSONException e) {
            e.printStackTrace();
            // On failure the caller receives null, not an empty MaskResponse.
            return null;
        }
    }
}
