/*
 * Maps layout resource ids and root-view tags to the data-binding classes for ten layouts.
 * getDataBinder turns a layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * matching BindingImpl. getLayoutId goes the other way, from tag to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns BR ids into variable names through
 * InnerBrLookup. Unknown layout ids and BR ids give null and unknown tags give 0, rather than an
 * error.
 */
package com.quarinia.obscura;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quarinia.obscura.databinding.ActivityObscuraCanvasBindingImpl;
import com.quarinia.obscura.databinding.ActivityObscuraGalleryBindingImpl;
import com.quarinia.obscura.databinding.ActivityObscuraGalleryDarkBindingImpl;
import com.quarinia.obscura.databinding.ActivityObscuraHomeBindingImpl;
import com.quarinia.obscura.databinding.DialogueFilterSeekbarBindingImpl;
import com.quarinia.obscura.databinding.FragmentDialogueTextStickerBindingImpl;
import com.quarinia.obscura.databinding.FragmentImageDoubleExposuerBindingImpl;
import com.quarinia.obscura.databinding.FragmentPaintLightBindingImpl;
import com.quarinia.obscura.databinding.LayoutSeekbarComponentBindingImpl;
import com.quarinia.obscura.databinding.LayoutTextEditorFontSizeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0 can
   * therefore only mean a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYOBSCURACANVAS = 1;

  private static final int LAYOUT_ACTIVITYOBSCURAGALLERY = 2;

  private static final int LAYOUT_ACTIVITYOBSCURAGALLERYDARK = 3;

  private static final int LAYOUT_ACTIVITYOBSCURAHOME = 4;

  private static final int LAYOUT_DIALOGUEFILTERSEEKBAR = 5;

  private static final int LAYOUT_FRAGMENTDIALOGUETEXTSTICKER = 6;

  private static final int LAYOUT_FRAGMENTIMAGEDOUBLEEXPOSUER = 7;

  private static final int LAYOUT_FRAGMENTPAINTLIGHT = 8;

  private static final int LAYOUT_LAYOUTSEEKBARCOMPONENT = 9;

  private static final int LAYOUT_LAYOUTTEXTEDITORFONTSIZELAYOUT = 10;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants. It is filled once in the static
   * block below, with a capacity matching its ten entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obscura_canvas, LAYOUT_ACTIVITYOBSCURACANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obscura_gallery, LAYOUT_ACTIVITYOBSCURAGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obscura_gallery_dark, LAYOUT_ACTIVITYOBSCURAGALLERYDARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obscura_home, LAYOUT_ACTIVITYOBSCURAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_filter_seekbar, LAYOUT_DIALOGUEFILTERSEEKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialogue_text_sticker, LAYOUT_FRAGMENTDIALOGUETEXTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_double_exposuer, LAYOUT_FRAGMENTIMAGEDOUBLEEXPOSUER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_light, LAYOUT_FRAGMENTPAINTLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seekbar_component, LAYOUT_LAYOUTSEEKBARCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_editor_font_size_layout, LAYOUT_LAYOUTTEXTEDITORFONTSIZELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_paint_light looks up to 8. A layout id not put in the table looks
    // up to 0, and the method then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every root view of a known layout must carry its tag. A missing tag is treated as an error
      // rather than as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag with the "_0" suffix. For example, a view tagged
      // "layout/fragment_paint_light_1" for the paint layout throws IllegalArgumentException
      // naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOBSCURACANVAS: {
          if ("layout/activity_obscura_canvas_0".equals(tag)) {
            return new ActivityObscuraCanvasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obscura_canvas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBSCURAGALLERY: {
          if ("layout/activity_obscura_gallery_0".equals(tag)) {
            return new ActivityObscuraGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obscura_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBSCURAGALLERYDARK: {
          if ("layout/activity_obscura_gallery_dark_0".equals(tag)) {
            return new ActivityObscuraGalleryDarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obscura_gallery_dark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBSCURAHOME: {
          if ("layout/activity_obscura_home_0".equals(tag)) {
            return new ActivityObscuraHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obscura_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUEFILTERSEEKBAR: {
          if ("layout/dialogue_filter_seekbar_0".equals(tag)) {
            return new DialogueFilterSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_filter_seekbar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGUETEXTSTICKER: {
          if ("layout/fragment_dialogue_text_sticker_0".equals(tag)) {
            return new FragmentDialogueTextStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialogue_text_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEDOUBLEEXPOSUER: {
          if ("layout/fragment_image_double_exposuer_0".equals(tag)) {
            return new FragmentImageDoubleExposuerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_double_exposuer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTLIGHT: {
          if ("layout/fragment_paint_light_0".equals(tag)) {
            return new FragmentPaintLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paint_light is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEEKBARCOMPONENT: {
          if ("layout/layout_seekbar_component_0".equals(tag)) {
            return new LayoutSeekbarComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_seekbar_component is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTEDITORFONTSIZELAYOUT: {
          if ("layout/layout_text_editor_font_size_layout_0".equals(tag)) {
            return new LayoutTextEditorFontSizeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_editor_font_size_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each of the ten
    // cases either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a known layout it only
   * checks that the first view has a tag, so it returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Looks up a layout id from a tag. For example, "layout/activity_obscura_home_0" gives
    // R.layout.activity_obscura_home, and any tag not listed gives null, which the next line turns
    // into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only ids 0, BR.paintFragment and
    // BR.textDialog produce a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base-adapters mapper from the data-binding library as this mapper's only
    // dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder, so its table is built when convertBrIdToString first reads it, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.paintFragment, "paintFragment");
      sKeys.put(BR.textDialog, "textDialog");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each of the ten accepted tags maps back to its
   * R.layout id. Like InnerBrLookup, it is initialized on first use, here by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_obscura_canvas_0", com.quarinia.obscura.R.layout.activity_obscura_canvas);
      sKeys.put("layout/activity_obscura_gallery_0", com.quarinia.obscura.R.layout.activity_obscura_gallery);
      sKeys.put("layout/activity_obscura_gallery_dark_0", com.quarinia.obscura.R.layout.activity_obscura_gallery_dark);
      sKeys.put("layout/activity_obscura_home_0", com.quarinia.obscura.R.layout.activity_obscura_home);
      sKeys.put("layout/dialogue_filter_seekbar_0", com.quarinia.obscura.R.layout.dialogue_filter_seekbar);
      sKeys.put("layout/fragment_dialogue_text_sticker_0", com.quarinia.obscura.R.layout.fragment_dialogue_text_sticker);
      sKeys.put("layout/fragment_image_double_exposuer_0", com.quarinia.obscura.R.layout.fragment_image_double_exposuer);
      sKeys.put("layout/fragment_paint_light_0", com.quarinia.obscura.R.layout.fragment_paint_light);
      sKeys.put("layout/layout_seekbar_component_0", com.quarinia.obscura.R.layout.layout_seekbar_component);
      sKeys.put("layout/layout_text_editor_font_size_layout_0", com.quarinia.obscura.R.layout.layout_text_editor_font_size_layout);
    }
  }
}
