// Stand-in for the Tencent GDT ad SDK's GDTAdSdk (not served here; ads are not rebuilt): start answers
// that no SDK can start, so no ad is ever loaded.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        listener.onStartFailed(new IllegalStateException("no ad SDK in this build"));
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
