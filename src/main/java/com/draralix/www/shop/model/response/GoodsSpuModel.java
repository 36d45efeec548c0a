package com.draralix.www.shop.model.response;

/**
 * One goods item of the shop; status "1" means on sale, anything else off sale.
 */
public class GoodsSpuModel {
    /**
     * Every field, including stock and price, is kept as the server's text. Parse it before doing
     * arithmetic.
     */
    private String spuId;
    private String spuName;
    private String cover;
    private String stock;
    private String price;
    /**
     * Compare status with the text "1", not the number 1.
     */
    private String status;

    public String getSpuId() {
        return spuId;
    }

    public String getSpuName() {
        return spuName;
    }

    public String getCover() {
        return cover;
    }

    public String getStock() {
        return stock;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }
}
