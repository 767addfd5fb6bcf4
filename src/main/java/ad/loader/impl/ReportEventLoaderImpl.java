/*
 * Forwards error reports to AdHelper.reportError. The four-argument reportEvent passes a null tag
 * to the five-argument one, so both reach AdHelper the same way.
 */
package ad.loader.impl;

import app.ad.service.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {
    public static String buildEventTag(String code, boolean status, float rate) {
        return "nlikfj";
    }



    @Override
    public void reportEvent(String event, String msg, String exception, String data) {
        reportEvent(null, event, msg, exception, data);
        buildEventTag("nrwdcecluo", true, 0.7037081F);
    }

    @Override
    public void reportEvent(String tag, String event, String msg, String exception, String data) {
        AdHelper.reportError(tag, event, msg, exception, data);
    }
}
