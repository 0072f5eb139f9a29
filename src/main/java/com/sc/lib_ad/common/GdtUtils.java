package com.sc.lib_ad.common;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sc.lib_ad.AdParam;
import com.sc.lib_ad.AdUtils;

/**
 * The 优量汇 (GDT) loaders AdUtils dispatches to. The ad SDK is not part of this app (ads are not
 * rebuilt), so every loader answers "no ad": the splash lets the caller go on, interstitial and
 * reward listeners get onAdLoadError(), and containers stay empty.
 */
public class GdtUtils {
    public static void loadSplashAd_Gdt(Activity activity, FrameLayout container, AdUtils.ActionInterface listener, AdParam adParam, int type) {
        if (listener != null) listener.actionListener();
    }

    public static void loadInformationFlowAd_Gdt(FragmentActivity activity, Fragment fragment, FrameLayout container, AdParam adParam) {
    }

    public static void loadBannerAd_Gdt(Activity activity, FrameLayout container, AdParam adParam) {
    }

    public static void loadNewInteractionAd_Gdt(Activity activity, AdUtils.FullScreenVideoAdInteractionListener listener, AdParam adParam) {
        if (listener != null) listener.onAdLoadError();
    }

    public static void loadRewardVideoAd_Gdt(Activity activity, AdUtils.RewAdInteractionListener listener, AdParam adParam) {
        if (listener != null) listener.onAdLoadError();
    }
}
