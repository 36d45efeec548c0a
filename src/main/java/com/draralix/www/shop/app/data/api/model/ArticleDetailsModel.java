package com.draralix.www.shop.app.data.api.model;

/**
 * One article: title and its html content.
 */
public class ArticleDetailsModel {
    private String articleId;
    private String title;
    private String content;

    public String getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
