// Stand-in for AMap's AMapLocation: a fix with its address; error code 0 = success.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String province, city, district, address, cityCode = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    /** Reads "province,city,district,address,latitude,longitude" (the address may hold commas). */
    static AMapLocation fromSetting(String setting) {
        AMapLocation l = new AMapLocation("lbs");
        String[] p = setting == null ? new String[0] : setting.split(",");
        try {
            int n = p.length;
            if (n < 6) throw new IllegalArgumentException(setting);
            l.setLatitude(Double.parseDouble(p[n - 2].trim()));
            l.setLongitude(Double.parseDouble(p[n - 1].trim()));
            l.province = p[0].trim();
            l.city = p[1].trim();
            l.district = p[2].trim();
            StringBuilder a = new StringBuilder(p[3].trim());
            for (int i = 4; i < n - 2; i++) a.append(',').append(p[i]);
            l.address = a.toString();
        } catch (RuntimeException e) {
            l.errorCode = 12;
        }
        return l;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    /**
     * Always the empty string here, because cityCode is never set; AMap fills in the city's code
     * on a successful fix.
     */
    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
