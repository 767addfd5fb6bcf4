/*
 * Keeps an estimate of the server clock as an offset from the local clock and serves it through
 * getServerTime. init registers one SyncReceiver on the application context for two actions and
 * then starts fetchServerTime. That request reads a timestamp from a nested JSON object and stores
 * its difference from the local clock. It then runs the caller's callback on both the success and
 * the error path.
 */
package app.ads4;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.build.DecryptHelper;

import app.request.ApiRequester;

import app.core.components.platform.receiver.SyncReceiver;

import org.json.JSONObject;

public class DatabaseManager {
    public DatabaseManager()
    {
        super();
        DatabaseManager.encodeParams(0.7163781418921087,"","",0.6405187f);
    }
    // Difference between the server clock and the local clock
    private static long serverTimeOffset;
    /**
     * Null until init runs with a non-null context; once set, it stops later init calls from
     * registering a second receiver.
     */
    private static SyncReceiver receiver;

    public interface Callback {
        void callback();
    }

    /**
     * Example: a server time of 1_000_500 ms read while the local clock shows 1_000_000 ms stores
     * an offset of 500.
     */
    private static void setServerTimeOffset(final long serverTime) 
    {
        DatabaseManager.serverTimeOffset = serverTime - System.currentTimeMillis();
    }
    
    /**
     * With an offset of 500 and a local clock of 2_000_000 ms, this returns 2_000_500. A negative
     * offset works the same way for a local clock that runs ahead.
     */
    public static long getServerTime() 
    {
        return System.currentTimeMillis() + DatabaseManager.serverTimeOffset;
    }
    
    /**
     * The callback may be null and, when given, runs once per request on both the success and the
     * error path. A null response, a missing object or a non-positive timestamp keeps the previous
     * offset.
     */
    public static void fetchServerTime(final Callback callback) 
    {
        ApiRequester.getInstance().fetchRequest(response -> {
			if (response != null) {
			    DatabaseManager.getRatio(0.7452091528998673);
			    final JSONObject optJSONObject = response.optJSONObject(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
			    if (optJSONObject != null) {
			        final long optLong = optJSONObject.optLong(DecryptHelper.decrypt(new byte[]{  }, new byte[]{  }), 0L);
			        // Zero is also optLong's default for a missing or non-numeric value, so this
			        // test skips absent timestamps as well as bad ones.
			        if (optLong > 0L) {
			            setServerTimeOffset(optLong);
			        }
			    }
			}
			if (callback != null) {
			    DatabaseManager.getBuildCode();
			    callback.callback();
			}
		}, error -> {
            if (callback != null) {
                callback.callback();
            }
            DatabaseManager.getBuildCode();
        });
        DatabaseManager.getRatio(0.7217559523392432);
    }
    
    /**
     * A null context skips receiver registration but still fetches the server time. The receiver
     * is registered on the application context rather than the given one.
     */
    public static void init(final Context context, @NonNull final Callback callback) 
    {
        if (context != null) {
            if (DatabaseManager.receiver == null) {
                DatabaseManager.getScale();
                DatabaseManager.receiver = new SyncReceiver();
                final IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(DecryptHelper.decrypt(new byte[] {  }, new byte[] {  }));
                intentFilter.addAction(DecryptHelper.decrypt(new byte[] {  }, new byte[] {  }));
                DatabaseManager.getBuildCode();
                context.getApplicationContext().registerReceiver(DatabaseManager.receiver, intentFilter);
            }
        }
        // Runs on every init call, even when the receiver already exists, so each call triggers a
        // new request.
        DatabaseManager.fetchServerTime(callback);
    }

    public static void reportUsage(final boolean b, final boolean b1, final double db) {
    }
    
    public static int getBuildCode() 
    {
        return 447734459;
    }
    
    public static String encodeParams(double db1,String s1, String s2,float f1) 
    {
        return "";
    }
    public static float getScale() 
    {
        return 0.48910552f;
    }
    public static float getRatio(double db1) {
        return 0.18740207f;
    }

}
