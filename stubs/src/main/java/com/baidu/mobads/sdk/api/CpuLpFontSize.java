// Stand-in for the Baidu ad SDK (com.baidu.mobads), which no registry serves.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
