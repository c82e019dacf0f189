/*
 * Builds ProjectCreateRequest objects from a TemplateItem in two ways. The dynamic path takes the
 * typed canvas and background lists already held by the template body, adds a clone of each entry,
 * and tags the request as a dynamic template project. The fixed path turns the body's toString
 * text into JSON: a "version" of exactly 2 reads items from one typed "canvas" array, and any
 * other value reads separate arrays for each item kind. Both fixed branches then use the same
 * readers for backgrounds and for the "parent" size. Every helper is static and keeps no state,
 * and a JSONException from a required key reaches the caller.
 */
package com.lorvetix.squarecrop.ui.utils;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lorvetix.squarecrop.data.model.api.ProjectCreateRequest;
import com.lorvetix.squarecrop.data.model.api.TemplateItem;
import com.quarinia.obscura.model.BackgroundModel;
import com.quarinia.obscura.model.BorderImageData;
import com.quarinia.obscura.model.CanvasSize;
import com.quarinia.obscura.model.MaskImageData;
import com.quarinia.obscura.model.PanoCanvasModel;
import com.quarinia.obscura.model.TextViewData;
import com.quarinia.obscura.utils.common.UriDeserializer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has only static methods and no fields, so calls share nothing and can run in any order.
 */
public class TemplateBuilderHelper {

    /**
     * Used for templates whose body already holds model objects, so no JSON is parsed here. When
     * the body has a null or empty list, the request gets an empty list rather than null.
     */
    public static ProjectCreateRequest createDynamicProjectRequest(TemplateItem templateItem ){
        ProjectCreateRequest request = new ProjectCreateRequest();
        List<PanoCanvasModel> canvasItemList = new ArrayList();
        List<BackgroundModel> mBackground = new ArrayList();
        Gson mGson = new GsonBuilder()
                .registerTypeAdapter(Uri.class, new UriDeserializer())
                .create();
        // The two empty lists created above are replaced here. getBody() must be non-null, or this
        // line throws NullPointerException.
        canvasItemList = templateItem.getBody().getCanvasItemList();
        mBackground = templateItem.getBody().getBackgroundModelList();

        List<BackgroundModel> mbackgrounds = new ArrayList();
        Log.d("TBF","drawbg createDynamicProjectRequest size = " +(mBackground == null ? 0 : mBackground.size()));
        if(mBackground != null && mBackground.size() >0){
            for(BackgroundModel item: mBackground){
                try {
                    // The request holds clones rather than the template's own entries. If clone()
                    // is refused, the original reference is added instead, so the list keeps the
                    // same length and order.
                    mbackgrounds.add((BackgroundModel)item.clone());
                } catch (CloneNotSupportedException e) {
                    mbackgrounds.add(item);
                    e.printStackTrace();
                }
            }
        }
        // Logged next to the count above, so a mismatch between source size and copied size shows
        // up in the log.
        Log.d("TBF","drawbg createDynamicProjectRequest size = " +mbackgrounds.size());
        List<PanoCanvasModel> mcanvas= new ArrayList();
        if(canvasItemList != null && canvasItemList.size() >0){
            for(PanoCanvasModel item: canvasItemList){
                try {
                    mcanvas.add((PanoCanvasModel)item.clone());
                } catch (CloneNotSupportedException e) {
                    mcanvas.add(item);
                    e.printStackTrace();
                }
            }
        }
        // Row, column, aspect ratio and slide count come from the TemplateItem. Transparency comes
        // from its body.
        request.setRow(templateItem.getRow());
        request.setColumn(templateItem.getColumn());
        request.setAspectRatio(templateItem.getAspectRatioValue());
        request.setTransparent(templateItem.getBody().isTransparent());

        request.setBackgroundModelList(mbackgrounds);
        request.setCanvasItemList(mcanvas);
        request.setTileCount(templateItem.getnSlides());
        // This path always turns the watermark off. The project type string keeps these requests
        // apart from "template_fixed_project".
        request.setWatermarkEnabled(false);
        request.setProjectType("template_dynamic_project");
        return request;
    }


