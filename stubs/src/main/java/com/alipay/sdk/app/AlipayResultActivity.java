// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android): the activity the Alipay app
// returns to. Nothing returns here, so it only closes.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

public class AlipayResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
