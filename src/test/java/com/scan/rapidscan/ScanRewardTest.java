package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.scan.reward.ScanRewardActivity;

/** Scan reward: the 识别 grid's 拍照识物，领取红包, an album photo, the chest, the recognised rare item, then the Alipay binding the award asks for. */
@RunWith(RobolectricTestRunner.class)
public class ScanRewardTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theGridTileOpensTheChestOnARareItemFromAnAlbumPhoto() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        AppHost.tapTab(host.main, 1); // the 识别 tab
        assertTrue(AppHost.tap(host.main, "拍照识物，领取红包"));
        ScanRewardActivity reward = (ScanRewardActivity) host.openStarted(host.main);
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
}
