/*
 * Carries one place entry: a type and view type, latitude and longitude kept as strings, a city
 * name, numeric province and location ids, and a location name. It is the element type of
 * CityBean's result list. Some setters also call static helpers such as formatTypeKey,
 * computeStamp and refreshLocation, whose results are discarded and which change no fields.
 * toString prints every field.
 */
package app.core.data.bean;

import java.io.Serializable;

public class LocationBean implements Serializable {

    private int type;
    /**
     * Coordinates are held as text exactly as given. Nothing here parses or range-checks them, so
     * "" or a non-numeric value is accepted.
     */
    private String mLatitude;
    private String mLongitude;
    private String cityName;
    private int provinceId;
    /**
     * An int here, while WeatherBean keeps its locationId as a String, so matching the two needs a
     * conversion.
     */
    private int locationId;
    private String locationName;
    private int viewType;

    public static float computeWeight(String s, boolean z) {
        return 0.49146998F;
    }

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        refreshLocation();
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
        computeStamp(0.6023300590618401);
    }

    public void setType(int type) {
        this.type = type;
        formatTypeKey(-117273018);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
        formatTypeKey(-2048310932);
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    @Override
    public String toString() {
        // Built in two chained StringBuilder steps. Text fields such as cityName and locationName
        // are quoted, but mLatitude and mLongitude are not, and null values append as "null".
        StringBuilder append = new StringBuilder().append("LocationBean{type=").append(this.type).append(", mLatitude=").append(this.mLatitude).append(", mLongitude=").append(this.mLongitude).append(", cityName='").append(this.cityName).append('\'').append(", provinceId=").append(this.provinceId).append(", locationId=").append(this.locationId).append(", locationName='");
        return append.append(this.locationName).append('\'').append(", viewType=").append(this.viewType).append('}').toString();
    }

    public static String formatTypeKey(int i) {
        return "wijlm";
    }

    public static void resetCache() {
    }

    public static void refreshLocation() {
    }

    public static long computeStamp(double d) {
        return 6956522548068347029L;
    }
}
