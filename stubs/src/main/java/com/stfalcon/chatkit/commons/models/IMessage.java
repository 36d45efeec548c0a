// Stand-in for ChatKit's IMessage: one chat message.
package com.stfalcon.chatkit.commons.models;

/**
 * There is no getCreatedAt here, unlike ChatKit's IMessage.
 */
public interface IMessage {
    String getId();

    String getText();

    IUser getUser();
}
