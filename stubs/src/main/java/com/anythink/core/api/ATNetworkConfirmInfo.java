// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves.
package com.anythink.core.api;

/** Download confirmation details of a network; the stand-in has none. */
public class ATNetworkConfirmInfo {
}
