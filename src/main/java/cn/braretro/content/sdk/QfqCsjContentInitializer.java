/*
 * Wires the content SDK into the app. create maps eight string keys to fragment classes, then runs
 * the base creation. After the SDK reports success, the same SDK info goes to the loader registry,
 * the content init manager, the SDK manager and the Alipay auth dispatcher, in that order.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import ttcontent.NovelListFragment;
import ttcontent.DrawLiveFragment;
import ttcontent.LivePreviewFragment;
import ttcontent.DrawVideoFullScreenFragment;
import ttcontent.NewsFullScreenFragment;
import ttcontent.NewsOneTabFragment;
import ttcontent.DramaHomeFragment;
import ttcontent.DrawVideoFullScreenQuizFragment;

import sdk.init.ContentInitManager;
import sdk.init.LoaderRegistry;

import app.sdk.init.QfqSdkManager;

import pay.alipay.AuthDispatcher;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * QFQ content SDK component initialization
 * QFQ内容SDK的组件初始化
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {


    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        //  app configuration
        LoaderRegistry.getInstance().setConfigLoader(sdkInfo.getQfqConfigInterfaceLoader());
        // Both loaders are set before attach runs, so they are already in place when the content
        // manager receives the SDK info.
        LoaderRegistry.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());

        // mContext comes from the base initializer, and both calls pass true together with the
        // same info object.
        ContentInitManager.getInstance().attach(mContext,true, sdkInfo);
        QfqSdkManager.getInstance().setSdkInfo(mContext,true, sdkInfo);
        // Alipay sign-in and binding need the SDK info (network loader, app id) too.
        AuthDispatcher.getInstance().applySdkInfo(sdkInfo);
    }


    @Override
    public Void create(Context context) {
        // content category
        ModuleRegistry.register("TT_DRAW_VIDEO_FULL_SCREEN", DrawVideoFullScreenFragment.class);
        ModuleRegistry.register("TT_NOVEL_LIST", NovelListFragment.class);
        ModuleRegistry.register("TT_NEWS_FULL_SCREEN", NewsFullScreenFragment.class);
        ModuleRegistry.register("TT_NEWS_ONE_TAB_FULL_SCREEN", NewsOneTabFragment.class);
        ModuleRegistry.register("TT_LIVE_PREVIEW", LivePreviewFragment.class);
        ModuleRegistry.register("TT_DRAW_LIVE", DrawLiveFragment.class);
        ModuleRegistry.register("TT_DRAW_VIDEO_QUIZ", DrawVideoFullScreenQuizFragment.class);
        // Short drama related
        ModuleRegistry.register("TT_DRAMA_HOME", DramaHomeFragment.class);

        return super.create(context);
    }
}
