/*
 * Default splash screen that SplashConfig supplies when no custom one was set. Built on AppState,
 * it fixes portrait orientation, answers jumpToMain only with setJumpReady(true), and does nothing
 * on splash start and end.
 */
package app.privacy;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.privacy.base.AppState;

import app.annotation.Nullable2;

public class DefaultSplashActivity extends AppState {

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void jumpToMain() {
        setJumpReady(true);
    }

    @Override
    public void onSplashEnd(boolean isSuccess) {
    }

    @Override
    public void onSplashStart() {
    }
}
