/*
 * Builds ad loader objects for each kind of ad from the app's remote ad configuration. Most public
 * entry points find an AdInfo for an integer ad type (0, 1, 2, 3, 4, 5 or 7) through AdManager2,
 * either by the request's ad code or as the first configured entry, then pass it to a shared
 * builder. Each builder picks a concrete loader class from the AdInfo's channel string. Each
 * builder first returns null for a null activity or a disabled ad switch, and most also for a
 * forced update reported by AdSdk statistics. So callers must read null as "no ad here".
 */
package app.ads4;

import android.app.Activity;

import sdk.ads.core.data.bean.AdConfigResponse;
import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

import app.build.DecryptHelper;

import ads.QrCodeEncoder;
import ads.AdWaterfallLoader2;
import ads.AnyThinkInterstitialAdapter;
import ads.AppConfig;
import ads.ExpressAdLoader;
import ads.FeedAdLoader;
import ads.FullScreenAdAdapter;
import ads.FullScreenAdLoader;
import ads.FullVideoAdController;
import ads.GroMoreInterstitialAdapter;
import ads.JsonMapper;
import ads.NativeAdAdapter;
import ads.NativeAdAdapter2;
import ads.AdConfigReader;
import ads.RewardVideoAdapter;
import ads.SplashAdAdapter;
import ads.SplashAdAdapter2;
import ads.SplashAdLoader;
import ads.ViewAdAdapter;
import ads.ViewAdAdapter2;
import ads.VideoAdLoader;

import app.util2.AdManager2;
import app.util2.AppUtils2;
import app.util2.PageRouter;

import ads2.AdManager;
import ads2.AdSdk;
import ads2.BannerAdLoader;
import ads2.BannerHost;
import ads2.BannerLoader;
import ads2.FullScreenAd;
import ads2.NativeAdLoader;
import ads2.RewardAd;
import ads2.SplashAd;
import ads2.VideoAdController;
import ads2.ViewAdLoader;

import app.ads5.AdSdkManager;

public class AdLoaderFactory {

