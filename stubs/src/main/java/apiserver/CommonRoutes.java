/*
 * Stand-in API server (see ApiServer): the endpoints of CommonService, MemberService,
 * CallPhoneService, CustomerIMService and SheildService.
 */
package apiserver;

import static apiserver.Store.copies;
import static apiserver.Store.i;
import static apiserver.Store.money;
import static apiserver.Store.newestFirst;
import static apiserver.Store.now;
import static apiserver.Store.obj;
import static apiserver.Store.page;
import static apiserver.Store.record;
import static apiserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Registers the common, member, call, customer-service IM and shield endpoints on ApiServer, each
 * reading and writing the in-memory Store tables. Unlike a real WeChat Pay or Alipay checkout, the
 * pay order's prepayId, partnerId and signatures are made up locally from Store.nextId and
 * Store.sign, and no payment provider is contacted.
 */
final class CommonRoutes {
    private CommonRoutes() {
    }

    static void register(ApiServer server) {
        Store st = server.store;

        server.post("gateway/tornefen/app/city/getProvinceAndCityList", c -> {
            String provinceId = c.str("provinceId");
            return obj("cityList", copies(provinceId == null ? st.table("cities") : st.where("cities", "provinceId", provinceId)));
        });
        server.post("tornefen/app/brokerHome/getRebateStatus", c -> {
            JsonObject broker = broker(st, c.need("archiveId"));
            String cityId = c.str("cityId");
            // 返佣只在经纪人所在城市开放
            boolean sameCity = cityId == null || cityId.equals(s(broker, "cityId"));
            return obj("archiveId", s(broker, "archiveId"), "rebateStatus", sameCity ? i(broker, "rebateStatus") : 0);
        });
        server.post("tornefen/app/wfUserManager/getGzhFocusStatus", c -> {
            JsonObject user = st.find("users", "userId", c.need("wxUserId"));
            return obj("wxUserId", c.str("wxUserId"), "isFocusGzh", user == null ? "0" : s(user, "isFocusGzh"));
        });
        server.post("gateway/tornefen/app/brokerHome/brokerInfoNew", c -> agentInfo(st, c.need("archiveId"), c.str("wxId")));
        server.post("liveWeb/companyWeChat/openApi/getKFUrl", c -> {
            JsonObject broker = broker(st, c.need("archiveId"));
            return obj("openCorpId", s(broker, "openCorpId"), "url", s(broker, "kfUrl"));
        });

        server.post("uuhfWeb/openApi/empower/getEmpowerMobileStatus", c -> {
            JsonObject row = st.find("empowers", "archiveId", c.need("archiveId"), "wxId", c.need("wxId"));
            return obj("empowerStatus", row == null ? "0" : s(row, "status"), "empowered", row == null ? "0" : "1");
        });
        server.post("uuhfWeb/openApi/empower/updateEmpowerStatus", c -> {
            String status = oneOf(c, "status", "1", "2");
            JsonObject row = st.findOrAdd("empowers", () -> record(c, "archiveId", "wxId"),
                    "archiveId", c.need("archiveId"), "wxId", c.need("wxId"));
            row.addProperty("status", status);
            row.addProperty("yxMsgId", c.str("yxMsgId"));
            return row;
        });

        // 商城客服：会话、智能问答、人工客服、评价
        server.post("liveWeb/openApi/kfReception/smartQuizList", c -> {
            String userId = c.need("userId");
            JsonObject session = st.findOrAdd("kfSessions",
                    () -> obj("sessionId", "kf" + st.nextId(), "userId", userId, "robotStatus", "1", "createTime", now()), "userId", userId);
            session.addProperty("spotlightId", c.str("spotlightId"));
            session.addProperty("spotlightType", c.str("spotlightType"));
            JsonArray questions = new JsonArray();
            for (JsonObject question : st.where("mallQuestions", "isJl", "1".equals(c.str("isJl")) ? "1" : "0")) {
                questions.add(obj("id", s(question, "id"), "question", s(question, "question"), "type", s(question, "type"), "isJl", s(question, "isJl")));
            }
            JsonObject kf = st.setting("kf");
            return obj("storeBoss", s(kf, "storeBoss"), "robotName", s(kf, "robotName"), "robotHeader", s(kf, "robotHeader"),
                    "robotStatus", s(session, "robotStatus"), "sessionId", s(session, "sessionId"), "welcome", s(kf, "welcome"),
                    "questionList", questions);
        });
        server.post("liveWeb/openApi/kfReception/manual", c -> {
            JsonObject session = kfSession(st, c);
            boolean working = i(st.setting("kf"), "agentsOnline") > 0;
            if (working) {
                session.addProperty("robotStatus", "0");
            }
            return obj("isReception", working ? "1" : "0");
        });
        server.post("liveWeb/openApi/kfReception/closeManual", c -> {
            JsonObject session = kfSession(st, c);
            session.addProperty("robotStatus", "1");
            return session;
        });
        server.post("liveWeb/openApi/kfReception/askQuestion", c -> {
            JsonObject session = kfSession(st, c);
            JsonObject question = st.need("问题", "mallQuestions", "id", c.need("id"));
            return kfAnswer(st, session, s(question, "question"), question);
        });
        server.post("liveWeb/openApi/kfReception/smartAnswers", c -> {
            JsonObject session = kfSession(st, c);
            String text = c.need("question");
            JsonObject match = null;
            for (JsonObject question : st.table("mallQuestions")) {
                if (match == null && (text.contains(s(question, "question")) || s(question, "question").contains(text))) {
                    match = question;
                }
            }
            return kfAnswer(st, session, text, match);
        });
        server.post("liveWeb/openApi/kfReception/checkManual", c -> {
            JsonObject session = kfSession(st, c);
            return obj("sessionId", s(session, "sessionId"), "robotStatus", s(session, "robotStatus"));
        });
        server.post("liveWeb/openApi/kfReception/manualMessageStatistics", c -> {
            String wxId = c.need("wxId");
            String type = c.need("type");
            JsonObject row = st.findOrAdd("kfMessageStatistics", () -> obj("wxId", wxId, "type", type, "count", 0), "wxId", wxId, "type", type);
            row.addProperty("count", i(row, "count") + 1);
            return row.deepCopy();
        });
        server.post("liveWeb/openApi/kfReception/evaluation", c -> {
            kfSession(st, c);
            return st.add("kfEvaluations", record(c, "sessionId", "satisfaction", "solvedProblem"));
        });

        // 装修线索
        server.post("liveWeb/openApi/fitment/kfReception/getUserClueInfo", c -> {
            JsonObject clue = st.find("clues", "wxUserId", c.need("wxUserId"));
            return clue == null ? new JsonObject() : clue.deepCopy();
        });
        server.post("liveWeb/openApi/fitment/kfReception/addUserClueInfo", c -> {
            String wxUserId = c.need("wxUserId");
            c.need("cityId");
            c.need("area");
            JsonObject old = st.find("clues", "wxUserId", wxUserId);
            JsonObject clue = c.params.deepCopy();
            clue.addProperty("createTime", old == null ? now() : s(old, "createTime"));
            clue.addProperty("updateTime", now());
            st.table("clues").remove(old);
            return st.add("clues", clue);
        });

        server.post("liveWeb/openApi/kfReception/orderList", c -> {
            List<JsonObject> orders = st.where("goodsOrders", "userId", c.need("userId"), "orderType", String.valueOf(c.integer("orderType", 0)));
            return copies(page(newestFirst(orders, "createTime"), c.integer("pageOffset", 1), c.integer("pageRows", 20)));
        });
        server.post("mall-tornefen-goods/microStoreGoods/getMicroStoreGoodsInfo", c -> {
            JsonObject goods = st.need("商品", "microStoreGoods", "id", c.need("pitemId")).deepCopy();
            String archiveId = c.str("archiveId");
            if (archiveId != null) {
                JsonObject broker = broker(st, archiveId);
                goods.addProperty("archiveId", archiveId);
                goods.addProperty("archiveName", s(broker, "userName"));
                goods.addProperty("archivePhoto", s(broker, "userPhoto"));
                goods.addProperty("compId", s(broker, "compId"));
                goods.addProperty("cityId", s(broker, "cityId"));
                goods.addProperty("storeId", c.str("storeId") != null ? c.str("storeId") : s(broker, "storeId"));
                goods.addProperty("storeType", c.str("storeType") != null ? c.str("storeType") : s(broker, "storeType"));
            }
            goods.addProperty("plateformType", c.str("plateformType"));
            String wxUserId = c.str("wxUserId");
            int bought = wxUserId == null ? 0 : st.where("goodsOrders", "userId", wxUserId, "goodsId", s(goods, "id")).size();
            goods.addProperty("userBuyOrderNum", String.valueOf(bought));
            return goods;
        });

        // 支付
        server.get("uuhfWeb/returnPayManager/createIntentionMoneyPayOrder", c -> {
            JsonObject order = newPayOrder(st, c.need("youyouUserId"), c.str("cityId"), "intention", null,
                    st.settingText("intentionMoney"), c.need("paySource"), 1);
            return obj("tradeNo", s(order, "tradeNo"), "paramSign", s(order, "aliOrder"), "partnerId", s(order, "partnerId"),
                    "prepayId", s(order, "prepayId"), "paypackage", "Sign=WXPay", "nonceStr", s(order, "nonceStr"),
                    "timeStamp", s(order, "timeStamp"), "sign", s(order, "wxSign"), "totalFee", s(order, "totalFee"));
        });
        server.post("uuhfWeb/returnPayManager/orderquery", c -> {
            JsonObject order = st.need("订单", "payOrders", "tradeNo", c.need("tradeNo"));
            boolean paid = "1".equals(s(order, "payStatus"));
            return obj("tradeNo", s(order, "tradeNo"), "paySuccess", paid, "payInfo", paid ? "支付成功" : "订单未支付");
        });

        // MemberService
        server.post("gateway/tornefen/app/loginApi/aliLoginSign", c -> {
            String text = "apiname=com.alipay.account.auth&app_id=" + st.settingText("alipayAppId")
                    + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie"
                    + "&sign_type=MD5&target_id=" + st.nextId();
            return obj("sign", text + "&sign=" + st.sign(text));
        });
        server.post("uuhfWeb/custVRDaiKan/vrServiceEva", c -> {
            c.need("archiveId");
            oneOf(c, "evaStar", "1", "2", "3", "4", "5");
            return st.add("vrEvaluations", record(c, "archiveId", "caseId", "caseType", "cityId", "evaContent", "evaStar",
                    "evaTagIndex", "wxId", "layoutId", "channelUserId"));
        });

        // CallPhoneService
        server.post("uuhfWeb/othenBiz/otherBizController/createCallHistory", c -> {
            c.need("callType");
            c.need("calledImid");
            return st.add("callHistories", record(c, "callType", "cityId", "callImid", "calledImid", "startTime", "callLength",
                    "callSource", "resource", "deviceType"));
        });

        // CustomerIMService：用户由请求头 userMobile / clientKey 识别
        server.post("mobileWeb/im/createCustServiceRelation", c -> {
            String customer = customer(c);
            return st.findOrAdd("kfRelations", () -> obj("customer", customer, "kfAccount", s(st.setting("kf"), "account"),
                    "artificial", "0", "createTime", now()), "customer", customer);
        });
        server.post("mobileWeb/im/transArtificialService", c -> {
            JsonObject relation = st.find("kfRelations", "customer", customer(c));
            if (relation == null) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "请先建立客服关系");
            }
            relation.addProperty("artificial", "1");
            return relation;
        });
        server.post("mobileWeb/im/knowledgeLikes", c -> {
            String customer = customer(c);
            if (c.params.size() == 0) {
                throw new ApiServer.ApiException(ApiServer.BAD_REQUEST, "参数不能为空");
            }
            JsonObject like = c.params.deepCopy();
            like.addProperty("customer", customer);
            like.addProperty("createTime", now());
            return st.add("knowledgeLikes", like);
        });

        // SheildService
        server.get("entrustWeb/openApi/entrustIm/saveShield", c -> {
            JsonObject row = st.findOrAdd("shields", () -> record(c, "userId", "shieldUserId"),
                    "userId", c.need("userId"), "shieldUserId", c.need("shieldUserId"));
            row.addProperty("status", c.need("status"));
            row.addProperty("fromSource", c.str("fromSource"));
            row.addProperty("fromInterface", c.str("fromInterface"));
            return row;
        });
    }

    static JsonObject broker(Store st, String archiveId) {
        return st.need("经纪人", "brokers", "archiveId", archiveId);
    }

    /** AgentInfo of a broker, with whether the user follows the broker's live rooms. */
    static JsonObject agentInfo(Store st, String archiveId, String userId) {
        JsonObject info = broker(st, archiveId).deepCopy();
        info.addProperty("isAttention", follows(st, userId, archiveId) ? "1" : "0");
        info.addProperty("countHouseNum", st.where("houses", "archiveId", archiveId).size());
        return info;
    }

    /** Whether the user follows the broker's live rooms. */
    static boolean follows(Store st, String userId, String archiveId) {
        return userId != null && st.find("follows", "userId", userId, "archiveId", archiveId) != null;
    }

    static String oneOf(ApiServer.Call c, String key, String... allowed) {
        String value = c.need(key);
        for (String option : allowed) {
            if (option.equals(value)) {
                return value;
            }
        }
        throw new ApiServer.ApiException(ApiServer.BAD_REQUEST, "参数" + key + "格式错误");
    }

    /** A new unpaid order with the WeChat Pay fields and the Alipay order string for it. */
    static JsonObject newPayOrder(Store st, String wxId, String cityId, String caseType, String caseId, String totalFee,
                                  String paySource, int count) {
        double fee;
        try {
            fee = Double.parseDouble(totalFee);
        } catch (NumberFormatException e) {
            fee = 0;
        }
        if (fee <= 0 || count <= 0) {
            throw new ApiServer.ApiException(ApiServer.BAD_REQUEST, "参数totalFee格式错误");
        }
        String amount = money(fee);
        String id = st.nextId();
        String tradeNo = "TF" + id;
        String nonceStr = st.sign(tradeNo).substring(0, 16);
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String prepayId = "wx" + id;
        String partnerId = "1900" + id;
        String wxText = "noncestr=" + nonceStr + "&package=Sign=WXPay&partnerid=" + partnerId + "&prepayid=" + prepayId
                + "&timestamp=" + timeStamp;
        String aliText = "app_id=" + st.settingText("alipayAppId") + "&biz_content={\"out_trade_no\":\"" + tradeNo
                + "\",\"total_amount\":\"" + amount + "\"}&method=alipay.trade.app.pay&sign_type=MD5&timestamp=" + timeStamp;
        return st.add("payOrders", obj("tradeNo", tradeNo, "wxId", wxId, "cityId", cityId, "caseType", caseType, "caseId", caseId,
                "totalFee", amount, "count", count, "paySource", paySource, "payStatus", "0",
                "prepayId", prepayId, "partnerId", partnerId, "nonceStr", nonceStr, "timeStamp", timeStamp,
                "wxSign", st.sign(wxText), "aliOrder", aliText + "&sign=" + st.sign(aliText), "createTime", now()));
    }

    private static JsonObject kfSession(Store st, ApiServer.Call c) {
        return st.need("客服会话", "kfSessions", "sessionId", c.need("sessionId"));
    }

    private static JsonObject kfAnswer(Store st, JsonObject session, String text, JsonObject question) {
        JsonObject answer = obj("sessionId", s(session, "sessionId"), "question", text,
                "id", question == null ? null : s(question, "id"), "answer", question == null ? null : s(question, "answer"),
                "createTime", now());
        st.add("kfMessages", answer);
        return answer.deepCopy();
    }

    private static String customer(ApiServer.Call c) {
        String customer = c.header("userMobile") != null ? c.header("userMobile") : c.header("clientKey");
        if (customer == null || customer.isEmpty()) {
            throw new ApiServer.ApiException(ApiServer.UNAUTHORIZED, "未登录");
        }
        return customer;
    }
}
