/*
 * Shows a full-screen overlay with a panel where the user picks one category from a three-column
 * grid, types a price range and a keyword, and passes them to a confirm listener. show() adds the
 * view to the Activity's content FrameLayout, fades in a dim background and slides the panel in
 * from the right. dismiss() plays the reverse, removes the view when the animation ends, then
 * calls the dismiss listener. The chosen category lives in two fields, selectPosition and
 * categorysId. Item clicks set them, the adapter reads them on every bind, and reset() clears
 * them. The context must be an Activity whose content view is a FrameLayout, because show and
 * dismiss cast to both.
 */
package com.draralix.www.shop.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draralix.www.shop.R;
import com.draralix.www.shop.model.response.GoodsFilterModel;

import java.util.ArrayList;
import java.util.List;

public class GoodsFilterView extends ConstraintLayout {
    /**
     * The adapter holds this same list instance, so bindData must change it in place rather than
     * assign a new list.
     */
    private List<GoodsFilterModel> datasViewsFenlei;
    private RecyclerAdapter adapter;
    /**
     * Adapter position of the highlighted category, or -1 for none.
     */
    private int selectPosition = -1;
    private Context context;
    private EditText edPriceLow, edPriceHigh, edKey;

    private OnConfirmClickListener onConfirmClickListener;
    private OnDismissListener dismissListener;
    /**
     * Category id passed to the confirm listener: null until a category is clicked, and the empty
     * string after reset.
     */
    private String categorysId;


