package com.draralix.www.shop.model.response.im;

/**
 * Content of a goods chat message (JSON in the message's content).
 */
public class IMGoodsModel {
    private String cover;
    private String name;
    /**
     * Price stays text and nothing here parses it. Message shows it after "¥".
     */
    private String price;
    private String spu_id;

    public String getCover() {
        return cover;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getSpu_id() {
        return spu_id;
    }
}
