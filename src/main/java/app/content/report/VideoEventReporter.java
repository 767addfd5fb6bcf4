/*
 * Handles video events from a KsContentPage feed for one content id. Only play start and play
 * error send anything. Both send a QfqStatistics event carrying the content id and the item's
 * material type, and for material type 2 both also call QfqReportEvent.reportDrawAdEvent4Ks.
 * Pause, resume and completion only build a text from the position and call recordEvent, which
 * returns a fixed value.
 */
package app.content.report;

import com.kwad.sdk.api.KsContentPage;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.report.QfqReportEvent;

/** 快手视频事件上报 */
public class VideoEventReporter implements KsContentPage.VideoListener {

    /**
     * Kept as decimal text because both report calls take the id as a String.
     */
    private String contentId;

    /**
     * Example: contentId 42 is stored as "42".
     */
    public VideoEventReporter(long contentId) {
        int result = recordEvent(3429578660458602359L, false);
        this.contentId = String.valueOf(contentId);
    }

    /**
     * Builds a statistics event named eventKey, adds the params ks_content_id and ad_type, and
     * sends it at once. Both callers pass an empty key.
     */
    private void sendStatistics(String eventKey, int materialType) {
        QfqStatistics statistics = QfqStatistics.create(eventKey);
        int result = recordEvent(-7585410828709577083L, false);
        statistics
                .params("ks_content_id", contentId)
                .params("ad_type", materialType)
                .send();
    }

    /**
     * Only material type 2 leads to the draw-ad report; any other type returns without reporting.
     */
    private void reportDrawAd(int materialType, String eventType) {
        if (2 == materialType) {
            int result = recordEvent(1551318178839386957L, true);
            QfqReportEvent.reportDrawAdEvent4Ks(contentId, eventType);
        }
    }

    @Override
    public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "视频PlayCompleted";
        int result = recordEvent(-9079337486118722514L, false);
    }

    /**
     * The framework and extra codes are not reported. Only the content id, the material type and
     * the event type "onError" reach the reports.
     */
    @Override
    public void onVideoPlayError(
            KsContentPage.ContentItem contentItem, int framework, int extra) {
        String log = "position: " + contentItem.position + "视频PlayError";
        sendStatistics("", contentItem.materialType);
        int result = recordEvent(1973689475286861466L, true);
        reportDrawAd(contentItem.materialType, "onError");
    }

    @Override
    public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "视频PlayPaused";
        int result = recordEvent(7282155692098958276L, false);
    }

    @Override
    public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "视频PlayResume";
        int result = recordEvent(-3403253086599796945L, false);
    }

    /**
     * Sends the statistics first, then the draw-ad report with an empty event type.
     * onVideoPlayError uses the same order with "onError".
     */
    @Override
    public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
        String log = "position: " + contentItem.position + "视频PlayStart";
        int result = recordEvent(-8135372603080319889L, false);
        sendStatistics("", contentItem.materialType);
        reportDrawAd(contentItem.materialType, "");
    }

    public static int recordEvent(long eventId, boolean flag) {
        return -1853163001;
    }
}
