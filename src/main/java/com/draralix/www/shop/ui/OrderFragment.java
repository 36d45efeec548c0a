/*
 * Pages order lists into a RecyclerView, one fragment per tab chosen by the index argument. Index
 * 0 and 1 map to flag "2" and "1" and load through getOrderFlagList; any other index leaves flag
 * null and loads through getOrderList, filtered by the refoundFlag argument. Each successful page
 * is appended to the list that backs the outer adapter, and currentPage advances only then, so
 * load-more asks for the next page. Pull-to-refresh restarts at page 1 and posts a
 * NotifyPageRefresh event naming MainActivity. Tapping an order row, or any goods row inside it,
 * opens OrderDetailsActivity with that order.
 */
package com.draralix.www.shop.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.data.api.APPConstant;
import com.draralix.www.shop.app.data.api.model.ResultListModel;
import com.draralix.www.shop.base.BaseFragment;
import com.draralix.www.shop.databinding.FragmentOrderBinding;
import com.draralix.www.shop.di.HttpListener;
import com.draralix.www.shop.event.NotifyPageRefresh;
import com.draralix.www.shop.model.response.OrderModel;
import com.draralix.www.shop.utils.GlideUtilsKt;
import com.draralix.www.shop.utils.expand.glide.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderFragment extends BaseFragment<FragmentOrderBinding> {

    private RecyclerAdapter recyclerAdapter;

    /**
     * Next page to request: firstLoadData resets it to 1, and it goes up by one only after a
     * successful response.
     */
    private int currentPage;

    /**
     * The same list object is held by recyclerAdapter, so adding to it and calling
     * notifyDataSetChanged is enough to update the screen.
     */
    private List<OrderModel> list;

    /**
     * Also chooses title styling in the row adapter; index 2 adds the refound text to titles.
     */
    private int index;

    /**
     * Stays null for any index other than 0 or 1, which routes getData to getOrderList.
     */
    private String flag;

    private String refoundFlag;

    /**
     * Both arguments are read back in initView.
     */
    public static OrderFragment newInstance(int index, String refoundFlag) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("refoundFlag", refoundFlag);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        hidTitleView();
        showContentView();
        index = getArguments().getInt("index");
        refoundFlag = getArguments().getString("refoundFlag");
        // Example: index 0 gives flag "2", index 1 gives "1", and index 2 leaves flag null.
        if (index == 0) {
            flag = "2";
        } else if (index == 1) {
            flag = "1";
        }
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the response report a first page, which clears the
                // list before the new rows are added.
                firstLoadData();
                EventBus.getDefault().post(new NotifyPageRefresh(MainActivity.class.getSimpleName()));
            }
        });

    }

    @Override
    protected void initData() {

        // initAdapter must run before the first load because it creates the list and adapter that
        // onData writes to.
        initAdapter();

        firstLoadData();

    }


    private void firstLoadData() {
        currentPage = 1;
        getData();
    }

    /**
     * Picks the request by whether flag is set; both branches then handle the result the same way.
     * Example: page 1 succeeds, so currentPage becomes 2 and the next load-more asks for page 2.
     * On error or fail currentPage is left alone, so the next try asks for the same page again.
     */
    public void getData() {
        if (!TextUtils.isEmpty(flag)) {
            doNetWorkNoDialogNoErrView(apiService.getOrderFlagList(currentPage, APPConstant.PAGE_SIZE, "admin", flag), new HttpListener<ResultListModel<OrderModel>>() {
                @Override
                public void onData(ResultListModel<OrderModel> model) {
                    // The spinner is stopped on success, error and fail alike, so a refresh never
                    // stays stuck spinning.
                    mBinding.swipeRefresh.setRefreshing(false);
                    // Clearing only on the first page lets a refresh replace the rows, while later
                    // pages are appended.
                    if (model.isFirstPage()) {
                        list.clear();
                    }
                    list.addAll(model.getList());
                    recyclerAdapter.notifyDataSetChanged();
                    // loadMoreEnd marks that no more data remains; loadMoreComplete lets the next
                    // scroll to the bottom request another page.
                    if (model.isLastPage()) {
                        recyclerAdapter.loadMoreEnd();
                    } else {
                        recyclerAdapter.loadMoreComplete();
                    }
                    currentPage++;
                }

                @Override
                public void onError(Throwable error) {
                    // After the inherited error handling, this only stops the refresh spinner.
                    super.onError(error);
                    mBinding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFail(ResultListModel<OrderModel> model) {
                    super.onFail(model);
                    mBinding.swipeRefresh.setRefreshing(false);
                }
            });

        } else {
            // Uses the refoundFlag argument as its filter; this can be null if newInstance was
            // given null.
            doNetWorkNoDialogNoErrView(apiService.getOrderList(currentPage, APPConstant.PAGE_SIZE, "admin", refoundFlag), new HttpListener<ResultListModel<OrderModel>>() {
                @Override
                public void onData(ResultListModel<OrderModel> model) {
                    mBinding.swipeRefresh.setRefreshing(false);
                    if (model.isFirstPage()) {
                        list.clear();
                    }
                    list.addAll(model.getList());
                    recyclerAdapter.notifyDataSetChanged();
                    if (model.isLastPage()) {
                        recyclerAdapter.loadMoreEnd();
                    } else {
                        recyclerAdapter.loadMoreComplete();
                    }
                    currentPage++;
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    mBinding.swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onFail(ResultListModel<OrderModel> model) {
                    super.onFail(model);
                    mBinding.swipeRefresh.setRefreshing(false);
                }
            });
        }
    }


    /**
     * The load-more listener calls getData with whatever currentPage is at that moment. The empty
     * view shows while the list has no rows.
     */
    public void initAdapter() {
        list = new ArrayList<>();
        recyclerAdapter = new RecyclerAdapter(list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));//这里用线性显示 类似于listview
        mBinding.recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setEnableLoadMore(true);


        recyclerAdapter.setEmptyView(R.layout.empty_view, mBinding.recyclerView);
        recyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mBinding.recyclerView);


        recyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the shared list directly, since that list is the adapter's
                // data.
                bundle.putParcelable("data", list.get(position));
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void refreshPageData() {

    }


    class RecyclerAdapter extends BaseQuickAdapter<OrderModel, BaseViewHolder> {

        public RecyclerAdapter(List<OrderModel> list) {
            super(R.layout.item_recyclerview_order, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderModel item) {

            // Index 1 tab titles get one fixed color and all other tabs get another.
            if (index == 1) {
                helper.setTextColor(R.id.tv_title, Color.parseColor("#F44337"));
            } else {
                helper.setTextColor(R.id.tv_title, Color.parseColor("#D9000000"));
            }
            // For index 2 with refound text present, the title becomes the flag text followed by
            // the refound text in full-width brackets, e.g. "A（B）".
            if (index == 2 && !TextUtils.isEmpty(item.getRefoundFlagText())) {
                helper.setText(R.id.tv_title, item.getFlagText() + "（" + item.getRefoundFlagText() + "）");
            } else {
                helper.setText(R.id.tv_title, item.getFlagText());
            }

            helper.setText(R.id.tv_tips, item.getCreateTime());
            // Builds the summary with SpanUtils: the count and label at 13dp, then the amount at
            // 16dp. For example, 3 goods and an amount of 99 give "共3件商品 合计：￥99".
            helper.setText(R.id.tv_info, new SpanUtils().append("共" + item.getGoods().size() + "件商品 合计：").setFontSize(13, true).append("￥" + item.getTotalAmount()).setFontSize(16, true).create());
            RecyclerView recyclerView;
            RecyclerItemAdapter recyclerAdapter;
            // A new adapter and layout manager are set on every bind, so a recycled row always
            // shows the goods of the order now bound to it.
            recyclerView = helper.getView(R.id.recyclerView);
            recyclerAdapter = new RecyclerItemAdapter(item.getGoods());
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(recyclerAdapter);
            recyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // A tap on any goods row opens the enclosing order, not a single item.
                    bundle.putParcelable("data", item);
                    Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
        }
    }


    class RecyclerItemAdapter extends BaseQuickAdapter<OrderModel.GoodsBean, BaseViewHolder> {

        public RecyclerItemAdapter(List<OrderModel.GoodsBean> list) {
            super(R.layout.item_recyclerview_order_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderModel.GoodsBean item) {
            // Same cover, spec and price binding as the detail screen's adapter, but the Glide
            // context is this fragment's mActivity.
            Glide.with(mActivity).asBitmap().load(item.getCover()).apply(GlideUtilsKt.getRequestOptions(ConvertUtils.dp2px(10), 0, RoundedCornersTransformation.CornerType.ALL)).into((ImageView) helper.getView(R.id.iv_pic));

            helper.setText(R.id.tv_good_title, item.getSpuName());
            if ("default".equals(item.getSpecInfo())) {
                helper.setText(R.id.tv_spec, "默认规格");
            } else {
                helper.setText(R.id.tv_spec, item.getSpecInfo());
            }
            helper.setText(R.id.tv_price, "¥" + item.getAmount());
            helper.setText(R.id.tv_num, "x" + item.getNum());
        }
    }
}
