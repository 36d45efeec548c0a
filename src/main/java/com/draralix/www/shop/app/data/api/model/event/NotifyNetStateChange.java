package com.draralix.www.shop.app.data.api.model.event;

/**
 * Posted by NetWorkStateReceiver when the network state changes.
 */
public class NotifyNetStateChange {
    private final boolean connected;

    /**
     * Fixed at construction. BaseActivity reloads only when this is true.
     */
    public NotifyNetStateChange(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
