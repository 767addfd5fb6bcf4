// Stand-in for the vivo ad SDK (com.vivo.mobilead), which no registry serves.
package com.vivo.mobilead.model;

/** Return link for a vivo ad's landing page; the stand-in opens no landing page. */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
