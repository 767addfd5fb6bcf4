/*
 * Maps the two route ids in @ClassIds to the user settings page. createFragment reads no config
 * and returns a new UserSettingFragment on each call.
 */
package talvalia;

import androidx.fragment.app.Fragment;

import annotations.ClassIds;

import vch.qqf.common.module.QfqFragmentModule;

import app.usersetting.UserSettingFragment;

/**
 * 提现设置页模块。
 * <p>
 * 通过注解路由 @ClassIds(ids = {"QFQ_SETTING", "withDraw_setting"}) 注册，
 * 创建 {@link UserSettingFragment}。
 */
@ClassIds(ids = {"QFQ_SETTING", "withDraw_setting"})
public class WithdrawSettingModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // There is no null path here: unlike the web module, which needs a URL, every call yields
        // a fragment.
        return UserSettingFragment.newInstance();
    }

    public static boolean isSupported(double d, boolean flag, long value) {
        return false;
    }

    public static int resolveVersion(String str, int i) {
        return 80893292;
    }

    public static void configureDebug(boolean enabled) {
    }

    public static void reportStat(float f, long value, String str) {
    }
}
