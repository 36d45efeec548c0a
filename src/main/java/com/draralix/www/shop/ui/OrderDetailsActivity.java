/*
 * Shows one order's details from the OrderModel passed as the "data" intent extra. It fills the
 * status, recipient, fee and total views and lists the order's goods through the inner adapter.
 * All work happens once in initView; initData and refreshPageData do nothing. For flag "4" the
 * status uses the refound-flag text, and a second getOrder request fetches the order again so the
 * express company and number can be shown when an express number exists.
 */
package com.draralix.www.shop.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.data.api.model.ResultModel;
import com.draralix.www.shop.base.BaseActivity;
import com.draralix.www.shop.base.ParentActivity;
import com.draralix.www.shop.databinding.ActivityOrderDetailsBinding;
import com.draralix.www.shop.di.HttpListener;
import com.draralix.www.shop.model.response.OrderModel;
import com.draralix.www.shop.utils.GlideUtilsKt;
import com.draralix.www.shop.utils.expand.glide.RoundedCornersTransformation;

import java.util.List;

public class OrderDetailsActivity extends BaseActivity<ActivityOrderDetailsBinding> {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_order_details;
    }


    @Override
    protected void initData() {


    }

    @Override
    protected void refreshPageData() {

    }

    @Override
    protected void initView(View view) {
        showContentView();
        setMainTitle("订单详情");
        // OrderFragment puts the tapped order under this same "data" key; with no extra, every
        // view keeps its layout defaults.
        OrderModel orderModel = getIntent().getParcelableExtra("data");
        if (orderModel != null) {
            // Only flag "4" takes the refound-flag text and triggers the follow-up request; for
            // any other flag tvLogistics is never touched and keeps its layout visibility.
            if ("4".equals(orderModel.getFlag())) {
                mBinding.tvStatus.setText(orderModel.getRefoundFlagText());
                getOrderInfo(orderModel.getOrderId());
            } else{
                mBinding.tvStatus.setText(orderModel.getFlagText());
            }

            mBinding.tvAddressName.setText(orderModel.getReceiveMan() + " " + orderModel.getReceivePhone());
            mBinding.tvAddress.setText(orderModel.getReceiveAddress());
            mBinding.tvExpressFee.setText("¥ " + orderModel.getExpressFee());
            // The discount reads from getTotalFee with a fixed minus sign, so a fee of 5 shows as
            // "¥ -5".
            mBinding.tvTotalDiscount.setText("¥ -" + orderModel.getTotalFee());
            mBinding.tvTotalAmount.setText("¥ " + orderModel.getTotalAmount());
            // The goods list comes straight from the parcelled order; no request is made for it.
            RecyclerItemAdapter recyclerAdapter = new RecyclerItemAdapter(orderModel.getGoods());
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));//这里用线性显示 类似于listview
            mBinding.recyclerView.setAdapter(recyclerAdapter);
        }
    }


    /**
     * Uses the no-dialog, no-error-view request helper. The logistics line is made visible and
     * filled only when the returned express number is non-empty, e.g. "物流信息：" + company + newline
     * + "单号：" + number.
     */
    private void getOrderInfo(String orderId){
        doNetWorkNoDialogNoErrView(apiService.getOrder("admin",orderId), new HttpListener<ResultModel<OrderModel>>() {
            @Override
            public void onData(ResultModel<OrderModel> model) {
                if (!TextUtils.isEmpty(model.getData().getExpressNo())){
                    mBinding.tvLogistics.setVisibility(View.VISIBLE);
                    mBinding.tvLogistics.setText("物流信息："+model.getData().getExpressCorpName()+"\n单号："+model.getData().getExpressNo());
                }
            }
        });
    }


    class RecyclerItemAdapter extends BaseQuickAdapter<OrderModel.GoodsBean, BaseViewHolder> {

        public RecyclerItemAdapter(List<OrderModel.GoodsBean> list) {
            super(R.layout.item_recyclerview_order_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderModel.GoodsBean item) {
            // Loads the cover as a bitmap with 10dp rounded corners on every corner, using the
            // shared ParentActivity.mActivity as the Glide context.
            Glide.with(ParentActivity.mActivity).asBitmap().load(item.getCover()).apply(GlideUtilsKt.getRequestOptions(ConvertUtils.dp2px(10), 0, RoundedCornersTransformation.CornerType.ALL)).into((ImageView) helper.getView(R.id.iv_pic));

            helper.setText(R.id.tv_good_title, item.getSpuName());
            // The literal spec "default" is replaced by a fixed default-spec label; any other spec
            // text is shown as is.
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
