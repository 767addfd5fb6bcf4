/*
 * Starts the local server with its content navigation, then taps each of the eleven tabs in order.
 * For each tab it checks that TabManager's module at that index holds the expected fragment class,
 * and that the SDK page's label lies inside that fragment's view and is visible on screen. Before
 * the loop, a novel list fragment is added and removed at once, so a later start report meets a
 * page that is gone. The quiz tab, still selected after the loop, is answered right once and wrong
 * once, each judged by toast and button background.
 */
package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import app.core.AppResources;
import app.tabs.TabManager;
import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import cn.braretro.content.ui.drama.DramaHomeFragment;
import cn.braretro.content.ui.live.DrawLiveFragment;
import cn.braretro.content.ui.live.LivePreviewFragment;
import cn.braretro.content.ui.news.NewsFullScreenFragment;
import cn.braretro.content.ui.news.NewsOneTabFullScreenFragment;
import cn.braretro.content.ui.noval.NovelListFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

/**
 * The content tabs (the local server's content navigation): each tab shows the app's content page,
 * holding the page the content SDK hands it once the SDK has started on the shipped csj_content.json;
 * the quiz page's answers are judged by the app's quiz.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    @BeforeClass
    public static void server() throws Exception {
        // Set before startServer, so the server comes up with the navigation whose eleven titles
        // are asserted below.
        System.setProperty("localserver.navigation", "content");
        AppHost.startServer();
    }

    @Test
    public void eachContentTabShowsTheSdksPageInTheAppsPage() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        assertEquals(List.of("视频", "小说", "资讯", "头条", "直播", "看直播", "短剧", "刷视频", "推荐", "快手", "答题"),
                AppHost.tabTitles(host.main));

        // A novel page left before the novel SDK reports its start stays quiet when the report comes.
        FragmentManager fragments = host.main.getSupportFragmentManager();
        NovelListFragment left = NovelListFragment.newInstance();
        fragments.beginTransaction().add(left, "left").commitNow();
        fragments.beginTransaction().remove(left).commitNow();
        AppHost.settle();

        // Index-aligned with the titles: index 0 (视频) expects DrawVideoFullScreenFragment and
        // index 9 (快手) QfqKsContentPageFragment. 视频, 刷视频 and 推荐 all expect the draw-feed page.
        List<Class<?>> pages = List.of(DrawVideoFullScreenFragment.class, NovelListFragment.class,
                NewsFullScreenFragment.class, NewsOneTabFullScreenFragment.class, LivePreviewFragment.class,
                DrawLiveFragment.class, DramaHomeFragment.class, DrawVideoFullScreenFragment.class,
                DrawVideoFullScreenFragment.class, QfqKsContentPageFragment.class, DrawVideoFullScreenQuizFragment.class);
        // The label each embedded SDK page shows. The quiz tab at index 10 shows the plain draw
        // feed inside the app's quiz fragment.
        List<String> sdkPages = List.of("Draw feed", "Novels", "News tabs", "News, one tab", "Draw feed, content type 2",
                "Draw feed, content type 3", "Drama home", "Draw feed", "Draw feed", "Kuaishou content 90001", "Draw feed");
        for (int i = 0; i < pages.size(); i++) {
            AppHost.tapTab(host.main, i);
            // Taken from the module at the tapped index, so tab order and module order must agree
            // for the class check to pass.
            Fragment page = TabManager.getInstance().getModules().get(i).getFragment();
            assertSame(pages.get(i), page.getClass());
            // The label is searched only within this page's view, so another tab's page cannot
            // satisfy it; the next check adds that it is really on screen.
            assertNotNull(sdkPages.get(i), AppHost.findText(page.getView(), sdkPages.get(i)));
            List<String> shown = AppHost.visibleTexts(host.main);
            assertTrue(shown.toString(), shown.contains(sdkPages.get(i)));
        }

        // The 答题 tab: the first video's right answer, then a wrong one on the video it turns to.
        assertTrue(AppHost.visibleTexts(host.main).containsAll(List.of("歌曲名字叫什么?", "茉莉花", "月亮代表我的心")));
        // The view is kept so its background can be read after the click replaces it.
        TextView right = AppHost.findText(host.main.getWindow().getDecorView(), "茉莉花");
        AppHost.clickText(host.main, "茉莉花");
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        // getCreatedFromResId gives the drawable resource the background was created from, here
        // the ok selector.
        assertEquals(AppResources.drawable.csj_content_selector_quzi_button_ok,
                Shadows.shadowOf(right.getBackground()).getCreatedFromResId());
        // Looked up only after the right answer, since 甜蜜蜜 belongs to the video the quiz turned
        // to.
        TextView wrong = AppHost.findText(host.main.getWindow().getDecorView(), "甜蜜蜜");
        AppHost.clickText(host.main, "甜蜜蜜");
        assertEquals("回答错误", ShadowToast.getTextOfLatestToast());
        assertEquals(AppResources.drawable.csj_content_selector_quzi_button_error,
                Shadows.shadowOf(wrong.getBackground()).getCreatedFromResId());
    }
}
