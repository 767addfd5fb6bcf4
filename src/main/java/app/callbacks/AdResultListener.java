/*
 * Single-method callback that delivers one ResourceItem to whoever implements it.
 */
package app.callbacks;

import app.core.data.bean.count.ResourceItem;

public interface AdResultListener {
    
    void onResult(ResourceItem resourceItem);
}
