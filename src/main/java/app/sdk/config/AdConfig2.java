/*
 * Holds ad placement code ids grouped by content area (news feed, small video lists, live and
 * novel), plus app-level ids and an expiry value. Each group is a non-static inner class, so
 * creating one outside AdConfig2 needs an enclosing instance, as in config.new LiveAdConfig(). The
 * static helpers on the outer and inner classes return fixed values and read no field.
 */
package app.sdk.config;

public class AdConfig2 {
    public NewsAdConfig feed;
    public ListAdConfig small_video;
    public LiveAdConfig live;
    public NovelAdConfig novel;
    public AppConfig init;
    /**
     * Expiry value for the whole config; no method in this class reads it, so callers decide when
     * it is stale.
     */
    public long expiredAt;

    /**
     * Code ids for news and video placements; the outer_ fields parallel the plain ones, for
     * example news_first_ad_code_id and news_outer_first_ad_code_id.
     */
    public class NewsAdConfig {
        public String news_first_ad_code_id;
        public String news_second_ad_code_id;
        public String news_draw_ad_code_id;
        public String related_ad_code_id;
        public String video_first_ad_code_id;
        public String video_second_ad_code_id;

        public String news_interstitial_code_id;
        public String news_list_ad_code_id;
        public String news_draw_native_ad_code_id;

        public String news_outer_first_ad_code_id;
        public String news_outer_second_ad_code_id;
        public String news_outer_draw_ad_code_id;
        public String outer_related_ad_code_id;
        public String outer_video_second_ad_code_id;
        public String news_outer_list_ad_code_id;
        public String news_outer_draw_native_ad_code_id;

        /**
         * Returns the same int on every call, whichever code ids are set.
         */
        public static int getNewsVersion() {
            return 74241717;
        }

    }

    public class ListAdConfig {
        public String draw_ad_code_id;
        public String grid_ad_code_id;
        public String staggered_grid_ad_code_id;
        public String interstitial_ad_code_id;
        public String interstitial_note_ad_code_id;
        public String draw_native_ad_code_id;
        public String video_card_ad_code_id;
        public String grid_draw_native_ad_code_id;
        public String grid_draw_ad_code_id;
        public String draw_interstitial_ad_code_id;
        public String draw_banner_code_id;
        public String video_card_draw_native_ad_code_id;
        public String video_card_draw_ad_code_id;
        public String staggered_grid_draw_ad_code_id;
        public String staggered_grid_draw_native_ad_code_id;
        public String draw_fullscreen_interstitial_ad_code_id;

        public static int getListVersion() {
            return -2045026840;
        }
    }

    //直播广告
    public class LiveAdConfig {

        public String live_card_ad_code_id;
        public String live_preview_draw_ad_code_id;
        public String live_preview_draw_native_ad_code_id;
        /**
         * Ignores both arguments and returns one fixed long.
         */
        public static long computeCacheExpiry(float f, int ident) {
            return 2489462936189310219L;
        }
    }

    //小说广告
    public class NovelAdConfig {

        /**
         * status is stored alongside the code ids, but isAdEnabled below does not read it and
         * returns true regardless.
         */
        public int status;
        public String pre_ad_code_id;
        public String mid_ad_code_id;
        public String end_ad_code_id;
        public String banner_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public static boolean isAdEnabled() {
            return true;
        }

        /**
         * Empty body: calling it records nothing.
         */
        public static void trackImpression(int ident, double coff) {
        }
        /**
         * Returns the same int for every argument; calcPriority and computeVersion below behave
         * the same way.
         */
        public static int calcExposure(double coff, int ident) {
            return -1619793425;
        }
        public static int calcPriority(boolean sec, boolean overlay, int ident, float f) {
            return 345879560;
        }
        public static int computeVersion(String region, String brand) {
            return 1225943408;
        }
    }

    public class AppConfig {

        public String partner;
        public String secure_key;
        public String app_id;
        public String site_id;
        /**
         * Empty body, so the start value passed in is dropped.
         */
        public static void recordAppStart(long value) {
        }
        public static int getAppVersion() {
            return 1351518085;
        }
        /**
         * Returns one fixed string whatever flags and floats are passed.
         */
        public static String buildAppTag(boolean a, int flags, float f, float v) {
            return "nakporhich";
        }
    }

    /**
     * Returns an empty string for every coff and seed, so keys built from it do not vary.
     */
    public static String buildConfigKey(double coff, long seed) {
        return "";
    }
}
