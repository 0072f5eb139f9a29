package com.sc.lib_ad.common;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sc.lib_ad.AdParam;
import com.sc.lib_ad.AdUtils;

/**
 * The GroMore loaders AdUtils dispatches to. The ad SDK is not part of this app (ads are not
 * rebuilt), so every loader answers "no ad": the splash lets the caller go on, interstitial and
 * reward listeners get onAdLoadError(), and containers stay empty.
 */
public class GroMoreUtils {
    public static void loadSplashAd_GroMore(Activity activity, FrameLayout container, AdUtils.ActionInterface listener, AdParam adParam, Context context) {
        if (listener != null) listener.actionListener();
    }

    public static void loadInformationFlowAd_GroMore(FragmentActivity activity, Fragment fragment, FrameLayout container, AdParam adParam) {
    }

    public static void loadBannerAd_GroMore(Activity activity, FrameLayout container, AdParam adParam) {
    }

    public static void destroyInformationFlowAd_GroMore(FragmentActivity activity, Fragment fragment) {
    }

    public static void destroyBannerAd() {
    }

    public static void loadNewInteractionAd_GroMore(Activity activity, int splashType, AdUtils.FullScreenVideoAdInteractionListener listener, AdParam adParam) {
        if (listener != null) listener.onAdLoadError();
    }
}
