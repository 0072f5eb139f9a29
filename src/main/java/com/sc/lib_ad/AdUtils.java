/*
 * Initialises one of three ad SDK paths and loads splash, banner, information-flow, interstitial
 * and rewarded-video ads through it, choosing the path by the ad_channel of adData: 3 goes to
 * GdtUtils, 2 to GroMoreUtils, any other value to CsjUtils. adConfigInit must run first, because
 * it stores the context and adData that every load reads and restores the last show times from
 * AdMMKVUtils. Four ad types are throttled by static show-time and interval pairs. AdUtilsData
 * supplies the ids, and the nested interfaces carry results back to callers.
 */
package com.sc.lib_ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.comm.managers.GDTAdSdk;
import com.sc.lib_ad.common.CsjUtils;
import com.sc.lib_ad.common.GdtUtils;
import com.sc.lib_ad.common.GroMoreUtils;

import java.util.HashMap;
import java.util.Map;

/*
广告接入工具类：穿山甲、GroMore、优量汇(GDT)
各类广告按时间间隔控制加载，展示时间保存在本地存储中。
 */

public class AdUtils {
    private static final String TAG = "AdUtils";

    private String BANNER_TAG = "banner_tag";
    private String INFORMATION_TAG = "information_tag";


    /**
     * Minimum gap in milliseconds between two splash loads, 30 000 by default. updateSplashSeconds
     * replaces it, but the new value is only kept in memory, so a new process starts from the
     * default again.
     */
    private static long SPLASH_SHOW_INTERVAL = 1000 * 30;//间隔时间
    /**
     * Epoch milliseconds of the last splash load attempt. At 0 no gap is enforced, since now minus
     * 0 exceeds any interval. adConfigInit restores it from the AdMMKVUtils key of the same name,
     * and each load saves it under that key.
     */
    private static long SPLASH_SHOW_TIME = 0;//显示时间

    /**
     * Interstitial gap, 120 000 ms (2 minutes) by default. The show time below follows the same
     * restore and save rule as the splash pair, under key INTERACTION_SHOW_TIME.
     */
    private static long INTERACTION_SHOW_INTERVAL = 1000 * 60 * 2;//间隔时间
    private static long INTERACTION_SHOW_TIME = 0;//显示时间

    /**
     * Banner gap, 60 000 ms by default, paired with BANNER_SHOW_TIME under the storage key of the
     * same name.
     */
    private static long BANNER_SHOW_INTERVAL = 1000 * 60;//间隔时间
    private static long BANNER_SHOW_TIME = 0;//显示时间

    /**
     * Information-flow gap, 60 000 ms by default, paired with INFORMATION_FLOW_SHOW_TIME under the
     * storage key of the same name.
     */
    private static long INFORMATION_FLOW_SHOW_INTERVAL = 1000 * 60;//间隔时间
    private static long INFORMATION_FLOW_SHOW_TIME = 0;//显示时间


    //动态更新开屏广告间隔时间
    public static void updateSplashSeconds(Long seconds) {
        // Converts seconds to milliseconds, so 45 becomes 45 000. A null argument throws
        // NullPointerException on unboxing. A value of zero or less lets every later splash pass
        // the gap check for any non-negative elapsed time.
        long splash_show_interval = seconds * 1000;
        if (splash_show_interval != SPLASH_SHOW_INTERVAL) {
            SPLASH_SHOW_INTERVAL = splash_show_interval;
        }
    }

    //动态更新插屏广告间隔时间
    public static void updateInteractionSeconds(Long seconds) {
        // Same conversion for the interstitial gap: 120 seconds gives the default 120 000 ms.
        long interaction_show_interval = seconds * 1000;
        if (interaction_show_interval != INTERACTION_SHOW_INTERVAL) {
            INTERACTION_SHOW_INTERVAL = interaction_show_interval;
        }
    }

    //动态更新banner广告间隔时间
    public static void updateBannerSeconds(Long seconds) {
        // Same conversion for the banner gap: 60 seconds gives the default 60 000 ms.
        long banner_show_interval = seconds * 1000;
        if (banner_show_interval != BANNER_SHOW_INTERVAL) {
            BANNER_SHOW_INTERVAL = banner_show_interval;
        }
    }

    //动态更新信息流广告间隔时间
    public static void updateInformationFlowSeconds(Long seconds) {
        // Same conversion for the information-flow gap.
        long information_flow_show_interval = seconds * 1000;
        if (information_flow_show_interval != INFORMATION_FLOW_SHOW_INTERVAL) {
            INFORMATION_FLOW_SHOW_INTERVAL = information_flow_show_interval;
        }
    }

