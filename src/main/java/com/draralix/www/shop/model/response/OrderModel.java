package com.draralix.www.shop.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One order of the shop, handed to the details screen as a Parcelable.
 */
public class OrderModel implements Parcelable {
    private String orderId;
    private String flag;
    private String flagText;
    private String refoundFlagText;
    private String createTime;
    private String receiveMan;
    private String receivePhone;
    private String receiveAddress;
    private String expressFee;
    private String totalFee;
    private String totalAmount;
    private String expressNo;
    private String expressCorpName;
    private List<GoodsBean> goods;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlagText() {
        return flagText;
    }

    public void setFlagText(String flagText) {
        this.flagText = flagText;
    }

    public String getRefoundFlagText() {
        return refoundFlagText;
    }

    public void setRefoundFlagText(String refoundFlagText) {
        this.refoundFlagText = refoundFlagText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReceiveMan() {
        return receiveMan;
    }

    public void setReceiveMan(String receiveMan) {
        this.receiveMan = receiveMan;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(String expressFee) {
        this.expressFee = expressFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public String getExpressCorpName() {
        return expressCorpName;
    }

    public void setExpressCorpName(String expressCorpName) {
        this.expressCorpName = expressCorpName;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public OrderModel() {
    }

    protected OrderModel(Parcel in) {
        orderId = in.readString();
        flag = in.readString();
        flagText = in.readString();
        refoundFlagText = in.readString();
        createTime = in.readString();
        receiveMan = in.readString();
        receivePhone = in.readString();
        receiveAddress = in.readString();
        expressFee = in.readString();
        totalFee = in.readString();
        totalAmount = in.readString();
        expressNo = in.readString();
        expressCorpName = in.readString();
        goods = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(flag);
        dest.writeString(flagText);
        dest.writeString(refoundFlagText);
        dest.writeString(createTime);
        dest.writeString(receiveMan);
        dest.writeString(receivePhone);
        dest.writeString(receiveAddress);
        dest.writeString(expressFee);
        dest.writeString(totalFee);
        dest.writeString(totalAmount);
        dest.writeString(expressNo);
        dest.writeString(expressCorpName);
        dest.writeTypedList(goods);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    /**
     * One goods line of the order; specInfo "default" is the default spec.
     */
    public static class GoodsBean implements Parcelable {
        private String cover;
        private String spuName;
        private String specInfo;
        private String amount;
        private String num;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getSpuName() {
            return spuName;
        }

        public void setSpuName(String spuName) {
            this.spuName = spuName;
        }

        public String getSpecInfo() {
            return specInfo;
        }

        public void setSpecInfo(String specInfo) {
            this.specInfo = specInfo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public GoodsBean() {
        }

        protected GoodsBean(Parcel in) {
            cover = in.readString();
            spuName = in.readString();
            specInfo = in.readString();
            amount = in.readString();
            num = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(cover);
            dest.writeString(spuName);
            dest.writeString(specInfo);
            dest.writeString(amount);
            dest.writeString(num);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
            @Override
            public GoodsBean createFromParcel(Parcel in) {
                return new GoodsBean(in);
            }

            @Override
            public GoodsBean[] newArray(int size) {
                return new GoodsBean[size];
            }
        };
    }
}
