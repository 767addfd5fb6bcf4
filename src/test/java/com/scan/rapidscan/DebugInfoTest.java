package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.core.AppResources;
import app.core.widget.ModuleTabBar;
import ralrovel.cfo9.drnhjos6.debug.TestInfoActivity;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The debug page: fifteen quick taps on the Mine tab's coin icon open it; its information stays
 * behind the password, while seven quick taps on its title clear the saved WeChat login.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void sevenTapsOnTheTitleClearTheSavedWeChatLogin() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        ModuleTabBar bar = AppHost.findFirst(host.main.getWindow().getDecorView(), ModuleTabBar.class);
        ((ViewGroup) ((ViewGroup) bar).getChildAt(3)).getChildAt(0).performClick();
        AppHost.settle();
        // What the main screen opened by itself (the newcomer gift, the tab's ad) is left aside.
        while (Shadows.shadowOf(host.main).getNextStartedActivity() != null) {
        }
        // As an earlier WeChat sign-in leaves it (the WeChat stand-in never signs in).
        QfqPreferencesUtil.putString(AppHost.app(), "login_wx_openid", "wx-open-id");

        View coin = host.main.getSupportFragmentManager().findFragmentByTag("QFQ_MINE").getView()
                .findViewById(AppResources.id.coin_iv);
        for (int i = 0; i < 15; i++) {
            coin.performClick();
        }
        TestInfoActivity info = (TestInfoActivity) host.openStarted(host.main);
        assertEquals(View.VISIBLE, info.findViewById(AppResources.id.edit_pwd).getVisibility());

        View title = info.findViewById(AppResources.id.toogle_wechat_tv);
        for (int i = 0; i < 7; i++) {
            title.performClick();
        }

        assertEquals("请重新打开APP", ShadowToast.getTextOfLatestToast());
        assertEquals("", QfqPreferencesUtil.getString(AppHost.app(), "login_wx_openid", ""));
    }
}
