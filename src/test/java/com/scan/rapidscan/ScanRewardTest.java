package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.AppResources;
import app.core.widget.ModuleTabBar;
import app.scan.reward.ScanRewardActivity;

/** Scan reward: the 识别 grid's 拍照识物，领取红包, an album photo, the chest, the recognised rare item, then the Alipay binding the award asks for. */
@RunWith(RobolectricTestRunner.class)
public class ScanRewardTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void anAlbumPhotoOpensTheChestOnARareItem() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        Shadows.shadowOf(AppHost.app()).grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        ViewGroup bar = AppHost.findFirst(host.main.getWindow().getDecorView(), ModuleTabBar.class);
        ((ViewGroup) bar.getChildAt(1)).getChildAt(0).performClick(); // the 识别 tab
        AppHost.settle();

        assertTrue(AppHost.tap(host.main, "拍照识物，领取红包"));
        ScanRewardActivity reward = (ScanRewardActivity) host.openStarted(host.main);
        reward.findViewById(AppResources.id.ll_album).performClick();
        AppHost.settle();
        Intent picker = Shadows.shadowOf(reward).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        Shadows.shadowOf(reward).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(reward))));
        AppHost.settle(); // searching, the chest opens by itself, the video format fails, the app goes on to the local Baidu
        AppHost.settle();

        DialogFragment rare = (DialogFragment) reward.getSupportFragmentManager().findFragmentByTag("rareItem"); // a first scan is always rare
        assertEquals("本地替身服务：未做真实识别", ((TextView) rare.getDialog().findViewById(AppResources.id.tv_name)).getText().toString());
        rare.getDialog().findViewById(AppResources.id.tv_accept).performClick();
        AppHost.settle();
        assertTrue(reward.getSupportFragmentManager().findFragmentByTag("bindAlipay") instanceof DialogFragment); // the award goes to a bound Alipay
    }

    /** A phone-sized album photo. */
    private static File photo(Activity activity) throws Exception {
        int[] pixels = new int[860 * 540];
        java.util.Random grain = new java.util.Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.rgb(200 + grain.nextInt(50), 200 + grain.nextInt(50), 200 + grain.nextInt(50));
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 860, 540, Bitmap.Config.ARGB_8888);
        File file = new File(activity.getCacheDir(), "thing.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
