/*
 * Lists chat sessions in a RecyclerView with pull-to-refresh and load-more, and shows the unread
 * count in the title bar. getMoreData fetches the page in currPage and either replaces the list
 * (page 1) or appends to it; the adapter renders that same list. NotifyNewsEvent posts from
 * MainService replace the list with the polled result. Both paths advance currPage while the
 * server reports more pages and recompute the unread total by summing the sessions held. Tapping a
 * session opens IMMessageActivity for that user and session.
 */
package com.draralix.www.shop.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.data.api.model.ResultModel;
import com.draralix.www.shop.app.data.api.model.UserManager;
import com.draralix.www.shop.base.BaseActivity;
import com.draralix.www.shop.databinding.ActivityMessageListBinding;
import com.draralix.www.shop.di.HttpListener;
import com.draralix.www.shop.event.NotifyNewsEvent;
import com.draralix.www.shop.model.response.SessionListModel;
import com.draralix.www.shop.ui.message.IMMessageActivity;
import com.draralix.www.shop.utils.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> {
    /**
     * Backing list shared with the adapter. The code mutates it in place and then notifies the
     * adapter, so it must not be reassigned.
     */
    private List<SessionListModel.ListBean> list = new ArrayList<SessionListModel.ListBean>();
    /**
     * Next page to request, 1-based; reset to 1 on refresh.
     */
    private int currPage =1;
    private RecyclerAdapter adapter;
    /**
     * Empty view whose tv_msg text switches between the login prompt and the no-data text.
     */
    private View headerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    @Override
    protected void initView(View view) {
        setMainTitle("消息");
        setMainTitleRightContent("0条未读");
        showContentView();
        mBinding.swipeRefresh.setColorSchemeColors(ResUtils.getColor(R.color.orange));
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the response clear the list rather than append to it.
                currPage = 1;
                getMoreData();
            }
        });
    }


    @Override
    protected void refreshPageData() {
        currPage = 1;
        getMoreData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMoreData();
    }

    /**
     * Uses adapter and headerView, so initAdapter must have run first.
     */
    private void getMoreData(){
        // When logged out, the list is emptied, load-more is closed and the empty view asks the
        // user to log in; no request is sent.
        if (!UserManager.isLogin()){
            list.clear();
            adapter.loadMoreEnd();
            ((TextView)headerView.findViewById(R.id.tv_msg)).setText("请先登录");
            setMainTitleRightContent("0条未读");
            showContentView();
            mBinding.swipeRefresh.setRefreshing(false);
            adapter.notifyDataSetChanged();
            return;
        }
        ((TextView)headerView.findViewById(R.id.tv_msg)).setText("暂无数据");
        doNetWorkNoDialogNoToast(apiService.getSessionList("admin", currPage, 1000), new HttpListener<ResultModel<SessionListModel>>() {
            @Override
            public void onData(ResultModel<SessionListModel> data) {
                if (currPage == 1) {
                    list.clear();
                }
                list.addAll(data.getData().getList());
                adapter.notifyDataSetChanged();

                setMainTitleRightContent(data.getData().getUnReadTotal() + "条未读");

                // More pages left: for example, totalPages 3 with currPage 1 keeps load-more open
                // and moves to page 2, while totalPages 1 ends load-more.
                if (data.getData().getTotalPages() <= currPage) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                    currPage++;
                }
                // The title's final count is the sum of unread counts across the loaded sessions;
                // for example, sessions with 2, 0 and 3 give "5条未读".
                int unRead = 0;
                for (SessionListModel.ListBean model : list) {
                    unRead = unRead + model.getUnreadTotal();
                }
                setMainTitleRightContent(unRead + "条未读");
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Runs on the main thread for each MainService poll. The polled page replaces whatever pages
     * were loaded, and the unread total is recomputed the same way as in getMoreData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotifyNewsEvent notifyNewsEvent) {
        list.clear();
        list.addAll(notifyNewsEvent.getResp().getList());
        adapter.notifyDataSetChanged();

        if (notifyNewsEvent.getResp().getTotalPages() <= currPage) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            currPage++;
        }
        int unRead = 0;
        for (SessionListModel.ListBean model : list) {
            unRead = unRead + model.getUnreadTotal();
        }

        setMainTitleRightContent(unRead + "条未读");
    }

    private void initAdapter() {
        adapter = new RecyclerAdapter(list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getMoreData();
            }
        }, mBinding.recyclerView);
        headerView = View.inflate(this, R.layout.empty_view, null);
        adapter.setEmptyView(headerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty user id, session id or name is passed to the chat screen as "".
                SessionListModel.ListBean bean = list.get(position);
                IMMessageActivity.Companion.startChat(MessageListActivity.this,TextUtils.isEmpty(bean.getUser().getUserId())?"":bean.getUser().getUserId(),
                                                      TextUtils.isEmpty(bean.getCsSessionId())?"":bean.getCsSessionId(),
                                                      !TextUtils.isEmpty(bean.getUser().getName()) ?bean.getUser().getName():"");
            }
        });

    }

    class RecyclerAdapter extends BaseQuickAdapter<SessionListModel.ListBean, BaseViewHolder> {
        public RecyclerAdapter(List<SessionListModel.ListBean> objects) {
            super(R.layout.item_recyclerview_message_list, objects);
        }

        @Override
        protected void convert(BaseViewHolder helper, SessionListModel.ListBean item) {
            // The unread bubble shows only for a nonzero count.
            if (item.getUnreadTotal() != 0) {
                helper.setVisible(R.id.tv_unread, true);
            } else {
                helper.setVisible(R.id.tv_unread, false);
            }
            helper.setText(R.id.tv_unread, item.getUnreadTotal() + "");
            helper.setText(R.id.tv_msg, item.getLastestMsg());
            helper.setText(R.id.tv_time,item.getUpdateTime());
            // Sessions with no shop get the fixed system icon and title. Others show the user's
            // name and load the avatar with Glide.
            if (item.getShop() == null) { // 系统消息
                helper.setImageResource(R.id.iv_avatar,R.mipmap.icon_xt);
                helper.setText(R.id.tv_title,"系统消息");
            } else{
                helper.setText(R.id.tv_title,item.getUser().getName());
                Glide.with(MessageListActivity.this).load(item.getUser().getAvatar()).into((ImageView) helper.getView(R.id.iv_avatar));
            }
        }
    }
}
