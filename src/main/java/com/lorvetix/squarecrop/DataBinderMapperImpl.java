/*
 * Resolves Android data binding requests for this app's layouts by taking a layout resource id and
 * an inflated root view and building the matching binding object. getDataBinder first turns the
 * resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on
 * that number and accepts the view only if its tag equals the expected "layout/<name>_0" string.
 * getLayoutId does the reverse, turning such a tag string back into a resource id, and
 * convertBrIdToString turns a numeric property id into its name. All lookups read static tables
 * that are filled once in static initializers and only read afterwards, and collectDependencies
 * hands back two further mappers from other packages.
 */
package com.lorvetix.squarecrop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvetix.squarecrop.databinding.ActivityGridSelectionBindingImpl;
import com.lorvetix.squarecrop.databinding.ActivityHomeBindingImpl;
import com.lorvetix.squarecrop.databinding.ActivityLanguageBindingImpl;
import com.lorvetix.squarecrop.databinding.ActivityMainBindingImpl;
import com.lorvetix.squarecrop.databinding.ActivityObscuraGridResultBindingImpl;
import com.lorvetix.squarecrop.databinding.ActivityPaymentBindingImpl;
import com.lorvetix.squarecrop.databinding.ActivityPrivacyPolicyBindingImpl;
import com.lorvetix.squarecrop.databinding.ActivityResultBindingImpl;
import com.lorvetix.squarecrop.databinding.ActivitySlideCanvasBindingImpl;
import com.lorvetix.squarecrop.databinding.ActivityTemplatePreviewBindingImpl;
import com.lorvetix.squarecrop.databinding.AlignmentFontStyleLayoutBindingImpl;
import com.lorvetix.squarecrop.databinding.ArrangeFontLayoutBindingImpl;
import com.lorvetix.squarecrop.databinding.CreateFirstGridBindingImpl;
import com.lorvetix.squarecrop.databinding.DialogueExportFragmentBindingImpl;
import com.lorvetix.squarecrop.databinding.FragmentAccountBindingImpl;
import com.lorvetix.squarecrop.databinding.FragmentAspectRatioShimmerPlaceholderBindingImpl;
import com.lorvetix.squarecrop.databinding.FragmentEditTextBindingImpl;
import com.lorvetix.squarecrop.databinding.FragmentNewTextBindingImpl;
import com.lorvetix.squarecrop.databinding.FragmentProjectBindingImpl;
import com.lorvetix.squarecrop.databinding.FragmentProjectTypeShimmerPlaceholderBindingImpl;
import com.lorvetix.squarecrop.databinding.FragmentStickerCategoryBindingImpl;
import com.lorvetix.squarecrop.databinding.FragmentTemplatesBindingImpl;
import com.lorvetix.squarecrop.databinding.FragmentTemplatesShimmerPlaceholderBindingImpl;
import com.lorvetix.squarecrop.databinding.LayoutBottomOptionBindingImpl;
import com.lorvetix.squarecrop.databinding.LayoutBottomProjectCreationBindingImpl;
import com.lorvetix.squarecrop.databinding.LayoutProjectControlBottomFragmentBindingImpl;
import com.lorvetix.squarecrop.databinding.LayoutTextEditorFontSizeBindingImpl;
import com.lorvetix.squarecrop.databinding.ListAspectRatioItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListAspectRatioItemHomeBindingImpl;
import com.lorvetix.squarecrop.databinding.ListAspectRatioTemplateItemHomeBindingImpl;
import com.lorvetix.squarecrop.databinding.ListBgColorItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListColorNewPickItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListColorPickItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListColorPickedColorItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListCreateCanvasGridItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListCreateGridItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListDefaultColorItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListDefaultGradientItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListExploreTemplateItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListProjectAddItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListProjectItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListProjectShimmerItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListTemplateCreateNewItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListTemplateItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListTemplateMagicLayoutBannerBindingImpl;
import com.lorvetix.squarecrop.databinding.ListTemplateUnlockAllBannerBindingImpl;
import com.lorvetix.squarecrop.databinding.ListTextureCategoryItemBindingImpl;
import com.lorvetix.squarecrop.databinding.ListTextureItemBindingImpl;
import com.lorvetix.squarecrop.databinding.RecyclerviewLayoutBindingImpl;
import com.lorvetix.squarecrop.databinding.RecyclerviewLayoutFontColorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Misses are reported as null or 0 rather than thrown. The one exception is a known layout whose
 * root view has a missing or wrong tag. A layout is named in five places here: an import, a
 * constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup entry.
 * These must stay in step, or the layout either returns null or is rejected by its own tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 50, and 0 is never used. SparseIntArray.get returns 0 for
   * an absent key, so a value above 0 from INTERNAL_LAYOUT_ID_LOOKUP always means the resource id
   * is one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYGRIDSELECTION = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYOBSCURAGRIDRESULT = 5;

  private static final int LAYOUT_ACTIVITYPAYMENT = 6;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 7;

  private static final int LAYOUT_ACTIVITYRESULT = 8;

  private static final int LAYOUT_ACTIVITYSLIDECANVAS = 9;

  private static final int LAYOUT_ACTIVITYTEMPLATEPREVIEW = 10;

  private static final int LAYOUT_ALIGNMENTFONTSTYLELAYOUT = 11;

  private static final int LAYOUT_ARRANGEFONTLAYOUT = 12;

  private static final int LAYOUT_CREATEFIRSTGRID = 13;

  private static final int LAYOUT_DIALOGUEEXPORTFRAGMENT = 14;

  private static final int LAYOUT_FRAGMENTACCOUNT = 15;

  private static final int LAYOUT_FRAGMENTASPECTRATIOSHIMMERPLACEHOLDER = 16;

  private static final int LAYOUT_FRAGMENTEDITTEXT = 17;

  private static final int LAYOUT_FRAGMENTNEWTEXT = 18;

  private static final int LAYOUT_FRAGMENTPROJECT = 19;

  private static final int LAYOUT_FRAGMENTPROJECTTYPESHIMMERPLACEHOLDER = 20;

  private static final int LAYOUT_FRAGMENTSTICKERCATEGORY = 21;

  private static final int LAYOUT_FRAGMENTTEMPLATES = 22;

  private static final int LAYOUT_FRAGMENTTEMPLATESSHIMMERPLACEHOLDER = 23;

  private static final int LAYOUT_LAYOUTBOTTOMOPTION = 24;

  private static final int LAYOUT_LAYOUTBOTTOMPROJECTCREATION = 25;

  private static final int LAYOUT_LAYOUTPROJECTCONTROLBOTTOMFRAGMENT = 26;

  private static final int LAYOUT_LAYOUTTEXTEDITORFONTSIZE = 27;

  private static final int LAYOUT_LISTASPECTRATIOITEM = 28;

  private static final int LAYOUT_LISTASPECTRATIOITEMHOME = 29;

  private static final int LAYOUT_LISTASPECTRATIOTEMPLATEITEMHOME = 30;

  private static final int LAYOUT_LISTBGCOLORITEM = 31;

  private static final int LAYOUT_LISTCOLORNEWPICKITEM = 32;

  /**
   * Declared before LAYOUT_LISTCOLORPICKITEM yet numbered 34 against its 33. Declaration order has
   * no effect; what matters is that each of the 50 values stays unique, since two equal case
   * labels in getDataBinder would not compile.
   */
  private static final int LAYOUT_LISTCOLORPICKEDCOLORITEM = 34;

  private static final int LAYOUT_LISTCOLORPICKITEM = 33;

  private static final int LAYOUT_LISTCREATECANVASGRIDITEM = 35;

  private static final int LAYOUT_LISTCREATEGRIDITEM = 36;

  private static final int LAYOUT_LISTDEFAULTCOLORITEM = 37;

  private static final int LAYOUT_LISTDEFAULTGRADIENTITEM = 38;

  private static final int LAYOUT_LISTEXPLORETEMPLATEITEM = 39;

  private static final int LAYOUT_LISTPROJECTADDITEM = 40;

  private static final int LAYOUT_LISTPROJECTITEM = 41;

  private static final int LAYOUT_LISTPROJECTSHIMMERITEM = 42;

  private static final int LAYOUT_LISTTEMPLATECREATENEWITEM = 43;

  private static final int LAYOUT_LISTTEMPLATEITEM = 44;

  private static final int LAYOUT_LISTTEMPLATEMAGICLAYOUTBANNER = 45;

  private static final int LAYOUT_LISTTEMPLATEUNLOCKALLBANNER = 46;

  private static final int LAYOUT_LISTTEXTURECATEGORYITEM = 47;

  private static final int LAYOUT_LISTTEXTUREITEM = 48;

  private static final int LAYOUT_RECYCLERVIEWLAYOUT = 49;

  private static final int LAYOUT_RECYCLERVIEWLAYOUTFONTCOLOR = 50;

  /**
   * Maps each R.layout resource id to its local number from 1 to 50. The initial capacity of 50
   * equals the number of puts below, so the array need not grow while the static block runs. It is
   * filled once when the class initializes and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs a resource id with the constant whose switch case in getDataBinder builds
    // that layout's binding. A layout missing here is treated as unknown, and getDataBinder
    // returns null for it even if a case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grid_selection, LAYOUT_ACTIVITYGRIDSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    // Keys are resource ids from R.layout, not the local numbers, so the same lookup turns
    // whatever layout id a caller passes into a value the switch understands.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_obscura_grid_result, LAYOUT_ACTIVITYOBSCURAGRIDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slide_canvas, LAYOUT_ACTIVITYSLIDECANVAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template_preview, LAYOUT_ACTIVITYTEMPLATEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alignment_font_style_layout, LAYOUT_ALIGNMENTFONTSTYLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arrange_font_layout, LAYOUT_ARRANGEFONTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_first_grid, LAYOUT_CREATEFIRSTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogue_export_fragment, LAYOUT_DIALOGUEEXPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aspect_ratio_shimmer_placeholder, LAYOUT_FRAGMENTASPECTRATIOSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_text, LAYOUT_FRAGMENTEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_text, LAYOUT_FRAGMENTNEWTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_type_shimmer_placeholder, LAYOUT_FRAGMENTPROJECTTYPESHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker_category, LAYOUT_FRAGMENTSTICKERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_templates, LAYOUT_FRAGMENTTEMPLATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_templates_shimmer_placeholder, LAYOUT_FRAGMENTTEMPLATESSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_option, LAYOUT_LAYOUTBOTTOMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_project_creation, LAYOUT_LAYOUTBOTTOMPROJECTCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_project_control_bottom_fragment, LAYOUT_LAYOUTPROJECTCONTROLBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_editor_font_size, LAYOUT_LAYOUTTEXTEDITORFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_aspect_ratio_item, LAYOUT_LISTASPECTRATIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_aspect_ratio_item_home, LAYOUT_LISTASPECTRATIOITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_aspect_ratio_template_item_home, LAYOUT_LISTASPECTRATIOTEMPLATEITEMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_bg_color_item, LAYOUT_LISTBGCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_color_new_pick_item, LAYOUT_LISTCOLORNEWPICKITEM);
    // Here the pick item (33) is put before the picked-color item (34), the reverse of the
    // constant declarations. The order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_color_pick_item, LAYOUT_LISTCOLORPICKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_color_picked_color_item, LAYOUT_LISTCOLORPICKEDCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_create_canvas_grid_item, LAYOUT_LISTCREATECANVASGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_create_grid_item, LAYOUT_LISTCREATEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_default_color_item, LAYOUT_LISTDEFAULTCOLORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_default_gradient_item, LAYOUT_LISTDEFAULTGRADIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_explore_template_item, LAYOUT_LISTEXPLORETEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_project_add_item, LAYOUT_LISTPROJECTADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_project_item, LAYOUT_LISTPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_project_shimmer_item, LAYOUT_LISTPROJECTSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_template_create_new_item, LAYOUT_LISTTEMPLATECREATENEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_template_item, LAYOUT_LISTTEMPLATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_template_magic_layout_banner, LAYOUT_LISTTEMPLATEMAGICLAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_template_unlock_all_banner, LAYOUT_LISTTEMPLATEUNLOCKALLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_texture_category_item, LAYOUT_LISTTEXTURECATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_texture_item, LAYOUT_LISTTEXTUREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_layout, LAYOUT_RECYCLERVIEWLAYOUT);
    // Last of the 50 entries. A new layout needs its own put here and a fresh constant above;
    // without them getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_layout_font_color, LAYOUT_RECYCLERVIEWLAYOUTFONTCOLOR);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.activity_home
   * looks up to 2, and case LAYOUT_ACTIVITYHOME checks that the tag is "layout/activity_home_0"
   * before returning a new ActivityHomeBindingImpl. An id that is not in the lookup gives 0, and
   * the method returns null without reading the tag. component is passed on to the binding
   * constructor as received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss here returns 0 rather than throwing, so a layout id from elsewhere falls through to
    // the null at the end without any tag being read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of other layouts may be untagged without
      // causing an error here.
      final Object tag = view.getTag();
      // For a known layout, a root view with no tag fails with a plain RuntimeException rather
      // than IllegalArgumentException. Code that catches only the latter will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 50 local numbers stored in the lookup has a case here, and each case either
      // returns or throws. For a known layout, control therefore never reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGRIDSELECTION: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // and lands on the throw below. So does a String with another suffix, such as
          // "layout/activity_grid_selection_1". Neither causes a NullPointerException or
          // ClassCastException.
          if ("layout/activity_grid_selection_0".equals(tag)) {
            return new ActivityGridSelectionBindingImpl(component, view);
          }
          // The message names the expected layout and shows the received tag. This shows which
          // layout's id was paired with a view whose tag does not match.
          throw new IllegalArgumentException("The tag for activity_grid_selection is invalid. Received: " + tag);
        }
        // The binding is constructed only after the tag matches. A view with the wrong tag never
        // gets a partly built binding object.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        // Nothing is cached. Each matching call creates a new binding, so two calls with the same
        // view return two distinct ActivityMainBindingImpl objects.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // The tag string here must equal the activity_obscura_grid_result key in
        // InnerLayoutIdLookup; otherwise getLayoutId and this check disagree about the same view.
        case  LAYOUT_ACTIVITYOBSCURAGRIDRESULT: {
          if ("layout/activity_obscura_grid_result_0".equals(tag)) {
            return new ActivityObscuraGridResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obscura_grid_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if ("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDECANVAS: {
          if ("layout/activity_slide_canvas_0".equals(tag)) {
            return new ActivitySlideCanvasBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slide_canvas is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPLATEPREVIEW: {
          if ("layout/activity_template_preview_0".equals(tag)) {
            return new ActivityTemplatePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_template_preview is invalid. Received: " + tag);
        }
        // Comparison is exact and case-sensitive. A tag of "layout/Alignment_font_style_layout_0",
        // or one with a trailing space, fails and throws.
        case  LAYOUT_ALIGNMENTFONTSTYLELAYOUT: {
          if ("layout/alignment_font_style_layout_0".equals(tag)) {
            return new AlignmentFontStyleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alignment_font_style_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRANGEFONTLAYOUT: {
          if ("layout/arrange_font_layout_0".equals(tag)) {
            return new ArrangeFontLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arrange_font_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEFIRSTGRID: {
          if ("layout/create_first_grid_0".equals(tag)) {
            return new CreateFirstGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_first_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUEEXPORTFRAGMENT: {
          if ("layout/dialogue_export_fragment_0".equals(tag)) {
            return new DialogueExportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialogue_export_fragment is invalid. Received: " + tag);
        }
        // The throw sits inside the case block, so no case falls through into the next one even
        // though the cases have no break statements.
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        // The expected tag is the layout name with the "layout/" prefix and "_0" suffix, here
        // fragment_aspect_ratio_shimmer_placeholder. Renaming the layout file means changing this
        // literal, the message and the InnerLayoutIdLookup key together.
        case  LAYOUT_FRAGMENTASPECTRATIOSHIMMERPLACEHOLDER: {
          if ("layout/fragment_aspect_ratio_shimmer_placeholder_0".equals(tag)) {
            return new FragmentAspectRatioShimmerPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aspect_ratio_shimmer_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITTEXT: {
          if ("layout/fragment_edit_text_0".equals(tag)) {
            return new FragmentEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWTEXT: {
          if ("layout/fragment_new_text_0".equals(tag)) {
            return new FragmentNewTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_text is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECT: {
          if ("layout/fragment_project_0".equals(tag)) {
            return new FragmentProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECTTYPESHIMMERPLACEHOLDER: {
          if ("layout/fragment_project_type_shimmer_placeholder_0".equals(tag)) {
            return new FragmentProjectTypeShimmerPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project_type_shimmer_placeholder is invalid. Received: " + tag);
        }
        // Same tag-then-construct step. A view inflated from fragment_sticker_category but passed
        // with another layout's id reaches a different case and is rejected there by its tag.
        case  LAYOUT_FRAGMENTSTICKERCATEGORY: {
          if ("layout/fragment_sticker_category_0".equals(tag)) {
            return new FragmentStickerCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sticker_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATES: {
          if ("layout/fragment_templates_0".equals(tag)) {
            return new FragmentTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_templates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPLATESSHIMMERPLACEHOLDER: {
          if ("layout/fragment_templates_shimmer_placeholder_0".equals(tag)) {
            return new FragmentTemplatesShimmerPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_templates_shimmer_placeholder is invalid. Received: " + tag);
        }
        // The constructor receives the same view whose tag was checked, so the binding is built on
        // the exact root that passed validation.
        case  LAYOUT_LAYOUTBOTTOMOPTION: {
          if ("layout/layout_bottom_option_0".equals(tag)) {
            return new LayoutBottomOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMPROJECTCREATION: {
          if ("layout/layout_bottom_project_creation_0".equals(tag)) {
            return new LayoutBottomProjectCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_project_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROJECTCONTROLBOTTOMFRAGMENT: {
          if ("layout/layout_project_control_bottom_fragment_0".equals(tag)) {
            return new LayoutProjectControlBottomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_project_control_bottom_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTEXTEDITORFONTSIZE: {
          if ("layout/layout_text_editor_font_size_0".equals(tag)) {
            return new LayoutTextEditorFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_text_editor_font_size is invalid. Received: " + tag);
        }
        // Cases follow the numeric order of the constants, which helps when checking that every
        // value from 1 to 50 has exactly one case.
        case  LAYOUT_LISTASPECTRATIOITEM: {
          if ("layout/list_aspect_ratio_item_0".equals(tag)) {
            return new ListAspectRatioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_aspect_ratio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTASPECTRATIOITEMHOME: {
          if ("layout/list_aspect_ratio_item_home_0".equals(tag)) {
            return new ListAspectRatioItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_aspect_ratio_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTASPECTRATIOTEMPLATEITEMHOME: {
          if ("layout/list_aspect_ratio_template_item_home_0".equals(tag)) {
            return new ListAspectRatioTemplateItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_aspect_ratio_template_item_home is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTBGCOLORITEM: {
          if ("layout/list_bg_color_item_0".equals(tag)) {
            return new ListBgColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_bg_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOLORNEWPICKITEM: {
          if ("layout/list_color_new_pick_item_0".equals(tag)) {
            return new ListColorNewPickItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_color_new_pick_item is invalid. Received: " + tag);
        }
        // LAYOUT_LISTCOLORPICKITEM (33) comes before LAYOUT_LISTCOLORPICKEDCOLORITEM (34) here,
        // although their constants are declared the other way round. The order of cases has no
        // effect on which case runs.
        case  LAYOUT_LISTCOLORPICKITEM: {
          if ("layout/list_color_pick_item_0".equals(tag)) {
            return new ListColorPickItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_color_pick_item is invalid. Received: " + tag);
        }
        // The expected tag includes "picked_color", which tells it apart from the
        // list_color_pick_item tag in the case above.
        case  LAYOUT_LISTCOLORPICKEDCOLORITEM: {
          if ("layout/list_color_picked_color_item_0".equals(tag)) {
            return new ListColorPickedColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_color_picked_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCREATECANVASGRIDITEM: {
          if ("layout/list_create_canvas_grid_item_0".equals(tag)) {
            return new ListCreateCanvasGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_create_canvas_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCREATEGRIDITEM: {
          if ("layout/list_create_grid_item_0".equals(tag)) {
            return new ListCreateGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_create_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDEFAULTCOLORITEM: {
          if ("layout/list_default_color_item_0".equals(tag)) {
            return new ListDefaultColorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_default_color_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTDEFAULTGRADIENTITEM: {
          if ("layout/list_default_gradient_item_0".equals(tag)) {
            return new ListDefaultGradientItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_default_gradient_item is invalid. Received: " + tag);
        }
        // A tag from a different list layout, such as "layout/list_template_item_0", fails here
        // and throws, even though that tag is valid for its own case.
        case  LAYOUT_LISTEXPLORETEMPLATEITEM: {
          if ("layout/list_explore_template_item_0".equals(tag)) {
            return new ListExploreTemplateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_explore_template_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPROJECTADDITEM: {
          if ("layout/list_project_add_item_0".equals(tag)) {
            return new ListProjectAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_project_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTPROJECTITEM: {
          if ("layout/list_project_item_0".equals(tag)) {
            return new ListProjectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_project_item is invalid. Received: " + tag);
        }
        // Shimmer placeholder layouts go through the same tag check as content layouts. No layout
        // in this switch is exempt from it.
        case  LAYOUT_LISTPROJECTSHIMMERITEM: {
          if ("layout/list_project_shimmer_item_0".equals(tag)) {
            return new ListProjectShimmerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_project_shimmer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTEMPLATECREATENEWITEM: {
          if ("layout/list_template_create_new_item_0".equals(tag)) {
            return new ListTemplateCreateNewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_template_create_new_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTEMPLATEITEM: {
          if ("layout/list_template_item_0".equals(tag)) {
            return new ListTemplateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_template_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTEMPLATEMAGICLAYOUTBANNER: {
          if ("layout/list_template_magic_layout_banner_0".equals(tag)) {
            return new ListTemplateMagicLayoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_template_magic_layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTEMPLATEUNLOCKALLBANNER: {
          if ("layout/list_template_unlock_all_banner_0".equals(tag)) {
            return new ListTemplateUnlockAllBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_template_unlock_all_banner is invalid. Received: " + tag);
        }
        // The category and item texture layouts have separate tags and cases, and neither accepts
        // the other's tag.
        case  LAYOUT_LISTTEXTURECATEGORYITEM: {
          if ("layout/list_texture_category_item_0".equals(tag)) {
            return new ListTextureCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_texture_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTTEXTUREITEM: {
          if ("layout/list_texture_item_0".equals(tag)) {
            return new ListTextureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_texture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWLAYOUT: {
          if ("layout/recyclerview_layout_0".equals(tag)) {
            return new RecyclerviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_layout is invalid. Received: " + tag);
        }
        // Last case. The local number 50 reaches it only when the lookup held
        // R.layout.recyclerview_layout_font_color.
        case  LAYOUT_RECYCLERVIEWLAYOUTFONTCOLOR: {
          if ("layout/recyclerview_layout_font_color_0".equals(tag)) {
            return new RecyclerviewLayoutFontColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_layout_font_color is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null result means
    // this mapper has no binding for that layout.
    return null;
  }

  /**
   * Handles a layout given as several root views. A null or empty array returns null before any
   * lookup. For a known layout the first view must carry a tag, or the method throws. After that
   * check every path returns null, so no binding is built from a view array for any layout in this
   * table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking here first keeps the views[0] access below from throwing NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not read, and the
      // tag's value is not compared with anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a root view's tag string to its layout resource id. Example:
   * "layout/list_texture_item_0" gives R.layout.list_texture_item. Null, or an unlisted string
   * such as "layout/list_texture_item_1", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids touching InnerLayoutIdLookup, so that nested class and
    // its map are not initialized by a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 50-entry
    // map is therefore built on the first non-null call, not when this mapper class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Returning tmpVal directly for a missing key would throw
    // NullPointerException on the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric property id to its name from InnerBrLookup. Example: 24 returns "viewModel" and
   * 0 returns "_all". Any id outside 0 to 24, including negatives, returns null because
   * SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like InnerLayoutIdLookup, the nested class is initialized on the first call, which builds
    // its 25 names at that point.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call with fresh instances of two other mappers, the
   * androidx.databinding.library.baseAdapters one first and the com.quarinia.obscura one second.
   * Because the list is rebuilt each time, a caller that changes it does not affect what later
   * calls return.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are needed because both classes have the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quarinia.obscura.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table, read only by convertBrIdToString. As a separate nested
   * class, its static block runs on first use rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 25 equals the number of puts below, ids 0 through 24 with no gaps. The capacity is
     * a starting size, not a limit, because SparseArray grows when more keys are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Ids are put in ascending order, and each id maps to exactly one name. An id that is not
      // put here yields null from convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountFragment");
      sKeys.put(2, "addHolder");
      sKeys.put(3, "aspectHolder");
      sKeys.put(4, "backgroundColorViewHolder");
      sKeys.put(5, "colorPickerViewHolder");
      sKeys.put(6, "defaultColorViewHolder");
      sKeys.put(7, "defaultGradientViewHolder");
      sKeys.put(8, "defaultTextureViewHolder");
      sKeys.put(9, "editFragment");
      sKeys.put(10, "exportDialogue");
      sKeys.put(11, "gridSelectionViewModel");
      sKeys.put(12, "homeViewModel");
      sKeys.put(13, "myPaymentNavigator");
      sKeys.put(14, "paintFragment");
      sKeys.put(15, "paymentModel");
      sKeys.put(16, "projectControl");
      sKeys.put(17, "projectDialogue");
      sKeys.put(18, "projectFragment");
      sKeys.put(19, "projectHolder");
      sKeys.put(20, "sliderFragment");
      sKeys.put(21, "stickerCategoryFragment");
      sKeys.put(22, "templatesFragment");
      sKeys.put(23, "textDialog");
      // Highest id, 24. A name added with a new id must use a value not already present, because a
      // second put with the same key replaces the earlier name.
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table, read only by getLayoutId. Like InnerBrLookup, it is initialized
   * on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 50 up to a table of 64 buckets with a threshold of 48 at the default load
     * factor. The 49th put therefore doubles the table; this affects only setup, not the results
     * of lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Keys are the exact tag strings that getDataBinder compares against, and values are the
      // same R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP. A tag that getLayoutId resolves
      // therefore names a layout whose switch case accepts that same tag.
      sKeys.put("layout/activity_grid_selection_0", com.lorvetix.squarecrop.R.layout.activity_grid_selection);
      sKeys.put("layout/activity_home_0", com.lorvetix.squarecrop.R.layout.activity_home);
      sKeys.put("layout/activity_language_0", com.lorvetix.squarecrop.R.layout.activity_language);
      sKeys.put("layout/activity_main_0", com.lorvetix.squarecrop.R.layout.activity_main);
      sKeys.put("layout/activity_obscura_grid_result_0", com.lorvetix.squarecrop.R.layout.activity_obscura_grid_result);
      sKeys.put("layout/activity_payment_0", com.lorvetix.squarecrop.R.layout.activity_payment);
      sKeys.put("layout/activity_privacy_policy_0", com.lorvetix.squarecrop.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_result_0", com.lorvetix.squarecrop.R.layout.activity_result);
      sKeys.put("layout/activity_slide_canvas_0", com.lorvetix.squarecrop.R.layout.activity_slide_canvas);
      sKeys.put("layout/activity_template_preview_0", com.lorvetix.squarecrop.R.layout.activity_template_preview);
      sKeys.put("layout/alignment_font_style_layout_0", com.lorvetix.squarecrop.R.layout.alignment_font_style_layout);
      sKeys.put("layout/arrange_font_layout_0", com.lorvetix.squarecrop.R.layout.arrange_font_layout);
      sKeys.put("layout/create_first_grid_0", com.lorvetix.squarecrop.R.layout.create_first_grid);
      sKeys.put("layout/dialogue_export_fragment_0", com.lorvetix.squarecrop.R.layout.dialogue_export_fragment);
      sKeys.put("layout/fragment_account_0", com.lorvetix.squarecrop.R.layout.fragment_account);
      sKeys.put("layout/fragment_aspect_ratio_shimmer_placeholder_0", com.lorvetix.squarecrop.R.layout.fragment_aspect_ratio_shimmer_placeholder);
      sKeys.put("layout/fragment_edit_text_0", com.lorvetix.squarecrop.R.layout.fragment_edit_text);
      sKeys.put("layout/fragment_new_text_0", com.lorvetix.squarecrop.R.layout.fragment_new_text);
      sKeys.put("layout/fragment_project_0", com.lorvetix.squarecrop.R.layout.fragment_project);
      sKeys.put("layout/fragment_project_type_shimmer_placeholder_0", com.lorvetix.squarecrop.R.layout.fragment_project_type_shimmer_placeholder);
      sKeys.put("layout/fragment_sticker_category_0", com.lorvetix.squarecrop.R.layout.fragment_sticker_category);
      sKeys.put("layout/fragment_templates_0", com.lorvetix.squarecrop.R.layout.fragment_templates);
      sKeys.put("layout/fragment_templates_shimmer_placeholder_0", com.lorvetix.squarecrop.R.layout.fragment_templates_shimmer_placeholder);
      sKeys.put("layout/layout_bottom_option_0", com.lorvetix.squarecrop.R.layout.layout_bottom_option);
      sKeys.put("layout/layout_bottom_project_creation_0", com.lorvetix.squarecrop.R.layout.layout_bottom_project_creation);
      sKeys.put("layout/layout_project_control_bottom_fragment_0", com.lorvetix.squarecrop.R.layout.layout_project_control_bottom_fragment);
      sKeys.put("layout/layout_text_editor_font_size_0", com.lorvetix.squarecrop.R.layout.layout_text_editor_font_size);
      sKeys.put("layout/list_aspect_ratio_item_0", com.lorvetix.squarecrop.R.layout.list_aspect_ratio_item);
      sKeys.put("layout/list_aspect_ratio_item_home_0", com.lorvetix.squarecrop.R.layout.list_aspect_ratio_item_home);
      sKeys.put("layout/list_aspect_ratio_template_item_home_0", com.lorvetix.squarecrop.R.layout.list_aspect_ratio_template_item_home);
      sKeys.put("layout/list_bg_color_item_0", com.lorvetix.squarecrop.R.layout.list_bg_color_item);
      sKeys.put("layout/list_color_new_pick_item_0", com.lorvetix.squarecrop.R.layout.list_color_new_pick_item);
      sKeys.put("layout/list_color_pick_item_0", com.lorvetix.squarecrop.R.layout.list_color_pick_item);
      sKeys.put("layout/list_color_picked_color_item_0", com.lorvetix.squarecrop.R.layout.list_color_picked_color_item);
      sKeys.put("layout/list_create_canvas_grid_item_0", com.lorvetix.squarecrop.R.layout.list_create_canvas_grid_item);
      sKeys.put("layout/list_create_grid_item_0", com.lorvetix.squarecrop.R.layout.list_create_grid_item);
      sKeys.put("layout/list_default_color_item_0", com.lorvetix.squarecrop.R.layout.list_default_color_item);
      sKeys.put("layout/list_default_gradient_item_0", com.lorvetix.squarecrop.R.layout.list_default_gradient_item);
      sKeys.put("layout/list_explore_template_item_0", com.lorvetix.squarecrop.R.layout.list_explore_template_item);
      sKeys.put("layout/list_project_add_item_0", com.lorvetix.squarecrop.R.layout.list_project_add_item);
      sKeys.put("layout/list_project_item_0", com.lorvetix.squarecrop.R.layout.list_project_item);
      sKeys.put("layout/list_project_shimmer_item_0", com.lorvetix.squarecrop.R.layout.list_project_shimmer_item);
      sKeys.put("layout/list_template_create_new_item_0", com.lorvetix.squarecrop.R.layout.list_template_create_new_item);
      sKeys.put("layout/list_template_item_0", com.lorvetix.squarecrop.R.layout.list_template_item);
      sKeys.put("layout/list_template_magic_layout_banner_0", com.lorvetix.squarecrop.R.layout.list_template_magic_layout_banner);
      sKeys.put("layout/list_template_unlock_all_banner_0", com.lorvetix.squarecrop.R.layout.list_template_unlock_all_banner);
      sKeys.put("layout/list_texture_category_item_0", com.lorvetix.squarecrop.R.layout.list_texture_category_item);
      sKeys.put("layout/list_texture_item_0", com.lorvetix.squarecrop.R.layout.list_texture_item);
      sKeys.put("layout/recyclerview_layout_0", com.lorvetix.squarecrop.R.layout.recyclerview_layout);
      // Last of the 50 tag entries. Each key ends in "_0" and no key appears twice, so no put
      // overwrites an earlier one.
      sKeys.put("layout/recyclerview_layout_font_color_0", com.lorvetix.squarecrop.R.layout.recyclerview_layout_font_color);
    }
  }
}
