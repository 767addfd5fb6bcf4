/*
 * Receives draw-ad lifecycle callbacks from the IDPAdListener base class and turns some of them
 * into statistics events. Each override calls the superclass first and then passes a text form of
 * the callback map to logMessage. Click, show, play-start, play-complete and request-fail also
 * build a QfqStatistics event from selected map entries and send it. Click, show and request-fail
 * then report through QfqReportEvent.reportDrawAdEvent4Csj with the id from extractAdId. Every
 * override calls map.toString(), so a null map throws NullPointerException before any event is
 * sent.
 */
package app.ad;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/**
 * IDPAdListener 的广告回调实现。
 */
public class DrawAdListener extends IDPAdListener {

    public DrawAdListener() {
        updateState(-421529607, false);
    }

    /**
     * Converts the message to a string and calls updateState, whose body is empty, so nothing is
     * written or stored here.
     */
    public void logMessage(String message) {
        String.valueOf(message);
        updateState(1220742052, false);
    }

    /**
     * The body is empty, so no updateState call in this class changes any state.
     */
    public static void updateState(int level, boolean active) {
    }

    /**
     * Reads the ad id from the one map entry it checks. A missing key and a null value both give
     * an empty string; otherwise the value's toString() is returned, so an entry holding 12345L
     * gives "12345".
     */
    private String extractAdId(Map<String, Object> map) {
        Object value = "";
        if (map.containsKey("")) {
            value = map.get("");
        }
        return value != null ? value.toString() : "";
    }

    @Override
    public void onDPAdClicked(Map<String, Object> map) {
        super.onDPAdClicked(map);
        logMessage("onDPAdClicked map = " + map.toString());

        computeScore(0.91629857F, 0.87747747F, 0.66228056F, "ifktet");

        // The event carries three map entries. map.get returns null for an absent key, so a
        // missing request_id or open_ad reaches params as null.
        QfqStatistics statistics = QfqStatistics.create("dpAdClicked")
                .params("", map.get(""))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"));
        computeScore(0.27575916F, 0.8650428F, 0.9689225F, "");
        statistics.send();

        // extractAdId is used rather than map.get, so a missing or null id is reported as an empty
        // string instead of null.
        QfqReportEvent.reportDrawAdEvent4Csj(extractAdId(map), "onAdClicked");
    }

    @Override
    public void onDPAdFillFail(Map<String, Object> map) {
        super.onDPAdFillFail(map);
        updateState(-493820668, true);
        logMessage("onDPAdFillFail map = " + map.toString());
    }

    @Override
    public void onDPAdPlayComplete(Map<String, Object> map) {
        super.onDPAdPlayComplete(map);
        logMessage("onDPAdPlayComplete map = " + map.toString());
        updateState(-843148698, true);
        // Play-complete sends the same base fields as play-start plus ad_unique_id and
        // total_duration. The builder is split over two statements but still sends a single event.
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayComplete")
                .params("", map.get(""))
                .params("request_id", map.get("request_id"))
                .params("open_ad", map.get("open_ad"));
        computeScore(0.35851204F, 0.67995435F, 0.03795588F, "");
        statistics.params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration")).send();
    }

    @Override
    public void onDPAdPlayContinue(Map<String, Object> map) {
        super.onDPAdPlayContinue(map);
        computeScore(0.2404092F, 0.01407814F, 0.6049253F, "");
        logMessage("onDPAdPlayContinue map = " + map.toString());
    }

    @Override
    public void onDPAdPlayPause(Map<String, Object> map) {
        super.onDPAdPlayPause(map);
        updateState(-1649399651, true);
        logMessage("onDPAdPlayPause map = " + map.toString());

    }

    @Override
    public void onDPAdPlayStart(Map<String, Object> map) {
        super.onDPAdPlayStart(map);
        updateState(-840371585, true);
        logMessage("onDPAdPlayStart map = " + map.toString());
        // The builder is kept in a local and finished in a second statement; send is called once,
        // at the end of that statement.
        QfqStatistics statistics = QfqStatistics.create("dpAdPlayStart")
                .params("", map.get(""))
                .params("request_id", map.get("request_id"));
        updateState(-1302369022, false);
        statistics.params("open_ad", map.get("open_ad"))
                .params("ad_unique_id", map.get("ad_unique_id"))
                .params("total_duration", map.get("total_duration")).send();
        updateState(299316856, false);
    }

    @Override
    public void onDPAdRequest(Map<String, Object> map) {
        super.onDPAdRequest(map);
        logMessage("onDPAdRequest map =  " + map.toString());
        updateState(-1574841069, false);
    }

    @Override
    public void onDPAdRequestFail(int code, String message, Map<String, Object> map) {
        super.onDPAdRequestFail(code, message, map);
        updateState(243082020, false);
        logMessage("onDPAdRequestFail map = " + map.toString());
        // msg and code are taken from the map, not from the code and message arguments, so they
        // are present in the event only if the map also carries them.
        QfqStatistics statistics = QfqStatistics.create("dpAdFail").params("",
                map.get(""))
                .params("msg", map.get("msg")).params("code", map.get("code"));
        computeScore(0.44697374F, 0.69320786F, 0.0030715466F, "");
        statistics.send();

        QfqReportEvent.reportDrawAdEvent4Csj(extractAdId(map), "onError");
    }

    @Override
    public void onDPAdRequestSuccess(Map<String, Object> map) {
        super.onDPAdRequestSuccess(map);
        updateState(1676235950, true);
        logMessage("onDPAdRequestSuccess map = " + map.toString());
    }

    @Override
    public void onDPAdShow(Map<String, Object> map) {
        super.onDPAdShow(map);
        computeScore(0.7989079F, 0.4959644F, 0.073613465F, "");
        logMessage("" + map.toString());
        QfqStatistics statistics = QfqStatistics.create("dpAdShow")
                .params("", map.get(""))
                .params("request_id", map.get("request_id"));
        computeScore(0.80882597F, 0.84705365F, 0.09834027F, "");
        statistics.params("open_ad", map.get("open_ad")).send();

        // Show goes through the same report call as click and request-fail, with the id again
        // coming from extractAdId.
        QfqReportEvent.reportDrawAdEvent4Csj(extractAdId(map), "");
    }

    /**
     * Returns a fixed value whatever its arguments; every call in this class discards the result.
     */
    public static double computeScore(float base, float delta, float mix, String tag) {
        return 0.43385487277897206;
    }
}
