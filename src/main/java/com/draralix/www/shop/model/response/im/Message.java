/*
 * Models a chat message for the ChatKit list through IMessage and MessageContentType.Image, so one
 * message can carry text, a picture or a goods card. Which one it is depends on the image and
 * goods fields set after construction. getText and getImageUrl derive what is shown from those
 * fields, and getSpuId exposes the goods id.
 */
package com.draralix.www.shop.model.response.im;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

/**
 * A chat message: text, a picture (image) or a goods card (goods: its cover is the picture, its name
 * and price the text).
 */
public class Message implements IMessage, MessageContentType.Image {
    private String id;
    private String text;
    private Date createdAt;
    private User user;
    private Image image;
    private Goods goods;

    public Message(String id, User user, String text) {
        // The short constructor stamps the message with the current time.
        this(id, user, text, new Date());
    }

    public Message(String id, User user, String text, Date createdAt) {
        this.id = id;
        this.text = text;
        this.user = user;
        this.createdAt = createdAt;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        // Goods wins, then image: a goods card named Apple priced 12.5 reads "Apple\n¥12.5", a
        // picture has no text, and only a plain message returns its own text.
        return goods != null ? goods.name + "\n¥" + goods.price : image != null ? null : text;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public String getImageUrl() {
        // The order is reversed from getText, so a message with both an image and goods shows the
        // image url but the goods text.
        return image != null ? image.url : goods != null ? goods.cover : null;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Goods getGoods() {
        return goods;
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /** Goods id of a goods message, null for the others. */
    public String getSpuId() {
        return goods == null ? null : goods.spuId;
    }

    public static class Image {
        private String url;

        public Image(String url) {
            this.url = url;
        }
    }

    public static class Goods {
        private String cover;
        private String name;
        private String price;
        private String spuId;

        public Goods(String cover, String name, String price, String spuId) {
            this.cover = cover;
            this.name = name;
            this.price = price;
            this.spuId = spuId;
        }
    }
}