    /**
     * Fixed-layout path. The body is read as JSON, and the project name, aspect ratio and tile
     * count are set before any parsing, so they are present even when parsing fails later.
     */
    public static ProjectCreateRequest returnProjectCreateRequestFromTemplate(TemplateItem mTemplateItem, Context context) throws JSONException {
        ProjectCreateRequest request = new ProjectCreateRequest();
        request.setProjectName("Tempalte Untitled");
        request.setAspectRatio(mTemplateItem.getAspectRatioValue());
        request.setTileCount(mTemplateItem.getnSlides());
        List<PanoCanvasModel> canvasItemList = new ArrayList();
        Log.e("temp","body-->"+mTemplateItem.getBody());
        // String.valueOf on a null body gives "null", which JSONObject rejects with JSONException,
        // as it does any malformed text.
        JSONObject mJSON = new JSONObject(String.valueOf(mTemplateItem.getBody()));
        if(mJSON != null){
            // A missing "version" counts as 1. Only 2 picks the typed "canvas" array, so
            // {"version":3} goes to the legacy per-kind arrays.
            int verison =mJSON.optInt("version",1);
            if(verison == 2){
                 canvasItemList = returnNewCanvasItemList(mJSON);
                 request.setCanvasItemList(canvasItemList);
            }
            else{
                canvasItemList = returnCanvasItemList(mJSON);
                request.setCanvasItemList(canvasItemList);
            }

            // Backgrounds and size are read the same way for both versions. returnCanvasSize
            // throws if "parent" is absent.
            request.setBackgroundModelList(retunBackgroundList(mJSON));
            request.setSize(returnCanvasSize(mJSON));
        }
        request.setProjectType("template_fixed_project");

        return request;

    }
    /**
     * Needs a "parent" object, since getJSONObject throws without it. A missing width or height
     * becomes 0 through optInt, so {"layout_width":1080} gives 1080 by 0.
     */
    private static CanvasSize returnCanvasSize(JSONObject mJSON) throws JSONException {
        CanvasSize mSize = new CanvasSize();
        JSONObject mobj = mJSON.getJSONObject("parent");
        mSize.setWidth(mobj.optInt("layout_width"));
        mSize.setHeight(mobj.optInt("layout_height"));
        return mSize;
    }

    /**
     * A missing "background" array gives an empty list. Each element must be an object, or
     * getJSONObject throws. A missing "src" becomes "", and a missing dimension becomes 0.
     */
    private static List<BackgroundModel> retunBackgroundList(JSONObject mJSON) throws JSONException {
        List<BackgroundModel> mbackgroundlist = new ArrayList<>();
        JSONArray mbacklist = mJSON.optJSONArray("background");
        if(mbacklist != null){
            for (int i = 0; i < mbacklist.length(); i++) {
                JSONObject mObjChild = mbacklist.getJSONObject(i);
                BackgroundModel mBgModel = new BackgroundModel();
                mBgModel.setmTextureUrl(mObjChild.optString("src"));
                mBgModel.setLayout_height(mObjChild.optInt("layout_height"));
                mBgModel.setLayout_width(mObjChild.optInt("layout_width"));
                mbackgroundlist.add(mBgModel);
            }
        }

       return mbackgroundlist;
    }

