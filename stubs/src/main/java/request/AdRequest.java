// Stand-in for a vivo ad SDK class (no registry serves it), under the name the app imports it by.
package request;

import com.vivo.mobilead.model.BackUrlInfo;

/** vivo ad request; the stand-in keeps none of the settings. */
public class AdRequest {
    public static class AdRequestBuilder {
        public AdRequestBuilder(String posId) {
        }

        public AdRequestBuilder setTimeout(int millis) {
            return this;
        }

        public AdRequestBuilder setAppName(String appName) {
            return this;
        }

        public AdRequestBuilder setVersionName(String versionName) {
            return this;
        }

        public AdRequestBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public AdRequestBuilder setAdType(int adType) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
