// Stand-in for MNMLKitScanner (com.github.maning0303:MNMLKitScanner), which no registry serves:
// receives the scan result.
package com.maning.mlkitscanner.scan.callback.act;

import android.content.Intent;

public interface MNScanCallback {
    void onActivityResult(int resultCode, Intent data);
}
