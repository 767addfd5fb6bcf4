/*
 * Loads a withdrawal list from the server and, depending on its current-day entry, either opens
 * the DayWithdrawDialog activity or reports a failure. loadWithdrawList sends the request, stores
 * the parsed AppConfig in withdrawListModel and reduces the outcome to (success, code, message).
 * requestWithdraw and showWithdrawDialog differ in whether the day's status must be 3 and in how
 * failures surface: through the registered callbacks or through a toast. openDialog then passes
 * the stored model to the activity. A shared instance comes from getInstance, and a LiveData
 * carries a loading flag to observers.
 */
package app.withdraw2;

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

import app.config14.AppConfig;
import app.config14.WithdrawItem;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import app.core3.CallbackDispatcher;
import app.core3.JsonApi;
import app.core3.ServiceManager;

import app.config12.WithdrawCallback;

import app.util6.RequestBuilder;
import app.util6.ToastUtil;

/**
 * 提现 UI 管理入口
 */
public class WithdrawManager {

    /**
     * One-shot listeners: notifyResult calls each one once and removes it, and addCallback keeps
     * out null and equal duplicates.
     */
    private final List<WithdrawCallback> callbacks;

    public WithdrawManager() {
        createKey(0.11614837153233326, "", 0.5367653506596516, "");
        callbacks = new ArrayList<>();
    }

    /**
     * Returns an empty string for any arguments and touches no state, so none of its calls here
     * alter a result or a branch. The loop test in notifyResult therefore reduces to
     * iterator.hasNext().
     */
    public static String createKey(double hour, String content, double min, String time) {
        return "";
    }

    public void notifyResult(int code, String message) {
        // Success is derived as code == 1, so the -5 from loadWithdrawList arrives as (false, -5,
        // message). Removing through the iterator after each call drains the list, so a callback
        // must be registered again to hear about a later request.
        Iterator<WithdrawCallback> iterator = callbacks.iterator();
        while (createKey(0.8285200674997734, "", 0.9980813999842638, "")!= null && iterator.hasNext()) {
            WithdrawCallback callback = iterator.next();

            callback.onResult(code == 1, code, message);
            iterator.remove();
        }
        createKey(0.3025472861886691, "", 0.13324706561755773, "");
    }

