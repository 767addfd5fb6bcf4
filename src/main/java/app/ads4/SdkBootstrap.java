/*
 * Static entry points that forward ad start-up, ad loading, listener registration and the allowed
 * check to the AdSdkManager singleton. Also sets up the QbSdk X5 web core and checks whether the
 * current process is the app's main process.
 */
package app.ads4;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.ad.service.BooleanCallback;
import app.build.DecryptHelper;

import ads2.AdConfig2;
import ads2.InitCallback;

import app.ads5.AdSdkManager;

public class SdkBootstrap {

    public static void registerListener(BooleanCallback booleanCallback) {
        AdSdkManager.getInstance().checkAllowed(booleanCallback);
    }

    public static void initX5(Application application) {
        // Two TBS settings under constant keys are switched on before initX5Environment so they
        // apply to that start-up; the callbacks ignore both completion events.
        HashMap hashMap = new HashMap();
        hashMap.put(DecryptHelper.decrypt(new byte[0], new byte[]{}), true);
        hashMap.put(DecryptHelper.decrypt(new byte[0], new byte[]{}), true);
        QbSdk.initTbsSettings(hashMap);
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean z) {
            }
        });
    }

    public static void initAds(Application application, AdConfig2 adConfig2, InitCallback initCallback) {
        AdSdkManager.getInstance().start(application, adConfig2, initCallback);
    }

    public static void loadAds(Application application, AdConfig2 adConfig2) {
        AdSdkManager.getInstance().initSdk(application, adConfig2);
    }

    public static void setAdListener(InitCallback initCallback) {
        AdSdkManager.getInstance().registerCallback(initCallback);
    }

    /**
     * Finds this process by pid among the running processes and treats it as main only when its
     * name equals the package name, so a process named like "pkg:push" gives false; a pid that is
     * not listed also gives false.
     */
    public static boolean isMainProcess(Application application) {
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) application.getSystemService(DecryptHelper.decrypt(
                new byte[0], new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
            if (runningAppProcessInfo.pid == myPid) {
                return application.getApplicationInfo().packageName.equals(runningAppProcessInfo.processName);
            }
        }
        return false;
    }
}