    public OnConfirmClickListener getOnConfirmClickListener() {
        return onConfirmClickListener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public void setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public GoodsFilterView(Context context) {
        super(context);
        initView(context);
    }

    public GoodsFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GoodsFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        this.context = context;
        inflate(context, R.layout.layout_filterview, this);
        // A tap on the dimmed area around the panel closes the overlay.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        edPriceLow = findViewById(R.id.ed_price_low);
        edPriceHigh = findViewById(R.id.ed_price_high);
        edKey = findViewById(R.id.ed_key);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        datasViewsFenlei = new ArrayList<>();
        adapter = new RecyclerAdapter(datasViewsFenlei);
        recyclerView.setAdapter(adapter);
        // This empty listener makes the panel consume its own taps, so taps inside it never reach
        // the outer view's dismiss handler.
        findViewById(R.id.content_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        findViewById(R.id.tv_reset).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        /**
         * 动态监听软键盘高度变化
         */
        findViewById(R.id.content_view).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Treats the keyboard as open when the root view is more than 200dp taller than the
            // panel. For example, a 1920px root, a 1000px panel and a density of 3 (200dp = 600px)
            // give 920 > 600, so the keyboard counts as open and the fields are left alone.
            @Override
            public void onGlobalLayout() {
                //获取根视图的高度
                int screenHeight = findViewById(R.id.content_view).getRootView().getHeight();
                //键盘弹出的条件
                if (screenHeight - findViewById(R.id.content_view).getHeight() > dpToPx(context, 200)) {
                    //键盘弹出了
                } else {
                    //键盘收起后，若最低价大于最高价则互换
                    String num1 = edPriceLow.getText().toString();
                    String num2 = edPriceHigh.getText().toString();
                    // The swap runs only when both fields hold text. For example, low "50" and
                    // high "20" become low "20" and high "50".
                    if (!TextUtils.isEmpty(num1) && !TextUtils.isEmpty(num2)) {
                        // Compared as doubles, so a long price or one with a decimal point is
                        // compared too.
                        if (Double.parseDouble(num1) > Double.parseDouble(num2)) {
                            // Records which field had focus so that focus is requested on that
                            // same field after both texts are replaced.
                            boolean islow = edPriceLow.hasFocus();
                            edPriceLow.setText(num2);
                            edPriceHigh.setText(num1);
                            if (islow) {
                                edPriceLow.requestFocus();
                            } else {
                                edPriceHigh.requestFocus();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Scales dp by the display density; 200dp at a density of 2.0 returns 400px.
     */
    public float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }
    /**
     * Replaces the shown list. A null or empty list is ignored.
     */
    public void bindData(List<GoodsFilterModel> datas) {
        if (datas != null && datas.size() > 0) {
            // Clearing and refilling the shared list, then notifying, lets the adapter redraw from
            // the new items without being given a new list.
            datasViewsFenlei.clear();
            datasViewsFenlei.addAll(datas);
            adapter.notifyDataSetChanged();
        }
    }

    private void confirm() {
        // Prices and keyword are passed as raw text and may be empty strings. categorysId may be
        // null or empty if no category was chosen.
        if (onConfirmClickListener != null) {
            String priceLow = edPriceLow.getText().toString();
            String priceHigh = edPriceHigh.getText().toString();
            String key = edKey.getText().toString();
            onConfirmClickListener.onConfirmClick(key, priceLow, priceHigh,categorysId);
        }
        // Closes the overlay whether or not a confirm listener is set.
        dismiss();
    }

    /**
     * Clears the selection and all three fields but leaves the overlay open and notifies no
     * listener.
     */
    private void reset() {
        categorysId="";
        selectPosition = -1;
        // Rebinds every row so the previously highlighted item returns to the unselected style.
        adapter.notifyDataSetChanged();
        edPriceLow.setText("");
        edPriceHigh.setText("");
        edKey.setText("");
    }

    /**
     * Removing first keeps a repeated show() from failing, since addView throws when the view
     * already has a parent.
     */
    public void show() {
        ((FrameLayout) ((Activity) context).findViewById(android.R.id.content)).removeView(this);
        ((FrameLayout) ((Activity) context).findViewById(android.R.id.content)).addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ValueAnimator va = ObjectAnimator.ofInt(this, "backgroundColor", 0x00000000, 0x99000000);
        // ArgbEvaluator blends each colour channel separately. Plain int interpolation of the
        // packed colour would pass through unrelated colours.
        va.setEvaluator(new ArgbEvaluator());
        // The panel starts one screen width to the right, off screen, and slides to its laid-out
        // position.
        ObjectAnimator oa = ObjectAnimator.ofFloat(findViewById(R.id.content_view), "translationX", ScreenUtils.getScreenWidth(), 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(va, oa);
        // The fade and the slide both run for 300 ms together.
        set.setDuration(300);
        set.start();
    }

    public void dismiss() {
        final ValueAnimator va = ObjectAnimator.ofInt(this, "backgroundColor", 0x99000000, 0x00000000);
        va.setEvaluator(new ArgbEvaluator());
        // Reverse of show(): the panel slides back out to the right while the dim fades to
        // transparent.
        ObjectAnimator oa = ObjectAnimator.ofFloat(findViewById(R.id.content_view), "translationX", 0, ScreenUtils.getScreenWidth());
        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ((FrameLayout) ((Activity) context).findViewById(android.R.id.content)).removeView(GoodsFilterView.this);
                if (dismissListener != null) {
                    dismissListener.onDismiss(true);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.playTogether(va, oa);
        set.setDuration(300);
        set.start();
    }

    /**
     * Binds each category to a name cell and draws it as selected or unselected by comparing its
     * position with selectPosition.
     */
    class RecyclerAdapter extends BaseQuickAdapter<GoodsFilterModel, BaseViewHolder> {

        public RecyclerAdapter(List<GoodsFilterModel> datas) {
            super(R.layout.item_recyclerview_goods_filter, datas);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final GoodsFilterModel item) {
            TextView tvNameGoods = helper.getView(R.id.tv_goods_name);
            tvNameGoods.setText(item.getCategoryName());
            // The comparison runs on every bind, so the highlight only updates after
            // notifyDataSetChanged.
            if (GoodsFilterView.this.selectPosition == helper.getAdapterPosition()) {
                tvNameGoods.setTextColor(Color.parseColor("#ffffff"));
                tvNameGoods.setBackground(getResources().getDrawable(R.drawable.shape_round_63v1a6_06));
            }else{
                tvNameGoods.setTextColor(Color.parseColor("#999999"));
                tvNameGoods.setBackground(getResources().getDrawable(R.drawable.shape_round_fafafa_06));
            }
            tvNameGoods.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores both the position and the id, then rebinds all rows so only the
                    // clicked item is highlighted. Clicking the same item again keeps it selected.
                    GoodsFilterView.this.selectPosition = helper.getAdapterPosition();
                    categorysId =item.getCategoryId();
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Receives the keyword, the low and high price text and the category id when the user
     * confirms.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(String key, String priceLow, String priceHigh,String categorysId);
    }

    /**
     * Called after the dismiss animation finishes and the view has been removed.
     */
    public interface OnDismissListener {
        void onDismiss(boolean isConfirm);
    }
}