    /**
     * Legacy layout with one array per kind. The arrays are read in a fixed order (borders, masks,
     * stickers, then texts), so the result is grouped by kind whatever the order in the JSON.
     */
    private static List<PanoCanvasModel> returnCanvasItemList(JSONObject mJSON) throws JSONException {
        List<PanoCanvasModel> canvasItemList = new ArrayList();
        //border image
        JSONArray mBorderArray = mJSON.optJSONArray("BorderImageView");
        if(mBorderArray != null){
            for (int i = 0; i < mBorderArray.length(); i++) {
                // getString gives the element as text, and Gson then parses that text into the
                // model class.
                String value = mBorderArray.getString(i);
                BorderImageData mImageData = new Gson().fromJson(value, BorderImageData.class);
                PanoCanvasModel mcanvasmodel = new PanoCanvasModel();
                mcanvasmodel.mItemType = "border_image";
                mcanvasmodel.mBorderImageData = mImageData;
                // Border items take their server URL from the model's src. Mask items take it from
                // url below. Stickers leave it unset.
                mcanvasmodel.mServerUrl = mImageData.getSrc();
                canvasItemList.add(mcanvasmodel);
            }
        }

        //mask image
        JSONArray mMaskArray = mJSON.optJSONArray("MaskImageLayout");
        if(mMaskArray != null){
            for (int i = 0; i < mMaskArray.length(); i++) {
                String value = mMaskArray.getString(i);
                MaskImageData mImageData = new Gson().fromJson(value, MaskImageData.class);
                PanoCanvasModel mcanvasmodel = new PanoCanvasModel();
                mcanvasmodel.mItemType = "mask_image";
                mcanvasmodel.mMaskImageData = mImageData;
                mcanvasmodel.mServerUrl = mImageData.getUrl();
                canvasItemList.add(mcanvasmodel);
            }
        }

        //sticker image
        JSONArray mStickerArray = mJSON.optJSONArray("StickerView");
        if(mStickerArray != null){
            for (int i = 0; i < mStickerArray.length(); i++) {
                String value = mStickerArray.getString(i);
                // Stickers use the same BorderImageData model as borders but get a different item
                // type.
                BorderImageData mImageData = new Gson().fromJson(value, BorderImageData.class);
                PanoCanvasModel mcanvasmodel = new PanoCanvasModel();
                mcanvasmodel.mItemType = "sticker_png";
                mcanvasmodel.mBorderImageData = mImageData;
                canvasItemList.add(mcanvasmodel);
            }
        }

        //text
        JSONArray textstickerArray = mJSON.optJSONArray("TextSticker");
        if(textstickerArray != null){
            for (int i = 0; i < textstickerArray.length(); i++) {
                // Text stickers are built field by field from the JSON object rather than through
                // Gson.
                TextViewData mData = new TextViewData();
                JSONObject mobjSticker = textstickerArray.getJSONObject(i);
                PanoCanvasModel mcanvasmodel = new PanoCanvasModel();
                mcanvasmodel.mItemType = "text";
                mData.setFontLineSpace(mobjSticker.optInt("lineSpace"));
                // Size precedence: a non-zero textSize comes first, then a non-zero fontSize.
                // Example: {"fontSize":18} gives 18.
                if(mobjSticker.optInt("textSize",0) !=0){
                    mData.setFonstSize(mobjSticker.optInt("textSize"));
                }
                else if(mobjSticker.optInt("fontSize",0) !=0){
                    mData.setFonstSize(mobjSticker.optInt("fontSize"));
                }
                // If no key supplied a non-zero size, 22 is used. {"textSize":0,"fontSize":0} ends
                // at 22.
                if(mData.getFonstSize() == 0.0f){
                    mData.setFonstSize(22);
                }
                String str = mobjSticker.optString("fontName");
                if(!TextUtils.isEmpty(str)){
                    mData.setFontName(str);
                }
                // The match is case-sensitive: "left" maps to ALIGN_NORMAL, "center" to
                // ALIGN_CENTER and "right" to ALIGN_OPPOSITE. Any other value leaves the
                // TextViewData alignment unchanged.
                String AllignementString = mobjSticker.optString("textAlignmentString");
                if(!TextUtils.isEmpty(AllignementString)){
                    switch (AllignementString){
                        case "left" :
                            mData.setFontAllignment(Layout.Alignment.ALIGN_NORMAL);
                            break;

                        case "center" :
                            mData.setFontAllignment(Layout.Alignment.ALIGN_CENTER);
                            break;

                        case "right" :
                            mData.setFontAllignment(Layout.Alignment.ALIGN_OPPOSITE);
                            break;
                    }
                }

                if(!TextUtils.isEmpty(mobjSticker.optString("fontColorString"))){
                    // Color.parseColor throws IllegalArgumentException for an unrecognised colour
                    // string, which leaves the TextViewData default in place.
                    try {
                        mData.setBgColor(Color.parseColor(mobjSticker.optString("fontColorString")));
                    } catch (IllegalArgumentException e) {
                        Log.e("TBF", "unrecognised fontColorString", e);
                    }
                }
                // A zero rotation counts as absent. When both keys are non-zero, mRoationDegres
                // wins because it is applied second: rotation 30 with mRoationDegres 45 gives 45.
                if(mobjSticker.optInt("rotation",0) != 0){
                    mData.setmRoationDegres(mobjSticker.optInt("rotation"));
                }
                if(mobjSticker.optInt("mRoationDegres",0) != 0){
                    mData.setmRoationDegres(mobjSticker.optInt("mRoationDegres"));
                }
                // This replaces the earlier lineSpace assignment, so a missing key ends as 1, not
                // 0.
                mData.setFontLineSpace(mobjSticker.optInt("lineSpace",1));
                // Spacing, scale and distance all start at the unit value 1, whatever the JSON
                // holds.
                mData.setFontSpace(1);
                mData.setmScale(1);
                mData.setmScaleX(1);
                mData.setmScaleY(1);
                mData.mXScale = 1.0f;
                mData.mYscale = 1.0f;
                mData.mXDistance = 1.0f;
                mData.mYDistance = 1.0f;
                // "text", "layout_marginStart" and "layout_marginTop" are required. getString and
                // getInt throw JSONException when one is missing, and that fails the whole
                // request.
                mData.setmContent(mobjSticker.getString("text"));
                mData.setmTransalteX(mobjSticker.getInt("layout_marginStart"));
                mData.setmTransalteY(mobjSticker.getInt("layout_marginTop"));
                // Style flags default to false when absent. Italic is read from the key "italic",
                // unlike the "is..." keys next to it.
                mData.setBoldSelected(mobjSticker.optBoolean("isBoldSelected"));
                mData.setUnderLneSelected(mobjSticker.optBoolean("isUnderLneSelected"));
                mData.setItalicSelected(mobjSticker.optBoolean("italic"));
                mData.setStrikeSelected(mobjSticker.optBoolean("isStrikeSelected"));

                mcanvasmodel.mTextDataModel = mData;
                // Width and height are set only when they are non-zero, so a missing or zero value
                // keeps whatever PanoCanvasModel already had.
                if(mobjSticker.optInt("layout_width",0) != 0){
                    mcanvasmodel.setLayout_width(mobjSticker.optInt("layout_width"));
                }
                if(mobjSticker.optInt("layout_height",0) != 0){
                    mcanvasmodel.setLayout_height(mobjSticker.optInt("layout_height"));
                }
                canvasItemList.add(mcanvasmodel);
            }
        }
        return canvasItemList;
    }

