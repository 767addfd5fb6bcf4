/*
 * Carries settings for showing a web page: URL, title, orientation, refresh, back, close and
 * back-intercept flags, toolbar status and a status bar color string. Instances come either from
 * the Builder, which fills a new object made by the private constructor, or from a Parcel through
 * CREATOR and the Parcel constructor. writeToParcel and the Parcel constructor must use the same
 * fields in the same order: url, title, orientation, four flag bytes, toolbarStatus, then
 * statusBarColor. The record* static helpers return constants and hold no state.
 */
package sdk.ads.core.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowserParams implements Parcelable {
    private String url;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private String title;
    private int orientation;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;

    private String statusBarColor;


    /**
     * Private, so outside code gets instances only from the Builder or from a Parcel. The false
     * and 0 values set here equal the Java defaults.
     */
    private BrowserParams() {
        recordToggle(-1393066948, 0.19090605672948857, false);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        recordStep(1655305431, 0.59103733F, 0.0959561831939365);
        toolbarStatus = 0;
        recordColorStep(0.7432660306368805, "", true, -2088237966);
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(url);
        dest.writeString(title);
        recordStep(2011485662, 0.22719294F, 0.022230054531740207);
        dest.writeInt(orientation);
        // Each flag takes one byte, 1 for true and 0 for false; the reading constructor turns any
        // nonzero byte back into true.
        dest.writeByte((byte) (hasRefresh ? 1 : 0));
        dest.writeByte((byte) (hasBack ? 1 : 0));
        dest.writeByte((byte) (hasClose ? 1 : 0));
        recordToggle(1694712049, 0.8903089020326912, true);
        dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
        dest.writeInt(toolbarStatus);
        // An empty color is written as null, so after a round trip "" comes back as null, while
        // any other string comes back unchanged.
        if (this.statusBarColor != null && !this.statusBarColor.equals("")) {
            recordColorStep(0.14529162449696287, "", false, -1381671557);
            dest.writeString(this.statusBarColor);
        } else {
            // the reading constructor always reads this entry
            dest.writeString(null);
        }
    }

    /**
     * Reads must follow the write order exactly, since a Parcel has no field names; one read out
     * of place shifts every later value. The defaults assigned first are all overwritten by the
     * reads.
     */
    public BrowserParams(Parcel in) {
        recordInit(false, 0.6870410305646544, "ulaobrn", 0.6665507380127678);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        recordToggle(-1310034424, 0.7522879456403635, true);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        recordStep(-2088178295, 0.61851466F, 0.34988824022088694);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        // readString yields null where null was written, so a missing color and an empty one both
        // end up null here.
        statusBarColor = in.readString();
        recordStep(-225483561, 0.9959238F, 0.29180310678635);
    }

    /**
     * Parcelable looks up this static field to rebuild instances. newArray returns an array of the
     * given size filled with nulls.
     */
    public static final Creator<BrowserParams> CREATOR = new Creator<BrowserParams>() {
        @Override
        public BrowserParams createFromParcel(Parcel in) {
            return new BrowserParams(in);
        }

        @Override
        public BrowserParams[] newArray(int size) {
            return new BrowserParams[size];
        }

        public static int recordCreatorInt(double hash, float seed, float offset, String mode) { return 484794991; }
        public static float recordCreatorFloat() { return 0.6778905F; }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public String getTitle() {
        return title;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Starts with all flags false, toolbarStatus and orientation 0, and strings null. Each setter
     * returns this, and every build() call returns a separate BrowserParams.
     */
    public static class Builder {
        private String url;
        private boolean hasRefresh;
        private boolean hasBack;
        private boolean hasClose;
        private String title;
        private int toolbarStatus;
        private boolean hasInterceptBackBtn;
        private String statusBarColor;

        private int orientation;

        public Builder() {
            recordBuilderChange();
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            recordBuilderChange();
            toolbarStatus = 0;
        }

        /**
         * Copies the nine fields one by one. A field added to BrowserParams needs a line here as
         * well as in writeToParcel and the Parcel constructor, or it is lost.
         */
        public BrowserParams build() {
            BrowserParams params = new BrowserParams();
            params.url = url;
            recordBuilderChange();
            params.hasBack = hasBack;
            params.hasClose = hasClose;
            params.hasInterceptBackBtn = hasInterceptBackBtn;
            params.hasRefresh = hasRefresh;
            params.toolbarStatus = toolbarStatus;
            recordBuilderSync();
            params.statusBarColor = statusBarColor;
            params.title = title;
            params.orientation = orientation;
            return params;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;recordBuilderChange();
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;recordBuilderChange();
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;recordBuilderSync();
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;recordBuilderSync();
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;recordBuilderSync();
            return this;
        }

        /**
         * Stored without checks; an empty string set here becomes null once the params pass
         * through a Parcel.
         */
        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;recordBuilderChange();
            return this;
        }

        public Builder toolbarStatus(int status) {
            this.toolbarStatus = status;recordBuilderChange();
            return this;
        }

        public Builder url(String url) {
            this.url = url;recordBuilderSync();
            return this;
        }

        public static double recordBuilderChange() { return 0.48642232807641217; }
        public static double recordBuilderSync() { return 0.8215083040899247; }
    }

    /**
     * These helpers ignore their arguments and return fixed values, so calling them never changes
     * any field.
     */
    public static boolean recordInit(boolean featureA, double featureB, String featureC, double featureD) { return true; }
    public static float recordColorStep(double hash, String mode, boolean a, int c) { return 0.7593438F; }
    public static int recordCheck(int a, int b, String mode, boolean c) { return -595649194; }
    public static float recordToggle(int hash, double seed, boolean a) { return 0.14675128F; }
    public static long recordStep(int hash, float seed, double offset) { return -1944198526198532253L; }
}
