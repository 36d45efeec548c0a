/*
 * Lists the current shop's goods in a RecyclerView page by page, with pull-to-refresh, load-more
 * and a filter dialog. currentPage is the shared cursor: firstLoadData resets it to 1, and getData
 * requests that page and advances it after each successful response. The keyword, price and
 * category fields set by the filter are sent on every request, including later load-more calls.
 * The category list feeding the filter is fetched at start, and again whenever the filter button
 * is tapped before any categories have arrived. Tapping a row's status label calls setGoodsSpuSale
 * for that item and then reloads from page 1.
 */
package com.draralix.www.shop.ui;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.data.api.APPConstant;
import com.draralix.www.shop.app.data.api.model.ResultListModel;
import com.draralix.www.shop.app.data.api.model.ResultModel;
import com.draralix.www.shop.app.data.api.model.UserManager;
import com.draralix.www.shop.base.BaseActivity;
import com.draralix.www.shop.databinding.ActivityGoodsListBinding;
import com.draralix.www.shop.di.HttpListener;
import com.draralix.www.shop.model.response.GoodsFilterModel;
import com.draralix.www.shop.model.response.GoodsSpuModel;
import com.draralix.www.shop.view.GoodsFilterView;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity <ActivityGoodsListBinding>{

    /**
     * Backing list shared with recyclerAdapter. getData clears it only when a response is the
     * first page.
     */
    private List<GoodsSpuModel> list;
    private RecyclerAdapter recyclerAdapter;
    /**
     * One-based number of the next page to request. It changes only in firstLoadData and in a
     * successful getData response.
     */
    private int currentPage;

    /**
     * Read once when the activity object is created, then sent as shopId on every goods request.
     */
    private String shopId = UserManager.getUserId();
    /**
     * Filter values are null until the filter is first confirmed, and are passed to getGoodsSpu as
     * they are.
     */
    private String keyword;
    private String minPrice;
    private String maxPrice;
    private String categoryId;
    private GoodsFilterView goodsFilterView;
    /**
     * An empty list means categories have not loaded yet; the filter button checks this before
     * opening the dialog.
     */
    private List<GoodsFilterModel>goodsFilterModelList;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_goods_list;
    }

    @Override
    protected void initView(View view) {
        setMainTitle("商品列表");
        setMainTitleRightColor("#64b1a5");
        setMainTitleRightContent("筛选");
        goodsFilterModelList = new ArrayList<>();
        getRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no categories loaded, the button shows a failure toast and refetches them,
                // so a later tap can open the filter.
                if (goodsFilterModelList.size()>0){
                    goodsFilterView.show();
                }else {
                    toastHelper.show("获取数据失败");
                    getCategory();
                }
            }
        });
        mBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstLoadData();
            }
        });
        // getCategory's onData calls bindData on this view, so it must exist before a category
        // response arrives.
        goodsFilterView = new GoodsFilterView(this);
        goodsFilterView.setOnConfirmClickListener(new GoodsFilterView.OnConfirmClickListener() {
            @Override
            public void onConfirmClick(String keyword, String minPrice, String maxPrice, String categoryId) {
                // Stores the chosen filter in fields so that later refresh and load-more calls
                // reuse it, then restarts from page 1.
                hintKeyBoard();
                GoodsListActivity.this.keyword = keyword;
                GoodsListActivity.this.minPrice = minPrice;
                GoodsListActivity.this.maxPrice = maxPrice;
                GoodsListActivity.this.categoryId = categoryId;
                firstLoadData();
            }
        });
    }

    @Override
    protected void initData() {
        // initAdapter must come first, because getData's callback writes into list and
        // recyclerAdapter, which are created there.
        initAdapter();
        firstLoadData();
        getCategory();
    }

    private void getCategory() {
        doNetWorkNoErrView(apiService.getCategoryList(UserManager.getUserId(), "son"), new HttpListener<ResultModel<List<GoodsFilterModel>>>() {
            @Override
            public void onData(ResultModel<List<GoodsFilterModel>> listResultModel) {
                // Replaces the list instead of appending to it, so repeated fetches from the
                // filter button don't duplicate categories.
                goodsFilterModelList.clear();
                goodsFilterModelList.addAll(listResultModel.getData());
                goodsFilterView.bindData(goodsFilterModelList);

            }
        });
    }


    @Override
    protected void refreshPageData() {
        firstLoadData();
    }

    private void firstLoadData() {
        currentPage = 1;
        getData();
    }

    public void getData() {
        doNetWorkNoDialog(apiService.getGoodsSpu(currentPage, APPConstant.PAGE_SIZE, "admin",keyword,maxPrice,minPrice,shopId,categoryId), new HttpListener<ResultListModel<GoodsSpuModel>>() {
            @Override
            public void onData(ResultListModel<GoodsSpuModel> resultListModel) {
                mBinding.swipeRefresh.setRefreshing(false);
                // A first-page response drops the old rows, so refresh and new filters replace the
                // list while load-more pages append to it.
                if (resultListModel.isFirstPage()){
                    list.clear();
                }
                list.addAll(resultListModel.getList());
                recyclerAdapter.notifyDataSetChanged();
                // loadMoreEnd stops the adapter from requesting more on the last page;
                // loadMoreComplete lets it ask again on the next scroll.
                if (resultListModel.isLastPage()) {
                    recyclerAdapter.loadMoreEnd();
                } else {
                    recyclerAdapter.loadMoreComplete();
                }
                // Advanced only on success, so a failed load-more retries the same page. For
                // example, after pages 1 and 2 load, currentPage is 3.
                currentPage++;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On an error or failure only the refresh spinner is stopped; the list and
                // currentPage stay unchanged.
                mBinding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFail(ResultListModel<GoodsSpuModel> resultListModel) {
                super.onFail(resultListModel);
                mBinding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void  initAdapter(){
        list = new ArrayList<>();
        recyclerAdapter = new RecyclerAdapter(list);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setEnableLoadMore(true);
        recyclerAdapter.setEmptyView(R.layout.empty_view, mBinding.recyclerView);
        // Load-more calls getData with the current cursor rather than firstLoadData, so it
        // continues paging instead of restarting.
        recyclerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mBinding.recyclerView);
    }


    class RecyclerAdapter extends BaseQuickAdapter<GoodsSpuModel, BaseViewHolder>{
        public RecyclerAdapter(List<GoodsSpuModel> data) {
            super(R.layout.item_recyclerview_goods_spu, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsSpuModel item) {
            Glide.with(GoodsListActivity.this).load(item.getCover()).into((ImageView) helper.getView(R.id.iv_pic));
            helper.setText(R.id.tv_good_title,item.getSpuName());
            helper.setText(R.id.tv_stock,"库存："+item.getStock());
            helper.setText(R.id.tv_price,"¥"+item.getPrice());
            // A status of "1" shows a grey "下架" label. Any other value, including null, shows a
            // green "上架" label.
            if ("1".equals(item.getStatus())){
               helper.setText(R.id.tv_status,"下架");
               helper.setTextColor(R.id.tv_status, Color.parseColor("#cccccc"));
            }else {
                helper.setText(R.id.tv_status,"上架");
                helper.setTextColor(R.id.tv_status, Color.parseColor("#64b1a5"));
            }
            // The click listener is rebound on every convert call, so it always uses the item
            // currently shown in that row.
            helper.setOnClickListener(R.id.tv_status, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doNetWorkNoErrView(apiService.setGoodsSpuSale("admin", item.getSpuId()), new HttpListener<ResultModel>() {
                        @Override
                        public void onData(ResultModel resultModel) {
                            // Reloads from page 1 so the changed item status shows on screen.
                            firstLoadData();
                        }
                    });
                }
            });
        }
    }
}