    /**
     * Version 2 layout: one "canvas" array where each object's "type" picks the model. Items keep
     * the array order, and unknown types are skipped.
     */
    private static List<PanoCanvasModel> returnNewCanvasItemList(JSONObject mJSON ) throws JSONException {
        List<PanoCanvasModel> canvasItemList = new ArrayList();
        JSONArray mCanvas= mJSON.optJSONArray("canvas");
        if (mCanvas!= null) {
            for (int i = 0; i < mCanvas.length(); i++) {
                // The same element is read twice: as an object for "type" and the text fields, and
                // as text for Gson.
                JSONObject mObj = mCanvas.getJSONObject(i);
                String value = mCanvas.getString(i);
                // "type" is required. getString throws JSONException if it is missing.
                String type = mObj.getString("type");
                if(type.equals("border_image")){
                    BorderImageData mImageData = new Gson().fromJson(value, BorderImageData.class);
                    PanoCanvasModel mcanvasmodel = new PanoCanvasModel();
                    mcanvasmodel.mItemType = "border_image";
                    mcanvasmodel.mBorderImageData = mImageData;
                    mcanvasmodel.mServerUrl = mImageData.getSrc();
                    canvasItemList.add(mcanvasmodel);
                }
                else if(type.equals("mask_image")){
                    MaskImageData mImageData = new Gson().fromJson(value, MaskImageData.class);
                    PanoCanvasModel mcanvasmodel = new PanoCanvasModel();
                    mcanvasmodel.mItemType = "mask_image";
                    mcanvasmodel.mMaskImageData = mImageData;
                    mcanvasmodel.mServerUrl = mImageData.getUrl();
                    canvasItemList.add(mcanvasmodel);
                }
                else if(type.equals("sticker_png")){
                    // Like the legacy path, stickers use BorderImageData and get no server URL.
                    BorderImageData mImageData = new Gson().fromJson(value, BorderImageData.class);
                    PanoCanvasModel mcanvasmodel = new PanoCanvasModel();
                    mcanvasmodel.mItemType = "sticker_png";
                    mcanvasmodel.mBorderImageData = mImageData;
                    canvasItemList.add(mcanvasmodel);
                }
                else if(type.equals("text")){
                    TextViewData mData = new TextViewData();
                    PanoCanvasModel mcanvasmodel = new PanoCanvasModel();
                    mcanvasmodel.mItemType = "text";
                    // The size precedence and the fallback to 22 are the same as on the legacy
                    // path.
                    if(mObj.optInt("textSize",0) !=0){
                        mData.setFonstSize(mObj.optInt("textSize"));
                    }
                    else if(mObj.optInt("fontSize",0) !=0){
                        mData.setFonstSize(mObj.optInt("fontSize"));
                    }
                    if(mData.getFonstSize() == 0.0f){
                        mData.setFonstSize(22);
                    }
                    String str = mObj.optString("fontName");
                    if(!TextUtils.isEmpty(str)){
                        mData.setFontName(str);
                    }
                    String AllignementString = mObj.optString("textAlignmentString");
                    if(!TextUtils.isEmpty(AllignementString)){
                        switch (AllignementString){
                            case "left" :
                                mData.setFontAllignment(Layout.Alignment.ALIGN_NORMAL);
                                break;

                            case "center" :
                                mData.setFontAllignment(Layout.Alignment.ALIGN_CENTER);
                                break;

                            case "right" :
                                mData.setFontAllignment(Layout.Alignment.ALIGN_OPPOSITE);
                                break;
                        }
                    }

                    // The colour key here is "fontColor", while the legacy path reads
                    // "fontColorString". A value Color.parseColor rejects is logged, and the
                    // default stays.
                    if(!TextUtils.isEmpty(mObj.optString("fontColor"))){
                        try {
                            mData.setBgColor(Color.parseColor(mObj.optString("fontColor")));
                        } catch (IllegalArgumentException e) {
                            Log.e("TBF", "unrecognised fontColor", e);
                        }
                    }
                    if(mObj.optInt("rotation",0) != 0){
                        mData.setmRoationDegres(mObj.optInt("rotation"));
                    }
                    // As on the legacy path, a non-zero mRoationDegres overrides a non-zero
                    // rotation.
                    if(mObj.optInt("mRoationDegres",0) != 0){
                        mData.setmRoationDegres(mObj.optInt("mRoationDegres"));
                    }
                    // lineSpace is set only here, defaulting to 1. The unit scale and distance
                    // values below match the legacy path.
                    mData.setFontLineSpace(mObj.optInt("lineSpace",1));
                    mData.setFontSpace(1);
                    mData.setmScale(1);
                    mData.setmScaleX(1);
                    mData.setmScaleY(1);
                    mData.mXScale = 1.0f;
                    mData.mYscale = 1.0f;
                    mData.mXDistance = 1.0f;
                    mData.mYDistance = 1.0f;
                    // The same three required keys apply. A missing one throws JSONException and
                    // stops all remaining items.
                    mData.setmContent(mObj.getString("text"));
                    mData.setmTransalteX(mObj.getInt("layout_marginStart"));
                    mData.setmTransalteY(mObj.getInt("layout_marginTop"));
                    mData.setBoldSelected(mObj.optBoolean("isBoldSelected"));
                    mData.setUnderLneSelected(mObj.optBoolean("isUnderLneSelected"));
                    mData.setItalicSelected(mObj.optBoolean("italic"));
                    mData.setStrikeSelected(mObj.optBoolean("isStrikeSelected"));

                    mcanvasmodel.mTextDataModel = mData;
                    // Non-zero dimensions only, as on the legacy path.
                    if(mObj.optInt("layout_width",0) != 0){
                        mcanvasmodel.setLayout_width(mObj.optInt("layout_width"));
                    }
                    if(mObj.optInt("layout_height",0) != 0){
                        mcanvasmodel.setLayout_height(mObj.optInt("layout_height"));
                    }
                    canvasItemList.add(mcanvasmodel);
                }
            }
        }
        return canvasItemList;
    }

}
