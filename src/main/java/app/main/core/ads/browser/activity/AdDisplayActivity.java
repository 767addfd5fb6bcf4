/*
 * Shows one banner ad in a bare Activity and closes the Activity once the ad is done. onCreate
 * loads four request fields, from the launching Intent on a fresh start or from the saved Bundle
 * after recreation, then calls showAd. showAd builds an AdRequest and hands it to the SDK loader,
 * and every callback except onAdShow finishes the Activity. onSaveInstanceState writes the same
 * four fields back so a recreated Activity rebuilds the same request.
 */
package app.main.core.ads.browser.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import sdk.ads.core.data.bean.AdRequest;
import app.main.core.AppResources;

import app.build.DecryptHelper;

import ads2.AdSdk;
import ads2.ViewAdLoader;

public class AdDisplayActivity extends Activity {
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    /**
     * Builds the request from the current field values, so onCreate must set them first. If the
     * SDK factory returns no loader, the Activity finishes at once instead of staying open with
     * nothing shown.
     */
    private void showAd() {
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        ViewAdLoader adLoader = AdSdk.getAdFactory().createBannerAdView(request, this);
        if (adLoader == null) {
            finish();
            return;
        }
        // A click, a dismissal or a load error each end the Activity, so the screen stays up only
        // while the ad is showing.
        adLoader.showAd(null, new ViewAdLoader.ViewAdCallback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClicked() {
                AdDisplayActivity.this.finish();
            }

            @Override
            public void onDismiss() {
                AdDisplayActivity.this.finish();
            }

            @Override
            public void onError(int code, String message) {
                AdDisplayActivity.this.finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        // A null Bundle means a fresh launch, so the values come from the Intent; otherwise they
        // come from what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // interactionType falls back to 1 when the Intent lacks the extra, while the String
            // fields stay null if absent.
            interactionType = intent.getIntExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        } else {
            // Unlike the Intent branch, getInt here falls back to 0 when the key is missing.
            interactionType = savedInstanceState.getInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        showAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate's restore branch, or the recreated
        // Activity loses the request fields.
        outState.putInt(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), interactionType);
        outState.putString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
    }
}
