/*
 * Binds the dialog_ac_1124_custom_color layout to typed fields: a color wheel picker, a close
 * icon, a shaped image, an add button and a title. Both inflate overloads delegate to bind, which
 * resolves each child by id in a fixed order and throws on the first one missing. The root must be
 * a ShapeConstraintLayout, which getRoot returns unchanged.
 */
package com.lansadex.module_artcreation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;
import com.lansadex.module_artcreation.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.ricky.color_picker.ui.ColorWheelPickerView;

/**
 * Immutable once built; all five view fields and the root are final and set only through bind.
 */
public final class DialogAc1124CustomColorBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ColorWheelPickerView colorPickerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView sivColor;

  @NonNull
  public final ShapeTextView stAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private DialogAc1124CustomColorBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ColorWheelPickerView colorPickerView, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView sivColor, @NonNull ShapeTextView stAdd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.ivClose = ivClose;
    this.sivColor = sivColor;
    this.stAdd = stAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAc1124CustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams; attachment happens only through the explicit addView, so a
   * true flag with a null parent throws NullPointerException.
   */
  @NonNull
  public static DialogAc1124CustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ac_1124_custom_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAc1124CustomColorBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id set to the child that was not found. If iv_close is missing, the message
    // names iv_close even when color_picker_view was found.
    missingId: {
      id = R.id.color_picker_view;
      ColorWheelPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.siv_color;
      ShapeableImageView sivColor = ViewBindings.findChildViewById(rootView, id);
      if (sivColor == null) {
        break missingId;
      }

      id = R.id.st_add;
      ShapeTextView stAdd = ViewBindings.findChildViewById(rootView, id);
      if (stAdd == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShapeConstraintLayout.
      return new DialogAc1124CustomColorBinding((ShapeConstraintLayout) rootView, colorPickerView,
          ivClose, sivColor, stAdd, tvTitle);
    }
    // Resolves the int id to its resource name, so the exception message can say which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
