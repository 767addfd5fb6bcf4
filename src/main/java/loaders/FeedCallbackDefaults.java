/*
 * Default handlers for a feed's show and dislike events; both bodies are empty.
 */
package loaders;

import vch.qqf.common.loader.QfqAdLoader;

public final class FeedCallbackDefaults {

    public static void onAdShow(QfqAdLoader.QfqNativeFeedCallback callback, Object value) {
    }

    public static void onDislike(QfqAdLoader.QfqNativeFeedCallback callback) {
    }
}
