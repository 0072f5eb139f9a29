/*
 * Fills a class-keyed lookup in one static call, pairing each of sixteen reward-related classes
 * with a newly created instance of a short-named type.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.components.ad.reward.h_2;
import com.kwad.components.ad.reward.model.RewardFraudVerifyRespInfo;
import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;

/**
 * Registers a handler for each reward class in the shared map.
 */
public final class cy {

    /**
     * Calls gu.Jf() again for each entry, and every put uses a distinct class literal as its key.
     * Calling Je a second time creates new value objects for the same keys; the outcome depends on
     * the put method of the object gu.Jf() returns.
     */
    public static void Je() {
        gu.Jf().put(com.kwad.components.ad.reward.c.e.a_2.class,        new eg());
        gu.Jf().put(com.kwad.components.ad.reward.c.b.class,        new gx());
        gu.Jf().put(com.kwad.components.ad.reward.model.b.class,      new br());
        gu.Jf().put(com.kwad.components.ad.reward.k.r.a_2.class, new lk());
        gu.Jf().put(com.kwad.components.ad.reward.h.b.class, new jm());
        gu.Jf().put(h_2.c.class, new cn());

        gu.Jf().put(RewardMonitorInfo.class, new jo());
        gu.Jf().put(com.kwad.components.ad.reward.retryReward.c.class, new jp());
        gu.Jf().put(com.kwad.components.ad.reward.k.n.a_2.class, new ib());
        gu.Jf().put(com.kwad.components.ad.reward.k.f.a_2.class, new co_2());
        gu.Jf().put(com.kwad.components.ad.reward.k.t.a_2.class, new ke());
        gu.Jf().put(RewardCheckMonitorInfo.class, new jk());
        gu.Jf().put(RewardWebViewInfo.class, new ju());
        gu.Jf().put(com.kwad.components.ad.reward.d.b.class, new jn());
        // The key is the nested FraudDataInfo class, not the outer RewardFraudVerifyRespInfo.
        gu.Jf().put(RewardFraudVerifyRespInfo.FraudDataInfo.class, new ey());
        gu.Jf().put(com.kwad.components.ad.reward.k.m.a_2.class, new bu());
    }
}
