// Stand-in for the Pangle/CSJ ad SDK's TTAdManager (not served here; ads are not rebuilt): asks for no
// permission.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public void requestPermissionIfNecessary(Context context) {
    }
}
