/*
 * Shows the shop's dashboard: its name, logo and today's figures from getShop, a tab pager of four
 * order lists, and shortcuts to settings, goods, scanning, the payment code, messages and videos.
 * MainService is started on each resume and stopped on destroy. The unread badge is fed by
 * NotifyNewsEvent posts, such as those MainService sends. A pickup code scanned through
 * CaptureActivity comes back in onActivityResult and is checked with the server. initData runs at
 * start and also serves refreshPageData and NotifyPageRefresh events, so every refresh path reruns
 * the same shop request.
 */
package com.draralix.www.shop.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ServiceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cretin.tools.scancode.CaptureActivity;
import com.draralix.www.shop.R;
import com.draralix.www.shop.app.KV;
import com.draralix.www.shop.app.data.api.model.ResultModel;
import com.draralix.www.shop.base.BaseActivity;
import com.draralix.www.shop.databinding.ActivityMainBinding;
import com.draralix.www.shop.di.HttpListener;
import com.draralix.www.shop.event.NotifyNewsEvent;
import com.draralix.www.shop.event.NotifyPageRefresh;
import com.draralix.www.shop.model.response.ShopInfoModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Tab titles in pager order: index i labels the fragment added i-th in initViewPage. The array
     * length also sets the offscreen page limit.
     */
    private String[] mTitles = {
            "待发货",
            "待付款",
            "待售后",
            "全部"
    };
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(View view) {
        hidTitleView();
        showContentView();
        initViewPage();
        mBinding.tvShopName.setText(KV.get("shop_name"));
        // The placeholder and error image are both the app logo, so the view shows the logo while
        // loading and when the stored logo URL fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.icon_logo);
        options.error(R.mipmap.icon_logo);
        Glide.with(this).applyDefaultRequestOptions(options).load(KV.get("logo", "")).into(mBinding.ivSetting);
    }

    @Override
    protected void initData() {
        doNetWorkNoDialog(apiService.getShop("admin"), new HttpListener<ResultModel<ShopInfoModel>>() {
            @Override
            public void onData(ResultModel<ShopInfoModel> data) {
                // Each figure is printed above its label on a second line; for example, 12 orders
                // shows as "12" then "今日订单".
                mBinding.tvOrderNum.setText(data.getData().getTodayOrder() + "\n今日订单");
                mBinding.tvOrderMoney.setText(data.getData().getTodayAmount() + "\n今日成绩额");
                mBinding.tvWaitDeliver.setText(data.getData().getDeliveryTotal() + "\n待发货");
                mBinding.tvOnOffer.setText(data.getData().getGoodsTotal() + "\n出售中");
            }
        });
    }

    private void initViewPage() {
        CommViewPagerAdapter pagerAdapter = new CommViewPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        // Four fragments, one per title. The first and third pass "refound" and the others pass an
        // empty string.
        mFragments.add(OrderFragment.newInstance(0, "refound"));
        mFragments.add(OrderFragment.newInstance(1, ""));
        mFragments.add(OrderFragment.newInstance(2, "refound"));
        mFragments.add(OrderFragment.newInstance(3, ""));
        mBinding.viewPager.setAdapter(pagerAdapter);
        // With four pages and a limit of four, the pager keeps every tab's fragment alive instead
        // of recreating it on swipe.
        mBinding.viewPager.setOffscreenPageLimit(mTitles.length);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

    }

    @Override
    protected void initEvent() {
        mBinding.ivSetting.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, SettingActivity.class)));
        mBinding.tvGoodsMange.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, GoodsListActivity.class);
            startActivity(intent);

        });
        mBinding.ivSaoyisao.setOnClickListener(v -> CaptureActivity.launch(MainActivity.this));
        mBinding.ivErweima.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, CommonCodeFukuanActivity.class)));
        mBinding.rlMsg.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, MessageListActivity.class)));
        mBinding.tvVideoMange.setOnClickListener(v -> startActivity(new Intent(MainActivity.this, VideoAvtivity.class)));
    }


    @Override
    protected void refreshPageData() {
        initData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK and non-null extras is handled; anything else is
        // ignored without feedback.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            if (data.getExtras() != null) {
                String qrCode = data.getExtras().getString("extra_string");
                // A scanned string counts as a pickup code only if it contains "order". A null or
                // any other string shows the retry toast and sends no request.
                if (qrCode != null && qrCode.contains("order")) {
                    doNetWork(apiService.checkPickupCode("admin", qrCode), new HttpListener<ResultModel>() {
                        @Override
                        public void onData(ResultModel data) {
                            toastHelper.show("取货成功");
                        }
                    });
                } else {
                    toastHelper.show("取货码错误，请重新扫一扫");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkMainServiceRunning();
    }

    /**
     * Starts MainService only when ServiceUtils reports it is not running, so resuming does not
     * start a second poller. Any exception from the check or the start is printed and swallowed.
     */
    private void checkMainServiceRunning() {
        try {
            if (ServiceUtils.isServiceRunning(MainService.class)) {
            } else {
                Intent intent = new Intent(this, MainService.class);
                startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, so the badge views can be touched directly. A null payload or
     * zero unread hides the badge; a positive count shows it as text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyMsgNum(NotifyNewsEvent notifyNewsEvent) {
        if (notifyNewsEvent.getResp() != null) {
            if (notifyNewsEvent.getResp().getUnReadTotal() > 0) {
                mBinding.tvMsg.setVisibility(View.VISIBLE);
                mBinding.tvMsg.setText(notifyNewsEvent.getResp().getUnReadTotal() + "");
            } else {
                mBinding.tvMsg.setVisibility(View.GONE);
            }
        } else {
            mBinding.tvMsg.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopService(new Intent(this, MainService.class));
    }

    @Subscribe
    public void event(NotifyPageRefresh notifyPageRefresh) {
        // Only events whose page name equals this class's simple name, "MainActivity", trigger a
        // reload.
        if (this.getClass().getSimpleName().equals(notifyPageRefresh.getPageName())) {
            initData();
        }
    }

    /**
     * Time of the last back press that showed the exit toast, in milliseconds since the epoch; it
     * starts at 0.
     */
    private long lastBackTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Press-twice-to-exit: a first press shows a toast, and a second press within 1000 ms
        // finishes. For example, presses at 0 ms and 800 ms exit, while presses at 0 ms and 1500
        // ms show the toast again. Held-key repeats are ignored.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            long curTime = System.currentTimeMillis();
            if (curTime - lastBackTime > 1000) {
                lastBackTime = curTime;
                toastHelper.show("再按一次退出程序");
                return true;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
