// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: live
// registration always succeeds.
package com.bytedance.sdk.dp;

public interface IDPLiveService {

    interface Listener {
        void onResult(boolean registered);
    }

    void registerLiveListener(Listener listener);
}
