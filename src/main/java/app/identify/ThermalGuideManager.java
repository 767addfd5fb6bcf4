/*
 * Decides whether the thermal imaging guide should be shown, and opens it. A boolean under
 * SHOW_THERMAL_IMAGE_GUIDE in the default MMKV store reads as true until showGuide sets it to
 * false and starts ThermalImageActivity. A Holder class supplies the single instance.
 */
package app.identify;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.thermal.imagery.ThermalImageActivity;

public class ThermalGuideManager {
    public static ThermalGuideManager getInstance() {
        return Holder.getInstance();
    }

    public boolean isShowGuide(){
        return MMKV.defaultMMKV().decodeBool("SHOW_THERMAL_IMAGE_GUIDE",true);
    }

    public void showGuide(Context ctx, boolean needLoadInterAd){
        // A null context returns before the flag is written, so the guide still counts as unseen.
        if(ctx == null){
            return;
        }
// The return values of stubString here and stubInt below are discarded.
stubString();
        // Written before startActivity, so the flag stays false even if the launch throws.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE",false);

        Intent intent = new Intent(ctx, ThermalImageActivity.class);
        // needLoadInterAd is passed unchanged as a boolean extra of the same name.
        intent.putExtra("needLoadInterAd",needLoadInterAd);
        ctx.startActivity(intent);
stubInt();
    }

    public static class Holder {
        private static ThermalGuideManager INSTANCE = new ThermalGuideManager();

        private Holder(){

        }

        public static ThermalGuideManager getInstance(){
            return INSTANCE;
        }

        public static int stubInt(float setting, int magnitude) {
            return -890278206;
        }

        public static int stubInt2() {
            return -610957703;
        }
    }

    private ThermalGuideManager(){

    }

    public static int stubInt() {
        return 44258079;
    }

    public static String stubString() {
        return "merioxljj";
    }

    public static long stubLong(String input, double hint) {
        return 7967746259754351590L;
    }
}
