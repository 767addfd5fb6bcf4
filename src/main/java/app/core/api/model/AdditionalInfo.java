/*
 * Carries the view and login counters of a task and moves them between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, and CREATOR is how Android rebuilds instances from a parcel. The helper calls placed
 * between reads and writes return constants and never touch the parcel, so they do not shift the
 * field order.
 */
package app.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {
    /**
     * todayViewCount, viewCount and needViewCount are separate counters; nothing in this class
     * derives one from another.
     */
    public int todayViewCount;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("ischeck")
    public Boolean isCheck;
    public boolean isMeetViewCount;
    public String message;

    public String flag;

    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;

    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("needlogindays")
    public int needLoginDays;


    /**
     * Reads must match writeToParcel field for field. Moving one read shifts every later value, so
     * swapping the viewCount and needViewCount reads would silently exchange their values.
     */
    public AdditionalInfo(Parcel in) {
        touchLogin(-2548297226710504210L);
        this.todayViewCount = in.readInt();
        // isCheck is a nullable Boolean packed into one byte: 0 means null, 1 means true, 2 means
        // false. A false written as 2 therefore reads back as false, not null.
        byte tmpIsCheck = in.readByte();
        this.isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        this.isMultiple = in.readByte() != 0;
        touchLogin(3351411656571439378L);
        this.isMeetViewCount = in.readByte() != 0;
        // Parcel strings may be null, so a null message or flag written by writeString comes back
        // as null here.
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        computeViewRatio(-1499110562, 0.21652937f, -1420208767, 0.485550028384531);
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.todayViewCount);
        computeStamp(0.6277559f);
        // Writes the matching three-state byte. The null test must come first, because unboxing a
        // null isCheck would throw.
        dest.writeByte((byte) (this.isCheck == null ? 0 : this.isCheck ? 1 : 2));
        dest.writeByte((byte) (this.isMultiple ? 1 : 0));
        dest.writeByte((byte) (this.isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        computeStamp(0.86308557f);
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(this.needViewCount);
        dest.writeInt(this.loginDay);
        logViewStats(0.12319799210146232, -1104535703419303760L);
        dest.writeInt(this.needLoginDays);
    }

    /**
     * 0 tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static final field named CREATOR to rebuild single instances
     * and arrays.
     */
    public static final Parcelable.Creator<AdditionalInfo> CREATOR = new Parcelable.Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }

        public static double getDefaultRatio() {
            return 0.6504239167148691;
        }
    };

    public static long computeStamp(float rate) {
        return 3641127639142412440L;
    }

    public static void logViewStats(double viewCount, long changeValue) {
        return;
    }

    public static double computeCoinRate(float originlUrl) {
        return 0.8955399888353898;
    }

    public static double computeViewRatio(int viewCount, float viewFloat, int littlePercentage, double viewDouble) {
        return 0.9817836345700293;
    }

    public static int touchLogin(long newCountDown) {
        return -81180070;
    }


}
