// Stand-in for the Pangle/CSJ ad SDK's TTNativeExpressAd (not served here; ads are not rebuilt): only
// named as a map value type, so no ad of this type ever exists.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void destroy();
}
