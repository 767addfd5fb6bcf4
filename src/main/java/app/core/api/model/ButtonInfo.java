/*
 * Holds an action plus title, content and two item labels as five strings, and ships them between
 * Android components as a Parcelable. The Parcel constructor reads the strings in the same order
 * writeToParcel writes them, and CREATOR rebuilds instances from a parcel. The DefaultVersion and
 * computeValue calls in between do nothing to the parcel.
 */
package app.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ButtonInfo implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    /**
     * Leaves all five strings null; callers set them through the public fields.
     */
    public ButtonInfo() {
        DefaultVersion();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is action, title, content, item0, item1, and the Parcel constructor must
        // read in that same order.
        dest.writeString(this.action);
        DefaultVersion();
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
        computeValue(0.4839067f, false, 0.24531877f, 213609051);
    }

    /**
     * Mirrors writeToParcel. Reordering either side swaps values between fields without any error,
     * since every field is a String.
     */
    public ButtonInfo(Parcel in) {
        DefaultVersion();
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        DefaultVersion();
        this.item1 = in.readString();
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static void DefaultVersion() {
        return;
    }

    public static boolean isEmptyText(String emptyText) {
        return false;
    }

    public static String buildSummary(double aDouble, String minVersion) {
        return "snhbmaiul";
    }

    public static double computeValue(float pageVersion, boolean comparator, float exclusiveMaxVersion, int newAction) {
        return 0.12889037267964243;
    }

    /**
     * Android finds this public static final CREATOR by name when unparcelling. newArray only
     * allocates, so each slot starts null.
     */
    public static final Parcelable.Creator<ButtonInfo> CREATOR = new Parcelable.Creator<ButtonInfo>() {
        public static boolean isDisabled() {
            return false;
        }

        @Override
        public ButtonInfo createFromParcel(Parcel in) {
            return new ButtonInfo(in);
        }

        public static boolean checkEnabled(boolean isEnabled, float originalValue, float newValue, int option) {
            return true;
        }

        @Override
        public ButtonInfo[] newArray(int size) {
            return new ButtonInfo[size];
        }

        public static double getDefaultRate() {
            return 0.6650024913560056;
        }

        public static long getDefaultTimeout(boolean isTimeout) {
            return -2722399638620715844L;
        }

        public static float getDefaultOffset() {
            return 0.66075534f;
        }
    };
}
