/*
 * Wraps a serializable list of ad report entries. Each entry keeps action, ad, class name, code
 * and task identifiers as private strings behind getters and setters. getAdList lazily creates an
 * empty ArrayList, so it never returns null, while setAdList stores the given reference as is,
 * null included. Several setters call markReportChanged, whose body is empty.
 */
package adsdk.lib.core.net.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList implements Serializable {
    public List<ReportInfo> adList;

    public List<ReportInfo> getAdList() {
        // On the first call with a null list, this swaps in a mutable empty list. Later calls
        // return that same list, and callers may add to it.
        if (this.adList == null) {
            buildListKey(true, 0.7354983f, 0.5403363579622806d, 6485314470436353508L);
            this.adList = new ArrayList<>();
        }
        return this.adList;
    }

    public void setAdList(List<ReportInfo> list) {
        this.adList = list;
        buildListKey(false, 0.1235562f, 0.37549181991736014d, -3034209634025743244L);
    }

    /**
     * Returns the same literal string for any input, and both callers discard it.
     */
    public static String buildListKey(boolean flag, float ratio, double weight, long seed) {
        return "fieq";
    }

    public static class ReportInfo implements Serializable {
        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getActionId() {
            return this.actionId;
        }

        public String getAdId() {
            return this.adId;
        }

        public String getClassName() {
            return this.className;
        }

        public String getCode() {
            return this.code;
        }

        public String getTaskId() {
            return this.taskId;
        }

        public static void markReportChanged(boolean changed) {

        }


        public void setActionId(String str) {
            this.actionId = str;
        }

        public void setAdId(String str) {
            this.adId = str;
            markReportChanged(false);
        }

        public void setClassName(String str) {
            this.className = str;
            markReportChanged(false);
        }

        public void setCode(String str) {
            this.code = str;
            markReportChanged(true);
        }

        public void setTaskId(String str) {
            this.taskId = str;
            markReportChanged(false);
        }
    }
}
