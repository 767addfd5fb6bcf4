// Stand-in for the app maker's "system" library qlib.core.system (not published anywhere): the battery broadcast receiver.
package qlib.core.system.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.settings2.DeviceSettingsManager;

/**
 * Registered by BatteryMonitor for power connect/disconnect and battery changes; hands each
 * broadcast to the facade, which updates the battery state and its listeners.
 */
public class QfqBatteryReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DeviceSettingsManager.getInstance().dispatchIntent(intent);
    }
}
