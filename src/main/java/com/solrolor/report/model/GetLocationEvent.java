/*
 * Records a location fix as an Event with latitude, longitude, country code and city name kept as
 * strings, each key omitted when its argument is null.
 */
package com.solrolor.report.model;

public class GetLocationEvent extends Event {

    public GetLocationEvent(String lat, String city_name, String lon, String country_code) {

        super();
        setLat(lat);
        setLon(lon);
        setCountry_code(country_code);
        setCity_name(city_name);
        // The source is fixed to "GPS" here whatever the arguments are; calling setSource later
        // replaces it, and passing null removes the key.
        setSource("GPS");

    }

    public void setLat(String lat) {
        if (lat == null)
            map.remove("lat");
        else
            map.put("lat", lat);
    }

    public void setLon(String lon) {
        if (lon == null)
            map.remove("lon");
        else
            map.put("lon", lon);
    }

    public void setCountry_code(String country_code) {
        if (country_code == null)
            map.remove("country_code");
        else
            map.put("country_code", country_code);
    }

    public void setCity_name(String city_name) {
        if (city_name == null)
            map.remove("city_name");
        else
            map.put("city_name", city_name);
    }

    public void setSource(String source) {
        if (source == null)
            map.remove("source");
        else
            map.put("source", source);
    }
}
