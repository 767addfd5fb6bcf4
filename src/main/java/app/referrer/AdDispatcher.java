package app.referrer;

import sdk.ads.core.data.bean.AdReportBuilder;

/** Reports a shown video ad (ad id, ad type, network and eCPM) through the ad-behaviour report. */
public class AdDispatcher {

    public static void reportAd(String codeId, int adType, String platform, String ecpm) {
        AdReportBuilder.create()
                .className(AdDispatcher.class.getSimpleName())
                .methodName("reportAd")
                .codeId(codeId)
                .paramValue(String.valueOf(adType))
                .platform(platform)
                .ecpm(ecpm)
                .report();
    }
}