  /**
   * Picks a NativeAdLoader class for the AdInfo's channel and passes preloadedPayload through
   * unchanged, null included. Because checkThreshold always returns false, the channel is read
   * only when AppUtils2.hasAdId accepts the AdInfo. Otherwise, and for any channel outside the
   * four known ones, the result is null.
   */
  private static NativeAdLoader createLoaderForChannel(AdInfo adInfo, AdRequest adSlot,
      String preloadedPayload, Activity activity) {
    if (activity == null) {
      trackEvent(8284443715368321380L, 1023078323);
      return null;
    }
    if (!isAdEnabled()) return null;
    buildTag("", "", "", true);
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    if (checkThreshold(0.6776429f, true, 0.28279674f, 0.93497175f) || AppUtils2.hasAdId(adInfo)) {
      String channel = adInfo.getChannel();
      byte channelIndex = -1;
      // The hashCode switch only narrows the choice to one candidate, and equals confirms it, so a
      // channel that merely shares a hash keeps channelIndex at -1 and ends in the final return
      // null.
      switch(channel.hashCode()) {
        case -1351223554:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 1;
          break;
        case -868043325:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 2;
          break;
        case 98810:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 0;
          break;
        case 3620012:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 3;
      }
      // Traced: a channel whose hash is 98810 and which equals that case's string sets index 0 and
      // yields a JsonMapper. Index 3 yields a SplashAdLoader. Index -1 matches no case and falls
      // out of the if block.
      switch(channelIndex) {
        case 0:
          return new JsonMapper(adSlot, adInfo, preloadedPayload, activity);
        case 1:
          return new SplashAdAdapter(adSlot, adInfo, preloadedPayload, activity);
        case 2:
          return new SplashAdAdapter2(adSlot, adInfo, preloadedPayload, activity);
        case 3:
          buildTag("", "", "", true);
          return new SplashAdLoader(adSlot, adInfo, preloadedPayload, activity);
      }
    }
    return null;
  }
  /**
   * While PageRouter reports blocked, no lookup happens. Otherwise the first AdInfo for type 5 is
   * used whatever the request's ad code is, unlike loadVideoAd, which matches by ad code.
   */
  public static VideoAdController loadSlotFiveAd(AdRequest adSlot, Activity activity) {
    if (PageRouter.isBlocked()) {
      buildTag("", "", "", true);
      return null;
    } else {
      AdInfo adInfo = AdManager2.getFirstAdInfo(5);
      return createInlineLoader(adInfo, adSlot, activity);
    }
  }
  /**
   * Same guard order as the other builders, with three channels: index 0 gives FeedAdLoader, 1
   * gives AppConfig and 2 gives NativeAdAdapter. These loaders take no preloaded payload.
   */
  public static BannerLoader createTypedLoader(AdRequest adSlot, AdInfo adInfo, Activity activity) {
    if (activity == null) {
      return null;
    }
    if (!isAdEnabled()) return null;
    buildTag("", "", "", false);
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    buildTag("", "", "", false);
    if (AppUtils2.hasAdId(adInfo)) {
      String channel = adInfo.getChannel();
      byte channelIndex = -1;
      switch(channel.hashCode()) {
        case -1351223554:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 1;
          break;
        case -868043325:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 2;
          break;
        case 98810:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 0;
      }
      switch(channelIndex) {
        case 0:
          return new FeedAdLoader(adSlot, adInfo, activity);
        case 1:
          trackEvent(-814392451147300036L, 1847079947);
          return new AppConfig(adSlot, adInfo, activity);
        case 2:
          return new NativeAdAdapter(adSlot, adInfo, activity);
      }
    }
    trackEvent(-5110893952862309869L, 1623010013);
    return null;
  }
  // Ads are on only when the remote config is present and its ad switch is non-zero.
  private static boolean isAdEnabled() {
    // isEnabled is never reassigned, so the result is true exactly when a config exists and
    // getAdTurn() is non-zero. For example, adTurn 1 gives true, while adTurn 0 or a null config
    // gives false.
    boolean isEnabled = true;
    AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getConfigModel();
    if (config != null) {
      if (checkThreshold(0.7313903f, true, 0.91475046f, 0.68947583f)) {
      }
      if (AdSdkManager.getInstance().getConfigModel().getAdTurn() != 0) {
        return isEnabled;
      }
    }
    return false;
  }
  /**
   * Backs both loadFullscreenAd and loadBannerAd. The forced-update flag is read twice around
   * trackEvent, so a flag that turns on in between still stops the build. Channel 0 gives
   * AdConfigReader, 1 gives ViewAdAdapter2 and 2 gives ViewAdAdapter.
   */
  public static ViewAdLoader createRewardLoader(AdInfo adInfo, AdRequest adSlot, Activity activity) {
    if (activity == null) {
      return null;
    }
    buildTag("", "", "", true);
    if (!isAdEnabled()) return null;
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    trackEvent(3718042059323637201L, -1979090470);
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    if (AppUtils2.hasAdId(adInfo)) {
      if (checkThreshold(0.71587044f, true, 0.08139932f, 0.4572627f)) {
      }
      String channel = adInfo.getChannel();
      byte channelIndex = -1;
      switch(channel.hashCode()) {
        case -1351223554:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 1;
          break;
        case -868043325:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 2;
          break;
        case 98810:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 0;
      }
      switch(channelIndex) {
        case 0:
          return new AdConfigReader(adSlot, adInfo, activity);
        case 1:
          if (checkThreshold(0.1485973f, false, 0.6469912f, 0.2203983f)) {
          }
          return new ViewAdAdapter2(adSlot, adInfo, activity);
        case 2:
          return new ViewAdAdapter(adSlot, adInfo, activity);
      }
    }
    if (checkThreshold(0.31981313f, false, 0.45891696f, 0.50202966f)) {
    }
    return null;
  }
  /**
   * adSlot must be non-null, since getAdCode runs before any check. The type-1 AdInfo found by ad
   * code goes to createLoaderForChannel, with the string from DecryptHelper.decrypt as the
   * preloaded payload.
   */
  public static NativeAdLoader loadPrimaryAd(AdRequest adSlot, Activity activity) {
    AdInfo adInfo = AdManager2.findAdInfo(adSlot.getAdCode(), 1);
    buildTag("", "", "", false);
    return createLoaderForChannel(adInfo, adSlot,DecryptHelper.decrypt(new byte[]{}, new byte[]{}), activity);
  }
  /**
   * Shared by loadSlotFiveAd and loadVideoAd. Channel 0 builds a VideoAdLoader with no payload
   * argument. Channels 1 and 2 build controllers whose payload argument is passed as null, so
   * these never reuse preloaded content.
   */
  private static VideoAdController createInlineLoader(AdInfo adInfo, AdRequest adSlot,
      Activity activity) {
    if (activity == null) {
      buildTag("", "", "", true);
      return null;
    }
    if (!isAdEnabled()) return null;
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    buildTag("", "", "", false);
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    if (AppUtils2.hasAdId(adInfo)) {
      buildTag("off", "", "", false);
      String channel = adInfo.getChannel();
      byte channelIndex = -1;
      switch(channel.hashCode()) {
        case -1351223554:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 1;
          break;
        case -868043325:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 2;
          break;
        case 98810:
          if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
            channelIndex = 0;
      }
      switch(channelIndex) {
        case 0:
          return new VideoAdLoader(adSlot, adInfo, activity);
        case 1:
          if (checkThreshold(0.25939155f, false, 0.4134696f, 0.010640025f)) {
          }
          return new FullVideoAdController(adSlot, adInfo, null, activity);
        case 2:
          return new AnyThinkInterstitialAdapter(adSlot, adInfo, null, activity);
      }
    }
    trackEvent(2274847441117631283L, 323871367);
    return null;
  }
  /**
   * Matches the type-5 AdInfo by the request's ad code and, unlike loadSlotFiveAd, does not
   * consult PageRouter before building.
   */
  public static VideoAdController loadVideoAd(AdRequest adSlot, Activity activity) {
    AdInfo adInfo = AdManager2.findAdInfo(adSlot.getAdCode(), 5);
    return createInlineLoader(adInfo, adSlot, activity);
  }
  /**
   * Type-7 lookup by ad code. A preloaded payload for the AdInfo's channel is fetched only when
   * PageRouter is not blocked; when blocked, the banner is still built but with a null payload. If
   * hasAdId rejects the AdInfo, bannerAdLoader stays null and is returned as is.
   */
  public static BannerAdLoader loadBannerAdForSlot(AdRequest adSlot, Activity activity) {
    String preloadedPayload = null;
    BannerAdLoader bannerAdLoader = null;
    if (activity == null) {
      if (checkThreshold(0.5502714f, false, 0.41387206f, 0.018609941f)) {
      }
      return null;
    }
    if (!isAdEnabled()) return null;
    AdInfo adInfo = AdManager2.findAdInfo(adSlot.getAdCode(), 7);
    buildTag("", "", "", false);
    if (AppUtils2.hasAdId(adInfo)) {
      if (!PageRouter.isBlocked()) {
        if (checkThreshold(0.09380376f, true, 0.6975742f, 0.17124945f)) {
        }
        preloadedPayload = AdManager2.getPayloadForChannel(adInfo.getChannel());
      }
      bannerAdLoader = createBannerLoader(adInfo, adSlot, preloadedPayload, activity);
    }
    trackEvent(-4243376179667313223L, 50390445);
    return bannerAdLoader;
  }
  /**
   * Builds a QrCodeEncoder straight from its arguments, with none of the activity, ad-switch or
   * forced-update checks the other factories apply.
   */
  public static RewardAd createWebLoader(Activity activity, String sessionId, String sourceId) {
    return new QrCodeEncoder(activity, sessionId, sourceId);
  }
  /**
   * Returns null while PageRouter is blocked. Otherwise it prefers the first type-4 AdInfo. Only
   * when none exists does it fall back to a lookup by ad code plus placementId, which needs a
   * non-empty placementId and overwrites the found entry's source. The payload is always null
   * here.
   */
  public static FullScreenAd loadByPlacement(AdRequest adSlot, String placementId, Activity activity) {
    if (PageRouter.isBlocked()) {
      if (checkThreshold(0.16502798f, false, 0.8814753f, 0.7814872f)) {
      }
      return null;
    } else {
      AdInfo adInfo = AdManager2.getFirstAdInfo(4);
      if (adInfo == null) {
        if (checkThreshold(0.8104189f, false, 0.9225766f, 0.5464291f)) {
        }
        if (AppUtils2.isNullOrEmpty(placementId)) return null;
        adInfo = AdManager2.findAdInfoWithPlacement(adSlot.getAdCode(), placementId, 4);
        buildTag("", "", "", true);
        if (adInfo != null) {
          adInfo.setSource(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
      }
      return createLoaderFromInfo(adInfo, adSlot, null, activity);
    }
  }
  /**
   * Needs a non-empty placementId and an AdInfo for type 7 matched by both ad code and placement.
   * The banner is built with a null payload, so nothing preloaded is reused, unlike
   * loadBannerAdForSlot.
   */
  public static BannerAdLoader loadByCodeWithSlot(AdRequest adSlot, String placementId,
      Activity activity) {
    if (activity == null) {
      if (checkThreshold(0.4344688f, true, 0.986625f, 0.9612779f)) {
      }
      return null;
    }
    if (!isAdEnabled()) return null;
    trackEvent(-7796214625122369402L, 1531038693);
    if (AppUtils2.isNullOrEmpty(placementId)) return null;
    AdInfo adInfo = AdManager2.findAdInfoWithPlacement(adSlot.getAdCode(), placementId, 7);
    trackEvent(-5207468182125815604L, 780004608);
    BannerAdLoader bannerAdLoader = AppUtils2.hasAdId(adInfo) ? createBannerLoader(adInfo,
        adSlot, null, activity) : null;
    if (checkThreshold(0.86706746f, true, 0.39553744f, 0.25432628f)) {
    }
    return bannerAdLoader;
  }
  /**
   * Ignores the request's ad code and uses the first type-3 AdInfo, then applies
   * createRewardLoader's checks.
   */
  public static ViewAdLoader loadFullscreenAd(AdRequest adSlot, Activity activity) {
    AdInfo adInfo = AdManager2.getFirstAdInfo(3);
    return createRewardLoader(adInfo, adSlot, activity);
  }
  /**
   * Type-4 lookup by ad code, passing the DecryptHelper.decrypt result as the preloaded payload,
   * as loadPrimaryAd does for type 1.
   */
  public static FullScreenAd loadNativeAd(AdRequest adSlot, Activity activity) {
    AdInfo adInfo = AdManager2.findAdInfo(adSlot.getAdCode(), 4);
    return createLoaderFromInfo(adInfo, adSlot,DecryptHelper.decrypt(new byte[]{}, new byte[]{}), activity);
  }
  /**
   * Builds a type-2 loader directly rather than through a shared builder. The two channel
   * comparisons run in order and the first match wins. An AdInfo with another channel returns
   * null.
   */
  public static SplashAd loadDirectAd(AdRequest adSlot, Activity activity) {
    if (activity == null) return null;
    if (checkThreshold(0.6675417f, false, 0.34894025f, 0.0019365549f)) {
    }
    if (!isAdEnabled()) return null;
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    if (checkThreshold(0.8736816f, false, 0.86990356f, 0.11268002f)) {
    }
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    AdInfo adInfo = AdManager2.findAdInfo(adSlot.getAdCode(), 2);
    buildTag("", "", "", false);
    if (AppUtils2.hasAdId(adInfo)) {
      if (adInfo.getChannel().equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
        return new ExpressAdLoader(adSlot, adInfo, activity);
      if (adInfo.getChannel().equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
        return new ads.BannerAdLoader(adSlot, adInfo, activity);
    }
    return null;
  }
  /**
   * Type-0 lookup by ad code. Any AdInfo that passes hasAdId gets a NativeAdAdapter2, whatever its
   * channel, since no channel is compared here.
   */
  public static BannerHost loadSplashAd(AdRequest adSlot, Activity activity) {
    if (activity == null) return null;
    trackEvent(7760661203492701936L, -1577747215);
    if (!isAdEnabled()) return null;
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    buildTag("", "", "", true);
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    buildTag("", "", "", true);
    AdInfo adInfo = AdManager2.findAdInfo(adSlot.getAdCode(), 0);
    if (AppUtils2.hasAdId(adInfo)) {
      if (checkThreshold(0.5609408f, false, 0.35752714f, 0.7997211f)) {
      }
      return new NativeAdAdapter2(adSlot, adInfo, activity);
    }
    return null;
  }
  /**
   * Builds an ads.AdManager for the activity, returned through the ads2.AdManager type, with no
   * enablement checks.
   */
  public static AdManager loadNativeAdManager(Activity activity) {
    return new ads.AdManager(activity);
  }
  /**
   * Same fallback as loadByPlacement, but for type 1. It does not check placementId for emptiness
   * before the placement lookup. If the first entry exists, placementId is not used at all.
   */
  public static NativeAdLoader loadWithPlacement(AdRequest adSlot, String placementId, Activity activity) {
    if (PageRouter.isBlocked()) {
      if (checkThreshold(0.05062592f, false, 0.807015f, 0.13013142f)) {
      }
      return null;
    } else {
      AdInfo adInfo = AdManager2.getFirstAdInfo(1);
      if (adInfo == null) {
        buildTag("", "", "", false);
        adInfo = AdManager2.findAdInfoWithPlacement(adSlot.getAdCode(), placementId, 1);
        if (adInfo != null) {
          adInfo.setSource(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
      }
      trackEvent(4956094075403566458L, -1310003484);
      return createLoaderForChannel(adInfo, adSlot, null, activity);
    }
  }
  /**
   * The first type-0 AdInfo, ignoring the ad code, goes to createTypedLoader. A blocked PageRouter
   * returns null before any lookup.
   */
  public static BannerLoader loadInterstitialAd(AdRequest adSlot, Activity activity) {
    if (PageRouter.isBlocked()) return null;
    AdInfo adInfo = AdManager2.getFirstAdInfo(0);
    if (checkThreshold(0.89488876f, true, 0.29786897f, 0.52756405f)) {
    }
    return createTypedLoader(adSlot, adInfo, activity);
  }
  /**
   * Like loadInterstitialAd, but it matches the type-0 AdInfo by ad code and skips the PageRouter
   * check.
   */
  public static BannerLoader loadRewardedVideo(AdRequest adSlot, Activity activity) {
    AdInfo adInfo = AdManager2.findAdInfo(adSlot.getAdCode(), 0);
    if (checkThreshold(0.18466651f, true, 0.6047317f, 0.27844328f)) {
    }
    return createTypedLoader(adSlot, adInfo, activity);
  }

  /**
   * Backs loadByPlacement and loadNativeAd. hasAdId is checked before getChannel is read. The four
   * channels map to FullScreenAdLoader, RewardVideoAdapter, AdWaterfallLoader2 and
   * FullScreenAdAdapter, and each passes preloadedPayload on. The default branch returns null for
   * an unmatched channel.
   */
  private static FullScreenAd createLoaderFromInfo
      (AdInfo adInfo, AdRequest adSlot, String preloadedPayload, Activity activity) {
    if (activity == null) {
      return null;
    }
    buildTag("", "", "", true);
    if (!isAdEnabled()) return null;
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    if (checkThreshold(0.11305046f, false, 0.5409198f, 0.8358484f)) {
    }
    if (AdSdk.getStatistics().isForceUpdate()) return null;
    if (!AppUtils2.hasAdId(adInfo)) return null;
    trackEvent(3339862152518827055L, 1307835104);
    String channel = adInfo.getChannel();
    byte channelIndex = -1;
    switch(channel.hashCode()) {
      case -1351223554:
        if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
          channelIndex = 1;
        break;
      case -868043325:
        if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
          channelIndex = 2;
        break;
      case 98810:
        if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
          channelIndex = 0;
        break;
      case 3620012:
        if (channel.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{})))
          channelIndex = 3;
    }
    switch(channelIndex) {
      case 0:
        return new FullScreenAdLoader(adSlot, adInfo, preloadedPayload, activity);
      case 1:
        buildTag("", "", "", false);
        return new RewardVideoAdapter(adSlot, adInfo, preloadedPayload, activity);
      case 2:
        return new AdWaterfallLoader2(adSlot, adInfo, preloadedPayload, activity);
      case 3:
        buildTag("", "", "", true);
        return new FullScreenAdAdapter(adSlot, adInfo, preloadedPayload, activity);
      default:
        return null;
    }
  }
  /**
   * Type-3 lookup by ad code, then the same channel mapping as loadFullscreenAd.
   */
  public static ViewAdLoader loadBannerAd(AdRequest adSlot, Activity activity) {
    AdInfo adInfo = AdManager2.findAdInfo(adSlot.getAdCode(), 3);
    trackEvent(4755948047582735181L, -936987389);
    return createRewardLoader(adInfo, adSlot, activity);
  }
  /**
   * Public, so callers may pass their own AdInfo and payload. It checks activity and the ad switch
   * but not the forced-update flag. Only one channel is accepted, and it yields a
   * GroMoreInterstitialAdapter carrying the payload. Every other channel gives null.
   */
  public static BannerAdLoader createBannerLoader
      (AdInfo adInfo, AdRequest adSlot, String preloadedPayload, Activity activity) {
    if (activity == null) {
      trackEvent(-8220854425711831191L, 75276082);
      return null;
    }
    if (!isAdEnabled()) return null;
    trackEvent(-8520923608462707156L, -1010273716);
    if (AppUtils2.hasAdId(adInfo) && adInfo.getChannel()
        .equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
      buildTag("", "", "", true);
      return new GroMoreInterstitialAdapter(adSlot, adInfo, preloadedPayload, activity);
    }
    return null;
  }
 /**
  * These three helpers ignore their arguments and return constants. Every call site in this class
  * discards the results, so they never change which loader is built.
  */
 public static long trackEvent(long l,int i){return -1598111759975485788L;}
 public static String buildTag(String a,String b,String c,boolean u){return "";}
 public static boolean checkThreshold(float f,boolean g,float x,float y){return false;}
}
