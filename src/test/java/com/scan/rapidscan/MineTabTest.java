package com.scan.rapidscan;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import java.util.List;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.widget.ModuleTabBar;
import app.core2.ApiUrls;
import ralrovel.cfo9.drnhjos6.http.HttpRequest;

/** The Mine tab shows the coins the server holds for the user, the cash they are worth and the menu rows. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Test
    public void theMineTabShowsTheServersCoinsAndTheMenu() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        // The user earns coins: a check-in through the app's request class.
        JSONObject[] checkin = new JSONObject[1];
        HttpRequest.ofPost(ApiUrls.getV2BaseUrl(), "Home/Checkin").addParam("checkinType", 0)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        checkin[0] = model;
                    }
                });
        AppHost.settle();
        assertNotNull(checkin[0]);
        int coins = checkin[0].optInt("coin");
        assertTrue(coins > 0);

        ModuleTabBar bar = AppHost.findFirst(host.main.getWindow().getDecorView(), ModuleTabBar.class);
        ((ViewGroup) ((ViewGroup) bar).getChildAt(3)).getChildAt(0).performClick();
        AppHost.settle();

        List<String> texts = AppHost.visibleTexts(host.main);
        // 10000 coins make a yuan on the local server.
        assertTrue(texts.toString(), texts.containsAll(List.of(String.valueOf(coins), "约" + coins / 10000.0 + "元",
                "今日获得" + coins + "金币", "联系客服", "隐私政策", "用户协议", "当前版本")));
    }
}
