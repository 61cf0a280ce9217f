/*
 * Looks up area or country data from an IP address, a latitude and longitude pair, or a country
 * code. Each Func annotation is empty, matching that no call declares an exception other than
 * TException.
 */
package com.solrolor.sdk.v2;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import org.apache.thrift.TException;

/**
 * Interface for retrieving areas for specified external data
 */
public interface GeoService {
    @Func(value = {
    })
    public AreaInfo infoByIp(
            @Field(id = 1, name = "ip") String ip)
        throws TException;

    @Func(value = {
    })
    public AreaInfo infoByCoordinate(
            @Field(id = 1, name = "latitude") Double latitude,
            @Field(id = 2, name = "longitude") Double longitude)
        throws TException;

    @Func(value = {
    })
    public Location country(
            @Field(id = 1, name = "countryCode") String countryCode)
        throws TException;
}
