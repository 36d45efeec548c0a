package com.draralix.www.shop.event;

/**
 * Asks the page whose simple class name is pageName to reload.
 */
public class NotifyPageRefresh {
    private final String pageName;

    /**
     * The name is stored as given; null is not checked.
     */
    public NotifyPageRefresh(String pageName) {
        this.pageName = pageName;
    }

    public String getPageName() {
        return pageName;
    }
}
