/*
 * Groups the events of the mall customer service chat under one marker interface. Each class is a
 * small holder whose fields are set once in its constructor. Several classes have no fields at
 * all, so their type alone is the message. ManualCustomerServiceOpen extends
 * ManualCustomerServiceOperation, so a check against the base type also matches it.
 */
package com.ellazo.tornefen.ui.module.im.model.event;

import com.ellazo.tornefen.ui.module.im.model.MallCustomerServiceQuestion;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MallCustomerServiceEvent {
    class Init implements MallCustomerServiceEvent {
        public final String mSessionId;

        public Init(String sessionId) {
            this.mSessionId = sessionId;
        }
    }

    class Ask implements MallCustomerServiceEvent {
        public final MallCustomerServiceQuestion mQuestion;

        public Ask(MallCustomerServiceQuestion question) {
            this.mQuestion = question;
        }
    }

    /**
     * 点击查看商品大图
     */
    class ViewBigPicture implements MallCustomerServiceEvent {
        public final String mUrl;

        public ViewBigPicture(String url) {
            this.mUrl = url;
        }
    }

    /**
     * 跳转到商品详情界面
     */
    class JumpToGoodsDetail implements MallCustomerServiceEvent {
        public final int id;
        /**
         * The price is kept as a String exactly as it was passed in and is not parsed here.
         */
        public final String money;
        public final boolean isMicroStoreGoods;
        public final String archiveId;
        public final String storeId;
        public final String storeType;
        public final String plateformType;
        public final String isHotSaleGoods;
        public final String isRandomZeroBuy;
        public final String platformType;

        /**
         * Argument order matters: plateformType is the seventh argument and platformType is the
         * last. Both are Strings, so swapping them still compiles and each value lands in the
         * other field.
         */
        public JumpToGoodsDetail(int id, String money, boolean isMicroStoreGoods, String archiveId, String storeId, String storeType, String plateformType, String isHotSaleGoods, String isRandomZeroBuy, String platformType) {
            this.id = id;
            this.money = money;
            this.isMicroStoreGoods = isMicroStoreGoods;
            this.archiveId = archiveId;
            this.storeId = storeId;
            this.storeType = storeType;
            this.plateformType = plateformType;
            this.isHotSaleGoods = isHotSaleGoods;
            this.isRandomZeroBuy = isRandomZeroBuy;
            this.platformType = platformType;
        }
    }

    /**
     * 跳转到订单详情界面
     */
    class JumpToGoodsOrderDetail implements MallCustomerServiceEvent {
        /**
         * Carries only the order id; unlike JumpToGoodsDetail, it holds no other values.
         */
        public final int id;

        public JumpToGoodsOrderDetail(int id) {
            this.id = id;
        }
    }

    class Evaluate implements MallCustomerServiceEvent {
        public final int rating;
        /**
         * This is a boxed Boolean, so unlike the int rating it can hold null, and unboxing a null
         * throws NullPointerException.
         */
        public final Boolean hadSolved;
        public final IMMessage mIMMessage;

        public Evaluate(int rating, Boolean hadSolved, IMMessage message) {
            this.rating = rating;
            this.hadSolved = hadSolved;
            this.mIMMessage = message;
        }
    }

    /**
     * 收到评价信息
     */
    class ReceivedEvaluate implements MallCustomerServiceEvent {
        public final IMMessage mIMMessage;

        public ReceivedEvaluate(IMMessage message) {
            this.mIMMessage = message;
        }
    }

    /**
     * 显示订单列表界面
     */
    class ShowOrderList implements MallCustomerServiceEvent {

    }

    /**
     * 未解决问题
     */
    class NoSolveProblem implements MallCustomerServiceEvent {

    }

    /**
     * Has no fields and serves as a common base type; ManualCustomerServiceOpen adds the message
     * to it.
     */
    class ManualCustomerServiceOperation implements MallCustomerServiceEvent {

    }

    class ManualCustomerServiceOpen extends ManualCustomerServiceOperation {
        public final IMMessage mIMMessage;

        public ManualCustomerServiceOpen(IMMessage message) {
            this.mIMMessage = message;
        }
    }

    /**
     * 会员加入请求客服
     */
    class MemberConsultingService implements MallCustomerServiceEvent {

    }
}
