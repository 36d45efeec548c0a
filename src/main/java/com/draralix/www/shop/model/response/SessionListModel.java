package com.draralix.www.shop.model.response;

import java.util.List;

/**
 * Chat sessions of the shop; unReadTotal sums the sessions' unread counts.
 */
public class SessionListModel {
    /**
     * Nothing here sets a field, so whatever the response leaves out stays 0 or null. The list may
     * be null too, so check it before iterating.
     */
    private int unReadTotal;
    private int totalPages;
    private List<ListBean> list;

    public int getUnReadTotal() {
        return unReadTotal;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One session; shop is null for a system session.
     */
    public static class ListBean {
        private String csSessionId;
        /**
         * This is spelled unreadTotal, while the outer total is unReadTotal. Each field name is
         * used as it stands.
         */
        private int unreadTotal;
        private String lastestMsg;
        private String updateTime;
        private ShopBean shop;
        /**
         * Read user only after checking shop. A session's kind is told by shop alone.
         */
        private UserBean user;

        public String getCsSessionId() {
            return csSessionId;
        }

        public int getUnreadTotal() {
            return unreadTotal;
        }

        public String getLastestMsg() {
            return lastestMsg;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public ShopBean getShop() {
            return shop;
        }

        public UserBean getUser() {
            return user;
        }
    }

    /** Only its presence is read: a session without a shop is a system session. */
    public static class ShopBean {
    }

    public static class UserBean {
        private String userId;
        private String name;
        private String avatar;

        public String getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
