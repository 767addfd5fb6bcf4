// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: one news item
// the user liked or saved.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    long getGroupId();

    boolean isLike();

    boolean isFavor();
}
