// Stand-in for the maker's video player library (events.AdManager), which no registry serves:
// the handle the player passes with its events; the app only receives it.
package events;

public class AdManager {
}
