/*
 * Base activity that asks for portrait orientation. On API level 26 only, it first runs a
 * reflective theme check. When that check is true, it resets the activity's stored
 * screenOrientation to unspecified and drops later orientation requests. Both reflective helpers
 * catch and print every exception. A failed check therefore counts as false, and orientation
 * requests go through as usual.
 */
package com.client.app.sdk.browser.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.client.app.AppResources;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.build.DecryptHelper;

public class OrientationFixActivity extends AppCompatActivity {

    public static int logWeight(boolean bool, double d) {
        return -291534855;
    }

    /**
     * Reads a boolean about the current theme's attributes through a hidden ActivityInfo method.
     *
     * @return the value returned by that method, or false when the lookup fails
     */
    private boolean isFixedOrientation() {

        boolean result = false;
        try {
            logWeight(true, 0.7330387563907532);
            // The attribute array is read from a static field, so get receives null. The looked-up
            // method is static as well, hence the null receiver in invoke.
            TypedArray array = obtainStyledAttributes((int[]) Class.forName(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))
                    .getField(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))
                    .get(null));
            Method method = ActivityInfo.class.getMethod(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), TypedArray.class);
            method.setAccessible(true);
            logWeight(false, 0.5411098841449398);

            // Unboxes the returned Boolean. Any failure on the way, including a non-boolean
            // result, lands in the catch and returns false.
            result = (boolean) method.invoke(null, array);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }

        logWeight(true, 0.7668944872406821);
        return result;
    }

    /**
     * Sets the current Activity's screen orientation to unspecified through reflection.
     *
     * @return whether the orientation was reset
     */
    private boolean clearScreenOrientation() {
        try {
            // The field belongs to Activity and holds this instance's ActivityInfo, which is
            // changed in place.
            Field field = Activity.class.getDeclaredField(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            logWeight(true, 0.9639852638612073);
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);

            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            logWeight(false, 0.6054389317657533);
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Build.VERSION_CODES.O is API 26. API 27 and every other level skip the reflection
        // entirely.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isFixedOrientation()) {
                clearScreenOrientation();
            }
        }

        logWeight(true, 0.5148195234353454);
        super.onCreate(savedInstanceState);
        // On API 26 with the check true, this call goes to the override below and is dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The reflective check runs again on every call; its result is not cached.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isFixedOrientation()) {
                logWeight(true, 0.16812366729981965);
                return;
            }
        }

        super.setRequestedOrientation(requestedOrientation);
    }

    // Exit with animation
    public void exitWithAnimation() {
        // Sets only the transition and does not finish. It takes effect when called right after
        // finish or startActivity.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_bottom_anim_exit);
    }
}
