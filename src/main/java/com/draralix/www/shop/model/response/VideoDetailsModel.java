/*
 * Holds the parsed details of one video: its name, media path, intro text, counts, the viewer's
 * follow and like flags, and its publisher as either a user or a shop. The fields have no setters
 * and are only read through getters.
 */
package com.draralix.www.shop.model.response;

/**
 * One video; user is null when the shop published it. Flags are 1 for yes.
 */
public class VideoDetailsModel {
    private String name;
    private String path;
    private String intro;
    /**
     * Unlike the comment and share counts, the like count is kept as text, so any arithmetic on it
     * needs parsing first.
     */
    private String likeTotal;
    private int totalComment;
    private int shareTotal;
    private int followedFlag;
    private int likeFlag;
    private UserBean user;
    private ShopBean shop;

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getIntro() {
        return intro;
    }

    public String getLikeTotal() {
        return likeTotal;
    }

    public int getTotalComment() {
        return totalComment;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public int getFollowedFlag() {
        return followedFlag;
    }

    public int getLikeFlag() {
        return likeFlag;
    }

    public UserBean getUser() {
        return user;
    }

    public ShopBean getShop() {
        return shop;
    }

    public static class UserBean {
        private String name;
        private String avatar;

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    public static class ShopBean {
        private String shopName;
        private String logo;

        public String getShopName() {
            return shopName;
        }

        public String getLogo() {
            return logo;
        }
    }
}
