/*
 * Mutable holder of status-bar details that ImmersiveHelper fills and hands to an InfoCallback: a
 * light flag plus top, side and bottom insets in whatever units callers pass. Each inset setter
 * stores its value, then calls a static helper and discards its result, so the setters have no
 * further effect.
 */
package immersive;

public class BarInfo {

    /**
     * 是否为亮色（白色）状态栏
     */
    private boolean light;

    /**
     * Stays 0 unless setSideInset is called; ImmersiveHelper only sets top, light and bottom.
     */
    private int sideInset;

    private int bottomInset;

    /**
     * 顶部的状态栏高度
     */
    private int topInset;

    public boolean getLight() {
        return light;
    }

    public void setLight(boolean light) {
        this.light = light;
    }

    public int getBottomInset() {
        return bottomInset;
    }

    public int getTopInset() {
        return topInset;
    }

    public int getSideInset() {
        return sideInset;
    }

    public void setSideInset(int sideInset) {
        this.sideInset = sideInset;
        sideCode();
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
        topFactor(1940607620, -5129362809669791255L, 1059766249, -7854937362299026074L);
    }

    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
        bottomFactor();
    }

    public static int sideCode() {
        return 1370256716;
    }

    public static double bottomFactor() {
        return 0.7959148460499605;
    }

    public static float topFactor(int value, long seed, int extra, long salt) {
        return 0.6124122f;
    }

    /**
     * Returns false whatever flag and scale are passed.
     */
    public static boolean checkFlag(boolean flag, float scale) {
        return false;
    }
}
