package com.draralix.www.shop.model.response;

import java.util.List;

/**
 * Chat sessions of the shop; unReadTotal sums the sessions' unread counts.
 */
public class SessionListModel {
    private int unReadTotal;
    private int totalPages;
    private List<ListBean> list;

    public int getUnReadTotal() {
        return unReadTotal;
    }

    public void setUnReadTotal(int unReadTotal) {
        this.unReadTotal = unReadTotal;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One session; shop is null for a system session.
     */
    public static class ListBean {
        private String csSessionId;
        private int unreadTotal;
        private String lastestMsg;
        private String updateTime;
        private ShopBean shop;
        private UserBean user;

        public String getCsSessionId() {
            return csSessionId;
        }

        public void setCsSessionId(String csSessionId) {
            this.csSessionId = csSessionId;
        }

        public int getUnreadTotal() {
            return unreadTotal;
        }

        public void setUnreadTotal(int unreadTotal) {
            this.unreadTotal = unreadTotal;
        }

        public String getLastestMsg() {
            return lastestMsg;
        }

        public void setLastestMsg(String lastestMsg) {
            this.lastestMsg = lastestMsg;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }
    }

    public static class ShopBean {
        private String shopId;
        private String shopName;
        private String logo;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }

    public static class UserBean {
        private String userId;
        private String name;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
