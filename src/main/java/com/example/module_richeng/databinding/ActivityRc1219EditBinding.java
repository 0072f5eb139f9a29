/*
 * Holds typed references to seventeen views of the activity_rc_1219_edit layout, so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each child view in a fixed order. It builds an instance only if every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. All fields are final and
 * set once in the private constructor, so an instance keeps pointing at the one view tree it was
 * bound to.
 */
package com.example.module_richeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.lansadex.lib_base.widget.TitleBar2;
import com.example.module_richeng.R;

public final class ActivityRc1219EditBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as LinearLayout because bind casts the
   * supplied root to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final AppCompatEditText etv;

  @NonNull
  public final TitleBar2 titleBar;

  @NonNull
  public final ShapeTextView tvBaoCun;

  @NonNull
  public final TextView tvChongFu;

  @NonNull
  public final TextView tvDanCi;

  @NonNull
  public final ShapeTextView tvQingKong;

  @NonNull
  public final ShapeTextView tvRiQiSelector;

  @NonNull
  public final ShapeTextView tvShiJianSelector;

  @NonNull
  public final TextView tvZhiDing;

  @NonNull
  public final TextView tvZhouEr;

  @NonNull
  public final TextView tvZhouLiu;

  @NonNull
  public final TextView tvZhouRi;

  @NonNull
  public final TextView tvZhouSan;

  @NonNull
  public final TextView tvZhouSi;

  @NonNull
  public final TextView tvZhouWu;

  @NonNull
  public final TextView tvZhouYi;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor only stores the references and checks nothing itself.
   */
  private ActivityRc1219EditBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adFlow,
      @NonNull AppCompatEditText etv, @NonNull TitleBar2 titleBar,
      @NonNull ShapeTextView tvBaoCun, @NonNull TextView tvChongFu, @NonNull TextView tvDanCi,
      @NonNull ShapeTextView tvQingKong, @NonNull ShapeTextView tvRiQiSelector,
      @NonNull ShapeTextView tvShiJianSelector, @NonNull TextView tvZhiDing,
      @NonNull TextView tvZhouEr, @NonNull TextView tvZhouLiu, @NonNull TextView tvZhouRi,
      @NonNull TextView tvZhouSan, @NonNull TextView tvZhouSi, @NonNull TextView tvZhouWu,
      @NonNull TextView tvZhouYi) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.etv = etv;
    this.titleBar = titleBar;
    this.tvBaoCun = tvBaoCun;
    this.tvChongFu = tvChongFu;
    this.tvDanCi = tvDanCi;
    this.tvQingKong = tvQingKong;
    this.tvRiQiSelector = tvRiQiSelector;
    this.tvShiJianSelector = tvShiJianSelector;
    this.tvZhiDing = tvZhiDing;
    this.tvZhouEr = tvZhouEr;
    this.tvZhouLiu = tvZhouLiu;
    this.tvZhouRi = tvZhouRi;
    this.tvZhouSan = tvZhouSan;
    this.tvZhouSi = tvZhouSi;
    this.tvZhouWu = tvZhouWu;
    this.tvZhouYi = tvZhouYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityRc1219EditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRc1219EditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching. Attaching is done below with addView, so bind always gets the layout's own root
    // rather than parent, which inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_rc_1219_edit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRc1219EditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before it searches, so on a break id still holds the id that failed.
    // Reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.ad_flow;
      // findChildViewById searches the views beneath rootView, not rootView itself, and yields
      // null when nothing matches or when rootView is not a ViewGroup.
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.etv;
      AppCompatEditText etv = ViewBindings.findChildViewById(rootView, id);
      if (etv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar2 titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_baoCun;
      ShapeTextView tvBaoCun = ViewBindings.findChildViewById(rootView, id);
      if (tvBaoCun == null) {
        break missingId;
      }

      id = R.id.tv_chongFu;
      TextView tvChongFu = ViewBindings.findChildViewById(rootView, id);
      if (tvChongFu == null) {
        break missingId;
      }

      id = R.id.tv_danCi;
      TextView tvDanCi = ViewBindings.findChildViewById(rootView, id);
      if (tvDanCi == null) {
        break missingId;
      }

      id = R.id.tv_qingKong;
      ShapeTextView tvQingKong = ViewBindings.findChildViewById(rootView, id);
      if (tvQingKong == null) {
        break missingId;
      }

      id = R.id.tv_riQi_selector;
      ShapeTextView tvRiQiSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvRiQiSelector == null) {
        break missingId;
      }

      id = R.id.tv_shiJian_selector;
      ShapeTextView tvShiJianSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvShiJianSelector == null) {
        break missingId;
      }

      id = R.id.tv_zhiDing;
      TextView tvZhiDing = ViewBindings.findChildViewById(rootView, id);
      if (tvZhiDing == null) {
        break missingId;
      }

      id = R.id.tv_zhouEr;
      TextView tvZhouEr = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouEr == null) {
        break missingId;
      }

      id = R.id.tv_zhouLiu;
      TextView tvZhouLiu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouLiu == null) {
        break missingId;
      }

      id = R.id.tv_zhouRi;
      TextView tvZhouRi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouRi == null) {
        break missingId;
      }

      id = R.id.tv_zhouSan;
      TextView tvZhouSan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouSan == null) {
        break missingId;
      }

      id = R.id.tv_zhouSi;
      TextView tvZhouSi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouSi == null) {
        break missingId;
      }

      id = R.id.tv_zhouWu;
      TextView tvZhouWu = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouWu == null) {
        break missingId;
      }

      id = R.id.tv_zhouYi;
      TextView tvZhouYi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouYi == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout, so
      // bind suits only roots of this layout.
      return new ActivityRc1219EditBinding((LinearLayout) rootView, adFlow, etv, titleBar,
          tvBaoCun, tvChongFu, tvDanCi, tvQingKong, tvRiQiSelector, tvShiJianSelector, tvZhiDing,
          tvZhouEr, tvZhouLiu, tvZhouRi, tvZhouSan, tvZhouSi, tvZhouWu, tvZhouYi);
    }
    // Example: if tv_danCi is absent, the five lookups before it succeed and the break leaves id
    // as R.id.tv_danCi. getResourceName then gives a name of the form package:id/tv_danCi, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
