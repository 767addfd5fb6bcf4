package app.privacy.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.AppResources;
import app.privacy.SplashManager;
import app.sdk.adapter.AdDelegate;
import app.sdk.login.SdkManager;
import app.ui.StateCallback;

/**
 * Base of the hot-start splash page that SplashManager.startSplash opens over the running app
 * (intent extra "code": splash2 or splash2_backup). It shows one splash ad once the ad SDK is
 * ready, then leaves through {@link #jumpToMain()}.
 */
public abstract class AppState extends AppCompatActivity {
    private ViewGroup container;
    private boolean resumed;
    private boolean jumpReady;
    private boolean splashStarted;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_splash);
        container = findViewById(AppResources.id.splash_container);
        // Answered at once when the SDK already has a result.
        SdkManager.getInstance().addCallback(new AdDelegate(this));
    }

    /**
     * SDK init result: loads the splash ad when the SDK is ready, otherwise leaves at once.
     */
    public void setAdToggled(boolean enabled) {
        if (isFinishing() || splashStarted) {
            return;
        }
        if (!enabled) {
            jumpToMain();
            return;
        }
        splashStarted = true;
        String code = getIntent().getStringExtra("code");
        onSplashStart();
        SplashManager.getInstance().addListener(new StateCallback() {
            @Override
            public void onStateChanged(int state) {
                // 0: the ad was shown and closed; any other state ends without it.
                onSplashEnd(state == 0);
                jumpToMain();
            }

            @Override
            public void onResult(String data, String message, String extra) {
            }
        });
        SplashManager.getInstance().showSplashDefault(this, container,
                code == null ? SplashManager.SPLASH2_CODE : code);
    }

    /**
     * Marks that the page may close. It closes now when in front, else on the next onResume
     * (e.g. after an ad click opened another page).
     */
    public void setJumpReady(boolean ready) {
        jumpReady = ready;
        if (jumpReady && resumed) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        if (jumpReady) {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The splash cannot be left with back; it ends with the ad.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    public abstract void jumpToMain();

    public abstract void onSplashEnd(boolean isSuccess);

    public abstract void onSplashStart();
}
