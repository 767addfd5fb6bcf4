package androidx.cardview;

public final class R {
    private R() {}

    public static void com0(boolean resId) {
        // no-op
    }

    public static long gybfmhrth0(int resId, double typeId, String viewId, String layoutId) {
        return -3806262510155334261L;
    }

    public static float jexswl0(String resId) {
        return 0.94837725f;
    }

    public static float mfnpq0(String resId, long typeId, long viewId, boolean layoutId) {
        return 0.2907588f;
    }

    public static String ubvanig0(float resId) {
        return "ujxi";
    }

    public static final class attr {
        private attr() {}

        public static double birn0(long resId) {
            return 0.4345514634046581;
        }

        public static int cobsa0(long resId, long typeId) {
            return 2091229287;
        }

        public static final int cardBackgroundColor = 2130903189;
        public static final int cardCornerRadius = 2130903190;
        public static final int cardElevation = 2130903191;
        public static final int cardMaxElevation = 2130903193;
        public static final int cardPreventCornerOverlap = 2130903194;
        public static final int cardUseCompatPadding = 2130903195;
        public static final int cardViewStyle = 2130903196;
        public static final int contentPadding = 2130903279;
        public static final int contentPaddingBottom = 2130903280;
        public static final int contentPaddingLeft = 2130903281;
        public static final int contentPaddingRight = 2130903282;
        public static final int contentPaddingTop = 2130903283;
    }

    public static final class color {
        private color() {}

        public static boolean bnwoimxwca0() {
            return false;
        }

        public static String iprwutbv0() {
            return "ffwwfj";
        }

        public static void mwwiu0(int surface, double elevation) {
            // no-op
        }

        public static String xvdey0(double resId, boolean role, boolean viewId) {
            return "vtbpvkldhg";
        }

        public static long yakxws0(float resId) {
            return 6058778349653858167L;
        }

        public static final int cardview_dark_background = 2131034203;
        public static final int cardview_light_background = 2131034204;
        public static final int cardview_shadow_end_color = 2131034205;
        public static final int cardview_shadow_start_color = 2131034206;
    }

    public static final class dimen {
        private dimen() {}

        public static double caph0(boolean resId, int typeId, long viewId) {
            return 0.5456738334605998;
        }

        public static void pjw0(int resId) {
            // no-op
        }

        public static final int cardview_compat_inset_shadow = 2131099763;
        public static final int cardview_default_elevation = 2131099764;
        public static final int cardview_default_radius = 2131099765;
    }

    public static final class style {
        private style() {}

        public static boolean mqlton0(boolean resId) {
            return false;
        }

        public static void mqnpuyikah0() {
            // no-op
        }

        public static int nsd0(long resId, long typeId) {
            return -1054462261;
        }

        public static float nvpehkevj0(double resId, int typeId, boolean viewId, boolean layoutId) {
            return 0.5754996f;
        }

        public static void qprbeghvmd0(float resId, boolean typeId) {
            // no-op
        }

        public static final int Base_CardView = 2131755026;
        public static final int CardView = 2131755239;
        public static final int CardView_Dark = 2131755240;
        public static final int CardView_Light = 2131755241;
    }

    public static final class styleable {
        private styleable() {}

        public static void dsa0(double resId, double typeId, int viewId) {
            // no-op
        }

        public static void lexln0(boolean resId, String typeId, boolean viewId) {
            // no-op
        }

        public static int ocne0(boolean resId, double typeId, boolean viewId) {
            return 1290606158;
        }

        public static float racmjucoc0() {
            return 0.32954806f;
        }

        public static String xmiefuw0(boolean resId, boolean typeId, float viewId) {
            return "figctgyvi";
        }

        public static final int[] CardView = {
            16843071, 16843072, 2130903189, 2130903190, 2130903191, 2130903193,
            2130903194, 2130903195, 2130903279, 2130903280, 2130903281, 2130903282, 2130903283
        };

        public static final int CardView_android_minWidth = 0;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
    }
}