    private static final int AD_TIME_OUT = 3000;
    private static AdUtils adUtils;

    /**
     * Private, so instances come only from getInstance.
     */
    private AdUtils() {}

    /**
     * Lazily creates the single instance. It is synchronized so that two threads calling at once
     * cannot both see null and each create one.
     */
    public static synchronized AdUtils getInstance() {
        if (adUtils == null) {
            adUtils = new AdUtils();
        }
        return adUtils;
    }

    /**
     * Application passed to adConfigInit. getAdPermission and the GroMore and Csj splash loads use
     * it, so they depend on adConfigInit having run.
     */
    private Context context;
    /**
     * Built from AdUtilsData in adConfigInit. Every load and destroy method returns early while it
     * is null, and most of them also while its app id is empty.
     */
    public AdParam adData;
    private final Map<String, TTNativeExpressAd> bannerMap = new HashMap<>();
    private final Map<String, TTNativeExpressAd> informationAdMap = new HashMap<>();

    /**
     * Record which fragments currently own an information-flow ad.
     * loadInformationFlowAdWhenDidPost refuses a second load for an active entry, and
     * destroyInformationFlowAd removes the entry. The activity manager below plays the same role
     * when no fragment is given.
     */
    public static final WeakFragmentManager weakFragmentManager = new WeakFragmentManager();
    public static final WeakFragmentActivityManager weakActivityManager = new WeakFragmentActivityManager();

