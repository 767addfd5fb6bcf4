package stats;

import sdk.ads.core.data.bean.AdReportBuilder;

/**
 * Reports the show (with its eCPM) and the click of a mediated ad, keyed by the request id and the
 * ad type, through the ad-behaviour report (AdReportBuilder).
 */
public class EventReporter {

    private static final EventReporter INSTANCE = new EventReporter();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void reportShow(String requestId, int adType, String ecpm, String platform) {
        report("reportShow", requestId, adType, platform).ecpm(ecpm).report();
    }

    public void reportClick(String requestId, int adType, String platform) {
        report("reportClick", requestId, adType, platform).report();
    }

    private AdReportBuilder report(String method, String requestId, int adType, String platform) {
        return AdReportBuilder.create()
                .className(EventReporter.class.getSimpleName())
                .methodName(method)
                .requestId(requestId)
                .paramValue(String.valueOf(adType))
                .platform(platform);
    }
}
