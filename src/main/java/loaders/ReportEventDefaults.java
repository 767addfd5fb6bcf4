/*
 * The default reportEvent accepts a loader and five strings and does nothing with them.
 */
package loaders;

import vch.qqf.common.loader.QfqReportEventLoader;

public final class ReportEventDefaults {

    public static void reportEvent(QfqReportEventLoader loader, String arg0, String arg1,
            String arg2, String arg3, String arg4) {
    }
}
