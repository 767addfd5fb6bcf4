/*
 * Relays the user to this app's own launcher activity, carrying over the "source" extra and its
 * companion data when the screen was opened from a shortcut or an app widget. Everything happens
 * in initContent. It first resolves the launcher class into an explicit intent, then copies the
 * matching extras onto it, starts it, and finishes itself.
 */
package app.identify.camera;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.Nullable2;

import app.ui.fragment.BaseActivity2;
import app.main.identify.R;

public class DataTransferActivity extends BaseActivity2 {

    private static final String TAG = DataTransferActivity.class.getSimpleName();

    public Intent launchIntent = null;
    public Bundle savedExtras = null;
    public String className;

    @Override
    public int getThemeStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    @Override
    public void initContent(@Nullable @Nullable2 Bundle savedInstanceState) {
        try {
            // getLaunchIntentForPackage gives the launcher entry declared for this package. If the
            // chain throws, the catch swallows it and launchIntent stays null.
            className = getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();
            String tag = "className--->"+className;
            if (!StringUtils.isEmpty(className)) {
                // Class.forName turns the component's class name into a Class, so the intent
                // explicitly targets that activity within this app.
                launchIntent = new Intent(this, Class.forName(className));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                // Only "shortcut" and "appWidget" get extras copied. Any other source value
                // forwards nothing, but the launcher is still started below.
                switch (source) {
                    case "shortcut":
                        // The shortcut id is optional and is copied only when non-empty, while
                        // "source" is always forwarded for this case.
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            launchIntent.putExtra("shortcutId", shortcutId);
                        }
                        launchIntent.putExtra("source", source);
                        break;
                    case "appWidget":
                        // itemType holds the same string as source, so the forwarded "source"
                        // extra is "appWidget".
                        String itemType = source;
                        Bundle dataBundle = getIntent().getBundleExtra("dataBundle");
                        if (dataBundle != null) {
                            launchIntent.putExtra("dataBundle", dataBundle);
                        }

                        launchIntent.putExtra("source", itemType);
                        break;
                }
            }
        }
        // When the launcher class could not be resolved, nothing is started and the screen simply
        // closes.
        if (launchIntent != null) {
            //data传递
            startActivity(launchIntent);
        }
        // finish is reached whether or not a launch happened, so this activity acts only as a
        // pass-through.
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }


}
