/*
 * Stand-in API server (see ApiServer): the endpoints of LiveService (live rooms, gifts, goods,
 * lucky bags, prizes, live words, gift payment).
 */
package apiserver;

import static apiserver.Store.copies;
import static apiserver.Store.i;
import static apiserver.Store.money;
import static apiserver.Store.now;
import static apiserver.Store.number;
import static apiserver.Store.obj;
import static apiserver.Store.page;
import static apiserver.Store.record;
import static apiserver.Store.s;
import static apiserver.Store.sum;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class LiveRoutes {
    private LiveRoutes() {
    }

    static void register(ApiServer server) {
        Store st = server.store;

        server.post("gateway/mall-tornefen-goods/tornefenLive/getLiveHouseInfo", c -> {
            JsonObject room = room(st, c);
            return obj("liveVideoId", s(room, "liveVideoId"), "buildName", s(room, "buildName"), "picUrl", s(room, "dynamicPicUrl"),
                    "androidRouteUrl", s(room, "androidRouteUrl"), "isOpen", s(room, "isOpen"));
        });
        server.post("liveWeb/openApi/liveOpenApi/getLiveRoomInfo", c -> {
            JsonObject room = room(st, c);
            JsonObject info = room.deepCopy();
            String viewPeople = String.valueOf(viewPeople(st, room));
            info.addProperty("viewNum", viewNum(st, room));
            info.addProperty("viewPeople", viewPeople);
            info.addProperty("viewPeopleCount", viewPeople);
            info.addProperty("appointmentNum", String.valueOf(st.where("liveAppointments", "liveVideoId", s(room, "liveVideoId")).size()));
            info.addProperty("income", money(income(st, room)));
            info.addProperty("liveTime", liveSeconds(room));
            return info;
        });
        server.post("liveWeb/openApi/liveOpenApi/judgeIsOrNotAttention", c -> {
            JsonObject room = room(st, c);
            boolean follows = CommonRoutes.follows(st, c.str("userId"), s(room, "archiveId"));
            return obj("isAttention", follows ? 1 : 0, "plateformType", s(room, "plateformType"));
        });
        server.post("liveWeb/openApi/liveOpenApi/saveFollowLive", c -> {
            JsonObject room = room(st, c);
            String userId = c.need("userId");
            String status = CommonRoutes.oneOf(c, "status", "0", "1");
            JsonObject follow = st.find("follows", "userId", userId, "archiveId", s(room, "archiveId"));
            if ("1".equals(status) && follow == null) {
                follow = st.add("follows", record(c, "userId", "liveVideoId", "cityId", "viewType"));
                follow.addProperty("archiveId", s(room, "archiveId"));
            } else if ("0".equals(status)) {
                st.table("follows").remove(follow);
            }
            return obj("isAttention", "1".equals(status) ? 1 : 0, "plateformType", s(room, "plateformType"));
        });
        server.post("liveWeb/openApi/liveOpenApi/getInTheLiveRoom", c -> {
            JsonObject room = room(st, c);
            c.need("userId");
            st.add("liveEntries", record(c, "liveVideoId", "userId", "userType", "cityId"));
            return personTime(st, room);
        });
        server.post("liveWeb/openApi/liveOpenApi/liveRoomPersonTime", c -> personTime(st, room(st, c)));
        server.post("liveWeb/openApi/liveOpenApi/liveRoomStatics", c -> {
            JsonObject room = room(st, c);
            String liveVideoId = s(room, "liveVideoId");
            return obj("liveVideoId", liveVideoId, "liveRoomId", s(room, "liveRoomId"),
                    "fans", String.valueOf(st.where("follows", "archiveId", s(room, "archiveId")).size()),
                    "rankIngUserNum", String.valueOf(ranking(st, liveVideoId).size()), "liveTime", liveSeconds(room),
                    "viewNum", viewNum(st, room), "viewPeople", viewPeople(st, room), "income", money(income(st, room)),
                    "thumbsUpNum", i(room, "thumbsUpNum"), "picDoamin", s(room, "picDoamin"), "posterAddr", s(room, "posterAddr"));
        });
        server.post("liveWeb/openApi/liveOpenApi/saveThumbsUp", c -> {
            JsonObject room = room(st, c);
            c.need("userId");
            room.addProperty("thumbsUpNum", i(room, "thumbsUpNum") + 1);
            return obj("liveVideoId", s(room, "liveVideoId"), "thumbsUpNum", i(room, "thumbsUpNum"));
        });
        server.post("liveWeb/openApi/liveOpenApi/appointLiveOrCancel", c -> {
            JsonObject room = room(st, c);
            String operatorId = c.need("operatorId");
            boolean appoint = "1".equals(CommonRoutes.oneOf(c, "appointOrCancel", "1", "2"));
            JsonObject row = st.find("liveAppointments", "liveVideoId", s(room, "liveVideoId"), "operatorId", operatorId);
            if (appoint && row == null) {
                st.add("liveAppointments", record(c, "liveVideoId", "liveRoomId", "operatorId", "operatorType", "cityId"));
            } else if (!appoint) {
                if (row == null) {
                    throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "您还没有预约该直播");
                }
                st.table("liveAppointments").remove(row);
            }
            return obj("isAttention", appoint ? 1 : 0);
        });
        server.post("liveWeb/openApi/liveOpenApi/judgeOperatorHaveAppointOrNotNew", c -> {
            JsonObject room = room(st, c);
            String wxId = c.str("wxId");
            boolean appointed = wxId != null && st.find("liveAppointments", "liveVideoId", s(room, "liveVideoId"), "operatorId", wxId) != null;
            return obj("isAttention", appointed ? 1 : 0);
        });
        server.post("liveWeb/openApi/liveOpenApi/liveKfType", c -> {
            JsonObject room = room(st, c);
            return obj("archiveId", i(room, "kfArchiveId"), "kfType", s(room, "kfType"), "systemCustomer", "1".equals(s(room, "kfType")));
        });
        server.post("gateway/mall-user-system/msg/liveForbiddenWords", c -> {
            JsonObject room = room(st, c);
            String wxId = c.need("wxId");
            if (st.find("forbiddenUsers", "liveVideoId", s(room, "liveVideoId"), "wxId", wxId) != null) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "该用户已被禁言");
            }
            return st.add("forbiddenUsers", record(c, "liveVideoId", "roomId", "archiveId", "wxId"));
        });

        // 礼物：账户数量 = 购买数量 - 消耗数量
        server.post("liveWeb/openApi/liveOpenApi/getGiftsInfoAndMyAccount", c -> {
            String userId = c.str("wxId");
            String plateformType = c.header("plateformType");
            List<JsonObject> gifts = new ArrayList<>(st.table("gifts"));
            gifts.sort((a, b) -> Integer.compare(i(a, "seqNo"), i(b, "seqNo")));
            JsonArray result = new JsonArray();
            for (JsonObject gift : gifts) {
                JsonObject model = gift.deepCopy();
                int bought = bought(st, userId, s(gift, "giftId"));
                int consumed = consumed(st, userId, s(gift, "giftId"));
                model.addProperty("buyCount", bought);
                model.addProperty("consumeCount", consumed);
                model.addProperty("count", bought - consumed);
                model.addProperty("plateformType", plateformType == null ? 2 : Integer.parseInt(plateformType));
                result.add(model);
            }
            return result;
        });
        server.post("liveWeb/openApi/liveOpenApi/consumeLiveGifts", c -> {
            JsonObject room = room(st, c);
            String userId = c.need("userId");
            JsonObject gift = st.need("礼物", "gifts", "giftId", c.need("giftId"));
            int giftNum = c.integer("giftNum", 0);
            if (giftNum <= 0) {
                throw new ApiServer.ApiException(ApiServer.BAD_REQUEST, "参数giftNum格式错误");
            }
            int left = bought(st, userId, s(gift, "giftId")) - consumed(st, userId, s(gift, "giftId"));
            if (left < giftNum) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "礼物数量不足，请先购买");
            }
            JsonObject consumption = st.add("giftConsumptions", obj("userId", userId, "giftId", s(gift, "giftId"), "giftNum", giftNum,
                    "liveVideoId", s(room, "liveVideoId"), "amount", giftNum * gift.get("giftPrice").getAsDouble(), "createTime", now()));
            return obj("giftId", s(gift, "giftId"), "count", left - giftNum, "amount", consumption.get("amount"));
        });
        server.post("liveWeb/openApi/liveOpenApi/liveRewardRanking", c -> {
            JsonObject room = room(st, c);
            JsonArray ranks = new JsonArray();
            int seqNo = 0;
            for (Map.Entry<String, Double> entry : ranking(st, s(room, "liveVideoId")).entrySet()) {
                JsonObject user = st.find("users", "userId", entry.getKey());
                ranks.add(obj("liveVideoId", s(room, "liveVideoId"), "userId", entry.getKey(), "userType", "1",
                        "userName", user == null ? entry.getKey() : s(user, "userName"), "userPhoto", user == null ? null : s(user, "userPhoto"),
                        "rankingNum", money(entry.getValue()), "seqNo", String.valueOf(++seqNo)));
            }
            return ranks;
        });
        server.post("uuhfWeb/returnPayManager/createWxPayOrder", c -> {
            JsonObject order = CommonRoutes.newPayOrder(st, c.need("wxId"), c.str("cityId"), c.need("caseType"), c.str("caseId"),
                    c.need("totalFee"), CommonRoutes.oneOf(c, "paySource", "1", "2"), c.integer("giftNum", 1));
            boolean aliPay = "2".equals(s(order, "paySource"));
            return obj("tradeNo", s(order, "tradeNo"), "partnerid", s(order, "partnerId"), "prepayid", s(order, "prepayId"),
                    "package", "Sign=WXPay", "noncestr", s(order, "nonceStr"), "timestamp", s(order, "timeStamp"),
                    "sign", aliPay ? s(order, "aliOrder") : s(order, "wxSign"));
        });

        // 商品与分享
        server.post("gateway/mall-tornefen-goods/goodsTornefen/getGoodsTornefenList", c -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject item : st.table("liveGoods")) {
                if ((c.integer("hotFlag", 0) == 0 || i(item, "hotFlag") == 1)
                        && (c.integer("isLiveVideo", 0) == 0 || i(item, "isLiveVideo") == 1)) {
                    goods.add(item);
                }
            }
            return copies(page(goods, c.integer("pageNum", 1), c.integer("pageSize", 20)));
        });
        server.post("gateway/mall-tornefen-goods/goodsTornefen/getLiveGoodsTornefenList", c -> {
            c.need("wxUserId");
            List<JsonObject> goods = st.where("liveGoods", "isLiveVideo", "1");
            goods.sort((a, b) -> Integer.compare(i(b, "hotPush"), i(a, "hotPush")));
            return copies(goods);
        });
        server.post("gateway/mall-tornefen-goods/goodsTornefen/getShareInfo", c -> {
            String shareType = c.need("shareType");
            String userId = c.str("wxUserId");
            if ("9".equals(shareType)) {
                return obj("shareType", shareType, "shareAppId", st.settingText("miniAppId"),
                        "shareAppPath", st.settingText("gzhGuidePath") + "?wxUserId=" + userId);
            }
            String id = c.need("id");
            if ("3".equals(shareType)) {
                JsonObject room = st.need("直播", "liveRooms", "liveVideoId", id);
                return obj("shareType", shareType, "shareTitle", s(room, "title"), "shareContent", s(room, "liveSubject"),
                        "shareImage", s(room, "picDoamin") + s(room, "posterAddr"),
                        "shareUrl", st.settingText("h5Host") + "torneFenWeb/live/room.html?liveVideoId=" + id,
                        "shareAppId", s(room, "miniAppOriginalId"),
                        "shareAppPath", s(room, "miniAppShareUrl") + "?liveVideoId=" + id + "&shareUserId=" + userId);
            }
            JsonObject goods = st.need("分享内容", "liveGoods", "id", id);
            return obj("shareType", shareType, "shareTitle", s(goods, "goodsTitle"), "shareContent", "¥" + s(goods, "goodsPrice"),
                    "shareImage", s(goods, "goodsCover"),
                    "shareUrl", st.settingText("h5Host") + "torneFenWeb/goods/detail.html?id=" + id,
                    "shareAppId", st.settingText("miniAppId"),
                    "shareAppPath", "pages/goods/detail?id=" + id + "&spikeId=" + c.str("spikeId") + "&shareUserId=" + userId);
        });

        // 福袋（bagStatus 0 待开奖，1 已开奖）：到结束时间开奖，按参与先后取前 prizeNum 人中奖
        server.post("gateway/mall-tornefen-goods/luckyBag/record/getLiveLuckBag", c -> {
            JsonObject bag = latestBag(st, room(st, c), false);
            if (bag == null) {
                return new JsonObject();
            }
            String userId = c.str("wxUserId");
            List<JsonObject> joins = st.where("luckyBagJoins", "luckyBagId", s(bag, "luckyBagId"));
            JsonObject model = obj("joinNum", joins.size(), "winNum", winners(joins).size(),
                    "joinStatus", userId != null && st.find("luckyBagJoins", "luckyBagId", s(bag, "luckyBagId"), "wxUserId", userId) != null);
            for (String key : new String[]{"bagStatus", "endTime", "joinContent", "joinType", "liveVideoId", "luckyBagId", "prizeNum",
                    "prizeType", "startTime"}) {
                model.add(key, bag.get(key));
            }
            return model;
        });
        server.post("gateway/mall-tornefen-goods/luckyBag/record/addJoinRecord", c -> {
            String userId = c.need("wxUserId");
            JsonObject bag = draw(st, st.need("福袋", "luckyBags", "luckyBagId", c.need("luckyBagId")));
            if (i(bag, "bagStatus") != 0) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "福袋已开奖");
            }
            if (st.find("luckyBagJoins", "luckyBagId", s(bag, "luckyBagId"), "wxUserId", userId) != null) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "您已参与该福袋");
            }
            st.add("luckyBagJoins", obj("luckyBagId", s(bag, "luckyBagId"), "wxUserId", userId, "joinTime", now()));
            return obj("luckyBagId", s(bag, "luckyBagId"), "joinNum", st.where("luckyBagJoins", "luckyBagId", s(bag, "luckyBagId")).size());
        });
        server.post("gateway/mall-tornefen-goods/luckyBag/record/getJoinRecordResult", c -> {
            JsonObject bag = draw(st, st.need("福袋", "luckyBags", "luckyBagId", c.need("luckyBagId")));
            List<JsonObject> joins = st.where("luckyBagJoins", "luckyBagId", s(bag, "luckyBagId"));
            JsonArray winUsers = new JsonArray();
            for (JsonObject join : winners(joins)) {
                JsonObject user = st.find("users", "userId", s(join, "wxUserId"));
                String mobile = user == null ? null : s(user, "mobile");
                winUsers.add(obj("wxUserId", number(s(join, "wxUserId")), "userName", user == null ? null : s(user, "userName"),
                        "userImg", user == null ? null : s(user, "userPhoto"),
                        "phone", mobile == null ? null : mobile.substring(0, 3) + "****" + mobile.substring(7)));
            }
            return obj("luckyBagId", number(s(bag, "luckyBagId")), "joinNum", joins.size(), "winNum", winUsers.size(), "winUsers", winUsers);
        });
        server.post("gateway/mall-tornefen-goods/luckyBag/record/getUserJoinRecord", c -> {
            String userId = c.need("wxUserId");
            JsonObject bag = latestBag(st, room(st, c), c.str("viewResultStatus") != null);
            if (bag == null) {
                return new JsonObject();
            }
            List<JsonObject> joins = st.where("luckyBagJoins", "luckyBagId", s(bag, "luckyBagId"));
            JsonObject join = st.find("luckyBagJoins", "luckyBagId", s(bag, "luckyBagId"), "wxUserId", userId);
            JsonObject user = st.find("users", "userId", userId);
            return obj("liveVideoId", number(s(bag, "liveVideoId")), "luckyBagId", number(s(bag, "luckyBagId")),
                    "prizeType", i(bag, "prizeType"), "wxUserId", number(userId), "joinStatus", join != null,
                    "joinTime", join == null ? null : s(join, "joinTime"),
                    "winFlag", join != null && "1".equals(s(join, "win")) ? 1 : 0,
                    "recordId", join == null ? null : number(s(join, "recordId")),
                    "userName", user == null ? null : s(user, "userName"), "userPhoto", user == null ? null : s(user, "userPhoto"),
                    "joinNum", joins.size(), "winNum", winners(joins).size());
        });

        // 奖品
        server.post("gateway/mall-tornefen-goods/common/liveRound/getUnclaimedPrize", c -> {
            String recordId = c.str("recordId");
            if (recordId != null) {
                return st.need("奖品", "prizes", "recordId", recordId).deepCopy();
            }
            List<JsonObject> prizes = st.where("prizes", "userId", c.need("userId"), "status", "0");
            String prizeType = c.str("prizeType");
            for (int index = prizes.size() - 1; index >= 0; index--) {
                if (prizeType == null || prizeType.equals(s(prizes.get(index), "prizeType"))) {
                    return prizes.get(index).deepCopy();
                }
            }
            return new JsonObject();
        });
        server.post("gateway/mall-tornefen-goods/luckyBag/record/checkBoundAddressStatus", c ->
                obj("boundStatus", st.need("奖品", "prizes", "recordId", c.need("recordId")).get("boundStatus")));
        server.post("gateway/mall-tornefen-goods/common/liveRound/confirmPrize", c -> {
            JsonObject prize = st.need("奖品", "prizes", "recordId", c.need("recordId"));
            if ("1".equals(s(prize, "status"))) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "奖品已领取");
            }
            if (prize.get("endTime").getAsLong() < System.currentTimeMillis()) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "领奖时间已过");
            }
            prize.addProperty("status", "1");
            return prize;
        });
        server.post("gateway/mall-tornefen-goods/common/liveRound/getPrizeLiveJoinUserPageUrl", c -> {
            JsonObject room = room(st, c);
            JsonArray videos = room.getAsJsonArray("videoUrlList");
            return obj("url", st.settingText("h5Host") + "torneFenWeb/live/prizeJoinUsers.html?liveVideoId=" + s(room, "liveVideoId"),
                    "liveVideoRecordUrl", videos.size() == 0 ? null : s(videos.get(0).getAsJsonObject(), "url"));
        });

        server.post("liveWeb/openApi/liveOpenApi/getTornefenLiveVideoList", c -> {
            boolean livingOnly = "1".equals(c.str("checkFlag"));
            JsonArray rooms = new JsonArray();
            for (JsonObject room : st.table("liveRooms")) {
                if (!livingOnly || i(room, "liveStatus") == 1) {
                    JsonObject model = new JsonObject();
                    for (String key : new String[]{"startTime", "chatRoomId", "posterAddr", "caseId", "chatRoomName", "plateformType",
                            "liveType", "liveVideoId", "cityId", "rtmpPullUrl", "platformId", "archiveId", "liveStatus"}) {
                        model.add(key, room.get(key));
                    }
                    rooms.add(model);
                }
            }
            return rooms;
        });

        // 直播口令：切换到有效口令后得到口令码
        server.post("gateway/mall-tornefen-goods/common/codePrize/liveWordGetTokenCode", c -> {
            String userId = c.need("wxUserId");
            JsonObject word = st.need("口令", "liveWords", "liveWord", c.need("liveWord"));
            if (word.get("endTime").getAsLong() < System.currentTimeMillis()) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "口令已过期");
            }
            JsonObject token = st.find("liveTokens", "wxUserId", userId, "liveWord", s(word, "liveWord"));
            st.table("liveTokens").remove(token);
            if (token == null) {
                token = obj("wxUserId", userId, "liveWord", s(word, "liveWord"), "pageTitle", s(word, "pageTitle"),
                        "endTime", word.get("endTime"), "tokenCode", String.format("%06d", Long.parseLong(st.sign(userId + s(word, "liveWord")).substring(0, 7), 16) % 1000000));
            }
            return st.add("liveTokens", token);
        });
        // 进行中的口令活动，用户已领取时带上口令码
        server.post("gateway/mall-tornefen-goods/common/codePrize/getUserLiveTokenCode", c -> {
            String userId = c.need("wxUserId");
            for (JsonObject word : st.table("liveWords")) {
                if (word.get("endTime").getAsLong() >= System.currentTimeMillis()) {
                    JsonObject token = st.find("liveTokens", "wxUserId", userId, "liveWord", s(word, "liveWord"));
                    return token != null ? token.deepCopy()
                            : obj("liveWord", s(word, "liveWord"), "pageTitle", s(word, "pageTitle"), "endTime", word.get("endTime"));
                }
            }
            return new JsonObject();
        });
    }

    private static JsonObject room(Store st, ApiServer.Call c) {
        return st.need("直播", "liveRooms", "liveVideoId", c.need("liveVideoId"));
    }

    private static JsonObject personTime(Store st, JsonObject room) {
        return obj("liveVideoId", s(room, "liveVideoId"), "viewNum", viewNum(st, room), "viewPeople", viewPeople(st, room));
    }

    private static int viewNum(Store st, JsonObject room) {
        return i(room, "viewNum") + st.where("liveEntries", "liveVideoId", s(room, "liveVideoId")).size();
    }

    private static int viewPeople(Store st, JsonObject room) {
        Set<String> viewers = new HashSet<>();
        for (JsonObject entry : st.where("liveEntries", "liveVideoId", s(room, "liveVideoId"))) {
            viewers.add(s(entry, "userId"));
        }
        return i(room, "viewPeople") + viewers.size();
    }

    private static double income(Store st, JsonObject room) {
        double income = 0;
        for (JsonObject consumption : st.where("giftConsumptions", "liveVideoId", s(room, "liveVideoId"))) {
            income += consumption.get("amount").getAsDouble();
        }
        return income;
    }

    /** Seconds from the start to the end, or to now while the room is live. */
    private static long liveSeconds(JsonObject room) {
        LocalDateTime start = LocalDateTime.parse(s(room, "startTime"), Store.TIME);
        LocalDateTime end = LocalDateTime.parse(s(room, "endTime"), Store.TIME);
        LocalDateTime now = LocalDateTime.now();
        return Math.max(0, Duration.between(start, end.isBefore(now) ? end : now).getSeconds());
    }

    /** Users by the sum of their gifts in the room, largest first. */
    private static Map<String, Double> ranking(Store st, String liveVideoId) {
        Map<String, Double> sums = new LinkedHashMap<>();
        for (JsonObject consumption : st.where("giftConsumptions", "liveVideoId", liveVideoId)) {
            sums.merge(s(consumption, "userId"), consumption.get("amount").getAsDouble(), Double::sum);
        }
        List<Map.Entry<String, Double>> entries = new ArrayList<>(sums.entrySet());
        entries.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        Map<String, Double> sorted = new LinkedHashMap<>();
        for (Map.Entry<String, Double> entry : entries) {
            sorted.put(entry.getKey(), entry.getValue());
        }
        return sorted;
    }

    private static int bought(Store st, String userId, String giftId) {
        return sum(st.where("giftAccounts", "userId", userId, "giftId", giftId), "buyCount");
    }

    private static int consumed(Store st, String userId, String giftId) {
        return sum(st.where("giftConsumptions", "userId", userId, "giftId", giftId), "giftNum");
    }

    /** The room's newest lucky bag (drawn if due), or its newest drawn one. */
    private static JsonObject latestBag(Store st, JsonObject room, boolean drawnOnly) {
        JsonObject latest = null;
        for (JsonObject bag : st.where("luckyBags", "liveVideoId", s(room, "liveVideoId"))) {
            draw(st, bag);
            if ((!drawnOnly || i(bag, "bagStatus") == 1)
                    && (latest == null || s(bag, "startTime").compareTo(s(latest, "startTime")) > 0)) {
                latest = bag;
            }
        }
        return latest;
    }

    /** Once the end time has passed: the first prizeNum joiners win, each getting a prize record to claim within a day. */
    private static JsonObject draw(Store st, JsonObject bag) {
        if (i(bag, "bagStatus") != 0 || s(bag, "endTime").compareTo(now()) > 0) {
            return bag;
        }
        List<JsonObject> joins = st.where("luckyBagJoins", "luckyBagId", s(bag, "luckyBagId"));
        for (JsonObject join : joins.subList(0, Math.min(i(bag, "prizeNum"), joins.size()))) {
            String recordId = st.nextId();
            join.addProperty("win", "1");
            join.addProperty("recordId", recordId);
            st.add("prizes", obj("recordId", recordId, "userId", s(join, "wxUserId"), "liveVideoId", s(bag, "liveVideoId"),
                    "luckyBagId", s(bag, "luckyBagId"), "prizeType", s(bag, "prizeType"), "prizeName", s(bag, "prizeName"),
                    "awardDesc", "福袋奖品", "status", "0", "endTime", System.currentTimeMillis() + Duration.ofDays(1).toMillis(),
                    "boundStatus", false));
        }
        bag.addProperty("bagStatus", 1);
        return bag;
    }

    private static List<JsonObject> winners(List<JsonObject> joins) {
        List<JsonObject> winners = new ArrayList<>();
        for (JsonObject join : joins) {
            if ("1".equals(s(join, "win"))) {
                winners.add(join);
            }
        }
        return winners;
    }
}
