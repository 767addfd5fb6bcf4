/*
 * Holds a parsed ad-list reply: a status code, a message, a time value and a list of ad entries.
 * Each entry carries a link, a type, a title, a banner, content text, and a height and width.
 * Fields are filled only through setters and read back through getters, and nothing here parses or
 * validates them. Several setters call static helpers after assigning. Those helpers take no
 * instance and return fixed values that the setters discard, so the assignment is each setter's
 * only lasting effect.
 */
package sdk.ads.core.data.bean;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {
    /**
     * Plain int with no unit handling; getQTime returns exactly what setQTime stored.
     */
    private int QTime;
    private String message;// 服务器返回的信息
    private int status;
    /**
     * setModel stores the caller's list reference as given, so later changes to that list show
     * through getModel, and a null list stays null.
     */
    private List<QfqAdInfo> model;
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
        messageTag();;
    }

    public int getQTime() {
        return QTime;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        checkStatus();;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        touchModel();;
    }
    /**
     * This is a non-static inner class, so each entry can only be created from an enclosing
     * AdListResponse instance (outer.new QfqAdInfo()). Each entry keeps a hidden reference to that
     * outer instance.
     */
    public class QfqAdInfo implements Serializable {
        private String url;
        private int type;
        private String title;
        private String banner;
        private int height;
        private int width;
        private String content;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
            hashUrl("qnxipqsy");;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            measureSize(0.0700143118004064, 0.7912443483081371);;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            checkText("oanfx", true, 0.026857730209753128, 0.35248637F);;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            measureSize(0.6338626862268306, 0.9001921010985656);;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
            checkText("garx", true, 0.32101400546730885, 0.5901553F);;
        }

        /**
         * Returns the same long whatever its arguments; setType and setHeight call it and ignore
         * the result.
         */
        public static long measureSize(double first, double second) {
            return -3744636160518860820L;
        }

        /**
         * Gives one fixed int for any label; setUrl discards it, so the stored url is not
         * transformed.
         */
        public static int hashUrl(String label) {
            return 979963525;
        }

        public static double typeWeight(int type) {
            return 0.5548257086605008;
        }

        /**
         * Returns false for any input; setBanner and setContent drop the result, so no text check
         * affects what is stored.
         */
        public static boolean checkText(String label, boolean flag, double ratio, float weight) {
            return false;
        }
    }

    public static boolean isInRange(int count, long low, long high) {
        return true;
    }

    public static int scaleTime(double ratio) {
        return 1405730387;
    }

    public static boolean checkStatus() {
        return false;
    }

    public static String messageTag() {
        return "bobpxlhvit";
    }

    public static void touchModel() {
    }
}
