package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.adcache.AppInitializer2;
import app.base.BaseActivity2;
import app.config4.SettingsBridge;
import app.core.widget.ModulePagerView;
import app.privacy.PrivacyActivity;
import app.privacy.SplashManager;
import app.sdk.login.SdkManager;
import app.ui.StateCallback;

/**
 * Main page: privacy consent, SDK start and the foreground splash ad come first, then the module
 * pager with its bottom tabs ({@link #showHome()}).
 */
public abstract class HomeActivity extends BaseActivity2 {
    /**
     * How long the splash ad may take after the SDK has answered before the home page is shown
     * anyway; only while the timer is enabled.
     */
    private static final long SPLASH_WAIT_MILLIS = 5000L;

    public ModulePagerView pager;
    private ViewGroup splashContainer;
    private boolean timerEnabled = true;
    private boolean homeShown;
    private boolean splashStarted;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        pager = findViewById(AppResources.id.module_pager);
        splashContainer = findViewById(AppResources.id.splash_container);
        // Answered at once when the SDK already has a result, otherwise after initSdk.
        SdkManager.getInstance().addCallback(new SettingsBridge(this));
        if (PrivacyActivity.checkAndShow(this)) {
            startSdk(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PrivacyActivity.privacyRequestCode) {
            // Leaving the privacy page without consent closes the app.
            if (resultCode == Activity.RESULT_OK) {
                startSdk(true);
            } else {
                finish();
            }
        }
    }

    /**
     * @param justAgreed consent was given on this start, so the application has not started the
     *                   ad SDK yet
     */
    private void startSdk(boolean justAgreed) {
        if (justAgreed && shouldInitSdk()) {
            AppInitializer2.init(getApplication());
            SdkManager.getInstance().initSdk(getApplication());
        } else {
            // Does nothing when the application has already started it.
            SdkManager.getInstance().startSdk(getApplicationContext());
        }
    }

    /**
     * SDK init and login result (SettingsBridge). On success the foreground splash ad is loaded;
     * the home page follows when it ends. Without the SDK the home page is shown directly.
     */
    public void elapsedMillis(boolean enabled) {
        if (homeShown || isActivityDestroyed()) {
            return;
        }
        if (!enabled) {
            showHome();
            return;
        }
        if (splashStarted) {
            return;
        }
        splashStarted = true;
        SplashManager.getInstance().addListener(new StateCallback() {
            @Override
            public void onStateChanged(int state) {
                showHome();
            }

            @Override
            public void onResult(String data, String message, String code) {
            }
        });
        SplashManager.getInstance().showSplash(this, splashContainer, SplashManager.SPLASH_CODE, false);
        if (timerEnabled) {
            uiHandler.postDelayed(this::showHome, SPLASH_WAIT_MILLIS);
        }
    }

    public void setTimerEnabled(boolean enabled) {
        timerEnabled = enabled;
    }

    /**
     * True: after consent given on this start, this page starts the ad SDK itself
     * (SdkManager.initSdk); false: it only hands the init callback to an SDK started elsewhere
     * (SdkManager.startSdk).
     */
    public boolean shouldInitSdk() {
        return true;
    }

    public boolean canSetMemberFlag() {
        return false;
    }

    /**
     * Runs once: hides the splash container, loads the tab modules into the pager and reports the
     * page shown.
     */
    public void showHome() {
        if (homeShown || isActivityDestroyed()) {
            return;
        }
        homeShown = true;
        splashContainer.removeAllViews();
        splashContainer.setVisibility(View.GONE);
        pager.setupModules(this);
        onMainPageShown(pager.getCurPageIndex());
    }

    public void onMainPageShown(int index) {
    }

    /**
     * Switches to the tab whose url ends with the given one. False when no tab matches.
     */
    public boolean openWebPage(String url) {
        if (pager == null || !homeShown) {
            return false;
        }
        int index = pager.indexOfUrl(url);
        if (index < 0) {
            return false;
        }
        pager.setCurPage(index);
        return true;
    }
}