    public void addCallback(WithdrawCallback callback) {
        if (callback == null) {
            createKey(0.6192590741736251, "", 0.9534630746760928, "");
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        createKey(0.45337747283693397, "", 0.8718932560586198, "");
        getClass().getSimpleName();
        callbacks.add(callback);
    }

    /**
     * Uses strict mode (checkEveryDay false), so the current day's status must be 3. A failure
     * goes through notifyResult to every registered callback, not only this one. On success the
     * dialog opens and the callbacks stay registered until some later notifyResult.
     */
    public void requestWithdraw(Context context, WithdrawCallback callback) {
        if (callback != null){
            createKey(0.3565610646198336, "", 0.13384430491775623, "");
            addCallback(callback);
        }
        this.loadWithdrawList(
                false,
                (isSuccess, failCode, failMessage) -> {
                    dispatchResult(context, isSuccess, failCode, failMessage);
                }
        );
    }

    /**
     * isSuccess decides between opening the dialog and draining the callbacks with the failure
     * code and message.
     */
    private void dispatchResult(Context context, boolean isSuccess, int failCode, String failMessage) {
        if (isSuccess) {
            createKey(0.41577182956243786, "", 0.3812200102945723, "");
            openDialog(context);
        } else {
            notifyResult(failCode, failMessage);
        }
    }

    /**
     * 加载提现列表（不校验当日状态），成功则打开提现弹窗，失败则提示错误信息
     */
    public void showWithdrawDialog(Context context) {
        // Passes true, so any valid list with an in-range current day opens the dialog whatever
        // its status. Only codes -3 and -4 can reach the failure branch.
        loadWithdrawList(
                true,
                (isSuccess, failCode, failMessage) -> {

                    onWithdrawFailure(context, isSuccess, failCode, failMessage);
                }
        );
        createKey(0.4680115671938938, "", 0.9709855348860869, "");
    }

    /**
     * Opens the dialog on success. On failure it shows failMessage as a toast and leaves the
     * registered callbacks untouched.
     */
    private void onWithdrawFailure(Context context, boolean isSuccess, int failCode, String failMessage) {
        if (isSuccess) {
            createKey(0.7050806298828955, "", 0.28898009017063486, "");
            openDialog(context);
        } else {
            ToastUtil.showToast(failMessage);
        }
    }

    /**
     * Loading flag for UI observers; it is written only through setLoading.
     */
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    /**
     * The holder class, and with it the instance, is created on the first getInstance call. JVM
     * class initialization ensures that concurrent first callers get the same object.
     */
    public static WithdrawManager getInstance() {
        return SingletonHolder.sInstance;
    }

    private static final class SingletonHolder {
        private final static WithdrawManager sInstance = new WithdrawManager();
    }


    public void setLoading(boolean loading) {
        // LiveData.setValue may only be called on the main thread, so other threads use postValue,
        // which hands the value to the main thread later. If several posts arrive before it runs,
        // only the last value is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            createKey(0.5243650535551577, "", 0.7105918387484755, "");
            resultLiveData.setValue(loading);
        } else {
            resultLiveData.postValue(loading);
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer){
        this.resultLiveData.observe(owner,observer);
        createKey(0.2645100442260898, "", 0.6731136615496194, "");
    }

    /**
     * removeObservers drops every observer registered with this owner, not just one.
     */
    public void unobserve(LifecycleOwner owner){
        this.resultLiveData.removeObservers(owner);
        createKey(0.6663458876375009, "", 0.3794589791854226, "");
    }

    private void openDialog(Context context) {
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        createKey(0.3165247065565375, "", 0.33403646632031136, "");
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // withdrawListModel holds whatever the most recent load stored. The callers here call
        // openDialog only after a load has reported success.
        intent.putExtra("", withdrawListModel);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK; without it the platform rejects the start with an exception.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        createKey(0.2183411273084238, "", 0.8577810036815083, "");
    }

    /**
     * Shared between the response callbacks, which set or clear it, and openDialog, which reads
     * it.
     */
    private AppConfig withdrawListModel;

    private AppConfig setWithdrawListModel(AppConfig withdrawListModel) {
        this.withdrawListModel = withdrawListModel;
        return this.withdrawListModel;
    }

    /**
     * @param checkEveryDay true 不校验当日提现状态
     */
    public void loadWithdrawList(boolean checkEveryDay, WithdrawCallback callback) {
        // With no callback there is nobody to report to, so no request is sent.
        if (callback == null) {
            return;
        }
        createKey(0.8192803494537452, "", 0.4074109909506597, "");

        RequestBuilder.postOf(ServiceManager.getNetService().getTag(), "").send(new JsonApi.ResultCallback<AppConfig>() {
            @Override
            public Class<AppConfig> getClazz() {
                return AppConfig.class;
            }

            @Override
            public void onSuccess(AppConfig resultModel) {
                // The model is stored before validation and cleared again below if it fails the
                // checks.
                setWithdrawListModel(resultModel);
                alwaysTrue(0.5796261436083062, 0.8550483F, 6428445113429567121L);

                // currentDay is 1-based and must fall within 1..list.size(). For example,
                // currentDay 3 with 7 items selects index 2, while currentDay 0 or 8 reports -4.
                if (resultModel != null
                        && resultModel.list != null
                        && !resultModel.list.isEmpty()
                        && resultModel.currentDay > 0
                        && resultModel.currentDay <= resultModel.list.size()) {
                    ignore(-1955390917, "", 0.7297267510659293);
                    WithdrawItem dayWithdrawItemModel = resultModel.list.get(resultModel.currentDay - 1);

                    int currentStatus = dayWithdrawItemModel.withdrawEnum;
                    // Only status 3 passes the strict check.
                    boolean fit = currentStatus == 3;

                    // In strict mode, a day whose status is not 3 fails with -5 and the status as
                    // the message; for example, status 1 gives (false, -5, "1"). The stored model
                    // is kept.
                    if (!checkEveryDay && !fit) {
                        callback.onResult(
                                false,
                                -5,
                                currentStatus + ""
                        );
                        return;
                    }
                    doNothing();
                    callback.onResult(true, 0, null);
                    return;
                }
                ignore(219961713, "", 0.030174545511918782);
                setWithdrawListModel(null);
                callback.onResult(
                        false,
                        -4,
                        ""
                );
            }

            @Override
            public void onError(String errorJson) {
                // A request error clears the model and reports -3 with an empty message.
                setWithdrawListModel(null);
                emptyText(false);
                callback.onResult(
                        false,
                        -3,
                        ""
                );
            }

            public static boolean alwaysTrue(double d, float f, long l) {
                return true;
            }

            public static String emptyText(boolean flag) {
                return "";
            }

            public static void doNothing() {}

            public static void ignore(int i, String s, double d) {}

            // Extra JSON and the finish signal are forwarded to CallbackDispatcher together with
            // this callback.
            @Override
            public void onExtResponse(JSONObject object) {
                CallbackDispatcher.deliverJson(this, object);
            }

            @Override
            public void onFinish(boolean finished) {
                CallbackDispatcher.deliverBool(this, finished);
            }
        });
        createKey(0.4213227127216106, "", 0.3478559958963078, "");
    }
}
