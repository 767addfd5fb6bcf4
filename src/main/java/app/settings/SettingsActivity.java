/*
 * Displays the app's version and launcher icon on a settings page with a back button and a switch.
 * The screen serves as its own listener for the switch.
 */
package app.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.client.app.sdk.browser.base.OrientationFixActivity;

import java.util.Locale;

import app.adcache.AppInfo;
import app.adcache.ResourceUtils2;
import app.ad.service.AdHelper;
import app.core.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SettingsActivity extends OrientationFixActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.openAdPage(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);
        ((TextView) findViewById(AppResources.id.tv_version)).setText(String.format(Locale.getDefault(), "v%s", AppInfo.getVersionName(this)));

        // The launcher icon is looked up by mipmap name; 0 means it was not found, so the layout's
        // default image stays.
        final int logoId = ResourceUtils2.getMipmapId(this, "ic_launcher");
        if (logoId != 0) ((ImageView) findViewById(AppResources.id.iv_logo)).setImageResource(logoId);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        CheckBox cb = findViewById(AppResources.id.cb_switch);
        // Changes to the switch go to onCheckedChanged below.
        cb.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
