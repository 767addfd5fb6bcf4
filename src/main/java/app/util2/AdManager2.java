package app.util2;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.ads5.AdSdkManager;
import sdk.ads.core.data.bean.AdConfigResponse;
import sdk.ads.core.data.bean.AdInfo;

/**
 * Looks up which network and ad id serve an ad code and ad type in the server's ad config
 * (AdSdkManager.getConfigModel()). Channels are named after the config's fields: csj_un (GroMore)
 * and top_un (TopOn) when enabled for the position, else csj. Ad types: 0 native/feed, 1 splash,
 * 2 banner, 3 interaction, 4 reward video, 5 full-screen video, 7 interstitial-full.
 */
public class AdManager2 {

    private static final Map<Integer, Integer> SHOW_COUNTS = new HashMap<>();

    private static AdConfigResponse.AdConfigModel model() {
        return AdSdkManager.getInstance().getConfigModel();
    }

    private static AdConfigResponse.PositionBean findPosition(String adCode, int adType) {
        AdConfigResponse.AdConfigModel model = model();
        if (model == null || model.getPosition() == null || adCode == null) {
            return null;
        }
        for (AdConfigResponse.PositionBean position : model.getPosition()) {
            if (adCode.equals(position.getCode()) && position.getType() == adType) {
                return position;
            }
        }
        return null;
    }

    private static AdConfigResponse.PlatformBean findPlatform(String channel) {
        AdConfigResponse.AdConfigModel model = model();
        if (model == null || model.getPlatform() == null || channel == null) {
            return null;
        }
        for (AdConfigResponse.PlatformBean platform : model.getPlatform()) {
            if (channel.equals(platform.getChannel())) {
                return platform;
            }
        }
        return null;
    }

    /** The ad of the position with this code and type, on the position's enabled network. */
    public static AdInfo findAdInfo(String adCode, int adType) {
        AdConfigResponse.PositionBean position = findPosition(adCode, adType);
        if (position == null) {
            return null;
        }
        if (position.getCsj_unEnable() != 0 && !TextUtils.isEmpty(position.getCsj_un())) {
            return new AdInfo(position.getCsj_un(), "csj_un", position.getCsjRenderType());
        }
        if (position.getTop_unEnable() != 0 && !TextUtils.isEmpty(position.getTop_un())) {
            return new AdInfo(position.getTop_un(), "top_un", 0);
        }
        if (!TextUtils.isEmpty(position.getCsj())) {
            return new AdInfo(position.getCsj(), "csj", position.getCsjRenderType());
        }
        return null;
    }

    /** The position's ad, served under the given ad id instead (the retry after a failed load). */
    public static AdInfo findAdInfoWithPlacement(String adCode, String placementId, int adType) {
        AdInfo adInfo = findAdInfo(adCode, adType);
        if (adInfo != null) {
            adInfo.setAdId(placementId);
        }
        return adInfo;
    }

    /** The first network in the config with an ad id for this ad type. */
    public static AdInfo getFirstAdInfo(int adType) {
        AdConfigResponse.AdConfigModel model = model();
        if (model == null || model.getPlatform() == null) {
            return null;
        }
        for (AdConfigResponse.PlatformBean platform : model.getPlatform()) {
            String adId = idForType(platform, adType);
            if (!TextUtils.isEmpty(adId)) {
                return new AdInfo(adId, platform.getChannel(), renderTypeFor(platform, adType));
            }
        }
        return null;
    }

    private static String idForType(AdConfigResponse.PlatformBean platform, int adType) {
        switch (adType) {
            case 0:
                return platform.getFeed();
            case 1:
                return platform.getSplash();
            case 2:
                return platform.getBanner();
            case 3:
                return platform.getInteraction();
            case 4:
                return platform.getReward();
            case 5:
                return platform.getFullscreen();
            case 7:
                return platform.getInteractionfull();
            default:
                return null;
        }
    }

    private static int renderTypeFor(AdConfigResponse.PlatformBean platform, int adType) {
        switch (adType) {
            case 0:
                return platform.getFeedRenderType();
            case 1:
                return platform.getSplashRenderType();
            case 2:
                return platform.getBannerRenderType();
            case 3:
                return platform.getInteractionRenderType();
            case 4:
                return platform.getRewardRenderType();
            case 5:
                return platform.getFullscreenRenderType();
            case 7:
                return platform.getInteractionfullRenderType();
            default:
                return 0;
        }
    }

    /** The network's interstitial-full ad id, which a type-7 loader retries with. */
    public static String getPayloadForChannel(String channel) {
        AdConfigResponse.PlatformBean platform = findPlatform(channel);
        return platform == null ? null : platform.getInteractionfull();
    }

    /** The network's app id. */
    public static String getCodeId(String channel) {
        AdConfigResponse.PlatformBean platform = findPlatform(channel);
        return platform == null ? null : platform.getId();
    }

    /**
     * How a pop-up ad of this code on this network may be closed: 0 closes at once, otherwise the
     * first tap on close is held back until the ad has shown.
     */
    public static int getCountType(String adCode, String channel) {
        AdConfigResponse.AdConfigModel model = model();
        if (model == null || model.getPosition() == null) {
            return 0;
        }
        for (AdConfigResponse.PositionBean position : model.getPosition()) {
            if (position.getCode() != null && position.getCode().equals(adCode)
                    && position.getOriginalities() != null) {
                AdConfigResponse.Originalities originalities = position.getOriginalities();
                switch (channel) {
                    case "csj":
                        return originalities.getCsj();
                    case "gdt":
                        return originalities.getGdt();
                    case "ks":
                        return originalities.getKs();
                    case "dk":
                        return originalities.getDk();
                    case "ow":
                        return originalities.getOw();
                    case "official":
                        return originalities.getOfficial();
                    default:
                        return 0;
                }
            }
        }
        return 0;
    }

    /** Counts a shown ad of this type. */
    public static void recordShow(int adType) {
        Integer count = SHOW_COUNTS.get(adType);
        SHOW_COUNTS.put(adType, count == null ? 1 : count + 1);
    }

    /** URL-encodes the parameters as UTF-8. */
    public static String encodeParams(String params) {
        if (params == null) {
            return null;
        }
        try {
            return URLEncoder.encode(params, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return params;
        }
    }
}
