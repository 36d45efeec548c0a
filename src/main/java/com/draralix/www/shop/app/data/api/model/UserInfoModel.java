package com.draralix.www.shop.app.data.api.model;

/**
 * The signed-in shop admin: token and secretKey for later calls, username is the shop's name.
 */
public class UserInfoModel {
    private String token;
    private String username;
    private String secretKey;
    private String shopId;
    private String logo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
