// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: the state a
// feed page reports.
package com.bytedance.sdk.dp;

public enum DPPageState {
}
