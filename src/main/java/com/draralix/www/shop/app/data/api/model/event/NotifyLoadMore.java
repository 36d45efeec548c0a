/*
 * An empty marker event: posting it carries no data, only its type.
 */
package com.draralix.www.shop.app.data.api.model.event;

public class NotifyLoadMore {
}
