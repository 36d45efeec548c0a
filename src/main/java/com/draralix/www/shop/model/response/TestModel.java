package com.draralix.www.shop.model.response;

/**
 * Entry of the outside test-data call; the app reads nothing from it.
 */
public class TestModel {
}
