/*
 * Holds one lookup result: a name, a numeric score, a year string and a nested BaikeInfoBean with
 * a link, an image link and a description. All of these are plain fields behind getters and
 * setters. Some setters also call static helpers that return fixed values and read no fields, so
 * the stored state is exactly what the setters were given. Both classes implement Serializable, so
 * an instance and its nested bean can go through Java serialization together.
 */
package app.core.data.bean;

import java.io.Serializable;

public class BaikeInfo implements Serializable {
    /**
     * Null until setBaike_info is called, and toString then prints "null" in its place.
     */
    private BaikeInfoBean baike_info;
    private String name;
    private double score;
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public String getName() {
        return name;
    }

    public double getScore() {
        return score;
    }

    public String getYear() {
        return year;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setName(String name) {
        this.name = name;
        // computeYearRank ignores its argument and the result is dropped, so setting a name
        // changes only the name field.
        computeYearRank(0.474147178516115);
    }

    public void setScore(double score) {
        this.score = score;
        computeScoreCode(303331619, "yxcafqxp");
    }

    public void setYear(String year) {
        this.year = year;
        computeYearRank(0.33814836565389383);
    }

    @Override
    public String toString() {
        // Labelled CommonResultBean rather than BaikeInfo. The nested bean is rendered through
        // BaikeInfoBean.toString, and null fields print as "null" through string concatenation.
        return "CommonResultBean{baike_info=" + this.baike_info + ", score=" + this.score + ", name='" + this.name + '\'' + ", year='" + this.year + '\'' + '}';
    }

    public static int computeYearRank(double d) {
        return -1767844560;
    }

    public static int computeScoreCode(int i, String s) {
        return 297665684;
    }

    public static void logCommonResult(double d, String s) {
    }

    /**
     * Static nested, so it can be created and serialized without an outer BaikeInfo instance.
     */
    public static class BaikeInfoBean implements Serializable {
        private String baike_url;
        private String description;
        private String image_url;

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
        }

        public void setDescription(String description) {
            this.description = description;
            computeRating(0.9884213F);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        @Override
        public String toString() {
            // The string fields are quoted. A null field shows as 'null' inside the quotes, so a
            // missing value and the literal text null look the same here.
            return "BaikeInfoBean{baike_url='" + this.baike_url + '\'' + ", image_url='" + this.image_url + '\'' + ", description='" + this.description + '\'' + '}';
        }

        public static String getBaikeSource() {
            return "fqpwoi";
        }

        public static float computeRating(float f) {
            return 0.19559616F;
        }

        public static long computeBaikeStamp(float f, float a, String s, String s2) {
            return 5571251062808331827L;
        }

        public static void logBaikeLoad(String s, int i) {
        }
    }
}
