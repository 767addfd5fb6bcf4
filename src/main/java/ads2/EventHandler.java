/*
 * Receives an event by being handed a non-null SimpleCallback to act on.
 */
package ads2;

import androidx.annotation.NonNull;

import app.bidding.SimpleCallback;

public interface EventHandler {
    void onEvent(@NonNull SimpleCallback listener);
}
