/*
 * One page of chat messages: the paging fields totalPages and pageLimit plus the ListBean entries.
 * The class has only getters, so every field is filled from outside, for example by a JSON reader.
 */
package com.draralix.www.shop.model.response;

import java.util.List;

/**
 * Messages of one chat session, newest first.
 */
public class MessageListModel {
    private int totalPages;
    private int pageLimit;
    /**
     * Null when absent from the response; nothing here replaces it with an empty list.
     */
    private List<ListBean> list;

    public int getTotalPages() {
        return totalPages;
    }

    public int getPageLimit() {
        return pageLimit;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * poster is "user" or "shop"; contentType text, image (content = url) or goods (content = goods json); createTime "yyyy-MM-dd HH:mm:ss".
     */
    public static class ListBean {
        /**
         * Each field is a plain string; nothing here checks or parses it.
         */
        private String csMsgId;
        private String poster;
        private String userId;
        private String shopId;
        private String userName;
        /**
         * userAvatar and adminAvatar are both kept; which one applies is chosen from poster by the
         * reader of this object.
         */
        private String userAvatar;
        private String adminAvatar;
        private String content;
        private String contentType;
        /**
         * Kept as text; nothing in this class parses the date.
         */
        private String createTime;

        public String getCsMsgId() {
            return csMsgId;
        }

        public String getPoster() {
            return poster;
        }

        public String getUserId() {
            return userId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getAdminAvatar() {
            return adminAvatar;
        }

        public String getContent() {
            return content;
        }

        public String getContentType() {
            return contentType;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
