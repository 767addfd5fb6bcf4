/*
 * Bean with a nullable Long id, a title and an int type. Each setter stores its value, then calls
 * weightOf or track, which return a constant or do nothing and read no fields. getId() returns
 * null when setId was never called, so unboxing that result to a long would throw a
 * NullPointerException.
 */
package app.data.bean;

public class TypeModel {
    private Long id;
    private String title;
    private int type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
        weightOf(0.893772146633703);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        track(-1019305836005691628L, 1877836572);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        weightOf(0.16244043665013796);
    }

    public static float weightOf(double d) {
        return 0.5713322F;
    }

    public static double scoreOf(float f, String s, long l) {
        return 0.07075990266032905;
    }

    public static void track(long l, int i) {}
}
