package com.draralix.www.shop.app.data.api.model;

/**
 * Answer of the article call; the app reads nothing from it.
 */
public class ArticleDetailsModel {
}
