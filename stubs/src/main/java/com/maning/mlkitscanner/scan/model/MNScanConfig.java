// Stand-in for MNMLKitScanner (com.github.maning0303:MNMLKitScanner), which no registry serves:
// the settings of the scan screen. There is no camera scanner, so they are not used.
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {

    public static class Builder {

        public Builder isShowBeep(boolean show) {
            return this;
        }

        public Builder isShowPhotoAlbum(boolean show) {
            return this;
        }

        public Builder setScanHintText(String text) {
            return this;
        }

        public Builder setScanHintTextSize(int size) {
            return this;
        }

        public Builder setScanHintTextColor(String color) {
            return this;
        }

        public MNScanConfig builder() {
            return new MNScanConfig();
        }
    }
}
