/*
 * Supplies the config string from AdHelper's stored value and gives fixed answers to the other two
 * checks: the install never counts as expired and manual ads never count as open.
 */
package ad.loader.impl;

import app.ad.service.AdHelper;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    public static int computeValue(int input) {
        return 535291066;
    }

    @Override
    public String getConfig() {
        return AdHelper.getStoredString();
    }

    @Override
    public boolean isInstallExpired() {
        return false;

    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
