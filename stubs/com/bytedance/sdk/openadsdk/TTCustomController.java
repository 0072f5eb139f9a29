// Stand-in for the Pangle/CSJ ad SDK's TTCustomController (not served here; ads are not rebuilt): the
// privacy switches an app overrides.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }

    public Map<String, Object> userPrivacyConfig() {
        return null;
    }
}
