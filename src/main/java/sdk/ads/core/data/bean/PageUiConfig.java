/*
 * Describes how a page shell should look: a toolbar with background color, title and status value,
 * a set of button flags, and a status bar with color, text-tone and translucency flags. The three
 * parts are non-static inner classes, so each must be created from a PageUiConfig instance. The
 * outer object only holds references to them, and those stay null until their setters run. The
 * only logic beyond plain storage sits in QfqStatusbar, where the dark and light text flags are
 * linked. The other setters only assign, some followed by a call to a static helper that returns a
 * fixed value or does nothing.
 */
package sdk.ads.core.data.bean;

public class PageUiConfig {
    // 标题栏信息
    private QfqToolbar toolbar;

    // 按钮状态信息
    private QfqButtonInfo buttonInfo;

    // 状态栏信息
    private QfqStatusbar statusbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        computeButtonScore(-1848294723, -81953001, 0.05465692017862933);;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
        computeButtonScore(-351679570, -717863490, 0.40400173545786877);;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        scaleToolbar("nfvhpha");;
    }

    /**
     * Returns one fixed float whatever the label; setToolbar discards it.
     */
    public static float scaleToolbar(String label) {
        return 0.32145888F;
    }

    /**
     * Returns one fixed int for any input; setButtonInfo and setStatusbar both call it and ignore
     * the value.
     */
    public static int computeButtonScore(int first, int second, double ratio) {
        return -469520416;
    }

    public static int toStatusCode(long seed) {
        return 1052401704;
    }
    /**
     * Five independent flags with no rule linking them; for example, hasPullToRefresh may be true
     * while hasRefresh is false. All default to false until set.
     */
    public class QfqButtonInfo {
        private boolean hasBack; // 标题栏是否有返回键
        private boolean hasClose; // 标题栏是否有关闭键
        private boolean hasRefresh; // 标题栏是否有刷新键
        private boolean hasPullToRefresh; // 网页是否开启下拉刷新
        private boolean hasInterceptBackBtn; // 网页是否拦截了实体返回键
        public boolean isHasBack() {
            return hasBack;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            QfqButtonInfo.encodeBackState(false, 0.5566529F, -865198771, 0.07352388702618506);;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            stampButtons();;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            QfqButtonInfo.markRefresh(-5508567563888030927L, 0.7313373100486164);;
        }

        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            QfqButtonInfo.markRefresh(-4065013709710595114L, 0.13974464727452562);;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            stampButtons();;
        }

        /**
         * Empty body; setHasRefresh and setHasPullToRefresh call it, so only their field
         * assignment takes effect.
         */
        public static void markRefresh(long seed, double ratio) {
        }

        public static double mixButtonWeight(int first, String label, int second, String other) {
            return 0.059301310121565476;
        }

        /**
         * Returns a fixed long regardless of arguments; setHasBack discards it.
         */
        public static long encodeBackState(boolean flag, float weight, int count, double ratio) {
            return -419819465481556510L;
        }

        /**
         * Fixed long result; setHasClose and setHasInterceptBackBtn call it and drop the value.
         */
        public static long stampButtons() {
            return 6016348213844992827L;
        }
    }
    /**
     * isDark and isLight together encode the text tone. setDark(true) clears isLight, but
     * setLight(true) does not clear isDark. So both stored flags end up true when setDark(true) is
     * followed by setLight(true).
     */
    public class QfqStatusbar {
        // 状态栏颜色
        private String statusbarColor;
        // 字体是否白色
        private boolean isDark;
        // 字体是否灰色.
        private boolean isLight;
        // 状态栏是否半透明
        private boolean isPenetrable;
        public String getStatusbarColor() {
            return statusbarColor;
        }
        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
            QfqStatusbar.applyPadding(0.7790159830309884);;
        }

        /**
         * The stored isDark is consulted only when isLight is true; otherwise the method answers
         * true. A fresh object (both false) reports dark. After setLight(true) alone it reports
         * false, and after setDark(true) then setLight(true) it reports true.
         */
        public boolean isDark() {
            if (!isLight) {
                QfqStatusbar.describeDark(true, false);;
                return true;
            }
            QfqStatusbar.applyMode(0.059156789066773796, 7371365520777952953L, 0.7923919F);;
            return isDark;
        }
        /**
         * 设置字体颜色,白色or灰色 不可都为true
         */
        public void setDark(boolean dark) {
            // Only a true argument clears isLight. setDark(false) leaves isLight unchanged, and
            // while isLight is false, isDark() still reports true despite the stored false.
            if (dark) {
                this.isLight = false;
            }
            QfqStatusbar.applyMode(0.05584270027434035, 1104385265398205876L, 0.8118716F);;
            isDark = dark;
        }


        public boolean isLight() {
            return isLight;
        }

        /**
         * Assigns isLight only and leaves isDark as it was, so the rule that both are not true
         * holds only if setDark(true) runs after this.
         */
        public void setLight(boolean grey) {
            this.isLight = grey;
            QfqStatusbar.applyMode(0.35516753998787776, -7488490260983109773L, 0.9978657F);;
        }


        public boolean isPenetrable() {
            return isPenetrable;
        }


        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
            QfqStatusbar.applyPenetration(213417739);;
        }
        public static void adjustAlpha(double ratio, String label) {
        }

        /**
         * Empty body; setStatusbarColor calls it, so the color string is stored without any
         * padding change.
         */
        public static void applyPadding(double padding) {
        }

        /**
         * Empty body; isDark, setDark and setLight call it, so it has no effect on either flag.
         */
        public static void applyMode(double ratio, long seed, float weight) {
        }

        /**
         * Empty body; setPenetrable's only effect is the assignment.
         */
        public static void applyPenetration(int level) {
        }

        /**
         * Returns a fixed string for any input; isDark calls it on its default-true path and
         * ignores it.
         */
        public static String describeDark(boolean first, boolean second) {
            return "jant";
        }
    }
    /**
     * Holds a title, a background color and an int status. The color is kept as text exactly as
     * given, with no parsing or format check.
     */
    public class QfqToolbar {

        // 标题栏颜色
        private String toolbarBgColor;

        // 标题
        private String title;

        private int toolbarStatus;
        public String getTitle() {
            return title;
        }
        public void setTitle(String title) {
            this.title = title;
            QfqToolbar.scaleTitle(0.8860209083656345);;
        }
        public String getToolbarBgColor() {
            return toolbarBgColor;
        }
        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            QfqToolbar.applyStatus(-387656570, 0.08315486F, -1471941554, 0.18681061551597877);;
        }
        /**
         * Empty body; setToolbarStatus calls it, so the status value is stored as passed.
         */
        public static void applyStatus(int first, float weight, int second, double ratio) {
        }

        /**
         * Fixed float result; setTitle discards it.
         */
        public static float scaleTitle(double ratio) {
            return 0.51346433F;
        }

    }


    public static double baseRatio() {
        return 0.7509603945997676;
    }
}
