/*
 * Hooks the red-packet video library into the SDK lifecycle. At creation it maps two show keys to
 * KsShowModule and one key to KsContentModule, then runs the base creation. Once the SDK reports a
 * successful init, it registers two pending tasks, and each one opens a web page under the net
 * service's slot-type prefix in the current top activity.
 */
package clib.core.video.round_redpacket.sdk;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.task.PendingTasks;

import app.core3.ServiceManager;

import web.config.WebPageConfig;

import kuaishou.KsContentModule;
import kuaishou.KsShowModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Video Round Red Packet Library Initializer
 * 视频轮转红包库初始化器
 */
public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {

        // Both URLs are built when the task runs, not when it is registered, so each run uses the
        // slot type and top activity of that moment.
        PendingTasks.getInstance().register("qfq_video_withdraw", () -> {
            ServiceManager.getNetService().initialize(
                    ActivityUtils.getTopActivity(), new WebPageConfig().setUrl(String.format("%sluckybrush/account/withdraw", ServiceManager.getNetService().getSlotType())));
        });

        // 打卡页
        // Punch card page
        PendingTasks.getInstance().register("QFQ_PUNCH_CARD", () -> {
            ServiceManager.getNetService().initialize(
                    ActivityUtils.getTopActivity(), new WebPageConfig().setUrl(String.format("%sluckybrush/clockcard/card", ServiceManager.getNetService().getSlotType())));
        });
    }

    @Override
    public Void create(Context context) {
        ModuleRegistry.register("native_cjs_show", KsShowModule.class);
        ModuleRegistry.register("native_switch_show", KsShowModule.class);
        ModuleRegistry.register("native_ks_show", KsContentModule.class);
        return super.create(context);
    }
}
