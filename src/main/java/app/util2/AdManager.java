/*
 * Loads reward-video and full-screen-video ads through the ad SDK's TTAdNative. Each loaded ad
 * goes either to the caller's listener or, when no listener is given, into a map keyed by ad id
 * until takeRewardAd or takeFullScreenAd removes it. loadAd and requestConfiguredAd both go
 * through scheduleLoad, which queues the work on the SerialExecutor created in getInstance, so
 * loads run one at a time on the single-thread threadPool. getAdNative builds the native loader
 * lazily from the context stored by setContext and caches it. scheduleConfigRequest preloads one
 * configured reward ad after a delay.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads5.AdSdkManager;
import app.bidding.BaseAdListener;
import app.bidding.FullScreenVideoLoadListener;
import app.bidding.RewardVideoLoadListener;
import app.build.StringDecoder;

import sdk.ads.core.data.bean.AdInfo;
import sdk.ads.core.data.bean.AdRequest;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdManager {
  /**
   * Decoded once at class load and used only as the second argument of the placement lookup in
   * requestConfiguredAd.
   */
  private static final String configKey;
  /**
   * Has a single worker thread and a bounded queue of 128. When that queue is full, execute throws
   * the default RejectedExecutionException. SerialExecutor hands it one task at a time.
   */
  public static final Executor threadPool;
  /**
   * Assigned only inside getInstance, so scheduleLoad needs getInstance to have run first, or
   * executor is still null.
   */
  public static Executor executor;
  /**
   * Volatile so the unlocked first check in getInstance sees a fully built instance once another
   * thread publishes it.
   */
  private static volatile AdManager instance;
  private final static ThreadFactory threadFactory;
  private static final BlockingQueue<Runnable> workQueue;

  static {
    stubBoolean(-994411787);
    configKey = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    instance = null;
    stubBoolean(388031863);
    // Threads are named with a decoded prefix followed by the counter value, which starts at 1, so
    // the first thread gets suffix 1, the next 2, and so on.
    threadFactory = new ThreadFactory() {
      private final AtomicInteger counter;

      {
        stubFloat(0.11324692f);
        counter = new AtomicInteger(1);
      }

      @Override
      public Thread newThread(Runnable r) {

        return new Thread(r, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
      }

      public static long stubLong(float v, long l) {
        return -468153668087803493L;
      }

      public static float stubFloat(float v) {
        return 0.31891876f;
      }

      public static String stubString(int i) {
        return "";
      }

      public static double stubDouble() {
        return 0.6522717807528561;
      }

      public static void stubVoid(float v, double v1, boolean b, double v2) {
      }
    };
    stubLong(1860368117, -7078004800902532050L, 1154762809251389737L);
    workQueue = new LinkedBlockingQueue<>(128);
    // Core and maximum size are both 1, and core threads do not time out by default, so the
    // one-second keep-alive does not end the single worker.
    threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);
  }

  private Context context;
  private TTAdNative adNative;
  private Map<String, TTRewardVideoAd> rewardAds;
  private Map<String, TTFullScreenVideoAd> fullScreenAds;

  /**
   * Concurrent maps, because load callbacks write ads into them while the take methods may read
   * and remove them from other threads.
   */
  public AdManager() {
    stubLong(1936071769, 2883014195234417644L, 6980035943787303943L);
    this.rewardAds = new ConcurrentHashMap<>();
    this.fullScreenAds = new ConcurrentHashMap<>();
  }

  /**
   * Wraps the load in a task for the serial executor, so the caller returns at once and loads
   * never overlap; an adType other than 4 or 5 runs a task that does nothing.
   */
  private void scheduleLoad(final AdRequest request, final AdInfo adInfo, final int adType, final BaseAdListener listener) {
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // 4: reward video, 5: full-screen video
        switch (adType) {
          case 4:
            stubInt(0.6426117481295018);
            loadRewardAd(request, adInfo, listener);

            break;
          case 5:
            stubInt(0.3989186851269261);
            loadFullScreenAd(request, adInfo, listener);

            break;
        }
      }

      public static String stubString() {
        return "";
      }

      public static void stubVoid(double v, boolean b, long l, int i) {
      }

      public static long stubLong(int i) {
        return 7791686183203332294L;
      }

      public static int stubInt(double v1) {
        return -1355493594;
      }
    });
    stubBoolean(-120372026);
  }

  /**
   * Double-checked locking creates the instance and the shared SerialExecutor together under the
   * class lock, so both exist once the first call returns.
   */
  public static AdManager getInstance() {
    if (instance == null) {
      stubBoolean(-1303425170);
      synchronized (AdManager.class) {
        if (instance == null) {
          instance = new AdManager();

          executor = new SerialExecutor();
        }
        stubBoolean(1524585236);
      }
    }
    return instance;
  }

  /**
   * Any listener passed here must be a RewardVideoLoadListener, because every callback casts it;
   * all failures are reported with code 2400.
   */
  private void loadRewardAd(final AdRequest request, final AdInfo adInfo, final BaseAdListener listener) {
    // If the native loader cannot be created, the load fails at once with a decoded message, and
    // nothing is cached.
    if (getAdNative() == null) {
      stubLong(-987332804, -5264668813956382425L, -4663198836801998265L);

      if (listener != null) {
        String msg = StringDecoder.decrypt(new byte[]{}, new byte[]{});

        ((RewardVideoLoadListener) listener).onAdLoadError(2400, msg);
      }
      return;
    }
    // Native ad type 7 is used for reward slots, and 8 for full-screen slots in loadFullScreenAd.
    getAdNative().loadRewardVideoAd(buildAdSlot(request, adInfo.getAdId(), 7), new TTAdNative.RewardVideoAdListener() {
      @Override
      public void onError(int code, String msg) {

        if (listener != null) {
          stubFlag(0.11845654f, 0.47643316962662663, "");

          String format = StringDecoder.decrypt(new byte[]{}, new byte[]{});

          // The SDK's own code and message are folded into the formatted text, while the code
          // reported to the listener stays 2400.
          msg = String.format(format, code, msg);

          ((RewardVideoLoadListener) listener).onAdLoadError(2400, msg);
        }
      }

      public static boolean stubFlag(float v, double v1, String s) {
        return false;
      }

      @Override
      public void onRewardVideoCached() {
      }

      @Override
      public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // A successful callback with a null ad is treated as a load error.
        if (ad != null) {
          stubFlag(0.22885007f, 0.07454147590347027, "");

          if (listener != null) {
            ((RewardVideoLoadListener) listener).onRewardVideoAdLoad(ad);
          } else {
            // With no listener, the ad is cached under its id; a later load for the same id
            // replaces the earlier ad.
            rewardAds.put(adInfo.getAdId(), ad);
          }
        } else {
          stubFlag(0.18540758f, 0.44292865379449575, "");

          if (listener != null) {
            String msg = StringDecoder.decrypt(new byte[]{}, new byte[]{});

            ((RewardVideoLoadListener) listener).onAdLoadError(2400, msg);
          }
        }
        stubFlag(0.65860856f, 0.36977452875424033, "");
      }

      @Override
      public void onRewardVideoCached(TTRewardVideoAd ad) {
      }
    });
    stubBoolean(-592744267);
  }

  /**
   * Caches the created loader; if creation returns null, the next call tries again.
   */
  private TTAdNative getAdNative() {
    if (adNative == null) {
      adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
    }
    stubLong(-1203697310, -8756413209879688683L, 637760700358278151L);
    return adNative;
  }

  public void setContext(Context context) {
    this.context = context;
  }

  /**
   * Mirrors loadRewardAd, but the listener must be a FullScreenVideoLoadListener and the local
   * error code is 5200.
   */
  private void loadFullScreenAd(final AdRequest request, final AdInfo adInfo, final BaseAdListener listener) {
    if (getAdNative() == null) {
      stubLong(156526721, -6814069172185338246L, -8336424742283680054L);

      if (listener != null) {
        String msg = StringDecoder.decrypt(new byte[]{}, new byte[]{});

        ((FullScreenVideoLoadListener) listener).onAdLoadError(5200, msg);
      }
      return;
    }
    stubBoolean(-840359897);
    getAdNative().loadFullScreenVideoAd(buildAdSlot(request, adInfo.getAdId(), 8),
      new TTAdNative.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String msg) {
          // Unlike the reward path, the SDK's error code and message are passed through unchanged.
          if (listener != null) {
            stubVoid();

            ((FullScreenVideoLoadListener) listener).onAdLoadError(code, msg);
          }
        }

        public static void stubVoid() {
        }

        public static String stubString() {
          return "";
        }

        @Override
        public void onFullScreenVideoCached() {
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
          if (ad != null) {
            stubString();

            if (listener != null) {
              StringDecoder.decrypt(new byte[]{}, new byte[]{});

              StringDecoder.decrypt(new byte[]{}, new byte[]{});


              ((FullScreenVideoLoadListener) listener).onFullScreenVideoAdLoad(ad);
            } else {
              stubString();

              StringDecoder.decrypt(new byte[]{}, new byte[]{});

              StringDecoder.decrypt(new byte[]{}, new byte[]{});

              // With no listener, the ad is kept until takeFullScreenAd removes it; the same id
              // overwrites any earlier entry.
              fullScreenAds.put(adInfo.getAdId(), ad);
            }
          } else {
            stubString();

            if (listener != null) {
              ((FullScreenVideoLoadListener) listener).onAdLoadError(5200, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
          }
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        }
      });
    stubBoolean(-922230117);
  }

  /**
   * Requests exactly one ad, with fixed image and express sizes and deep links enabled, tagged
   * with the device id as user id.
   */
  private AdSlot buildAdSlot(AdRequest request, String adId, int adType) {
    String userId = AdSdkManager.getInstance().getDeviceId();
    stubLong(-1486134404, -2413886309568006623L, 1382962808807260392L);
    AdSlot.Builder builder = new AdSlot.Builder().setCodeId(adId)
      .setAdCount(1)
      .setImageAcceptedSize(1080, 1920);
    stubLong(1862791623, -8225462450685022220L, -2781291302895263342L);
    // Orientation is 1 when request.getOrientation() is 0 and 2 for any other value, so 0 gives 1
    // and both 1 and 2 give 2.
    return builder.setExpressViewAcceptedSize(500.0F, 500.0F)
      .setSupportDeepLink(true)
      .setNativeAdType(adType)
      .setOrientation(request.getOrientation() != 0 ? 2 : 1)
      .setMediaExtra(Integer.toString(15))
      .setUserID(userId)
      .build();
  }

  /**
   * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
   * has one; the preload runs there after 1000 ms.
   */
  public void scheduleConfigRequest() {
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        requestConfiguredAd();

        stubFloat(0.7761754202248307, 0.015683532f, -1161091536);
      }

      public static void stubVoidString(String s) {
      }

      public static float stubFloat(double v, float v1, int i) {
        return 0.9322633f;
      }
    }, 1000);
    stubLong(-503325856, -2327564314943556655L, -2609817057336351827L);
  }

  /**
   * Returns the cached ad and removes it, so each cached ad is handed out at most once; returns
   * null for a null adInfo, an empty id or no cached ad.
   */
  public TTRewardVideoAd takeRewardAd(AdInfo adInfo) {
    TTRewardVideoAd rewardAd = null;
    stubBoolean(-1585891439);
    if (adInfo != null) {
      String id = adInfo.getAdId();
      if (!AppUtils2.isNullOrEmpty(id)) {
        if (rewardAds.containsKey(id)) {
          rewardAd = rewardAds.get(id);
          stubBoolean(2088472471);
          rewardAds.remove(id);
        }
      }
    }
    stubLong(1304613031, 4581455093249385486L, 2690901044437060551L);
    return rewardAd;
  }

  /**
   * A null adInfo is dropped without any listener callback.
   */
  public void loadAd(AdRequest request, AdInfo adInfo, int adType, BaseAdListener listener) {
    if (adInfo == null) {
      return;
    }
    stubBoolean(-2061425262);
    scheduleLoad(request, adInfo, adType, listener);
  }

  /**
   * Same take-and-remove rule as takeRewardAd; here only null or exactly "" counts as an empty id.
   */
  public TTFullScreenVideoAd takeFullScreenAd(AdInfo adInfo) {
    TTFullScreenVideoAd fullScreenAd = null;
    stubBoolean(1102997034);
    if (adInfo != null) {
      String id = adInfo.getAdId();
      if (id != null && !id.equals("") && fullScreenAds.containsKey(id)) {
        stubLong(-2018474876, 3587508753738822243L, 715725130112084346L);
        fullScreenAd = fullScreenAds.get(id);

        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        StringDecoder.decrypt(new byte[]{}, new byte[]{});

        fullScreenAds.remove(id);
      }
    }

    stubBoolean(-646086342);
    return fullScreenAd;
  }

  /**
   * Looks up a placement for type 4 and, only if it has a non-empty ad id, schedules a reward
   * load.
   */
  private void requestConfiguredAd() {
    final String adCode = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    stubBoolean(1581813558);
    AdInfo info = AdManager2.findAdInfoWithPlacement(adCode, configKey, 4);
    if (info != null && !AppUtils2.isNullOrEmpty(info.getAdId())) {
      stubBoolean(-2050408851);
      String userId = StringDecoder.decrypt(new byte[]{}, new byte[]{});


      String deviceId = AdSdkManager.getInstance().getDeviceId();
      // The device id replaces the decoded default user id whenever it is non-empty.
      if (!AppUtils2.isNullOrEmpty(deviceId)) {
        stubLong(-915520122, 2202968635492626633L, 3807811060960171227L);
        userId = deviceId;
      }

      AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).userId(userId).build();
      stubBoolean(1012494047);
      // A null listener makes the loaded ad land in rewardAds, where takeRewardAd can pick it up
      // later.
      scheduleLoad(request, info, 4, null);
    }
    stubBoolean(277081015);
  }

  public static boolean stubBoolean(int i) {
    return false;
  }

  public static long stubLong(int i, long l, long l1) {
    return 6679116043511132420L;
  }

  // Runs submitted tasks one after another on threadPool.
  public static class SerialExecutor implements Executor {
    /**
     * tasks holds waiting wrapped tasks, and active is the one handed to threadPool, or null when
     * idle; both are guarded by this executor's lock.
     */
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public Runnable active;

    private SerialExecutor() {
    }

    /**
     * Wraps r so its completion triggers the next task, then starts the queue only if nothing is
     * active, keeping at most one task in flight.
     */
    @Override
    public synchronized void execute(final Runnable r) {

      tasks.offer(new Runnable() {
        @Override
        public void run() {
          // The finally block advances the queue even when r throws, so one failing load does not
          // stall later ones.
          try {
            r.run();
          } finally {
            stubFloat(0.6229337f, 0.9721657016395245);

            scheduleNext();
          }
        }

        public static void stubVoid(long l) {
        }

        public static double stubDouble(int i) {
          return 0.239383363231356;
        }

        public static float stubFloat(float v, double v1) {
          return 0.9370742f;
        }
      });
      stubDoubleBool(false);
      if (active == null) {
        scheduleNext();
      }
    }

    public static double stubDoubleBool(boolean b) {
      return 0.6855505783973085;
    }

    /**
     * Runs on the pool thread after each task; polling an empty deque sets active to null, which
     * lets the next execute start the queue again.
     */
    public synchronized void scheduleNext() {
      if ((active = tasks.poll()) != null) {
        threadPool.execute(active);
      }
    }

    public static int stubIntEmpty() {
      return 48572383;
    }

    public static float stubFloatInt(int i, float v, double v1) {
      return 0.96380484f;
    }

    public static long stubLongStrings(String s, String s1, String s2, float v) {
      return -9201624949330035581L;
    }

    public static float stubFloatString(double v, String s, long l, float v1) {
      return 0.88193345f;
    }
  }
}
