/*
 * Wraps three POST endpoints for the weather pages: a hot city list, the forecast for one
 * location, and a fuzzy query by location name. Each request is built with RequestBuilder.postOf,
 * using the net service's getSecret() value as the first argument. The reply is handed to the
 * caller's JsonApi.ResultCallback. The class keeps no state, so the single shared instance only
 * groups these calls.
 */
package app.identify;

import app.core3.JsonApi;
import app.core3.ServiceManager;
import app.util6.RequestBuilder;

/**
 * 天气页面相关api
 */
public class WeatherApi {

    private static final String TAG = "olcg7";


    /**
     * 热门天气城市列表
     */
    public void fetchHotTopicCities(JsonApi.ResultCallback callback) {
        // Sends no parameters. The server picks the list, and the result is passed straight to
        // callback.
        RequestBuilder.postOf(ServiceManager.getNetService().getSecret(), "weather-forecast-contoller/hot-topic-city")
                .send(callback);
    }

    /**
     * 查询位置天气情况
     *
     * @param locationId   位置ID
     * @param locationName 位置名称
     * @param area         地区
     * @param lat          纬度
     * @param lng          经度
     * @param callback     回调
     */
    public void fetchForecast(String locationId, String locationName, String area, String lat, String lng, JsonApi.ResultCallback callback) {
        // The dotted keys "addressInput.area", "gpsInput.lng" and "gpsInput.lat" are sent exactly
        // as written. Latitude and longitude arrive as strings and are forwarded without any check
        // or conversion.
        RequestBuilder.postOf(ServiceManager.getNetService().getSecret(), "weather-forecast-contoller/index2")
                .addParam("locationId", locationId)
                .addParam("locationName", locationName)
                .addParam("addressInput.area", area)
                .addParam("gpsInput.lng", lng)
                .addParam("gpsInput.lat", lat)
                .send(callback);
    }


    public void searchLuckyDraw(String locationName, JsonApi.ResultCallback callback) {
        // The parameter key here is the all-lowercase "locationname", which differs from the
        // "locationName" key used by fetchForecast.
        RequestBuilder.postOf(ServiceManager.getNetService().getSecret(), "lucky-draw/fuzzy-query")
                .addParam("locationname", locationName)
                .send(callback);
    }

    /**
     * 单例实例
     */
    public static WeatherApi getInstance() {
        return InstanceHolder.getInstance();
    }

    private WeatherApi() {

    }

    public static class InstanceHolder {
        private static WeatherApi instance = new WeatherApi();

        private InstanceHolder() {
        }

        public static WeatherApi getInstance() {
            return instance;
        }
    }


}
