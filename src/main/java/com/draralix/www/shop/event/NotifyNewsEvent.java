/*
 * Wraps one SessionListModel so it can be passed as a single event object; the constructor and the
 * setter both replace it.
 */
package com.draralix.www.shop.event;

import com.draralix.www.shop.model.response.SessionListModel;

public class NotifyNewsEvent {
    private SessionListModel resp;

    public SessionListModel getResp() {
        return resp;
    }

    public void setResp(SessionListModel resp) {
        this.resp = resp;
    }

    public NotifyNewsEvent(SessionListModel resp) {
        this.resp = resp;
    }
}
