/*
 * Wraps a conversation for display: its name, participant list, latest message and unread count,
 * all set at construction and exposed through getters.
 */
package com.draralix.www.shop.model.response.im;

import java.util.ArrayList;

/**
 * A conversation with its users, last message and unread count.
 */
public class Dialog {
    private String dialogName;
    private ArrayList<User> users;
    private Message lastMessage;
    private int unreadCount;

    public Dialog(String id, String name, String photo, ArrayList<User> users, Message lastMessage, int unreadCount) {
        this.dialogName = name;
        this.users = users;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getDialogName() {
        return dialogName;
    }

    /**
     * Returns the same list that was passed in, so changes the caller makes to it show through
     * here.
     */
    public ArrayList<User> getUsers() {
        return users;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
