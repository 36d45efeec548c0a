/*
 * Keeps one device-location client and shares the latest successful fix through static state. init
 * stores the Application, builds the continuous client with a 10 second interval and attaches
 * mLocationListener; startLocation, stopLocation and reStartLocation drive that client. Each
 * successful fix replaces the static location, saves an address record under LOCATION_ADDRESS if
 * none is stored yet, and posts a NotifyAutoLocationChange on the default EventBus.
 * doLocationRightNow runs a separate one-shot request that reports only to the caller's listener.
 */
package com.draralix.www.shop.utils;

import android.app.Application;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.draralix.www.shop.app.KV;
import com.draralix.www.shop.cache.AddressInfoModel;
import com.draralix.www.shop.event.NotifyAutoLocationChange;

import org.greenrobot.eventbus.EventBus;

public class LocationService {

    private static LocationService instance;

    /**
     * 当前定位信息
     */
    public static AMapLocation location;

    /**
     * 声明mLocationOption对象
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Stored by init for doLocationRightNow, which needs a context to build its own client.
     */
    private static Application application;


    public AddressInfoModel getCacheData() {
        // Returns the record stored under LOCATION_ADDRESS. The listener treats a null result from
        // this same lookup as nothing saved.
        return KV.get("LOCATION_ADDRESS");
    }

    public AddressInfoModel getAddressInfoByLocation(boolean isSave) {
        AddressInfoModel addressInfoModel = new AddressInfoModel();
        // With no fix yet the caller gets an empty model, and nothing is saved even when isSave is
        // true.
        if (location == null) {
            return addressInfoModel;
        }
        // The city code becomes the area id. Latitude and longitude are narrowed to float, which
        // keeps about seven significant digits.
        addressInfoModel.setAreaId(location.getCityCode());
        addressInfoModel.setCityName(location.getCity());
        addressInfoModel.setProvince(location.getProvince());
        addressInfoModel.setArea(location.getDistrict());
        addressInfoModel.setLat((float)location.getLatitude());
        addressInfoModel.setLon((float)location.getLongitude());
        if(isSave)
            KV.put("LOCATION_ADDRESS",addressInfoModel);
        return addressInfoModel;
    }

    private LocationService() {
    }

    public static LocationService getInstance() {
        if (instance == null) {
            instance = new LocationService();
        }
        return instance;
    }

    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;

    /**
     * Must run before startLocation or doLocationRightNow. It creates the client that
     * startLocation uses without a null check, and stores the Application used by the one-shot
     * client.
     */
    public void init(Application application){
        LocationService.application = application;
        mLocationClient = new AMapLocationClient(application);
        mLocationClient.setLocationListener(mLocationListener);

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(10*1000);
        //设置请求超时时间,单位毫秒
        mLocationOption.setHttpTimeOut(20000);

        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
    }

    public void startLocation() {
        //启动定位
        mLocationClient.startLocation();
    }

    public AMapLocation getData() {
        return location;
    }

    public void setLocation(AMapLocation location) {
        LocationService.location = location;
    }

    public void reStartLocation() {
        // Stopping first means a running client is restarted rather than left running as it was.
        stopLocation();
        startLocation();
    }

    public void stopLocation() {
        if (mLocationClient != null)
            mLocationClient.stopLocation();
    }

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        //声明定位回调监听器
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // Only error code 0 counts as a fix. A failed or null result leaves the previous
                // location in place and sends no event.
                if (aMapLocation.getErrorCode() == 0) {
                    //解析定位结果
                    LocationService.location = aMapLocation;
                    // The address is written only when none is stored, so later fixes update the
                    // static location and the event but not the saved address.
                    if (null==KV.get("LOCATION_ADDRESS")){
                        getAddressInfoByLocation(true);
                    }
                    EventBus.getDefault().post(new NotifyAutoLocationChange(location));
                }
            }
        }
    };

    public void doLocationRightNow(AMapLocationListener mLocationListener) {
        // Creates a new client on each call, separate from mLocationClient. The static location
        // and the event are untouched unless the passed listener does that itself. setOnceLocation
        // makes it deliver a single result, with a 10 second timeout instead of 20.
        AMapLocationClient mLocationClient = new AMapLocationClient(application);
        mLocationClient.setLocationListener(mLocationListener);

        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位模式为AMapLocationMode.Battery_Saving，低功耗模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //如果只是用来快速精确定位一次单独使用
        mLocationOption.setOnceLocation(true);
        //设置请求超时时间,单位毫秒
        mLocationOption.setHttpTimeOut(10000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();

    }


}
