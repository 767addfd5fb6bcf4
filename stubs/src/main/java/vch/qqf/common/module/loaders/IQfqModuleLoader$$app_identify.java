// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): what its annotation processor
// generates from the app's @annotations.ClassIds, written by hand.
package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * Maps the ids of talvalia.WebModule and talvalia.WithdrawSettingModule. The classes are found by
 * name, so a module missing from the build is skipped.
 */
public class IQfqModuleLoader$$app_identify {

    private static final String WEB_MODULE = "talvalia.WebModule";
    private static final String SETTING_MODULE = "talvalia.WithdrawSettingModule";

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        put(map, WEB_MODULE, "qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
                "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer");
        put(map, SETTING_MODULE, "QFQ_SETTING", "withDraw_setting");
    }

    private static void put(Map<String, Class<? extends IQfqModule>> map, String className, String... ids) {
        Class<? extends IQfqModule> cls;
        try {
            cls = Class.forName(className).asSubclass(IQfqModule.class);
        } catch (ClassNotFoundException e) {
            return;
        }
        for (String id : ids) {
            map.put(id, cls);
        }
    }
}
