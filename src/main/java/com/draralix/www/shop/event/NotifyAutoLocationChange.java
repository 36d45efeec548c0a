/*
 * Immutable event that carries one AMapLocation to its subscribers through a getter.
 */
package com.draralix.www.shop.event;

import com.amap.api.location.AMapLocation;

/**
 * Posted by LocationService on every successful fix.
 */
public class NotifyAutoLocationChange {
    private final AMapLocation location;

    public NotifyAutoLocationChange(AMapLocation location) {
        this.location = location;
    }

    public AMapLocation getLocation() {
        return location;
    }
}
