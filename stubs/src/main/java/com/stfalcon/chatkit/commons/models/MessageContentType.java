// Stand-in for ChatKit's MessageContentType: a message whose Image kind carries a picture url.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        String getImageUrl();
    }
}
