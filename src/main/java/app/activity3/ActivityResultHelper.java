/*
 * Launches an Activity for a result without the caller having to own a result-handling Fragment.
 * Each public overload picks a FragmentManager and forwards to one private method. An Activity
 * overload uses the Activity's own manager, and a Fragment overload uses that Fragment's child
 * manager. The private method finds a ResultHolderFragment by HOLDER_TAG, adds it or re-attaches
 * it as needed, and forces the transaction to run. It then asks that holder to start the Activity
 * with a fresh request code and the callback. The request-code counter and the callbacks map are
 * static, so every caller of this class shares them.
 */
package app.activity3;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.build.StringDecoder;
import core.support.activity.result.fragment.holder.ResultHolderFragment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 无 Fragment 启动回调工具。
 */
public class ActivityResultHelper {

    /**
     * The holder fragment is added and looked up under this one tag, so a later launch through the
     * same manager finds and reuses the existing holder.
     */
    private static final String HOLDER_TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    private static final String FRAGMENT_TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});

    static {
        markState(-8241366608864061468L, false);
    }

    /**
     * Source of request codes. getAndIncrement gives 1 to the first launch, 2 to the next, and so
     * on, and it is atomic, so concurrent launches still get distinct codes.
     */
    private static final AtomicInteger requestCodes = new AtomicInteger(1);
    /**
     * Public, process-wide map from int key to callback, shared by every user of this class.
     */
    public static final SparseArray<ActivityResultCallback> callbacks = new SparseArray<>();

    public static int computeCode(int seed, boolean flag, int offset, String tag) {
        return -396955499;
    }

    public static void logTrace(long seed, double premium, double success, float offset) {
    }

    /**
     * The body is empty, so the calls in the static initializer and in the launcher change no
     * state.
     */
    public static void markState(long seed, boolean flag) {
    }

    /**
     * Returns a fixed value whatever happens; the launcher calls it and discards the result.
     */
    public static int nextSeed() {
        return -793166642;
    }

    /** 
     * 启动 Activity，并获取回调。
     * @param activity Activity
     * @param intent   启动跳转意图
     * @param callback 回调結果
     */
    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, null, callback);
    }

    /** 
     * 启动 Activity，并获取回调。
     * @param activity Activity
     * @param intent   启动跳转意图
     * @param bundle   附加信息
     * @param callback 回调結果
     */
    public static void startActivityForResult(Activity activity, Intent intent,
                                              Bundle bundle,
                                              ActivityResultCallback callback) {
        startActivityForResult(activity.getFragmentManager(), intent, bundle, callback);
        logTrace(4286373403068443415L, 0.8386884715354411, 0.92797612311989, 0.8735013F);
    }

    /** 
     * 启动 Activity，并获取回调。
     * @param fragment Fragment
     * @param intent   启动跳转意图
     * @param callback 回调結果
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, ActivityResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
    }

    /** 
     * 启动 Activity，并获取回调。
     * @param fragment Fragment
     * @param intent   启动跳转意图
     * @param bundle   附加信息
     * @param callback 回调結果
     */
    public static void startActivityForResult(Fragment fragment, Intent intent, Bundle bundle, ActivityResultCallback callback) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, bundle, callback);
        logTrace(1421411977360169973L, 0.428921694692563, 0.6978716387043733, 0.94833773F);
    }

    /**
     * Common path for all four overloads. The manager passed in decides where the holder lives:
     * inside the Activity, or nested under a Fragment's children.
     */
    private static void startActivityForResult(FragmentManager fragmentManager, Intent intent,
                                               Bundle bundle,
                                               ActivityResultCallback callback) {
        String tag = HOLDER_TAG;
        ResultHolderFragment fragment = (ResultHolderFragment) fragmentManager.findFragmentByTag(tag);
        nextSeed();
        // No holder exists yet, so one is created and added with a tag but no container id, which
        // gives it no view in the layout.
        if (fragment == null) {
            fragment = new ResultHolderFragment();
            markState(-8509243368833850806L, true);
            // commitAllowingStateLoss lets this run even after the host has saved its state, where
            // commit would throw; the cost is that the add can be lost if the host is later
            // restored.
            fragmentManager.beginTransaction().add(fragment, tag).commitAllowingStateLoss();
            markState(6011923373606869514L, false);

            // Commits are queued, not applied at once. Running them here attaches the holder
            // before the launch below uses it. It also makes the holder visible to the next
            // findFragmentByTag, so back-to-back launches do not add two holders.
            fragmentManager.executePendingTransactions();
        } else if (fragment.isDetached()) {
            // A detached holder is re-attached rather than replaced, so the same instance keeps
            // serving launches.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            markState(-7280520227497785991L, true);
            transaction.attach(fragment).commitAllowingStateLoss();

            fragmentManager.executePendingTransactions();
        }
        // Each launch uses up a new code, so separate launches carry different codes even when
        // they share one holder.
        fragment.startActivityForResult(requestCodes.getAndIncrement(), intent, bundle, callback);
        nextSeed();
    }
}
