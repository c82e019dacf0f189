/*
 * Binds the dialogue_order_picker layout, whose root is a LinearLayout, to a RecyclerView and an
 * ImageView found by id. inflate builds the tree and defers to bind, which fails on the first view
 * it cannot find, so a returned binding always holds both views. Callers read orderItemRecycler
 * and selectedIV directly; the object keeps no other state.
 */
package com.quarinia.obscura.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarinia.obscura.R;

public final class DialogueOrderPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderItemRecycler;

  @NonNull
  public final ImageView selectedIV;

  /**
   * Private so every instance comes from bind after both lookups have succeeded.
   */
  private DialogueOrderPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderItemRecycler, @NonNull ImageView selectedIV) {
    this.rootView = rootView;
    this.orderItemRecycler = orderItemRecycler;
    this.selectedIV = selectedIV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueOrderPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueOrderPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attachment is done separately below so
    // the returned root is the inflated view.
    View root = inflater.inflate(R.layout.dialogue_order_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueOrderPickerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if orderItemRecycler is found but selectedIV is not, the break
    // leaves id at R.id.selectedIV for the message below.
    missingId: {
      id = R.id.orderItemRecycler;
      RecyclerView orderItemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderItemRecycler == null) {
        break missingId;
      }

      id = R.id.selectedIV;
      ImageView selectedIV = ViewBindings.findChildViewById(rootView, id);
      if (selectedIV == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout or the cast throws ClassCastException.
      return new DialogueOrderPickerBinding((LinearLayout) rootView, orderItemRecycler, selectedIV);
    }
    // getResourceName converts the failing id into its package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
