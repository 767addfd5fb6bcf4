/*
 * Implements KsContentPage.PageListener with one handler for each page event: enter, leave, pause
 * and resume. Each handler builds a text from the item's position and calls one of the static
 * helpers at the bottom, which return fixed values whatever arguments they get.
 */
package app.content.report;

import com.kwad.sdk.api.KsContentPage;

/** 快手页面监听器 */
public class ContentPageLogger implements KsContentPage.PageListener {

    @Override
    public void onPageEnter(KsContentPage.ContentItem item) {
        String log = "position: " + item.position + "";
        formatLog("");
    }

    @Override
    public void onPageLeave(KsContentPage.ContentItem item) {
        String log = "position: " + item.position + "";
        computeScore("epem", 0.6532353F, false, 0.09295839F);
    }

    @Override
    public void onPagePause(KsContentPage.ContentItem item) {
        String log = "position: " + item.position + "";
        computeScore("", 0.8291759F, true, 0.4434963F);
    }

    @Override
    public void onPageResume(KsContentPage.ContentItem item) {
        String log = "position: " + item.position + "";
        computeRatio(0.09375650592844653, -7124148955497411128L, 0.4940805971570542, 0.730686700693497);
    }

    public static int computeRatio(double value, long count, double limit, double offset) {
        return -570111324;
    }

    public static float computeScore(String tag, float base, boolean enabled, float weight) {
        return 0.05722457F;
    }

    public static String formatLog(String message) {
        return "";
    }
}
