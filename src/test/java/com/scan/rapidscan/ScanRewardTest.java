package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.scan.identify.ui.identify.page.count.CountAdTipActivity;
import app.scan.identify.ui.identify.page.count.CountCropActivity;
import app.scan.identify.ui.identify.page.count.CountLimitActivity;
import app.scan.identify.ui.identify.page.count.CountSampleActivity;
import app.scan.reward.ScanRewardActivity;

/** Scan reward: 拍照识物，领取红包 on the count limit page once the day's free counts are used, an album photo, the chest, the recognised rare item, then the Alipay binding the award asks for. */
@RunWith(RobolectricTestRunner.class)
public class ScanRewardTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void afterTheDaysFreeCountsAnAlbumPhotoOpensTheChestOnARareItem() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        AppHost.tapTab(host.main, 1); // the 识别 tab
        assertTrue(AppHost.tap(host.main, "扫描次数"));
        CountSampleActivity sample = (CountSampleActivity) host.openStarted(host.main);
        Activity afterCount = null;
        for (int i = 0; i < 3; i++) { // two free counts a day, the third opens the limit page
            afterCount = countAnAlbumPhoto(host, sample);
        }
        CountLimitActivity limit = (CountLimitActivity) afterCount;
        assertTrue(AppHost.tap(limit, "拍照识物，领取红包"));
        ScanRewardActivity reward = (ScanRewardActivity) host.openStarted(limit);
        reward.findViewById(AppResources.id.ll_album).performClick();
        AppHost.settle();
        Intent picker = AppHost.pickAlbumPhoto(reward, 860, 540); // searching, the chest opens by itself, the video format fails, the app goes on to the local Baidu
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        AppHost.settle();

        DialogFragment rare = (DialogFragment) reward.getSupportFragmentManager().findFragmentByTag("rareItem"); // a first scan is always rare
        assertEquals("本地替身服务：未做真实识别", ((TextView) rare.getDialog().findViewById(AppResources.id.tv_name)).getText().toString());
        rare.getDialog().findViewById(AppResources.id.tv_accept).performClick();
        AppHost.settle();
        assertTrue(reward.getSupportFragmentManager().findFragmentByTag("bindAlipay") instanceof DialogFragment); // the award goes to a bound Alipay
    }

    /** Counts an album photo from the count page, through the watch-an-ad tip; the page that opens after. */
    private static Activity countAnAlbumPhoto(AppHost host, CountSampleActivity sample) throws Exception {
        sample.findViewById(AppResources.id.ll_album).performClick();
        AppHost.settle();
        AppHost.pickAlbumPhoto(sample, 860, 540);
        CountCropActivity crop = (CountCropActivity) host.openStarted(sample);
        crop.findViewById(AppResources.id.iv_start_count).performClick();
        AppHost.settle();
        Intent asked = Shadows.shadowOf(crop).getNextStartedActivityForResult().intent;
        CountAdTipActivity tip = (CountAdTipActivity) host.openStarted(crop);
        tip.findViewById(AppResources.id.cl_operation).performClick(); // watch the ad: the format fails, the app goes on
        AppHost.settle();
        Shadows.shadowOf(crop).receiveResult(asked, Shadows.shadowOf(tip).getResultCode(), null);
        AppHost.settle();
        return host.openStarted(crop);
    }
}
