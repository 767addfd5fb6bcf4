/*
 * Holds a recognition result made of a bounding box for the located object, a color string and a
 * list of BaikeInfo entries, plus the log_id inherited from ResultBase. Each setter stores its
 * argument by reference with no null check. toString prints every field, and the nested box
 * supplies its own toString. LocationResultBean is a separate serializable type, so the box can be
 * read or passed on without the outer result.
 */
package app.core.feature.model.result;

import java.io.Serializable;
import java.util.List;

import app.core.data.bean.BaikeInfo;

public class CarResult extends ResultBase implements Serializable {

        /**
         * Box of the located object; null until setLocation_result runs, and toString then prints
         * location_result=null.
         */
        private LocationResultBean location_result;
        /**
         * Color as a plain string; toString wraps it in single quotes, so an unset value shows as
         * 'null'.
         */
        private String color_result;
        /**
         * Stored by reference, so a caller that later changes its list also changes what this
         * result holds.
         */
        private List<BaikeInfo> result;

        public String getColor_result() {
            return color_result;
        }

        public LocationResultBean getLocation_result() {
            return location_result;
        }

        public List<BaikeInfo> getResult() {
            return result;
        }

        public void setColor_result(String color_result) {
            this.color_result = color_result;
        }

        public void setLocation_result(LocationResultBean location_result) {
            this.location_result = location_result;
            describeArea(219201212, -1533384166);
        }

        public void setResult(List<BaikeInfo> result) {
            this.result = result;
            describeArea(-1559675272, -1910934947);
        }

    @Override
    public String toString() {
        // The printed label is CarResultBean, not the class name, so log searches by class name
        // won't match this output.
        return "CarResultBean{" +
                "log_id=" + log_id +
                ", location_result=" + location_result +
                ", color_result='" + color_result + '\'' +
                ", result=" + result +
                '}';
    }

    public static String describeArea(int x, int y) {
        return "pcxxxmqddw";
    }

    /**
     * Four integer edges of a rectangle, each 0 until set. Read as a rectangle, left 10, top 20,
     * width 100 and height 50 would span x 10 to 110 and y 20 to 70. No setter checks for negative
     * sizes.
     */
    public static class LocationResultBean implements Serializable {

        private int width;
        private int top;
        private int height;
        private int left;

        public int getHeight() {
            return height;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getWidth() {
            return width;
        }

        public void setHeight(int height) {
            this.height = height;
            notifySizeChanged(4871383894125363189L, 0.6831744F, 344460050);
        }

        public void setLeft(int left) {
            this.left = left;
            adjustLeft(0.10055508818782655, false);
        }

        public void setTop(int top) {
            this.top = top;
            logTopChange("vul", 0.09837140813866185, 0.7817627455540442, true);
        }

        public void setWidth(int width) {
            this.width = width;
            notifySizeChanged(8889933781408897149L, 0.31206298F, -2083327297);
        }

        @Override
        public String toString() {
            // Prints width, top, height, left in that order, which differs from the getter order.
            return "LocationResultBean{" +
                    "width=" + width +
                    ", top=" + top +
                    ", height=" + height +
                    ", left=" + left +
                    '}';
        }

        public static double logTopChange(String label, double x, double y, boolean flag) {
            return 0.28959069194306286;
        }

        public static String labelFor(boolean flag, double value) {
            return "jrefbktm";
        }

        public static boolean notifySizeChanged(long stamp, float scale, int count) {
            return false;
        }

        public static float scaleFactor(boolean flag, int count) {
            return 0.73294336F;
        }

        public static double adjustLeft(double value, boolean flag) {
            return 0.3690787299171454;
        }
    }
}
