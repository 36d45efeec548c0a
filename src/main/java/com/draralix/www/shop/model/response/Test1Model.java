package com.draralix.www.shop.model.response;

/**
 * Answer of the second outside test-data call; the app reads nothing from it.
 */
public class Test1Model {
}
