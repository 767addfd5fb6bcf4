/*
 * Contract for account settings storage. getSettings and setSettings read and replace an
 * AccountInfo, and observeState registers an AccountInfo observer tied to a LifecycleOwner.
 * getState returns a UserInfo, and reportEvent takes an event id, name and data.
 */
package app.core3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.account.AccountInfo;
import app.account.UserInfo;

public interface SettingsStore extends SdkInfo {
    AccountInfo getSettings();

    int getLimit();

    double getRatio();

    UserInfo getState();

    @Override
    String getName();

    void bindLifecycle(LifecycleOwner lifecycleOwner);

    void observeState(LifecycleOwner lifecycleOwner, Observer<? super AccountInfo> observer);

    boolean isLoaded();

    boolean isReady();

    void reportEvent(String eventId, String eventName, String eventData);

    void setSettings(AccountInfo settings);
}
