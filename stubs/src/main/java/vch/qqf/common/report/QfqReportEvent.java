// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): hands report events to the app's loader.
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public final class QfqReportEvent {

    private static volatile QfqReportEventLoader loader;

    private QfqReportEvent() {
    }

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    /** A Pangle (csj) draw-video ad event: tag "csj", the event, the ad id as message. */
    public static void reportDrawAdEvent4Csj(String adId, String event) {
        report("csj", event, adId);
    }

    /** A Kuaishou draw-video ad event: tag "ks", the event, the content id as message. */
    public static void reportDrawAdEvent4Ks(String contentId, String event) {
        report("ks", event, contentId);
    }

    private static void report(String tag, String event, String msg) {
        QfqReportEventLoader l = loader;
        if (l != null) {
            l.reportEvent(tag, event, msg, null, null);
        }
    }
}
