// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves.
package com.anythink.core.api;

/** Info of a shown stand-in ad: no network behind it, so ids are empty, firm 0 and eCPM 0. */
public class ATAdInfo {
    public String getShowId() {
        return "";
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public double getEcpm() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return "";
    }
}
