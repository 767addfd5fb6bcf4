// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: a content
// element shown through its view.
package com.bytedance.sdk.dp;

import android.view.View;

public interface IDPElement {
    View getView();

    void destroy();
}
