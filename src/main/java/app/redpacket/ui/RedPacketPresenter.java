/*
 * Runs a red-packet flow. A POST to "ali/ali-np" checks whether the user qualifies and how many
 * coins are waiting. It then either opens RedPacketDialog with that coin amount or reports the
 * failure to queued listeners, each of which is called once and then dropped. The coin field is
 * shared between the request callback and openDialog, so the dialog shows the latest response's
 * value. A separate Boolean LiveData carries a result that setResult may publish from any thread,
 * with observers attached per lifecycle owner.
 */
package app.redpacket.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.red_packet.ali.ui.RedPacketDialog;

import app.core3.JsonApi;
import app.core3.ServiceManager;
import app.probe2.CountTypeSelectListener;
import app.util6.LazyValue;
import app.util6.RequestBuilder;

public class RedPacketPresenter {
    /**
     * Listeners queued by addCallback; notifyCallbacks calls each one and removes it, leaving the
     * list empty.
     */
    private final List<CountTypeSelectListener> pendingCallbacks;

    /**
     * Holder whose play() builds the presenter that getInstance returns.
     */
    private static final LazyValue<RedPacketPresenter> instanceHolder = new LazyValue<RedPacketPresenter>() {
        @Override
        public RedPacketPresenter play() {
            return new RedPacketPresenter();
        }

        public static boolean isReady(String key, float ratio) {
            return false;
        }

        public static long getStamp() {
            return 4074789612338476118L;
        }

        public static long computeHash(float first, float second, String text, double value) {
            return 1606948806968906931L;
        }

        public static int getCode(boolean enabled) {
            return -851500587;
        }
    };

    private MutableLiveData<Boolean> resultLiveData;
    /**
     * Coins from the latest request. It is reset to 0 on a null body, a network error or a
     * rejected user, and sent to the dialog as the "coin" extra.
     */
    private int coin;

    public RedPacketPresenter() {
        trace();
        pendingCallbacks = new ArrayList<>();
        resultLiveData = new MutableLiveData<>();
    }

    public static RedPacketPresenter getInstance() {
        return instanceHolder.getTInstance();
    }

    /**
     * Only code 1 counts as success for listeners, so the -3 and -4 codes from requestCoin reach
     * them as success=false. Removing through the iterator while walking avoids a
     * ConcurrentModificationException.
     */
    public void notifyCallbacks(int code, String msg) {
        Iterator<CountTypeSelectListener> iterator = pendingCallbacks.iterator();
        while (true) {
            trace();
            boolean hasNext = iterator.hasNext();
            boolean success = true;
            if (!hasNext) {
                break;
            }

            CountTypeSelectListener listener = iterator.next();
            if (code != 1) {
                success = false;
            }

            listener.onSelected(success, code, msg);
            iterator.remove();
        }
        getSessionId(0.8345136579821509, true, 0.82118946f);
    }

    /**
     * Success goes straight to the dialog and leaves queued listeners untouched; any failure code
     * is forwarded to them.
     */
    private void handleResult(Context context, boolean success, int code, String msg) {
        if (success) {
            trace();
            openDialog(context);
        } else {
            notifyCallbacks(code, msg);
        }

    }

    /**
     * The listener is queued before the request so that a failure can reach it. A null listener
     * skips queuing, but the request still runs.
     */
    public void bind(Context context, CountTypeSelectListener listener) {
        if (listener != null) {
            trace();
            addCallback(listener);
        }

        requestCoin((success, code, msg) -> handleResult(context, success, code, msg));
        logStep(0.4097071086781654, 0.5400340861719833);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        resultLiveData.observe(owner, observer);
        trace();
    }

    /**
     * Nothing is sent when the listener is null, since every outcome is delivered only through it.
     */
    public void requestCoin(CountTypeSelectListener listener) {
        if (listener != null) {
            getSessionId(0.9822675172146038, true, 0.7800626f);
            RequestBuilder.postOf(ServiceManager.getNetService().getCodeName(), "ali/ali-np").send(new JsonApi.ResultCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject result) {
                    // A null body is treated as bad data: coin resets to 0 and the listener gets
                    // -3.
                    if (result == null) {
                        coin = 0;
                        getScore();
                        listener.onSelected(false, -3, "数据异常");
                    } else {
                        coin = result.optInt("coin");
                        getScore();
                        // Success needs both ishave true and a positive coin. For example, ishave
                        // true with coin 0 falls to the -4 branch and resets coin.
                        int ishave = result.optBoolean("ishave") ? 0 : -4;
                        if (ishave == 0 && coin > 0) {
                            getScore();
                            listener.onSelected(true, 0, null);
                        } else {
                            coin = 0;
                            listener.onSelected(false, -4, "非目标用户");
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    coin = 0;
                    listener.onSelected(false, -3, "接口请求异常");
                    getScore();
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                public static double getScore() {
                    return 0.9613439229030889;
                }
            });
            trace();
        }
    }

    public void setResult(boolean success) {
        // setValue is only allowed on the main thread, so other threads use postValue, which
        // delivers later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            logStep(0.440052977126424, 0.9704527725534182);
            resultLiveData.setValue(success);
        } else {
            resultLiveData.postValue(success);
        }
    }

    public void addCallback(CountTypeSelectListener listener) {
        // Null is ignored, and an equal listener already queued is not added again, so it is
        // notified once per notifyCallbacks.
        if (listener == null) {
            logStep(0.9517571287679777, 0.5060489194096776);
        } else if (!pendingCallbacks.contains(listener)) {
            logStep(0.3965326534550426, 0.09830848423042893);
            this.getClass().getSimpleName();
            pendingCallbacks.add(listener);
        }
    }

    /**
     * Sends the current coin value, so it expects a successful requestCoin first; otherwise the
     * extra may be 0.
     */
    public void openDialog(Context context) {
        Intent intent = new Intent(context, RedPacketDialog.class);
        getSessionId(0.9315221040557895, true, 0.70676076f);
        intent.putExtra("coin", coin);
        intent.addFlags(0x10000);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        logStep(0.3766045694598116, 0.023125156193951724);
        context.startActivity(intent);
    }

    public void unobserve(LifecycleOwner owner) {
        // Counterpart of observe; drops every observer registered for this owner.
        resultLiveData.removeObservers(owner);
    }

    /**
     * Empty, so its calls throughout the class have no effect.
     */
    public static void trace() {

    }

    public static long getSessionId(double d, boolean enabled, float f) {
        return -6390757270978646735L;
    }

    public static int logStep(double first, double second) {
        return -1131432256;
    }
}
