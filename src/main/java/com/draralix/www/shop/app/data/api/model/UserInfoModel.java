package com.draralix.www.shop.app.data.api.model;

/**
 * The signed-in shop admin: token and secretKey for later calls, username is the shop's name.
 */
public class UserInfoModel {
    /**
     * There are no setters, so these fields are filled only by reflection, such as a JSON parser.
     * Absent ones stay null.
     */
    private String token;
    private String username;
    private String secretKey;
    private String shopId;
    private String logo;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getShopId() {
        return shopId;
    }

    public String getLogo() {
        return logo;
    }
}
