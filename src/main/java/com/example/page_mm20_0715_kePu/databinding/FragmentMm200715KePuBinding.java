/*
 * Binds the fragment_mm20_0715_ke_pu layout to typed references for fifteen of its views. inflate
 * creates the tree unattached, optionally adds it to a parent, then calls bind. bind finds each
 * child by ID and builds the binding through the private constructor. The root must be a
 * ConstraintLayout and every child must exist, otherwise bind throws, so a returned binding never
 * holds a null field. The fields are final, so one binding stays tied to the tree it was made
 * from, and a new tree needs a fresh inflate.
 */
package com.example.page_mm20_0715_kePu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.lansadex.lib_base.shape.ShapeFrameLayout;
import com.example.page_mm20_0715_kePu.R;

/**
 * Construct only through inflate or bind; the class holds references and adds no behaviour of its
 * own.
 */
public final class FragmentMm200715KePuBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adFlow;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ShapeFrameLayout lBaikeBuOu;

  @NonNull
  public final ShapeFrameLayout lBaikeJuMao;

  @NonNull
  public final ShapeFrameLayout lBaikeYingDuan;

  @NonNull
  public final ShapeLinearLayout lBilei;

  @NonNull
  public final ShapeLinearLayout lBingzheng;

  @NonNull
  public final ShapeLinearLayout lJisuanqi;

  @NonNull
  public final ShapeLinearLayout lMaofan;

  @NonNull
  public final RecyclerView rvCatSounds;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvMoreBaike;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so the only path in is bind, which has already checked all fifteen children for null.
   */
  private FragmentMm200715KePuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adFlow, @NonNull ImageView banner, @NonNull FrameLayout bannerContainer,
      @NonNull ShapeFrameLayout lBaikeBuOu, @NonNull ShapeFrameLayout lBaikeJuMao,
      @NonNull ShapeFrameLayout lBaikeYingDuan, @NonNull ShapeLinearLayout lBilei,
      @NonNull ShapeLinearLayout lBingzheng, @NonNull ShapeLinearLayout lJisuanqi,
      @NonNull ShapeLinearLayout lMaofan, @NonNull RecyclerView rvCatSounds,
      @NonNull NestedScrollView sv, @NonNull TextView tvMoreBaike, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adFlow = adFlow;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.lBaikeBuOu = lBaikeBuOu;
    this.lBaikeJuMao = lBaikeJuMao;
    this.lBaikeYingDuan = lBaikeYingDuan;
    this.lBilei = lBilei;
    this.lBingzheng = lBingzheng;
    this.lJisuanqi = lJisuanqi;
    this.lMaofan = lMaofan;
    this.rvCatSounds = rvCatSounds;
    this.sv = sv;
    this.tvMoreBaike = tvMoreBaike;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent, nothing attached.
   */
  @NonNull
  public static FragmentMm200715KePuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMm200715KePuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because a true value makes the inflater return the parent, and bind
    // must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mm20_0715_ke_pu, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated by other means, provided its descendants carry all fifteen IDs and
   * its root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentMm200715KePuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a null result breaks here with id naming the missing view;
    // reaching the end returns the binding.
    missingId: {
      id = R.id.ad_flow;
      FrameLayout adFlow = ViewBindings.findChildViewById(rootView, id);
      if (adFlow == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Three ShapeFrameLayout children follow; the declared type must match the view in the
      // layout, or the assignment throws ClassCastException.
      id = R.id.l_baike_buOu;
      ShapeFrameLayout lBaikeBuOu = ViewBindings.findChildViewById(rootView, id);
      if (lBaikeBuOu == null) {
        break missingId;
      }

      id = R.id.l_baike_juMao;
      ShapeFrameLayout lBaikeJuMao = ViewBindings.findChildViewById(rootView, id);
      if (lBaikeJuMao == null) {
        break missingId;
      }

      id = R.id.l_baike_yingDuan;
      ShapeFrameLayout lBaikeYingDuan = ViewBindings.findChildViewById(rootView, id);
      if (lBaikeYingDuan == null) {
        break missingId;
      }

      id = R.id.l_bilei;
      ShapeLinearLayout lBilei = ViewBindings.findChildViewById(rootView, id);
      if (lBilei == null) {
        break missingId;
      }

      id = R.id.l_bingzheng;
      ShapeLinearLayout lBingzheng = ViewBindings.findChildViewById(rootView, id);
      if (lBingzheng == null) {
        break missingId;
      }

      id = R.id.l_jisuanqi;
      ShapeLinearLayout lJisuanqi = ViewBindings.findChildViewById(rootView, id);
      if (lJisuanqi == null) {
        break missingId;
      }

      id = R.id.l_maofan;
      ShapeLinearLayout lMaofan = ViewBindings.findChildViewById(rootView, id);
      if (lMaofan == null) {
        break missingId;
      }

      id = R.id.rv_cat_sounds;
      RecyclerView rvCatSounds = ViewBindings.findChildViewById(rootView, id);
      if (rvCatSounds == null) {
        break missingId;
      }

      // sv must be a NestedScrollView; a view found under this ID but of another type fails on the
      // cast, not on the null check.
      id = R.id.sv;
      NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tv_more_baike;
      TextView tvMoreBaike = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreBaike == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the last check; a different root type fails here
      // after all fifteen lookups succeed.
      return new FragmentMm200715KePuBinding((ConstraintLayout) rootView, adFlow, banner,
          bannerContainer, lBaikeBuOu, lBaikeJuMao, lBaikeYingDuan, lBilei, lBingzheng, lJisuanqi,
          lMaofan, rvCatSounds, sv, tvMoreBaike, tvSubtitle, tvTitle);
    }
    // id holds the failed ID; e.g. with only tv_title absent, fourteen lookups pass and the
    // exception names tv_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
