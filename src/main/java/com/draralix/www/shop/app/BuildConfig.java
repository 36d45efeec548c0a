package com.draralix.www.shop.app;

public class BuildConfig {
    public static final String API_HOST = "https://www.shopapp.example";
}
