package com.draralix.www.shop.app.data.api.model.event;

/**
 * Posted when the login state changes; type 1 = signed in.
 */
public class LoginStateChange {
    private final int type;

    /**
     * Fixed at construction. Pass 1 when the user has just signed in.
     */
    public LoginStateChange(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
