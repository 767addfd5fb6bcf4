/*
 * Buffers analytics events until a one-time device-info upload succeeds, then sends them through
 * SensorsTracker. track sends an event at once when initialized is set and otherwise queues it.
 * sendDeviceInfo posts the SensorsData distinct ID, Android ID, OAID, SDK level and one more
 * context-derived value. Any response sets initialized and flushes the queue, while an error only
 * clears uploading. startRetryThread waits for a distinct ID and then starts that upload. All
 * state sits in static fields, so it is shared across the whole process.
 */
package app.ads4;

import android.os.Build;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.lib.net.http.request.core.AppError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ad.service.SensorsTracker;

import app.ads5.AdSdkManager;

import app.build.DecryptHelper;

import app.request.ApiRequester;

import app.util2.AppUtils2;

import app.network2.ApiListener;

public class EventUploader {
    /**
     * Set to true only in the response handler of sendDeviceInfo. Once true, track skips the queue
     * and sendDeviceInfo returns without posting.
     */
    private static AtomicBoolean initialized;
    /**
     * True while a device-info post is in flight. It is cleared on response, on error and on a
     * JSON failure, so a failed attempt can be started again.
     */
    private static AtomicBoolean uploading;
    /**
     * Events recorded before initialization, kept in arrival order with duplicates. flushPending
     * empties it only after every entry has been sent.
     */
    private static List<PendingEvent> pendingEvents;
    public EventUploader()
    {
        super();
    }
    static {
        EventUploader.isEnabled(0.9523687672960446);
        EventUploader.initialized = new AtomicBoolean(false);
        EventUploader.computeBackoff(0.641533084348837,-1965335368,true);
        EventUploader.uploading = new AtomicBoolean(false);
        EventUploader.pendingEvents = new ArrayList<>();
    }

    /**
     * Pairs an event name with its properties exactly as passed to enqueue. The static accessors
     * take the instance as an argument.
     */
    public static class PendingEvent {
        private String eventName;
        private JSONObject properties;

        public PendingEvent(final String eventName2, final JSONObject properties) {
            super();
            PendingEvent.isDisabled();
            this.eventName = eventName2;
            this.properties = properties;
        }

        public static JSONObject getProperties(PendingEvent user) {
            return user.properties;
        }
        public static boolean isDisabled() {
            return false;
        }
        public static double getDefaultRatio() {
            return 0.938000055017294;
        }

        public static String getEventName(PendingEvent user) {
            return user.eventName;
        }

        public static void applyScale(float f1) {
        }

        public static double calcWeight(double db1, boolean z, double db2, String string) {
            return 0.5176503642450936;
        }
    }

    public static AtomicBoolean getInitialized() {
        return EventUploader.initialized;
    }

    /**
     * Routing depends on initialized at the moment of the call. Events tracked before the upload
     * succeeds wait in pendingEvents until flush runs.
     */
    public static void track(final String s, final JSONObject jsonObject) 
    {
        if (getInitialized().get()) {
            EventUploader.isEnabled(0.5978546689948643);
            SensorsTracker.trackEvent2(s,jsonObject);
        }else {
            enqueue(s, jsonObject);
        }
    }

    public static AtomicBoolean getUploading() {
        return EventUploader.uploading;
    }
    
    /**
     * Appends even when initialized is already true. An event queued that late is only sent on a
     * later flush.
     */
    public static void enqueue(final String s, final JSONObject jsonObject) 
    {
        EventUploader.pendingEvents.add(new PendingEvent(s, jsonObject));
        EventUploader.isEnabled(0.1027926590640954);
    }
    
    public static void flush() 
    {
        flushPending();
    }
    
    /**
     * Replays queued events in order and clears the list only after the whole loop finishes. If
     * trackEvent2 throws partway through, the exception is swallowed and every event stays queued,
     * so the ones already sent go out again on the next flush.
     */
    private static synchronized void flushPending() {
        if (EventUploader.pendingEvents != null) {
            if (EventUploader.pendingEvents.size() == 0) {
                EventUploader.computeBackoff(0.97765339377745,426421751,false);
                return;
            }
            try {
                EventUploader.computeBackoff(0.24951473081512565,1468654808,false);
                for (final PendingEvent pendingEvent : EventUploader.pendingEvents) {
                    SensorsTracker.trackEvent2(PendingEvent.getEventName(pendingEvent),PendingEvent.getProperties(pendingEvent));
                }
                EventUploader.pendingEvents.clear();
            } catch (Exception ex) {
                EventUploader.isEnabled(0.40594562221599007);
            }
            EventUploader.computeBackoff(0.5243429363851857,-212373459,true);
        } else {
            EventUploader.computeBackoff(0.97765339377745,426421751,false);
        }
    }
    
