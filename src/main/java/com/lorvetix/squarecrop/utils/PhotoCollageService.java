/*
 * Turns a request JSON holding an "images" array into a collage project JSON. makePhotoCollage
 * first calls generateCanvasJson, which makes one 1080 by 1080 frame at the origin per image and
 * fixes the slide count at 6, then hands that result and the original images to
 * returnPhotoCollageProject, which adds the canvas size, one white background per slide and one
 * canvas item per image. A missing key, such as "images" or an image's "url", raises JSONException
 * out of makePhotoCollage.
 */
package com.lorvetix.squarecrop.utils;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoCollageService {


    public JSONObject makePhotoCollage(JSONObject inputImageReq) throws JSONException {

        JSONObject outputJson;

        outputJson = generateCanvasJson(inputImageReq);

        outputJson=returnPhotoCollageProject(outputJson,inputImageReq.getJSONArray("images"));

        return outputJson;

    }


    private JSONObject generateCanvasJson(JSONObject inputImageReq) throws JSONException {

        JSONObject outputJson = new JSONObject();

        JSONArray jsonArray = new JSONArray();

        // The frame count follows the number of input images, while the slide count below is fixed
        // at 6 whatever that number is; an empty images array gives no frames and so no canvas
        // items.
        for (int i = 0; i < inputImageReq.getJSONArray("images").length(); i++) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("width", 1080);
            jsonObject.put("height", 1080);
            jsonObject.put("xPosition", 0);
            jsonObject.put("yPosition", 0);
            jsonObject.put("mCenterPointX", 540);
            jsonObject.put("mCenterPointY", 540);


            jsonArray.put(jsonObject);
        }


        JSONObject slideObject = new JSONObject();
        slideObject.put("nSlides", 6);

        outputJson.put("canvas", slideObject);
        outputJson.put("images", jsonArray);
        return outputJson;
    }

    private JSONObject returnPhotoCollageProject(JSONObject inputObject, JSONArray inputImageArray) throws JSONException {


        JSONObject photoCollageJson=new JSONObject();
        // Reads the slide count back from the canvas object to size the canvas and the background
        // list.
        int nSides=inputObject.getJSONObject("canvas").getInt("nSlides");
        JSONArray imageObjectArray=inputObject.getJSONArray("images");
        photoCollageJson.put("aspectRatio","Square");

        photoCollageJson.put("projectType","template_dynamic_project");
        photoCollageJson.put("projectName","ai untitled");
        photoCollageJson.put("isAIProj",true);
        photoCollageJson.put("watched_ad",true);

        // With 6 slides the canvas is 6 × 1080 = 6480 wide and 1080 tall, a strip of six 1080
        // squares; the row 2 and column 3 written below also multiply to 6.
        photoCollageJson.put("size",returnCanvasSizeAsperAspectRatio(nSides));
        photoCollageJson.put("backgroundModelList",returnBackgroundModelList(nSides));
        photoCollageJson.put("canvasItemList",returnCanvasItemList(imageObjectArray,inputImageArray));
        photoCollageJson.put("row",2);
        photoCollageJson.put("column",3);


        return photoCollageJson;
    }


    private JSONObject returnCanvasSizeAsperAspectRatio(int nsides) throws JSONException {


        JSONObject jsonObject = new JSONObject();

        jsonObject.put("width", nsides * 1080);
        jsonObject.put("height", 1080);


        return jsonObject;
    }

    private JSONArray returnBackgroundModelList(int nSides) throws JSONException {


        JSONArray jsonArray = new JSONArray();

        for (int i = 0; i < nSides; i++) {
            JSONObject jsonObject = new JSONObject();
            // parseColor("#FFFFFF") gives opaque white as the ARGB int 0xFFFFFFFF, which is stored
            // as -1.
            jsonObject.put("mBackgroundColor", Color.parseColor("#FFFFFF"));
            jsonObject.put("layout_width", 1080);
            jsonObject.put("layout_height", 1080);

            jsonObject.put("mAspectRatioType", "Square");


            jsonArray.put(jsonObject);
        }

        return jsonArray;
    }

    private JSONArray returnCanvasItemList(JSONArray smartEditorCanvasItemList, JSONArray inputImageArray) throws JSONException {


        JSONArray jsonArray = new JSONArray();

        // Frame i is paired with input image i, so the images array needs at least as many entries
        // as there are frames; generateCanvasJson makes the two counts equal.
        for (int i = 0; i < smartEditorCanvasItemList.length(); i++) {

            JSONObject editorCanvasJSONObject = smartEditorCanvasItemList.getJSONObject(i);
            JSONObject inputImagejSONObject = inputImageArray.getJSONObject(i);


            JSONObject jsonObject = new JSONObject();


            // The scale fits the frame inside 1080 by 1080 without enlarging it: a 2160 by 1080
            // frame gives min(0.5, 1.0) = 0.5, and the 1080 frames made here give 1.0, which the
            // clamp keeps.
            double mScale = Math.min(1080 / editorCanvasJSONObject.getDouble("width"), 1080 / editorCanvasJSONObject.getDouble("height"));
            mScale=mScale>1.0?1.0:mScale;


            jsonObject.put("mItemType", "image");
            jsonObject.put("isPremium", true);


            // The empty nested object is put first and then fetched and filled field by field;
            // getJSONObject returns the same stored object, so those puts land in the output.
            jsonObject.put("mPanoImageModel", new JSONObject());

            jsonObject.getJSONObject("mPanoImageModel").put("mTransalteX", editorCanvasJSONObject.getInt("xPosition"));
            jsonObject.getJSONObject("mPanoImageModel").put("mTransalteY", editorCanvasJSONObject.getInt("yPosition"));
            jsonObject.getJSONObject("mPanoImageModel").put("mScale", mScale);
            jsonObject.getJSONObject("mPanoImageModel").put("mScaleX", mScale);
            jsonObject.getJSONObject("mPanoImageModel").put("mScaleY", mScale);
            jsonObject.put("layout_height", editorCanvasJSONObject.getInt("height"));
            jsonObject.put("layout_width", editorCanvasJSONObject.getInt("width"));


            jsonObject.put("mImageUri",inputImagejSONObject.getString("url"));

            jsonObject.getJSONObject("mPanoImageModel").put("mCenterPointX",editorCanvasJSONObject.getDouble("mCenterPointX"));
            jsonObject.getJSONObject("mPanoImageModel").put("mCenterPointY",editorCanvasJSONObject.getDouble("mCenterPointY"));


            jsonArray.put(jsonObject);
        }

        return jsonArray;
    }


}
