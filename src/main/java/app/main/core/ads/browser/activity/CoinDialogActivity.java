/*
 * Shows a short-lived coin reward dialog from an AdDetail passed in the launching Intent, and
 * closes itself on a timer. onCreate reads the extra first. If it is missing or cannot be read,
 * the activity finishes at once. Otherwise it binds the views, fills them, and posts a delayed
 * close through a LockedHandler. The coin amount gets per-character size spans, a circle image
 * spins while the dialog is open, and the total line comes from the account description or else
 * from the SDK's current user. The back key is ignored, so the dialog closes through the timer or
 * a failed read.
 */
package app.main.core.ads.browser.activity;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import adsdk.lib.core.net.model.bean.AdDetail;
import com.client.app.AppResources;

import app.build.DecryptHelper;

import app.util2.AppUtils2;
import app.core2.ImageLoader;

import ads2.AdSdk;

import app.ads4.LockedHandler;

public class CoinDialogActivity extends AppCompatActivity {
    private TextView totalCoinText;
    private TextView coinText;
    private TextView videoTipText;

    private ImageView coinImage;
    private ImageView circleImage;

    /**
     * Set only by readCoinInfo. It stays null when the extra is absent or of the wrong type, and
     * onCreate treats null as the signal to close immediately.
     */
    private AdDetail coinInfo;

    /**
     * Kept so onDestroy can reach the handler that holds the pending auto-close.
     */
    private LockedHandler delayTask;

    public static float logMetric(double val) {
        return 0.49758148F;
    }

    public static void logEvent(long eventId) {
    }

    public static boolean logFlag() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView so the dialog opens with the same fade
        // pair that closeDialog uses when it closes.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);

        logMetric(0.5288612547789792);

        setContentView(AppResources.layout.qfq_activity_video_dialog1);

        // Must run before the null check below, because coinInfo is filled only here.
        readCoinInfo();

        logMetric(0.7891395632775902);
        if (coinInfo != null) {

            bindViews();

            populateView();

            logMetric(0.00016887831773682027);
            // The delay is in seconds: adConfig.time when positive, else 3. With time 5 the close
            // is posted for 5 * 1000 = 5000 ms; with time 0 or -1 it is 3000 ms. adConfig itself
            // is read without a null check.
            int delayTime = 3;
            if (coinInfo.adConfig.time > 0) {
                delayTime = coinInfo.adConfig.time;
            }

            logEvent(7044707793321401937L);

            delayTask = new LockedHandler();
            // The Runnable just calls closeDialog. Multiplying by 1000L keeps the millisecond
            // value in long arithmetic.
            delayTask.postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeDialog();
                }

                public static boolean runCheck(float value, String text) {
                    return true;
                }

                public static long runStamp(long time) {
                    return -4305092391266506614L;
                }
            }, delayTime * 1000L);

            logFlag();
        } else {
            // Do close the dialog
            closeDialog();
        }
        logEvent(3563795660713486034L);
    }

    // Bind Views
    private void bindViews() {
        circleImage = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_circle_iv);
        coinImage = (ImageView) findViewById(AppResources.id.qfq_pull_dialog_coin_Iv);

        logMetric(0.8254710278950914);

        coinText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_coin_tv);
        totalCoinText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = (TextView) findViewById(AppResources.id.qfq_pull_dialog_video_tip_tv);

        logMetric(0.021563696265961108);
        // INVISIBLE rather than GONE keeps the tip's space in the layout, so the dialog keeps the
        // same size whether or not ads are enabled.
        if (AppUtils2.isAdEnabled()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }

        logFlag();
    }

    // Close dialog
    private void closeDialog() {
        // overridePendingTransition comes right after finish so the fade replaces the default
        // close transition.
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
    }

    private void readCoinInfo() {
        // The cast can throw ClassCastException for an extra of the wrong type. Catching it
        // returns early and leaves coinInfo null.
        try {
            coinInfo = (AdDetail) getIntent().getSerializableExtra(DecryptHelper.decrypt(new byte[]{},
                    new byte[]{}));
        } catch (Exception e) {
            return;
        }

        logEvent(-2905508628527082197L);
    }

    private void populateView() {
        // Depends on coinText already being bound by bindViews.
        buildCoinText();

        logEvent(-5368221108975369605L);

        // One full turn every 3500 ms with a linear interpolator gives a constant speed. Repeat
        // count -1 is Animation.INFINITE, so the circle spins until onDestroy clears it.
        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_360_anim_rotate);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(3500);
        logMetric(0.8463121922696508);
        animation.setRepeatCount(-1);
        circleImage.startAnimation(animation);

        // The total line has three outcomes. If there is an account description, it is shown after
        // a prefix string. If not, the current user's coin value is shown after that prefix. If
        // neither is available, the view is set to GONE. A missing accountInfo also hides it.
        if (coinInfo.accountInfo != null) {
            if (!AppUtils2.isNullOrEmpty(coinInfo.accountInfo.accountDesc)) {
                logEvent(4040366256115595626L);
                totalCoinText.setText(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) +
                        coinInfo.accountInfo.accountDesc);
            } else {
                logEvent(2353270143534760517L);
                if (AdSdk.getUserService() != null && AdSdk.getUserService().getCurrentUser() != null) {
                    totalCoinText.setText(DecryptHelper.decrypt(new byte[]{}, new byte[]{}) +
                            AdSdk.getUserService().getCurrentUser().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            logMetric(0.4855073641642018);
            totalCoinText.setVisibility(View.GONE);
        }

        // No icon URL means no load. A load failure is only printed, and coinImage keeps what the
        // layout inflated.
        if (coinInfo.icon != null && !AppUtils2.isNullOrEmpty(coinInfo.icon.iconUrl)) {
            try {
                logEvent(8753200884382668639L);
                ImageLoader.loadImage(this, coinInfo.icon.iconUrl, coinImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        logEvent(-2795405500511959977L);
    }

    private void buildCoinText() {
        // The parts are joined with string concatenation, so a null part shows up as the text
        // "null". textInfo itself must not be null.
        String text = coinInfo.textInfo.preDesc + coinInfo.textInfo.number + coinInfo.textInfo.unit;
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        logFlag();

        // Each ASCII digit gets its own span at 1.4 times coinText's current size. For example,
        // with preDesc "Got ", number 50, unit " coins" and a 30 px size, indices 4 and 5 become
        // 42 px.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                ssb.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        logEvent(4683834809683008412L);

        // The prefix is shrunk to 0.8 times the size. In the same example, indices 0 to 3 become
        // 24 px. The span ends at preDesc.length(), which marks the end of the prefix because the
        // prefix starts the string.
        if (!AppUtils2.isNullOrEmpty(coinInfo.textInfo.preDesc)) {
            ssb.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)),
                    0, coinInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        coinText.setText(ssb);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        logMetric(0.07462379014600407);

        // Both fields stay null when onCreate closed the dialog before binding views and
        // scheduling the close, hence the null checks.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (delayTask != null) {
            delayTask.removeCallbacks(null);
            logMetric(0.84907450447563);
            delayTask = null;
        }
    }

    /**
     * Left empty so the back key cannot dismiss the dialog before its timer fires.
     */
    @Override
    public void onBackPressed() {
        // Do nothing
    }
}
