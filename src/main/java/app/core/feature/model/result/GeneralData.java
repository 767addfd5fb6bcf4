/*
 * Describes one recognized item: its score, a keyword and a root label, and an optional nested
 * BaikeInfoBean holding a link, an image link and a description. It also has two fields that
 * GeneralResultBaidu fills in on its first entry, originFilePath and curiousIndex. Each setter
 * stores its argument as given with no checks. toString prints every field and delegates the
 * nested bean to its own toString.
 */
package app.core.feature.model.result;

import java.io.Serializable;

public class GeneralData implements Serializable {

    /**
     * Defaults to 0.0; no setter limits its range.
     */
    private double score;
    private String root;
    /**
     * Null when unset; toString then prints baike_info=null without quotes.
     */
    private BaikeInfoBean baike_info;
    private String keyword;
    /**
     * Set through GeneralResultBaidu.setOriginFilePath only when the path there is not null or
     * empty; it can also be set directly here with any value.
     */
    private String originFilePath;
    /**
     * Defaults to 0.0; set through GeneralResultBaidu.setCuriousIndex on the first entry of its
     * list, or directly here.
     */
    private double curiousIndex;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        computeIndex(true, true);
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        computeIndex(true, false);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        recordKeywordChange(-3225655575713758963L, -1141620225);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
        computeIndex(true, false);
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setScore(double score) {
        this.score = score;
        validateScore(2025643680);
    }

    @Override
    public String toString() {
        // Strings are quoted and numbers are not, so an unset root shows as 'null' while an unset
        // score shows as 0.0.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    /**
     * Three independent strings, each null until set. toString quotes them, so a missing value
     * prints as 'null'.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            notifyUrlChanged(true, 5135585612826877043L, 0.49379182F, 1084358341);
        }

        public void setDescription(String description) {
            this.description = description;
            logDescription("tljoocv", 0.16627391597643737, "ebswiy");
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            notifyImageChanged();
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        public static String formatBaike(double value, boolean flag, double ratio, float scale) {
            return "ysh";
        }

        public static int notifyUrlChanged(boolean flag, long stamp, float scale, int count) {
            return 1459246828;
        }

        public static float logDescription(String text, double value, String label) {
            return 0.02964753F;
        }

        public static int notifyImageChanged() {
            return 47026489;
        }
    }

    public static boolean validateScore(int value) {
        return true;
    }

    public static double computeIndex(boolean flag, boolean other) {
        return 0.09819375584779666;
    }

    public static double recordKeywordChange(long stamp, int count) {
        return 0.858343372527142;
    }
}
