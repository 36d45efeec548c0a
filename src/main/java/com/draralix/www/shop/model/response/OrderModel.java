/*
 * Order response model that also travels between screens as a Parcelable. writeToParcel writes the
 * 13 string fields and then the goods list; the Parcel constructor reads them back in the same
 * order, and Android rebuilds the object through CREATOR. GoodsBean follows the same scheme for
 * its five strings. The order writes its list with writeTypedList and reads it back with
 * createTypedArrayList(GoodsBean.CREATOR).
 */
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
    /**
     * May be null; the typed-list calls below keep a null list null across a parcel round trip.
     */
    private List<GoodsBean> goods;

    public String getOrderId() {
        return orderId;
    }

    public String getFlag() {
        return flag;
    }

    public String getFlagText() {
        return flagText;
    }

    public String getRefoundFlagText() {
        return refoundFlagText;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReceiveMan() {
        return receiveMan;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getExpressFee() {
        return expressFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getExpressCorpName() {
        return expressCorpName;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    /**
     * Leaves every field null; all values come from a reader such as a JSON parser.
     */
    public OrderModel() {
    }

    /**
     * Reads must mirror writeToParcel field by field. Adding a field to one side only shifts every
     * later value; for example, flagText would receive flag's string.
     */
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
        // Uses GoodsBean.CREATOR to rebuild each goods line.
        goods = in.createTypedArrayList(GoodsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in the Parcel constructor above.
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
        // Written last, so it must also be read last.
        dest.writeTypedList(goods);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    /**
     * Android finds this static field by its name CREATOR when it unparcels an OrderModel.
     */
    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            // Returns an empty array of the requested size for Parcel's array helpers.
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

        public String getSpuName() {
            return spuName;
        }

        public String getSpecInfo() {
            return specInfo;
        }

        public String getAmount() {
            return amount;
        }

        public String getNum() {
            return num;
        }

        /**
         * Leaves every field null until a reader fills it.
         */
        public GoodsBean() {
        }

        /**
         * Same rule as the outer class: the read order must match writeToParcel below.
         */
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

        /**
         * Used by OrderModel's createTypedArrayList to rebuild each goods line.
         */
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
