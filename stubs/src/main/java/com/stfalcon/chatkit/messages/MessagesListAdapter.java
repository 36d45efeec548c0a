// Stand-in for ChatKit's MessagesListAdapter: rows built in code, newest message at position 0,
// outgoing (avatar on the right) when the author's id is senderId; picture rows load through the ImageLoader.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String senderId;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> items = new ArrayList<>();
    private final SparseArray<OnMessageViewClickListener<MESSAGE>> viewClickListeners = new SparseArray<>();
    private final Set<String> selected = new HashSet<>();
    private OnMessageClickListener<MESSAGE> clickListener;
    private SelectionListener selectionListener;
    OnLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.imageLoader = imageLoader;
    }

    public void addToStart(MESSAGE message, boolean scroll) {
        // Only messages go into the list, unlike the library, which also inserts date headers
        // between days, so positions here count messages alone.
        items.add(0, message);
        notifyItemInserted(0);
        if (scroll && recyclerView != null) recyclerView.scrollToPosition(0);
    }

    /** Adds older messages after the ones shown; reverse flips the given order first. */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> list = new ArrayList<>(messages);
        if (reverse) Collections.reverse(list);
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        items.clear();
        selected.clear();
        notifyDataSetChanged();
    }

    public void enableSelectionMode(SelectionListener listener) {
        selectionListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnMessageClickListener(OnMessageClickListener<MESSAGE> listener) {
        clickListener = listener;
    }

    public void registerViewClickListener(int viewId, OnMessageViewClickListener<MESSAGE> listener) {
        viewClickListeners.put(viewId, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        MESSAGE m = items.get(position);
        // Only two row kinds exist, outgoing and incoming, and picture messages reuse them, unlike
        // the library, which has separate holders for image messages.
        return m.getUser() != null && senderId != null && senderId.equals(m.getUser().getId()) ? 1 : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView rv) {
        recyclerView = rv;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        int dp = Math.max(1, Math.round(c.getResources().getDisplayMetrics().density));
        boolean out = viewType == 1;
        LinearLayout row = new LinearLayout(c);
        row.setGravity(out ? Gravity.END : Gravity.START);
        row.setPadding(8 * dp, 4 * dp, 8 * dp, 4 * dp);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView avatar = new ImageView(c);
        avatar.setId(R.id.messageUserAvatar);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LinearLayout bubble = new LinearLayout(c);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setPadding(8 * dp, 6 * dp, 8 * dp, 6 * dp);
        bubble.setBackgroundColor(out ? 0xFFD6ECFF : 0xFFFFFFFF);
        ImageView image = new ImageView(c);
        image.setId(R.id.image);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bubble.addView(image, new LinearLayout.LayoutParams(160 * dp, 120 * dp));
        TextView text = new TextView(c);
        text.setId(R.id.messageText);
        text.setMaxWidth(220 * dp);
        bubble.addView(text);
        LinearLayout.LayoutParams ap = new LinearLayout.LayoutParams(40 * dp, 40 * dp);
        LinearLayout.LayoutParams bp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bp.setMargins(6 * dp, 0, 6 * dp, 0);
        if (out) {
            row.addView(bubble, bp);
            row.addView(avatar, ap);
        } else {
            row.addView(avatar, ap);
            row.addView(bubble, bp);
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MESSAGE m = items.get(position);
        final View v = holder.itemView;
        ImageView avatar = v.findViewById(R.id.messageUserAvatar);
        ImageView image = v.findViewById(R.id.image);
        TextView text = v.findViewById(R.id.messageText);
        String avatarUrl = m.getUser() == null ? null : m.getUser().getAvatar();
        avatar.setVisibility(TextUtils.isEmpty(avatarUrl) ? View.INVISIBLE : View.VISIBLE);
        if (!TextUtils.isEmpty(avatarUrl) && imageLoader != null) imageLoader.loadImage(avatar, avatarUrl, null);
        String url = m instanceof MessageContentType.Image ? ((MessageContentType.Image) m).getImageUrl() : null;
        image.setVisibility(url == null ? View.GONE : View.VISIBLE);
        if (url != null && imageLoader != null) imageLoader.loadImage(image, url, m);
        text.setText(m.getText());
        text.setVisibility(TextUtils.isEmpty(m.getText()) ? View.GONE : View.VISIBLE);
        v.setActivated(selected.contains(m.getId()));
        v.setOnClickListener(x -> {
            if (!selected.isEmpty()) toggleSelection(m, v);
            else if (clickListener != null) clickListener.onMessageClick(m);
        });
        v.setOnLongClickListener(x -> selectionListener != null && toggleSelection(m, v));
        for (int i = 0; i < viewClickListeners.size(); i++) {
            View target = v.findViewById(viewClickListeners.keyAt(i));
            OnMessageViewClickListener<MESSAGE> l = viewClickListeners.valueAt(i);
            if (target != null) target.setOnClickListener(x -> l.onMessageViewClick(x, m));
        }
    }

    private boolean toggleSelection(MESSAGE m, View v) {
        if (!selected.remove(m.getId())) selected.add(m.getId());
        v.setActivated(selected.contains(m.getId()));
        selectionListener.onSelectionChanged(selected.size());
        return true;
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    public interface OnMessageClickListener<MESSAGE extends IMessage> {
        void onMessageClick(MESSAGE message);
    }

    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        void onMessageViewClick(View view, MESSAGE message);
    }
}
