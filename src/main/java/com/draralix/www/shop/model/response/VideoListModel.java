/*
 * Holds one page of video summaries, each with an id, title, cover and view and like counts read
 * as integers.
 */
package com.draralix.www.shop.model.response;

import java.util.List;

/**
 * One page of videos.
 */
public class VideoListModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String videoId;
        private String name;
        private String cover;
        private int viewTotal;
        /**
         * This like count is an int, while VideoDetailsModel keeps its like count as a string.
         */
        private int likeTotal;

        public String getVideoId() {
            return videoId;
        }

        public String getName() {
            return name;
        }

        public String getCover() {
            return cover;
        }

        public int getViewTotal() {
            return viewTotal;
        }

        public int getLikeTotal() {
            return likeTotal;
        }
    }
}
