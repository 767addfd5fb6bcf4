/*
 * Represents an ad response payload: status, message, originality style and a model holding a list
 * of action entries. Each action entry has content, type, width and height. Plain getters and
 * setters hold the values, and most setters also call a static helper that returns a fixed value
 * whose result is dropped. Both nested classes are inner, not static, so an AdaList or
 * QfqActionInfo can only be created through an enclosing AdResponse instance.
 */
package adsdk.lib.core.net.model.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    public static boolean markDirty(float f, double d) {
        return false;
    }
    /**
     * As an inner class it holds an implicit reference to its AdResponse, so Java serialization of
     * an entry also serializes the enclosing response.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;
        public static boolean isContentValid(long l, float f) {
            return false;
        }
        public String getContent() {
            return this.content;
        }
        public static boolean isHeightValid(long l) {
            return true;
        }
        public int getHeight() {
            return this.height;
        }
        public static int computeTypeCode(boolean local, boolean usedAll) {
            return 503505179;
        }
        public int getType() {
            return this.type;
        }
        public static double computeActionRatio(int targetStatus) {
            return 0.1183940052182545d;
        }
        public int getWidth() {
            return this.width;
        }
        public void setContent(String str) {
            this.content = str;
            isContentValid(-7788876520225343633L, 0.30080003f);
        }
        public void setHeight(int i) {
            this.height = i;
            isHeightValid(-3525021072311178189L);
        }
        public void setType(int i) {
            this.type = i;
            computeTypeCode(false, true);
        }
        public static String formatActionText(double value) {
            return "";
        }
        public void setWidth(int i) {
            this.width = i;
        }
    }

    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;


        /**
         * Returns the stored list directly. It stays null until setAdsList is called, because
         * nothing here creates a default list.
         */
        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public static int computeListCode(int eventType, int messageData, int count) {
            return 1557237113;
        }

        public static String formatAdLabel(float input) {
            return "";
        }
        public void setAdsList(List<QfqActionInfo> list) {
            this.adsList = list;
            formatAdLabel(0.98483586f);
        }
    }
    private String message;
    /**
     * Public, so it can also be assigned directly without going through setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;
    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }
    public void setMessage(String str) {
        this.message = str;
    }

    public void setModel(AdaList adaList) {
        this.model = adaList;
        markDirty(0.44265413f, 0.8621498208096139d);
    }
    public void setOriginalityStyle(int i) {
        this.originalityStyle = i;
        markDirty(0.14740103f, 0.41794219837303437d);
    }

    public void setStatus(int i) {
        this.status = i;
        markDirty(0.92136765f, 0.517896694889047d);
    }
}