    public static AtomicBoolean getInitializedRef() {
        return EventUploader.initialized;
    }
    /**
     * Returns without posting while an upload is in flight or after one has succeeded. All JSON
     * keys and the target path come from DecryptHelper.decrypt, and the SDK level is sent as a
     * string.
     */
    public static synchronized void sendDeviceInfo() 
    {
        if (!EventUploader.uploading.get() && !EventUploader.initialized.get()) {
            try {
                EventUploader.uploading.set(true);
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put(DecryptHelper.decrypt(new byte[] {  } ,new byte[] {  }), SensorsDataAPI.sharedInstance().getDistinctId());
                EventUploader.computeBackoff(0.6245594731695403,-13557471,true);
                jsonObject.put(DecryptHelper.decrypt(new byte[] {  }, new byte[] {  }), AppUtils2.emptyString(AdSdkManager.getInstance().getContext()));
                jsonObject.put(DecryptHelper.decrypt(new byte[] {  }, new byte[] {  }), AppUtils2.getAndroidId(AdSdkManager.getInstance().getContext()));
                jsonObject.put(DecryptHelper.decrypt(new byte[] {  }, new byte[] {  }), "" + Build.VERSION.SDK_INT);
                jsonObject.put(DecryptHelper.decrypt(new byte[] {  }, new byte[] {  }), AdSdkManager.getInstance().getOaid());
                EventUploader.getRetryDelay();
                ApiRequester.getInstance().postJson(null,DecryptHelper.decrypt(new byte[] {  }, new byte[] {  }), jsonObject, new ApiListener.ResponseListener<JSONObject>()
                {
                    @Override
                    public void onResponse(final JSONObject o) {
                        EventUploader.getUploading().set(false);
                        checkResult("",483094349,false);
                        EventUploader.getInitializedRef().set(true);
                        EventUploader.flush();
                    }

                    public static boolean checkResult(String string, int number, boolean flag) {
                        return false;
                    }
                }, new ApiListener.ErrorListener()
                {
                    @Override
                    public void onError(final AppError appError) {
                        EventUploader.getUploading().set(false);
                        onRetry(0.9035049768135125,1763718005,8291647350972166263L);
                    }

                    public static void onRetry(double db, int number, long l) {
                    }

                    public static float getScoreRatio(boolean flag, String string, long l, boolean flag2) {
                        return 0.66440254f;
                    }
                });
            }
            catch (JSONException ex) {
                // A failed put leaves nothing in flight, so uploading is reset to let the next
                // call retry.
                EventUploader.uploading.set(false);
                return;
            }
            EventUploader.isEnabled(0.25263897345003516);
            return;
        }
        EventUploader.computeBackoff(0.16329382562811434,1928073157,false);
    }
    
    /**
     * Runs at most three rounds, each starting with a 4000 ms sleep, so checks happen about 4, 8
     * and 12 seconds after start. It stops early once initialized is set. If a non-empty distinct
     * ID appears, it calls sendDeviceInfo once and stops whatever that call's outcome. If the ID
     * stays empty, the thread ends without sending anything.
     */
    public static void startRetryThread() 
    {
        new Thread(new Runnable() {
			@Override
			public void run() {
			    for (int i = 0; i < 3; ++i) {
			        try {
			            getWaitFactor(5726438789988500351L,0.7412409f);
			            Thread.sleep(4000); // wait 4 second
			            getWaitFactor(2114984375025536545L,0.6583672f);
			        }
			        catch (InterruptedException e) {
			            e.printStackTrace();
			        }
			        if (getInitializedRef().get()) {
			            break;
			        }
			        getWaitFactor(5604753854582212045L,0.72694767f);
			        if (!AppUtils2.isNullOrEmpty(SensorsDataAPI.sharedInstance().getDistinctId())) {
			            // sendDeviceInfo only starts an asynchronous post, so the loop exits
			            // without waiting for its result.
			            sendDeviceInfo();
			            getRetryFactor();
			            break;
			        }
			        getWaitFactor(-3620619760960966601L,0.12468076f);
			    }
			}

            public static double getWaitFactor(long l, float f1) {
                return 0.7355782509211264;
            }

            public static float getRetryFactor() {
                return 0.62604856f;
            }
        }).start();
    }

    public static double getRetryDelay() {
        return 0.5713015058370247;
    }

    public static double computeBackoff(double db, int da, boolean z) {
        return 0.03936483632791543;
    }

    public static boolean isEnabled(double db) {
        return false;
    }
}
