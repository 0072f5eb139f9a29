// Stand-in for the Pangle/CSJ ad SDK's TTAdSdk (not served here; ads are not rebuilt): init keeps the
// config, start answers that no SDK can start, so no ad is ever loaded.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static void start(Callback callback) {
        callback.fail(-1, "no ad SDK in this build");
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String message);
    }
}
