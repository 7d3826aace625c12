/*
 * Stand-in API server (see ApiServer): the endpoints of ImChatService, SystemMessageService and
 * PanoramaMapService.
 */
package apiserver;

import static apiserver.Store.copies;
import static apiserver.Store.newestFirst;
import static apiserver.Store.now;
import static apiserver.Store.obj;
import static apiserver.Store.page;
import static apiserver.Store.record;
import static apiserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class ImRoutes {
    private ImRoutes() {
    }

    static void register(ApiServer server) {
        Store st = server.store;

        // 常用语：系统常用语（account 为 system）加上用户自己的
        server.post("gateway/tornefen/app/im/createImChatWords", c -> {
            String now = now();
            return st.add("imChatWords", obj("wordId", st.nextId(), "account", c.need("youyouUserId"), "imType", "2",
                    "wordsTemplate", c.need("chatWord"), "creationTime", now, "updateTime", now));
        });
        server.post("gateway/tornefen/app/im/getImChatWords", c -> {
            String caseType = c.str("caseType");
            List<JsonObject> words = new ArrayList<>();
            for (JsonObject word : st.where("imChatWords", "account", "system")) {
                if (s(word, "caseType") == null || s(word, "caseType").equals(caseType)) {
                    words.add(word);
                }
            }
            String userId = c.str("youyouUserId");
            if (userId != null) {
                words.addAll(st.where("imChatWords", "account", userId));
            }
            return obj("list", copies(page(words, c.integer("pageNum", 1), c.integer("pageSize", 20))));
        });
        server.post("gateway/tornefen/app/im/updateImChatWords", c -> {
            JsonObject word = ownWord(st, c);
            word.addProperty("wordsTemplate", c.need("chatWord"));
            word.addProperty("updateTime", now());
            return word;
        });
        server.post("gateway/tornefen/app/im/deleteImChatWords", c -> {
            JsonObject word = ownWord(st, c);
            st.table("imChatWords").remove(word);
            return word;
        });

        // 隐私小号：每对 (客户, 经纪人) 绑定号池里的一个号码
        server.post("gateway/tornefen/app/im/getAxbPhone", c -> {
            String customer = c.need("cUserMobile");
            String broker = c.need("bUserMobile");
            JsonObject binding = st.find("axbBindings", "cUserMobile", customer, "bUserMobile", broker);
            if (binding == null) {
                for (JsonElement number : st.settings.getAsJsonArray("axbPool")) {
                    if (binding == null && st.find("axbBindings", "phone", number.getAsString()) == null) {
                        binding = st.add("axbBindings", obj("phone", number.getAsString(), "cUserMobile", customer,
                                "bUserMobile", broker, "wxId", c.str("wxId"), "cityId", c.str("cityId"), "createTime", now()));
                    }
                }
            }
            if (binding == null) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "暂无可用的隐私号码，请稍后再试");
            }
            return obj("phone", s(binding, "phone"));
        });

        server.post("gateway/tornefen/app/customerConsultation/getCustomerConsultation", c -> st.setting("consultation").deepCopy());
        server.post("tornefen/app/im/getAutoReplyList", c -> {
            String question = c.need("questionContent");
            JsonArray answers = new JsonArray();
            for (JsonObject reply : st.table("autoReplies")) {
                if (question.contains(s(reply, "keyword"))) {
                    answers.add(obj("answerTitle", s(reply, "answerTitle"), "answerContent", s(reply, "answerContent")));
                }
            }
            return obj("answerList", answers);
        });
        server.post("gateway/tornefen/app/im/getImActivityList", c -> {
            JsonArray activities = new JsonArray();
            for (JsonObject activity : st.where("activities", "cityId", c.need("cityId"))) {
                activities.add(obj("activityTitle", s(activity, "activityTitle"), "buttonName", s(activity, "buttonName"),
                        "routeUrl", s(activity, "routeUrl")));
            }
            return obj("title", st.settingText("activityTitle"), "activityList", activities);
        });
        server.post("uuhfWeb/openApi/statistic/shareVisiting/behavior", c -> {
            c.need("archiveId");
            c.need("cUserId");
            return st.add("behaviors", record(c, "cityId", "cUserId", "archiveId", "sourceType", "statisType"));
        });

        server.get("entrustWeb/openApi/entrustBroker/getBrokerContactInfo", c -> {
            JsonObject broker = CommonRoutes.broker(st, c.need("archiveId"));
            List<String> names = List.of(s(broker, "serviceRegs").split(","));
            List<String> ids = List.of(s(broker, "sectionIds").split(","));
            return obj("brokerArchiveId", s(broker, "archiveId"), "brokerCityId", s(broker, "cityId"),
                    "brokerMobile", s(broker, "userMobile"), "brokerName", s(broker, "userName"),
                    "brokerUserPicUrl", s(broker, "userPhoto"), "compCname", s(broker, "compName"), "deptName", s(broker, "deptName"),
                    "isComplainting", s(broker, "isComplainting"), "professionSub", s(broker, "professionSub"),
                    "propertyAuthentication", s(broker, "propertyAuthentication"), "propertyFlag", s(broker, "propertyFlag"),
                    "receivingNum", s(broker, "servicNum"), "serviceZone", s(broker, "regName"), "serviceZoneIds", s(broker, "sectionIds"),
                    "starLevel", s(broker, "starLevel"), "serviceReg", ids, "serviceRegNames", names);
        });

        // 交换电话
        server.post("uuhfWeb/imChatWords/exchangeTelephone", c -> {
            String msgId = c.need("msgId");
            String status = CommonRoutes.oneOf(c, "authorizedStatus", "1", "2");
            JsonObject row = st.findOrAdd("exchanges", () -> record(c, "msgId", "wxId", "archiveId", "plateformType"), "msgId", msgId);
            row.addProperty("authorizedStatus", status);
            return obj("msgId", msgId, "authorizedStatus", status);
        });
        server.post("uuhfWeb/imChatWords/authorizationRecordList", c -> {
            JsonArray results = new JsonArray();
            for (String msgId : c.need("msgIdStr").split(",")) {
                JsonObject row = st.find("exchanges", "msgId", msgId.trim());
                if (row != null) {
                    results.add(obj("msgId", s(row, "msgId"), "authorizedStatus", s(row, "authorizedStatus")));
                }
            }
            return results;
        });

        server.post("gateway/tornefen/app/activity/getCustomerPurchaseIntention", c -> {
            String functionType = c.str("functionType") == null ? "0" : c.str("functionType");
            JsonObject row = st.findOrAdd("intentions", () -> {
                JsonObject intention = record(c, "kfUserId", "wxId", "cityId");
                intention.addProperty("functionType", functionType);
                intention.addProperty("intentionId", st.nextId());
                return intention;
            }, "kfUserId", c.need("kfUserId"), "wxId", c.need("wxId"), "functionType", functionType);
            return obj("functionType", functionType, "intentionId", s(row, "intentionId"));
        });
        // 短信倒计时：带案件信息时开始，只有三个必填项时取消
        server.post("gateway/tornefen/app/im/updateSendSms", c -> {
            JsonObject row = st.findOrAdd("smsCountDowns", () -> record(c, "wxUserId", "archiveId", "sendType"),
                    "wxUserId", c.need("wxUserId"), "archiveId", c.need("archiveId"), "sendType", c.need("sendType"));
            boolean start = c.params.has("caseId") || c.params.has("caseType") || c.params.has("buildName");
            row.addProperty("status", start ? "1" : "0");
            if (start) {
                for (String key : new String[]{"caseId", "caseType", "plateformType", "buildName"}) {
                    row.addProperty(key, c.str(key));
                }
            }
            row.addProperty("updateTime", now());
            return row;
        });
        server.post("liveWeb/openApi/virtualHouse/kfReception/sendTeaserLanguage", c -> {
            c.need("virtualArchiveId");
            c.need("wxId");
            return st.add("teasers", record(c, "caseType", "virtualArchiveId", "virtualArchiveName", "type", "wxId"));
        });
        server.post("gateway/tornefen/app/wfUserManager/saveUserComplain", c -> {
            c.need("wxUserId");
            c.need("complainContent");
            return st.add("complaints", record(c, "wxUserId", "complainContent"));
        });

        // 系统消息
        server.post("gateway/tornefen/app/sysMsg/getSysMsgList", c -> {
            List<JsonObject> messages = newestFirst(st.where("sysMessages", "youyouUserId", c.need("youyouUserId")), "createTime");
            return obj("list", copies(page(messages, c.integer("pageNum", 1), c.integer("pageSize", 20))));
        });
        server.post("gateway/tornefen/app/sysMsg/updateMsgHasRead", c -> {
            JsonObject message = st.need("消息", "sysMessages", "wfId", c.need("wfid"));
            message.addProperty("readFlag", "1");
            return message;
        });

        // 周边楼盘：城市内、半径内，按距离排序
        server.post("gateway/tornefen/app/buildingInfo/getNearBuildingListSimple", c -> {
            double lng = coordinate(c, "lng");
            double lat = coordinate(c, "lat");
            String cityId = c.str("cityId");
            double radius = st.settings.get("nearRadiusMeters").getAsDouble();
            List<JsonObject> near = new ArrayList<>();
            for (JsonObject building : st.table("buildings")) {
                double distance = distance(lat, lng, building.get("lat").getAsDouble(), building.get("lng").getAsDouble());
                if ((cityId == null || cityId.equals(s(building, "cityId"))) && distance <= radius) {
                    near.add(obj("buildId", s(building, "buildId"), "buildName", s(building, "buildName"),
                            "positionX", s(building, "lat"), "positionY", s(building, "lng"), "distance", Math.round(distance)));
                }
            }
            near.sort((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()));
            return obj("buildList", near);
        });
    }

    private static JsonObject ownWord(Store st, ApiServer.Call c) {
        return st.need("常用语", "imChatWords", "wordId", c.need("wordId"), "account", c.need("youyouUserId"));
    }

    static double coordinate(ApiServer.Call c, String key) {
        try {
            return Double.parseDouble(c.need(key));
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiException(ApiServer.BAD_REQUEST, "参数" + key + "格式错误");
        }
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
