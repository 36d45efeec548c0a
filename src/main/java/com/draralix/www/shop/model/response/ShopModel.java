/*
 * Holds the full profile of one shop as loose fields: location, contact details, counters, flags,
 * display text, a nested services record and lists of coupons and photos. Every field has a getter
 * and setter that read or assign it directly, with no validation, conversion or copying, so the
 * object is only as consistent as whatever filled it. Int fields start at 0 and reference fields
 * at null until set.
 */
package com.draralix.www.shop.model.response;

import java.util.List;

public class ShopModel {
    /**
     * Coordinate kept as a String and paired with lon below; nothing here parses it or checks its
     * range, so numeric use needs its own conversion and null check.
     */
    private String lan;
    /**
     * Counters like this are plain ints starting at 0, so an unset count cannot be told apart from
     * a real zero.
     */
    private int likeTotal;
    /**
     * Fee is a String, so arithmetic needs parsing and no rounding rules apply here.
     */
    private String deliveryFee;
    private int followTotal;
    private String logo;
    private String paymentCode;
    private String lon;
    private String address;
    private int saleTotal;
    private int goodTotal;
    private String tel;
    private String type;
    private String typeText;
    private String intro;
    /**
     * Nested record with three service strings; null until set, so check it before reading its
     * fields.
     */
    private ServicesBean services;
    private String email;
    private String star;
    private String sortName;
    private String bg;
    /**
     * Typed as Object, so any value can be stored; readers must check its runtime type before
     * casting, and null is allowed.
     */
    private Object city;
    private String announce;
    /**
     * One of three int flags with no enum or range check; any int is accepted and 0 is the
     * default.
     */
    private int likeFlag;
    private String shopName;
    private int favoriteFlag;
    /**
     * Same loose Object typing as city; the two are set independently and may hold different
     * types.
     */
    private Object province;
    private int followFlag;
    private String shareCode;
    private String shopId;
    private int spuTotal;
    private String workTime;
    private String sortId;
    /**
     * Element type is unspecified, so items need casting when read, and the list may be null.
     */
    private List<?> coupons;
    /**
     * The setter stores the given list itself and the getter hands back that same list, so a
     * change through either reference shows in the other.
     */
    private List<String> photos;

    public String getLan() {
        return lan;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public int getLikeTotal() {
        return likeTotal;
    }

    public void setLikeTotal(int likeTotal) {
        this.likeTotal = likeTotal;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(String deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public int getFollowTotal() {
        return followTotal;
    }

    public void setFollowTotal(int followTotal) {
        this.followTotal = followTotal;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getSaleTotal() {
        return saleTotal;
    }

    public void setSaleTotal(int saleTotal) {
        this.saleTotal = saleTotal;
    }

    public int getGoodTotal() {
        return goodTotal;
    }

    public void setGoodTotal(int goodTotal) {
        this.goodTotal = goodTotal;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public ServicesBean getServices() {
        return services;
    }

    public void setServices(ServicesBean services) {
        this.services = services;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getBg() {
        return bg;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public Object getCity() {
        return city;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public String getAnnounce() {
        return announce;
    }

    public void setAnnounce(String announce) {
        this.announce = announce;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(int likeFlag) {
        this.likeFlag = likeFlag;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getFavoriteFlag() {
        return favoriteFlag;
    }

    public void setFavoriteFlag(int favoriteFlag) {
        this.favoriteFlag = favoriteFlag;
    }

    public Object getProvince() {
        return province;
    }

    public void setProvince(Object province) {
        this.province = province;
    }

    public int getFollowFlag() {
        return followFlag;
    }

    public void setFollowFlag(int followFlag) {
        this.followFlag = followFlag;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getSpuTotal() {
        return spuTotal;
    }

    public void setSpuTotal(int spuTotal) {
        this.spuTotal = spuTotal;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getSortId() {
        return sortId;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public List<?> getCoupons() {
        return coupons;
    }

    /**
     * The wildcard lets a list of any element type be assigned, but nothing except null can be
     * added through the List<?> the getter returns.
     */
    public void setCoupons(List<?> coupons) {
        this.coupons = coupons;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    /**
     * Static nested class, so it can be created without a ShopModel instance; it holds three
     * service strings with plain accessors and no link back to the shop.
     */
    public static class ServicesBean {
        private String service1;
        private String service2;
        private String service3;

        public String getService3() {
            return service3;
        }

        public void setService3(String service3) {
            this.service3 = service3;
        }

        public String getService2() {
            return service2;
        }

        public void setService2(String service2) {
            this.service2 = service2;
        }

        public String getService1() {
            return service1;
        }

        public void setService1(String service1) {
            this.service1 = service1;
        }
    }
}
