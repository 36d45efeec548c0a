// Stand-in for AMap's AMapLocationClientOption: how often and how the client locates.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {Battery_Saving, Hight_Accuracy}

    public enum AMapLocationPurpose {SignIn}

    private long interval = 2000;
    private boolean onceLocation;

    // Mode, purpose and timeout shape the real positioning only; the setting's fix ignores them.
    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public void setHttpTimeOut(long httpTimeOut) {
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }
}
