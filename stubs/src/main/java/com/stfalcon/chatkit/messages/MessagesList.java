// Stand-in for ChatKit's MessagesList: a RecyclerView with the newest message at the bottom that asks
// the adapter's load-more listener for older messages when scrolled to the oldest one.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.stfalcon.chatkit.commons.models.IMessage;

public class MessagesList extends RecyclerView {
    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <MESSAGE extends IMessage> void setAdapter(final MessagesListAdapter<MESSAGE> adapter) {
        final LinearLayoutManager lm = new LinearLayoutManager(getContext(), VERTICAL, true);
        setLayoutManager(lm);
        super.setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            private int page, askedAt = -1;

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                int count = adapter.getItemCount();
                if (dy != 0 && adapter.loadMoreListener != null && count != askedAt
                        && lm.findLastVisibleItemPosition() >= count - 1) {
                    askedAt = count;
                    adapter.loadMoreListener.onLoadMore(++page, count);
                }
            }
        });
    }
}