    public void getAdPermission() {
        // Uses the context stored by adConfigInit, so it must be called after initialisation.
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context);
    }

    //获取控制器
    private static TTCustomController getTTCustomController() {
        // Privacy controller handed to TTAdConfig. alist answers false, and userPrivacyConfig
        // builds a fresh map holding the single entry shown.
        return new TTCustomController() {
            @Override
            public boolean alist() {
                return false;
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                Map<String, Object> privacy = new HashMap<>();
                privacy.put("mcod", "0");
                return privacy;
            }
        };
    }

    /*
     初始化广告SDK，参数无效或初始化失败时回调 actionListener
     */
    public void adConfigInit(final Application context, Boolean isDebug, AdUtilsData data, ActionInterface actionListener) {
        //初始化廣告位置存儲时间
        long startTime = System.currentTimeMillis();
        // Reads the four persisted show times, with 0 when a key is absent. startTime is taken
        // before these reads, so each comparison uses one common instant.
        long splashTime = AdMMKVUtils.INSTANCE.get("SPLASH_SHOW_TIME", 0L);
        long interactionTime = AdMMKVUtils.INSTANCE.get("INTERACTION_SHOW_TIME", 0L);
        long bannerTime = AdMMKVUtils.INSTANCE.get("BANNER_SHOW_TIME", 0L);
        long infoTime = AdMMKVUtils.INSTANCE.get("INFORMATION_FLOW_SHOW_TIME", 0L);
        // A stored stamp is copied only if it lies before startTime, so a stamp in the future is
        // ignored and that ad type stays unblocked. With the 30 s splash gap and a stored stamp 10
        // s old, splash loads are refused for another 20 s.
        if (splashTime < startTime){
            SPLASH_SHOW_TIME = splashTime; //将保存在本地存储中的开屏时间给到成员变量。
        }
        if (interactionTime < startTime){
            INTERACTION_SHOW_TIME = interactionTime;
        }
        if (bannerTime < startTime){
            BANNER_SHOW_TIME = bannerTime;
        }
        if (infoTime < startTime){
            INFORMATION_FLOW_SHOW_TIME = infoTime;
        }

        // Context and adData are assigned before validation, so even after a failed init the load
        // methods find them and stop on their own checks.
        this.context = context;
        adData = data.builder();
        // 验证广告数据信息是否正确
        if (adData == null || TextUtils.isEmpty(adData.getAdAppId())) {
            actionListener.actionListener();
            return;
        }

        //优量汇SDK初始化
        if (adData.getAd_channel() == 3) {
            Log.d(TAG, "初始化GDT");  // 优量汇
            GDTAdSdk.initWithoutStart(context, adData.getAdAppId());
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    Log.d(TAG, "初始化GDT成功");
                }

                @Override
                public void onStartFailed(Exception e) {
                    Log.d(TAG, "初始化GDT失败");
                    actionListener.actionListener();
                }
            });
        } else {
            //穿山甲SDK初始化
            boolean useMediation = adData.getAd_channel() == 2;
            if (useMediation) {
                Log.d(TAG,"初始化GroMore");
            } else {
                Log.d(TAG,"初始化Csj");
            }
            TTAdConfig config = new TTAdConfig.Builder()
                    .appId(adData.getAdAppId())  //聚合的appid
                    .appName(AppUtils.getAppName()) //应用程序名称
                    .titleBarTheme(1) //落地页标题栏主题
                    .allowShowNotify(true)//允许SDK显示通知
                    .debug(isDebug) //显示日志，在调试时打开，正式时记得关闭
                    .useMediation(useMediation)    //开启聚合 mediation SDK的可以通过该方法控制SDK是否开启mediation功能
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(false)//是否支持多进程
                    .customController(getTTCustomController())
                    .build();
            // init comes before start. The start callback only logs success and passes a failure
            // on to actionListener.
            TTAdSdk.init(this.context, config);
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (useMediation) {
                        Log.d(TAG,"GroMore初始化成功");
                    } else {
                        Log.d(TAG,"Csj初始化成功");
                    }
                }

                @Override
                public void fail(int i, String s) {
                    if (useMediation) {
                        Log.e(TAG,"GroMore初始化失败");
                    } else {
                        Log.e(TAG,"Csj初始化失败");
                    }
                    actionListener.actionListener();
                }
            });
        }
    }

    //开屏广告
    public void loadSplashAd(Activity activity, FrameLayout adContainer, ActionInterface loadActionListener) {
        Log.e(TAG, "开屏加载");

        // Elapsed milliseconds since the last splash attempt. For example, a stamp 12 000 ms old
        // against the default 30 000 ms gap is refused and logged as 12 seconds.
        long currentShowTime = System.currentTimeMillis() - SPLASH_SHOW_TIME;
        if (currentShowTime < SPLASH_SHOW_INTERVAL) {// 使用两个参数来控制间隔时间
            Log.e(TAG, "loadSplashAd 两次广告加载时间小于时间间隔，不进行加载,间隔秒数:" + currentShowTime / 1000);
            // Every early return in this method calls the listener, so a caller waiting on it can
            // move on whether or not an ad loads.
            loadActionListener.actionListener();
            return;
        }

        if (adData == null || activity == null || TextUtils.isEmpty(adData.getAdAppId())) {
            loadActionListener.actionListener();
            return;
        }
        if (TextUtils.isEmpty(adData.getSplashId())) { // 校验广告id
            Log.e(TAG, "loadSplashAd 开屏广告ID为空，不进行加载");
            loadActionListener.actionListener();
            return;
        }
        //保存更新时间到本地
        SPLASH_SHOW_TIME = System.currentTimeMillis();
        AdMMKVUtils.INSTANCE.save("SPLASH_SHOW_TIME", SPLASH_SHOW_TIME);

        Log.e(TAG, "loadSplashAd 开屏广告ID:" + adData.getSplashId());
        // Dispatch matches adConfigInit: 3 first, then 2, then every other value.
        if (adData.getAd_channel() == 3) {    // 加载GDT广告
            GdtUtils.loadSplashAd_Gdt(activity, adContainer, loadActionListener, adData, 0);
        } else if (adData.getAd_channel() == 2) {
            //GroMore 加载广告
            GroMoreUtils.loadSplashAd_GroMore(activity, adContainer, loadActionListener, adData, context);
        } else {
            //穿山甲 加载广告
            CsjUtils.loadSplashAd_Csj(activity, adContainer, loadActionListener, adData, context);
        }
    }

    //信息流广告外部统一调用(在布局完成后加载)
    public void loadInformationFlowAd(FragmentActivity fragmentActivity, Fragment fragment, FrameLayout frameLayout) {
        // Defers the real work to the view's message queue so it runs after the pending layout.
        // frameLayout must not be null, because post is called on it directly.
        frameLayout.post(() -> {
            loadInformationFlowAdWhenDidPost(fragmentActivity, fragment, frameLayout);
        });
    }

    //信息流广告
    void loadInformationFlowAdWhenDidPost(FragmentActivity fragmentActivity, Fragment fragment, FrameLayout frameLayout) {
        Log.e(TAG, "信息流加载");

        // The checks have no side effects, and registration and the time stamp happen only once
        // all of them pass. This path never reports back to the caller.
        long currentShowTime = System.currentTimeMillis() - INFORMATION_FLOW_SHOW_TIME;
        if (currentShowTime < INFORMATION_FLOW_SHOW_INTERVAL) { // 使用两个参数来控制间隔时间
            Log.e(TAG, "loadInformationFlowAd 两次广告加载时间小于时间间隔，不进行加载,间隔秒数:" + currentShowTime / 1000);
            return;
        }

        if (adData == null || fragmentActivity == null || TextUtils.isEmpty(adData.getAdAppId())) {
            Log.e(TAG, "loadInformationFlowAd 数据出错");
            return;
        }

        // With a fragment, the fragment registry decides; without one, the activity registry does.
        // Either way a second load for the same owner is refused until destroyInformationFlowAd
        // unregisters it.
        if (fragment != null && weakFragmentManager.isActive(fragment)) {
            Log.e(TAG, "loadInformationFlowAd 已展示广告");
            return;
        } else if (fragment == null && weakActivityManager.isActive(fragmentActivity)) {
            Log.e(TAG, "loadInformationFlowAd 已展示广告");
            return;
        }
        // A container that already has children counts as showing an ad, whatever those children
        // are.
        if (frameLayout.getChildCount() != 0) {
            Log.e(TAG, "loadInformationFlowAd 已展示广告");
            return;
        }

        if (TextUtils.isEmpty(adData.getInformationId())) {
            Log.e(TAG, "loadInformationFlowAd 信息流ID为空，不进行加载");
            return;
        }

        // Registers the owner before the SDK call, so later posted calls for the same owner see it
        // as active.
        if (fragment != null) {
            weakFragmentManager.addFragment(fragment);
        } else {
            weakActivityManager.addFragmentActivity(fragmentActivity);
        }

        //保存更新时间到本地
        INFORMATION_FLOW_SHOW_TIME = System.currentTimeMillis();
        AdMMKVUtils.INSTANCE.save("INFORMATION_FLOW_SHOW_TIME", INFORMATION_FLOW_SHOW_TIME);

        frameLayout.removeAllViews();//移除容器中所有的View
        int adChannel = adData.getAd_channel();
        Log.e(TAG, "InformationFlowAd 信息流加载" + " ID" + adData.getInformationId() + "--adChannel:" + adChannel);

        if (adChannel == 3) { // 加载GDT广告
            GdtUtils.loadInformationFlowAd_Gdt(fragmentActivity, fragment, frameLayout, adData);
        } else if (adChannel == 2) {
            //GroMore 加载广告
            GroMoreUtils.loadInformationFlowAd_GroMore(fragmentActivity, fragment, frameLayout, adData);
        } else {
            //穿山甲 加载广告
            CsjUtils.loadInformationFlowAd_Csj(fragmentActivity, fragment, frameLayout, adData);
        }
    }


    /**
     * Unregisters the owner first and unconditionally, so even without valid adData a later load
     * for this fragment or activity is no longer refused. The fragment takes priority when both
     * are given, mirroring the load path.
     */
    public void destroyInformationFlowAd(FragmentActivity fragmentActivity, Fragment fragment) {
        if (fragment != null) {
            weakFragmentManager.removeFragment(fragment);
        } else {
            weakActivityManager.removeFragmentActivity(fragmentActivity);
        }

        if (adData == null || TextUtils.isEmpty(adData.getAdAppId())) return;
        if (adData.getAd_channel() == 3) return; // GDT无需销毁
        if (adData.getAd_channel() == 2) {
            //GroMore 销毁广告
            GroMoreUtils.destroyInformationFlowAd_GroMore(fragmentActivity, fragment);
        } else {
            //穿山甲 销毁广告
            CsjUtils.destroyInformationFlowAd_Csj(fragmentActivity, fragment);
        }
    }

    //Banner广告外部统一调用(在布局完成后加载)
    public void loadBannerAd(Activity activity, FrameLayout frameLayout) {
        // Same deferral as the information-flow entry point: the banner loads after layout, and
        // frameLayout must not be null.
        frameLayout.post(() -> {
            loadBannerAdWhenDidPost(activity, frameLayout);
        });
    }

    //Banner广告
    void loadBannerAdWhenDidPost(Activity activity, FrameLayout frameLayout) {

        Log.e(TAG, "banner加载");

        // Checks run in this order: gap, then adData and activity, then an empty container, then
        // the banner id. Only after all pass is the stamp written.
        long currentShowTime = System.currentTimeMillis() - BANNER_SHOW_TIME;
        if (currentShowTime < BANNER_SHOW_INTERVAL) { // 使用两个参数来控制间隔时间
            Log.e(TAG, "loadBannerAd 两次广告加载时间小于时间间隔，不进行加载,间隔秒数:" + currentShowTime / 1000);
            return;
        }

        if (adData == null || activity == null) {
            Log.e(TAG, "loadBannerAd 数据出错");
            return;
        }

        // A non-empty container counts as an ad already shown, so a new banner needs the container
        // emptied first.
        if (frameLayout.getChildCount() != 0) {
            Log.e(TAG, "loadBannerAd 已展示广告");
            return;
        }

        if (TextUtils.isEmpty(adData.getBannerId())) {
            Log.e(TAG, "loadBannerAd bannerID为空，不进行加载");
            return;
        }

        //保存更新时间到本地
        BANNER_SHOW_TIME = System.currentTimeMillis();
        AdMMKVUtils.INSTANCE.save("BANNER_SHOW_TIME", BANNER_SHOW_TIME);

        frameLayout.removeAllViews();//移除容器中所有的View
        if (adData.getAd_channel() == 3) { // 加载GDT广告
            GdtUtils.loadBannerAd_Gdt(activity, frameLayout, adData);
        } else if (adData.getAd_channel() == 2) {
            //GroMore 加载广告
            GroMoreUtils.loadBannerAd_GroMore(activity, frameLayout, adData);
        } else {
            //穿山甲 加载广告
            CsjUtils.loadBannerAd_Csj(activity, frameLayout, adData);
        }
    }

    public void destroyBannerAd() {
        // Does nothing without usable adData. Channel 3 has nothing to release, channel 2 releases
        // through GroMoreUtils, and every other value through CsjUtils.
        if (adData == null || TextUtils.isEmpty(adData.getAdAppId())) return;
        if (adData.getAd_channel() == 3) return; // GDT无需销毁
        if (adData.getAd_channel() == 2) {
            //GroMore 销毁广告
            GroMoreUtils.destroyBannerAd();
        } else {
            //穿山甲 销毁广告
            CsjUtils.destroyBannerAd();
        }
    }

    //加载新插屏
    public void loadNewInteractionAd(Activity activity) {
        // Public entry that passes splashType 1, not VIP and no listener, so the caller gets no
        // load result.
        loadNewInteractionAd(activity, 1, false);
    }

    //加载新插屏
    private void loadNewInteractionAd(Activity activity, int splashType, boolean isVip) {
        // Adds a null listener to the full overload.
        loadNewInteractionAd(activity, splashType, isVip, null);
    }

    //加载新插屏
    private void loadNewInteractionAd(Activity activity, int splashType, boolean isVip, FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener) {
        Log.e(TAG, "插屏加载");

        long currentShowTime = System.currentTimeMillis() - INTERACTION_SHOW_TIME;
        // VIP users are refused before the gap check. Only this refusal and invalid adData or
        // activity fire onAdLoadError; a short gap or an empty interstitial id returns silently.
        if (isVip) {
            Log.e(TAG, "loadNewInteractionAd vip用户 不加载新插屏广告");
            if (fullScreenVideoAdInteractionListener != null)
                fullScreenVideoAdInteractionListener.onAdLoadError();
            return;
        }

        if (currentShowTime < INTERACTION_SHOW_INTERVAL) { // 使用两个参数来控制间隔时间
            Log.e(TAG, "loadNewInteractionAd 两次广告加载时间小于时间间隔，不进行加载,间隔秒数:" + currentShowTime / 1000);
            return;
        }

        if (adData == null || activity == null || TextUtils.isEmpty(adData.getAdAppId())) {
            if (fullScreenVideoAdInteractionListener != null) fullScreenVideoAdInteractionListener.onAdLoadError();
            return;
        }
        if (TextUtils.isEmpty(adData.getInteractionNewId())) {
            Log.e(TAG, "loadNewInteractionAd 插屏广告ID为空，不进行加载");
            return;
        }

        //保存更新时间到本地
        INTERACTION_SHOW_TIME = System.currentTimeMillis();
        AdMMKVUtils.INSTANCE.save("INTERACTION_SHOW_TIME", INTERACTION_SHOW_TIME);

        // splashType is passed on only to the GroMore and Csj loaders.
        if (adData.getAd_channel() == 3) { // Gdt广告加载
            GdtUtils.loadNewInteractionAd_Gdt(activity, fullScreenVideoAdInteractionListener, adData);
        } else if (adData.getAd_channel() == 2) {
            // GroMore 加载
            GroMoreUtils.loadNewInteractionAd_GroMore(activity, splashType, fullScreenVideoAdInteractionListener, adData);
        } else {
            //穿山甲广告加载
            CsjUtils.loadNewInteractionAd_Csj(activity, splashType, fullScreenVideoAdInteractionListener, adData);
        }
    }


    /**
     * 激励视频广告外部统一调用
     */
    public void loadRewardVideoAd(Activity activity) {
        // No listener, so load errors go unreported.
        loadRewardVideoAd(activity, null);
    }

    public void loadRewardVideoAd(Activity activity, RewAdInteractionListener rewAdInteractionListener) {
        // Rewarded video has no gap or stamp, so each call may load one. Missing adData, activity
        // or video id fire onAdLoadError, while an empty app id returns silently.
        if (adData == null || activity == null) {
            if (rewAdInteractionListener != null) rewAdInteractionListener.onAdLoadError();
            return;
        }
        if (TextUtils.isEmpty(adData.getAdAppId()))
            return;
        if (TextUtils.isEmpty(adData.getRewardVideoId())) {
            if (rewAdInteractionListener != null) rewAdInteractionListener.onAdLoadError();
            return;
        }
        //正常逻辑
        if (adData.getAd_channel() == 3) {
            GdtUtils.loadRewardVideoAd_Gdt(activity, rewAdInteractionListener, adData);
        } else {
            CsjUtils.loadRewardVideoAd_Csj(activity, rewAdInteractionListener, adData);
        }
    }


    /**
     * 开启解锁提示时，在按钮文本前加上“看广告”
     *
     * @param reward_btn 激励视频按钮
     */

    public void setRewardVideoAdButtonText(TextView reward_btn) {
        // Prepends the prefix to the button's current text, so "解锁" becomes "看广告解锁". Calling it
        // twice adds the prefix twice, and a null button is ignored.
        if (adData == null) return;
        if (adData.getRewardVideoNorm()) {
            if (null != reward_btn)
                reward_btn.setText("看广告" + reward_btn.getText());
        }
    }

    /**
     * Per-instance click counter for loadRewardVideoAdDialog, starting at 1. With rewardVideoNum
     * 3, the calls at counts 1 and 2 only advance it and report false, and the call at 3 offers
     * the ad.
     */
    private int clickNum = 1;

    /**
     * 激励视频广告外部统一调用
     */
    public void loadRewardVideoAdDialog(Activity activity, RewAdDialogInteractionListener rewAdDialogInteractionListener) {
        // Defaults turn on click counting and the confirmation dialog; the dialog still depends on
        // the unlock-hint switch.
        loadRewardVideoAdDialog(activity, true, true, rewAdDialogInteractionListener);
    }

    /**
     * Decides whether an action must be unlocked by a rewarded video. It reports true once the
     * video closes and false when no video is due or loading fails. The listener must not be null
     * on the early paths, which call it without a check.
     */
    public void loadRewardVideoAdDialog(Activity activity, Boolean isNeedNum, Boolean isNeedCache, RewAdDialogInteractionListener rewAdDialogInteractionListener) {
        if (adData == null || activity == null) {
            rewAdDialogInteractionListener.actionListener(false);
            return;
        }
        //关闭正常模式
        if (adData.getRewardVideoNum() == 0) {
            rewAdDialogInteractionListener.actionListener(false);
            return;
        }
        //关闭解锁弹窗
        if (!adData.getRewardVideoNorm()) {
            isNeedCache = false;
        }
        if (isNeedNum) {
            // Trace with rewardVideoNum 2: clickNum 1 leaves remainder 1, so it becomes 2 and
            // reports false; the next call gets remainder 0 and offers the ad. With rewardVideoNum
            // 1, every call offers it.
            if (clickNum % adData.getRewardVideoNum() == 0) {
                if (isNeedCache) {

                    AdDialog dialog = new AdDialog(activity);
                    dialog.setPositive("确认").setNegtive("取消")
                            .setTitle("温馨提示").setMessage("此功能需解锁才能使用，看广告解锁")
                            .setOnClickBottomListener(new AdDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    // The counter advances only on confirm. Cancelling leaves it
                                    // on a multiple, so the next call offers the ad again.
                                    clickNum++;
                                    dialog.dismiss();
                                    // Closing the video reports true and a load error reports
                                    // false; the other events are ignored.
                                    loadRewardVideoAd(activity, new RewAdInteractionListener() {
                                        @Override
                                        public void onAdLoadError() {
                                            if (rewAdDialogInteractionListener != null)
                                                rewAdDialogInteractionListener.actionListener(false);
                                        }

                                        @Override
                                        public void onAdShow() {

                                        }

                                        @Override
                                        public void onAdVideoBarClick() {

                                        }

                                        @Override
                                        public void onAdClose() {
                                            if (rewAdDialogInteractionListener != null)
                                                rewAdDialogInteractionListener.actionListener(true);
                                        }

                                        @Override
                                        public void onVideoError() {

                                        }

                                        @Override
                                        public void onSkippedVideo() {

                                        }

                                        @Override
                                        public void onVideoComplete() {

                                        }

                                        @Override
                                        public void onRewardVerify() {

                                        }
                                    });
                                }

                                @Override
                                public void onNegtiveClick() {
                                    dialog.dismiss();
                                }
                            }).show();

                    // Sized after show(): the width is the screen width from UIUtils minus 200,
                    // and the height wraps the content.
                    dialog.getWindow().setLayout(UIUtils.getScreenWidth(activity) - 200,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    // Without the dialog, the counter advances at once and the video loads
                    // immediately.
                    clickNum++;
                    loadRewardVideoAd(activity, new RewAdInteractionListener() {
                        @Override
                        public void onAdLoadError() {
                            if (rewAdDialogInteractionListener != null)
                                rewAdDialogInteractionListener.actionListener(false);
                        }

                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdVideoBarClick() {

                        }

                        @Override
                        public void onAdClose() {
                            if (rewAdDialogInteractionListener != null)
                                rewAdDialogInteractionListener.actionListener(true);
                        }

                        @Override
                        public void onVideoError() {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onRewardVerify() {

                        }
                    });
                }
            } else {
                // Not yet due: the counter advances and the caller receives false.
                clickNum++;
                rewAdDialogInteractionListener.actionListener(false);
            }
        } else {
            // Without click counting the counter is never touched, and every call offers the ad,
            // with or without the dialog.
            if (isNeedCache) {
                AdDialog dialog = new AdDialog(activity);
                dialog.setPositive("确认").setNegtive("取消")
                        .setTitle("温馨提示").setMessage("此功能需解锁才能使用，看广告解锁")
                        .setOnClickBottomListener(new AdDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                loadRewardVideoAd(activity, new RewAdInteractionListener() {
                                    @Override
                                    public void onAdLoadError() {
                                        if (rewAdDialogInteractionListener != null)
                                            rewAdDialogInteractionListener.actionListener(false);
                                    }

                                    @Override
                                    public void onAdShow() {

                                    }

                                    @Override
                                    public void onAdVideoBarClick() {

                                    }

                                    @Override
                                    public void onAdClose() {
                                        if (rewAdDialogInteractionListener != null)
                                            rewAdDialogInteractionListener.actionListener(true);
                                    }

                                    @Override
                                    public void onVideoError() {

                                    }

                                    @Override
                                    public void onSkippedVideo() {

                                    }

                                    @Override
                                    public void onVideoComplete() {

                                    }

                                    @Override
                                    public void onRewardVerify() {

                                    }
                                });
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show();

                dialog.getWindow().setLayout(UIUtils.getScreenWidth(activity) - 200,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                loadRewardVideoAd(activity, new RewAdInteractionListener() {
                    @Override
                    public void onAdLoadError() {
                        if (rewAdDialogInteractionListener != null)
                            rewAdDialogInteractionListener.actionListener(false);
                    }

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        if (rewAdDialogInteractionListener != null)
                            rewAdDialogInteractionListener.actionListener(true);
                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onRewardVerify() {

                    }
                });
            }
        }
    }


    //通用回调
    public interface ActionInterface {
        /**
         * Plain signal with no payload. adConfigInit calls it on failure, and loadSplashAd calls
         * it on every early exit.
         */
        public void actionListener();
    }

    //激励视频弹窗结果回调
    public interface RewAdDialogInteractionListener {
        /**
         * done is true when the rewarded video was closed, and false otherwise.
         */
        public void actionListener(boolean done);
    }

    //全屏视频插屏加载回调集合
    public interface FullScreenVideoAdInteractionListener {
        /**
         * Interstitial events. This class itself fires only onAdLoadError; the listener is also
         * handed to the channel loaders.
         */
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();

        void onAdLoadError();
    }

    //激励视频回调集合
    public interface RewAdInteractionListener {
        /**
         * Rewarded-video events. loadRewardVideoAdDialog reacts only to onAdLoadError and
         * onAdClose.
         */
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onSkippedVideo();

        void onAdLoadError();

        void onRewardVerify();
    }


    //广告数据参数封装
    public static class AdUtilsData {
        /**
         * Defaults are empty strings, so an id left unset makes the matching load stop on its
         * empty-id check. An empty adAppId makes adConfigInit report failure through its listener.
         */
        private String adAppId = "";
        private String splashId = "";
        private String interactionId = "";
        private String bannerId = "";
        private String fullScreenVideoId = "";
        private String rewardVideoId = "";
        private int rewardVideoNum = 0;     //每隔几次点击展示激励视频，0为不展示
        private Boolean rewardVideoNorm = false;     //是否显示看广告解锁提示
        private Boolean firstStartup = true;

        private String interactionNewId = "";//新插屏

        private String informationId = "";//信息流广告
        private float bannerWidth = 300;     //横幅视图的宽度
        private float bannerHeight = 45;     //横幅视图的高度

        private String backId = "";
        private String loginId = "";
        private String kefuId = "";

        private int ad_channel = 1;   //广告渠道，1：穿山甲，2：GroMore, 3: GDT

        /**
         * Values other than 1, 2 and 3 are accepted and behave like 1 in every dispatch.
         */
        public int getAd_channel() {
            return ad_channel;
        }

        /**
         * Each setter returns this, so calls can be chained before builder().
         */
        public AdUtilsData setAd_channel(int ad_channel) {
            this.ad_channel = ad_channel;
            return this;
        }

        public String getAdAppId() {
            return adAppId;
        }

        public AdUtilsData setAdAppId(String adAppId) {
            this.adAppId = adAppId;
            return this;
        }

        public String getBackId() {
            return backId;
        }

        public AdUtilsData setBackId(String backId) {
            this.backId = backId;
            return this;
        }

        public String getLoginId() {
            return loginId;
        }

        public AdUtilsData setLoginId(String loginId) {
            this.loginId = loginId;
            return this;
        }

        public String getKefuId() {
            return kefuId;
        }

        public AdUtilsData setKefuId(String kefuId) {
            this.kefuId = kefuId;
            return this;
        }

        public String getSplashId() {
            return splashId;
        }

        public AdUtilsData setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public String getInteractionId() {
            return interactionId;
        }

        public AdUtilsData setInteractionId(String interactionId) {
            this.interactionId = interactionId;
            return this;
        }

        public String getBannerId() {
            return bannerId;
        }

        public AdUtilsData setBannerId(String bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        public String getFullScreenVideoId() {
            return fullScreenVideoId;
        }

        public AdUtilsData setFullScreenVideoId(String fullScreenVideoId) {
            this.fullScreenVideoId = fullScreenVideoId;
            return this;
        }

        public String getRewardVideoId() {
            return rewardVideoId;
        }

        public AdUtilsData setRewardVideoId(String rewardVideoId) {
            this.rewardVideoId = rewardVideoId;
            return this;
        }

        public String getInteractionNewId() {
            return interactionNewId;
        }

        public AdUtilsData setInteractionNewId(String interactionNewId) {
            this.interactionNewId = interactionNewId;
            return this;
        }

        /**
         * Wraps this data in the AdParam that adConfigInit stores as adData.
         */
        public AdParam builder() {
            return new AdParam(this);
        }

        public int getRewardVideoNum() {
            return rewardVideoNum;
        }

        /**
         * Used as the modulo divisor in loadRewardVideoAdDialog, where 0 switches the feature off.
         */
        public AdUtilsData setRewardVideoNum(int rewardVideoNum) {
            this.rewardVideoNum = rewardVideoNum;
            return this;
        }

        public Boolean getRewardVideoNorm() {
            return rewardVideoNorm;
        }

        /**
         * Also read by setRewardVideoAdButtonText, where false leaves the button text unchanged.
         */
        public AdUtilsData setRewardVideoNorm(Boolean rewardVideoNorm) {
            this.rewardVideoNorm = rewardVideoNorm;
            return this;
        }

        public String getInformationId() {
            return informationId;
        }

        public AdUtilsData setInformationId(String informationId) {
            this.informationId = informationId;
            return this;
        }

        public Boolean getFirstStartup() {
            return firstStartup;
        }

        public AdUtilsData setFirstStartup(Boolean firstStartup) {
            this.firstStartup = firstStartup;
            return this;
        }
    }
}
