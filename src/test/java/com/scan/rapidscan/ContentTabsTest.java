package com.scan.rapidscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.tabs.TabManager;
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
 * holding the page the content SDK hands it once the SDK has started on the shipped csj_content.json.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTabsTest {

    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("localserver.navigation", "content");
        AppHost.startServer();
    }

    @Test
    public void eachContentTabShowsTheSdksPageInTheAppsPage() {
        AppHost host = new AppHost();
        host.launch();
        host.answerConsent(true);
        assertEquals(List.of("视频", "小说", "资讯", "头条", "直播", "看直播", "短剧", "刷视频", "推荐", "快手"),
                AppHost.tabTitles(host.main));
        List<Class<?>> pages = List.of(DrawVideoFullScreenFragment.class, NovelListFragment.class,
                NewsFullScreenFragment.class, NewsOneTabFullScreenFragment.class, LivePreviewFragment.class,
                DrawLiveFragment.class, DramaHomeFragment.class, DrawVideoFullScreenFragment.class,
                DrawVideoFullScreenFragment.class, QfqKsContentPageFragment.class);
        List<String> sdkPages = List.of("Draw feed", "Novels", "News tabs", "News, one tab", "Draw feed, content type 2",
                "Draw feed, content type 3", "Drama home", "Draw feed", "Draw feed", "Kuaishou content 90001");
        for (int i = 0; i < pages.size(); i++) {
            AppHost.tapTab(host.main, i);
            Fragment page = TabManager.getInstance().getModules().get(i).getFragment();
            assertSame(pages.get(i), page.getClass());
            assertNotNull(sdkPages.get(i), AppHost.findText(page.getView(), sdkPages.get(i)));
            List<String> shown = AppHost.visibleTexts(host.main);
            assertTrue(shown.toString(), shown.contains(sdkPages.get(i)));
        }
    }
}
