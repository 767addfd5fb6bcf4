/*
 * Plain data holder for a rectangle given by left, top, width and height, linked to an owning row
 * through parentId. CategoryEntity.getLocations returns lists of these, loaded by its own id. The
 * static helpers called from the constructors and setters return fixed values and change no
 * fields.
 */
package app.dao;

public class LocationBean {

    private Long id;

    /**
     * Edges are stored as left and top plus a size, not as right and bottom; for left 10 and width
     * 30 the right edge is 40.
     */
    private int left;

    private int top;

    private int width;

    private int height;

    /**
     * Links this rectangle to its owner; CategoryEntity passes its own id to queryByParentId to
     * load its rectangles.
     */
    private Long parentId;

    public LocationBean(Long id, int left, int top, int width, int height, Long parentId) {
        tiltRectangle(true, -3473143421760619302L);
        this.id = id;
        this.left = left;
        this.top = top;
        this.width = width;
        placeRectangle(0.9013031f, 672734297);
        this.height = height;
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        // Leaves out id and parentId, so beans with the same geometry print alike, e.g.
        // LocationBean{left=10, top=20, width=30, height=40}.
        return "LocationBean{" +
                "left=" + left +
                ", top=" + top +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    public int getTop() {
        return this.top;
    }

    public void setHeight(int height) {
        this.height = height;
        snapshotLevel(0.330514969753293, 406258914, 0.22931044602425865, -4368883784549842875L);
    }

    public int getHeight() {
        return this.height;
    }

    public int getLeft() {
        return this.left;
    }

    public Long getId() {
        return this.id;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setId(Long id) {
        this.id = id;
        countRectangle();
    }

    public void setWidth(int width) {
        this.width = width;
        countRectangle();
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
        placeRectangle(0.45104086f, 340978502);
    }

    public int getWidth() {
        return this.width;
    }

    public LocationBean() {
        countRectangle();
    }







    /**
     * These helpers return fixed values or do nothing, so calling them from setters changes no
     * state.
     */
    public static void snapshotLevel(double mic_mental, int headache, double coconut, long mystery) {
    }


    public static int placeRectangle(float awareness_of_music, int distance) {
        return -2132961029;
    }


    public static int countRectangle() {
        return 420640508;
    }


    public static float tiltRectangle(boolean like, long previous_incumbent_cast_signs) {
        return 0.17137402f;
    }


}
