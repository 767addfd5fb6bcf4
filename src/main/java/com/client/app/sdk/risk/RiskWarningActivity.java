/*
 * A full-screen notice blocks use of the app after a risk check: static launchers pick a risk
 * type, build an intent and open this screen. The screen reads the intent extras, logs an event,
 * shows the tip text, an optional ad and the code and device id. While it is alive, it relaunches
 * itself whenever another activity is created. Closing it can end the app's processes, depending
 * on the flag read from the intent.
 */
package com.client.app.sdk.risk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import sdk.ads.core.data.bean.AdRequest;
import com.client.app.sdk.browser.base.OrientationFixActivity;
import ixnorio.dlq7.jxyqtckk3.ombks6.browser.BrowserActivity;
import com.client.app.AppResources;

import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import app.build.DecryptHelper;

import app.ad.service.AdHelper;
import app.ad.service.SensorsTracker;

import app.util2.Constants;
import app.adcache.ScreenUtils2;

import ads2.AdSdk;
import ads2.BannerLoader;

import app.ads5.AdSdkManager;

public class RiskWarningActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Each of these fields is filled from intent extras in onCreate. When an extra is absent, the
     * defaults are true, null, null, 0 and true.
     */
    private boolean showAd = true;
    private String tipText;
    private String deviceId;
    private int code;
    /**
     * When true, finish() sends the closing intent and ends the processes. When false, the
     * feedback view is also hidden.
     */
    private boolean exitOnFinish = true;

    // 风控类型常量
    private static final int RISK_TYPE_1 = 1;
    private static final int RISK_TYPE_2 = 2;
    private static final int RISK_TYPE_3 = 3;
    private static final int RISK_TYPE_4 = 4;
    private static final int RISK_TYPE_5 = 5;
    private static final int RISK_TYPE_7 = 7;
    private static final int RISK_TYPE_8 = 8;
    private static final int RISK_TYPE_9 = 9;
    private static final int RISK_TYPE_10 = 10;

    /**
     * 获取风控类型描述
     *
     * @param riskType 风控类型
     * @return 风控类型描述
     */
    private String getRiskDescription(int riskType) {
        // Risk types 6, 0 and any code not listed fall to the default and return null, so the
        // tracked event gets no description for them.
        switch (riskType) {
            case RISK_TYPE_1:
                return DecryptHelper.decrypt(new byte[]{}, new byte[]{});
            case RISK_TYPE_2:
                return DecryptHelper.decrypt(new byte[]{}, new byte[]{});
            case RISK_TYPE_3:
                return DecryptHelper.decrypt(new byte[]{}, new byte[]{});
            case RISK_TYPE_4:
                return DecryptHelper.decrypt(new byte[]{}, new byte[]{});
            case RISK_TYPE_5:
                return DecryptHelper.decrypt(new byte[]{}, new byte[]{});
            case RISK_TYPE_7:
                return DecryptHelper.decrypt(new byte[]{}, new byte[]{});
            case RISK_TYPE_8:
                return DecryptHelper.decrypt(new byte[]{}, new byte[]{});
            case RISK_TYPE_9:
                return DecryptHelper.decrypt(new byte[]{}, new byte[]{});
            case RISK_TYPE_10:
                return DecryptHelper.decrypt(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    /**
     * Of the launchers, only this one passes true as the exit argument. The others pass false.
     */
    public static void launchType1(Context context) {
        startActivityWithExtras(context, true, null, RISK_TYPE_1, true);
    }

    public static void launchType2(Context context) {
        startActivityWithExtras(context, false, null, RISK_TYPE_2, true);
    }

    public static void launchType3(Context context) {
        startActivityWithExtras(context, false, null, RISK_TYPE_3, true);
    }

    public static void launchType4(Context context) {
        startActivityWithExtras(context, false, null, RISK_TYPE_4, true);
    }

    public static void launchType5(Context context) {
        startActivityWithExtras(context, false, null, RISK_TYPE_5, true);
    }

    public static void launchType7(Context context) {
        startActivityWithExtras(context, false, null, RISK_TYPE_7, true);
    }

    public static void launchType8(Context context) {
        startActivityWithExtras(context, false, null, RISK_TYPE_8, true);
    }

    /**
     * Types 9 and 10 pass their own tip text. The other launchers pass null, so onCreate falls
     * back to its default text.
     */
    public static void launchType9(Context context) {
        startActivityWithExtras(context, false,
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                RISK_TYPE_9, true);
    }

    /**
     * Type 10 is the only launcher that passes false for showAd, so no ad loads on that screen.
     */
    public static void launchType10(Context context) {
        startActivityWithExtras(context, false,
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                RISK_TYPE_10, false);
    }

    // 统一启动方法
    private static void startActivityWithExtras(Context context, boolean exit, String tip, int type, boolean showAd) {
        // A null context makes the launch a silent no-op.
        if (context == null) return;

        Intent intent = new Intent(context, RiskWarningActivity.class);
        // A context that is not an Activity, such as the application context, has no task to join,
        // so the intent needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Each value goes in under a key returned by DecryptHelper.decrypt. onCreate reads its
        // fields back through the same helper.
        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), exit);
        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), tip);
        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), type);

        // The device id is kept in the default MMKV store. On first use a random UUID is generated
        // and saved, so later launches reuse the same id.
        String deviceId = MMKV.defaultMMKV().decodeString(
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            MMKV.defaultMMKV().encode(
                    DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                    deviceId);
        }
        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), deviceId);
        intent.putExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), showAd);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.qfq_activity_risk);

        Intent intent = getIntent();
        // Extras are read only when an intent is present. Otherwise the field defaults above stay
        // in place.
        if (intent != null) {
            showAd = intent.getBooleanExtra(
                    DecryptHelper.decrypt(new byte[]{}, new byte[]{}), true);
            tipText = intent.getStringExtra(
                    DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            deviceId = intent.getStringExtra(
                    DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            code = intent.getIntExtra(
                    DecryptHelper.decrypt(new byte[]{}, new byte[]{}), 0);
            exitOnFinish = intent.getBooleanExtra(
                    DecryptHelper.decrypt(new byte[]{}, new byte[]{}), true);
        }

        // Both null and empty tip text are replaced by the default text.
        if (TextUtils.isEmpty(tipText)) {
            tipText = DecryptHelper.decrypt(new byte[]{}, new byte[]{});
        }

        // Each put can throw. The catch then skips the remaining fields, and the event below is
        // still sent with whatever was added. A null value, such as a missing description, leaves
        // that key out, because org.json removes the key instead of storing null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                    MMKV.defaultMMKV().decodeString(
                            DecryptHelper.decrypt(new byte[]{}, new byte[]{})));
            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), deviceId);
            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), code);
            // 添加风控类型描述
            jsonObject.put(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), getRiskDescription(code));
        } catch (Exception ignore) {
        }
        SensorsTracker.trackEvent2(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), jsonObject);

        // The action button only calls finish(), so the exit path in finish() applies to it too.
        findViewById(AppResources.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ((TextView) findViewById(AppResources.id.tv_tips)).setText(tipText);

        if (showAd) {
            // The ad area is the screen height minus 76 dp. For example, if getScreenHeight
            // returns 2000 and dpToPx returns 228, the accepted height is 1772.
            int height = ScreenUtils2.getScreenHeight(this) - ScreenUtils2.dpToPx(this, 76f);
            AdRequest request = new AdRequest.Builder()
                    .adCode(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))
                    .adViewAcceptedSize(height, 0)
                    .userId(AdHelper.getMemberId()).build();
            BannerLoader loader = AdSdk.getAdFactory().createRewardVideoAd(request, this);
            // A null loader from the factory means no ad is shown. The listener callbacks are all
            // empty, so a failed load changes nothing on screen.
            if (loader != null) {
                loader.show(findViewById(AppResources.id.ad_container), new BannerLoader.BannerListener() {
                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onAdClicked() {

                    }
                }, false);
            }
        }

        ((TextView) findViewById(AppResources.id.tv_info)).setText(
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + code +
                        DecryptHelper.decrypt(new byte[]{}, new byte[]{}) + deviceId);
        TextView tvFeedback = findViewById(AppResources.id.tv_feedback);
        // The feedback view is hidden but still gets its listener below.
        if (!exitOnFinish) {
            tvFeedback.setVisibility(View.GONE);
        }
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Feedback sends an event to Constants.baseUrl plus a path, with this activity as
                // the context.
                AdHelper.sendEvent(0, Constants.baseUrl +
                                DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                        DecryptHelper.decrypt(new byte[]{}, new byte[]{}), RiskWarningActivity.this);
            }
        });


        // While the screen is alive, onActivityCreated below gets a call for every activity the
        // application creates.
        getApplication().registerActivityLifecycleCallbacks(this);
        // A missing or zero type code closes the screen right after setup. With the default
        // exitOnFinish of true, that also ends the app. For example, an intent with no type extra
        // gives code 0, then finish(), then exit.
        if (code == 0) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops the relaunch callbacks and keeps the Application from holding
        // this destroyed activity.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Classes are compared by name. Only this screen and BrowserActivity may open without
        // triggering a relaunch.
        if (!RiskWarningActivity.class.getName().equals(activity.getClass().getName())
                && !BrowserActivity.class.getName().equals(activity.getClass().getName())) {
            // Any other new activity brings this notice back as type 7. The context comes from
            // AdSdkManager, so the intent gets FLAG_ACTIVITY_NEW_TASK unless that context is an
            // Activity.
            launchType7(AdSdkManager.getInstance().getContext());
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void finish() {
        // The screen is always closed first. The rest runs only when exitOnFinish is true.
        super.finish();
        if (exitOnFinish) {
            // The intent's action and category come from DecryptHelper. It is started before the
            // processes are killed, because no code runs after System.exit.
            Intent intent = new Intent(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            intent.addCategory(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                // Each process the ActivityManager lists is killed in turn. A null or empty list
                // skips the loop.
                List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();
                if (list != null && !list.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo r : list) {
                        Process.killProcess(r.pid);
                    }
                }
            }
            // This process is ended here if it survived the loop.
            System.exit(0);
        }
    }
}
