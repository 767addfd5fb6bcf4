/*
 * Opens the fourth tab by clicking the first child of the tab bar's fourth item, then checks its
 * settings rows. It opens the permission page by clicking the parent of a row's text. On that page
 * it clicks the parent of a permission's label and checks that the started intent targets this
 * app's details page in the system settings.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.core.widget.ModuleTabBar;
import app.settings.PermissionActivity;

/**
 * The settings rows of the Mine tab: "隐私权限管理" opens the permission list the main screen
 * filled, and a permission opens the app's page in the system settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void thePermissionRowOpensThePermissionList() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        ModuleTabBar bar = AppHost.findFirst(host.main.getWindow().getDecorView(), ModuleTabBar.class);
        ((ViewGroup) bar.getChildAt(3)).getChildAt(0).performClick();
        AppHost.settle();
        assertTrue(AppHost.visibleTexts(host.main).containsAll(List.of("联系客服", "隐私权限管理", "隐私政策", "用户协议", "当前版本")));

        ((View) AppHost.findText(host.main.getWindow().getDecorView(), "隐私权限管理").getParent()).performClick();
        Activity permissions = host.openStarted(host.main);

        assertTrue(permissions instanceof PermissionActivity);
        List<String> texts = AppHost.visibleTexts(permissions);
        assertTrue(texts.toString(), texts.containsAll(List.of("管理文件存储授权", "手机电话权限", "地理位置权限", "日历权限")));

        ((View) AppHost.findText(permissions.getWindow().getDecorView(), "地理位置权限").getParent()).performClick();
        Intent settings = Shadows.shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data must be "package:" followed by this app's package name, the URI form the
        // details-settings action takes.
        assertEquals("package:" + permissions.getPackageName(), settings.getDataString());
    }
}
