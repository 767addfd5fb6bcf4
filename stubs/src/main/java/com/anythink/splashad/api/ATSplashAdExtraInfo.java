// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which no registry serves.
package com.anythink.splashad.api;

/** Extra details of a splash dismissal; the stand-in has none. */
public class ATSplashAdExtraInfo {
}
