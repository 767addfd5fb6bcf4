// Stand-in for the maker's video player library (events.AdEventListener), which no registry serves.
package events;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Player events for one page: onEvent carries an event code.
 */
public interface AdEventListener {
    void onEventData(RecyclerView.ViewHolder holder, AdManager adManager, Bundle bundle);

    void onEvent(RecyclerView.ViewHolder holder, AdManager adManager, int event, Bundle bundle);
}
