/*
 * Copies every value out of an AdUtilsData once, in the constructor, into final fields. The copied
 * strings, ints and Boolean cannot change, so later changes to the data object do not reach an
 * AdParam already built.
 */
package com.sc.lib_ad;

/**
 * The ad settings AdUtils works from, taken from an {@link AdUtils.AdUtilsData} by its builder().
 */
public class AdParam {
    private final String adAppId;
    private final String splashId;
    private final String informationId;
    private final String bannerId;
    private final String interactionNewId;
    private final String rewardVideoId;
    private final int ad_channel;
    private final int rewardVideoNum;
    /**
     * A Boolean object, not a primitive, so a null from the data passes straight through the
     * getter, and unboxing it in the caller would throw.
     */
    private final Boolean rewardVideoNorm;

    /**
     * data must be non-null; every field is read from it here.
     */
    public AdParam(AdUtils.AdUtilsData data) {
        adAppId = data.getAdAppId();
        splashId = data.getSplashId();
        informationId = data.getInformationId();
        bannerId = data.getBannerId();
        interactionNewId = data.getInteractionNewId();
        rewardVideoId = data.getRewardVideoId();
        ad_channel = data.getAd_channel();
        rewardVideoNum = data.getRewardVideoNum();
        rewardVideoNorm = data.getRewardVideoNorm();
    }

    public String getAdAppId() {
        return adAppId;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getInformationId() {
        return informationId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInteractionNewId() {
        return interactionNewId;
    }

    public String getRewardVideoId() {
        return rewardVideoId;
    }

    public int getAd_channel() {
        return ad_channel;
    }

    public int getRewardVideoNum() {
        return rewardVideoNum;
    }

    public Boolean getRewardVideoNorm() {
        return rewardVideoNorm;
    }
}
