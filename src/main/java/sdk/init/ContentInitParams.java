/*
 * Carries the inputs SdkInitializer needs for one content initialization;
 * ContentInitManager.applyConfig fills them field by field.
 */
package sdk.init;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPSdkConfig;

import app.sdk.config.AdConfig2;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 内容SDK初始化参数
 */
public class ContentInitParams {

    public boolean shouldLoad;
    public AdConfig2 config;
    public INovelInitListener novelListener;
    public DPSdkConfig.InitListener initListener;
    public QfqSdkInfo sdkInfo;
}
