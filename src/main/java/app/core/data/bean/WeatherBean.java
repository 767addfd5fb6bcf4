/*
 * Models one weather lookup. It holds place identifiers, a WeatherDetailBean with current readings
 * and a keyed index of WeatherItem entries, and a WeatherFactsBean whose data, condition and
 * realFeel sit three levels deep. The readings are strings, so units and number formats are
 * whatever the source supplied, and nothing here converts or checks them. Every nested class is
 * static and Serializable, which lets the whole tree be serialized along with the outer bean. The
 * static helpers called from setters return fixed values, change no fields and have their results
 * ignored.
 */
package app.core.data.bean;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherBean implements Serializable {

    /**
     * An int, while locationId is a String, so the two identifiers can't be compared without a
     * conversion.
     */
    private int cityId;
    private String locationId;
    private String locationName;
    /**
     * Null until setResult is called, so a caller walking result.getIndex() has to check each
     * level.
     */
    private WeatherDetailBean result;
    /**
     * Null until setWeatherFacts is called, like every deeper level below it.
     */
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetailBean getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        computeSignal(true, 913715625);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        buildKey("rrrfsa", 1717009440, 5200353753582962891L, -2127213685);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        computeSignal(false, 862392495);
    }

    public void setResult(WeatherDetailBean result) {
        this.result = result;
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
        // The result of computeSignal is discarded, so the stored facts are the argument
        // unchanged, null included.
        computeSignal(true, -1355959754);
    }

    public static double computeSignal(boolean z, int i) {
        return 0.7937729121305902;
    }

    public static String buildKey(String s, int i, long j, int i2) {
        return "kjgqr";
    }

    /**
     * Current conditions for one area and city. Temperature, humidity, air_press, wind_power and
     * day_air_temperature stay unparsed text, so a caller doing arithmetic must parse them and
     * handle null or malformed values.
     */
    public static class WeatherDetailBean implements Serializable {
        private String weather;
        private String temperature;
        private String humidity;
        private String air_press;
        private String wind_power;
        private String day_air_temperature;
        private String area;
        private String city;
        /**
         * Gson's LinkedTreeMap iterates in insertion order, so entries come out in the order they
         * were put in. Each WeatherItem also has its own key field, and nothing here keeps it
         * equal to the map key.
         */
        private LinkedTreeMap<String, WeatherItem> index;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        /**
         * Returns the stored map itself, so changes made through it alter this bean's index.
         */
        public LinkedTreeMap<String, WeatherItem> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        public void setAir_press(String air_press) {
            this.air_press = air_press;
            logDetailChange(-713296189, 0.11791839508042579, 0.9713117F, 7348654671889252708L);
        }

        public void setArea(String area) {
            this.area = area;
            logDetailUpdate(-8471192902823995778L, false);
        }

        public void setCity(String city) {
            this.city = city;
            logDetailUpdate(7236082956882312408L, true);
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            logDetailUpdate(-4056153672481485317L, true);
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            logDetailChange(-1937400533, 0.34193104927114604, 0.98479754F, 3147704299309252958L);
        }

        public void setIndex(LinkedTreeMap<String, WeatherItem> index) {
            this.index = index;
            logDetailUpdate(-787411203176670404L, false);
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            logDetailUpdate(-5874239046313488408L, true);
        }

        public void setWeather(String weather) {
            this.weather = weather;
            logDetailChange(1697503175, 0.8030250068239392, 0.9687022F, 1847656053430250907L);
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
        }

        public static void logDetailChange(int i, double d, float f, long j) {
        }

        public static void logDetailUpdate(long j, boolean z) {
        }
    }

    /**
     * Wraps DataBean, which wraps ConditionBean. Reaching realFeel takes
     * getData().getCondition().getRealFeel(), with a null check at each step, because every field
     * starts null.
     */
    public static class WeatherFactsBean implements Serializable {


        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            // The false result of validateData is not checked, so setData always stores its
            // argument, null included.
            validateData(0.9257978416443963, "amapykl", "ccvnkjrgqn", -5850140650254915087L);
        }

        public static class DataBean implements Serializable {
            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
            }

            /**
             * The innermost level, holding only realFeel as a string with no unit conversion.
             */
            public static class ConditionBean implements Serializable {
                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                    buildRealFeel(6127492915156727856L, 2915554022048073402L, 0.9407849F);
                }

                public static String buildRealFeel(long j, long j2, float f) {
                    return "rcsmsw";
                }

                public static String getUnitSuffix() {
                    return "cja";
                }

                public static int computeConditionCode(String s, boolean z, long j) {
                    return -73801185;
                }
            }

            public static void logDataLoad(long j, double d, String s) {
            }

            public static String buildDataName(boolean z, double d, int i, long j) {
                return "aqdgwhw";
            }

            public static long computeDataTime(float f, String s) {
                return 3185433256146621797L;
            }
        }

        public static boolean validateData(double d, String s, String s2, long j) {
            return false;
        }

        public static int getFactCount() {
            return -875414586;
        }

        public static int computeFactScore(boolean z, float f) {
            return 1031820746;
        }

        public static void logFactTime(long j) {
        }

        public static double parseFactValue(String s) {
            return 0.21204152496261175;
        }
    }
}
