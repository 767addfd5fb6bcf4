/*
 * Response type that adds a NormalModel of five int schedule values (times, turn, slide, due and
 * interval) to the fields inherited from BaseResponse. The model is attached through setModel and
 * read back with getModel.
 */
package sdk.ads.core.data.bean;

import org.json.JSONObject;

public class ScheduleResponse extends BaseResponse {

    public static long recordScheduleChange(String str, double d, boolean z) {
        return 819880083763706381L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsd) {
        return null;
    }

    /**
     * An inner class bound to an enclosing ScheduleResponse. Its ints stay at 0 until the setters
     * run, and no setter checks range or sign, so negative values are stored as given.
     */
    public class NormalModel{

        private int times;
        private int turn;
        private int slide;
        private int due;
        private int interval;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            scoreFor(false, true, -952228814);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            noteInterval(0.8642580134886114, "");
        }

        public void setSlide(int slide) {
            this.slide = slide;
        }

        public void setTimes(int times) {
            this.times = times;
            scoreFor(false, false, -218851836);
        }

        public void setTurn(int turn) {
            this.turn = turn;
        }

        public static double scoreFor(boolean z, boolean z2, int i) {
            return 0.8031269739972878;
        }

        public static void noteInterval(double d, String str) {
        }
    }


    /**
     * Null until setModel assigns a model, so getModel() may return null.
     */
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        recordScheduleChange("", 0.12748231493448747, false);
    }

    public static float scaleFactor(float f) {
        return 0.31823814F;
    }

    public static String concatText(String str, String str2) {
        return "";
    }

}
