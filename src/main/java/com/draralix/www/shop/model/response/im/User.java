/*
 * Describes one chat participant for ChatKit through IUser, with an id, display name and avatar
 * url set at construction.
 */
package com.draralix.www.shop.model.response.im;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * A chat participant (the shop or a customer).
 */
public class User implements IUser {
    private String id;
    private String name;
    private String avatar;

    public User(String id, String name, String avatar, boolean online) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
    }

    /**
     * The class does not override equals, so participants can only be matched by this id.
     */
    @Override
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
