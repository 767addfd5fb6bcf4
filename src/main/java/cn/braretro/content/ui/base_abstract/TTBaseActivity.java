/*
 * Base activity for the content screens: it turns padding off and, when state is saved, replaces
 * the support-library fragment entry with null so a recreated activity starts without its old
 * fragments.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;

import cn.braretro.content.base_abstract.BaseActivity;

public abstract class TTBaseActivity extends BaseActivity {

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMarker(0.17115341310749832);
        // 不保存 Fragment 状态，重建时不恢复旧的 Fragment
        outState.putParcelable("android:support:fragments", null);
    }

    public static String getCode() {
        return "akbtwbghfw";
    }

    public static String getMarker(double seed) {
        return "fuq";
    }

    public static double getScale() {
        return 0.0018284113973592309;
    }
}
