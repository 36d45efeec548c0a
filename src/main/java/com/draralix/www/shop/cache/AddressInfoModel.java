/*
 * Holds the parts of a located address (area id, city, province, area) and its coordinates;
 * areaId, province and lon can only be written, while cityName, area and lat can also be read.
 */
package com.draralix.www.shop.cache;

/**
 * Address of a location fix, kept in KV under "LOCATION_ADDRESS".
 */
public class AddressInfoModel {
    private String areaId;
    private String cityName;
    private String province;
    private String area;
    /**
     * A float keeps about seven significant digits, so these coordinates keep roughly five or six
     * decimal places.
     */
    private float lat;
    private float lon;

    public void setAreaId(String areaId) { this.areaId = areaId; }

    public String getCityName() { return cityName; }

    public void setCityName(String cityName) { this.cityName = cityName; }

    public void setProvince(String province) { this.province = province; }

    public String getArea() { return area; }

    public void setArea(String area) { this.area = area; }

    public float getLat() { return lat; }

    public void setLat(float lat) { this.lat = lat; }

    public void setLon(float lon) { this.lon = lon; }
}
