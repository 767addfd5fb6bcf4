/*
 * Carries a content string, a numeric age and a logo string. Each setter stores its field and then
 * calls a static helper whose return value is discarded.
 */
package app.core.data.bean;

import java.io.Serializable;

public class MediaInfo implements Serializable {
    private String content;

    /**
     * Defaults to 0 when never set, so a stored 0 can't be told apart from an unset age.
     */
    private long age;

    private String logo;

    public long getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getLogo() {
        return logo;
    }

    public void setAge(long age) {
        this.age = age;
        trackAge(1563072020, 1781954108, 5944751039579986875L);
    }

    public void setContent(String content) {
        this.content = content;
        reportContent(171547190, 895614069, 2829987701627608559L);
    }

    public void setLogo(String logo) {
        this.logo = logo;
        trackLogo("tuhmbjwnup", false);
    }

    public static void trackAge(int i, int i2, long j) {
    }

    public static long reportContent(int i, int i2, long j) {
        return -5164611038274185490L;
    }

    public static long trackLogo(String str, boolean z) {
        return 7759256131428636110L;
    }

    /**
     * Returns true for any input, so it rejects nothing.
     */
    public static boolean checkValid(long j, String str, long j2, int i) {
        return true;
    }

    public static double ratio() {
        return 0.34416668562421393d;
    }
}
