/*
 * Stand-in API server (see ApiServer): the endpoints of EntrustService (viewing appointments,
 * entrustments, evaluations), HouseService (price cuts, customer acquisition) and MapHouseService.
 */
package apiserver;

import static apiserver.Store.copies;
import static apiserver.Store.i;
import static apiserver.Store.money;
import static apiserver.Store.newestFirst;
import static apiserver.Store.now;
import static apiserver.Store.number;
import static apiserver.Store.obj;
import static apiserver.Store.page;
import static apiserver.Store.record;
import static apiserver.Store.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class EntrustRoutes {
    /** houseStatus of a house in an appointment: 0/1 asked, 2 to view, 3 refused, 4 not viewing, 5 viewed, 8 deal, 9 cancelled. */
    private static final int TO_VIEW = 2;
    private static final int REFUSED = 3;
    private static final int VIEWED = 5;
    private static final int DEAL = 8;
    private static final int CANCELLED = 9;

    private EntrustRoutes() {
    }

    static void register(ApiServer server) {
        Store st = server.store;

        server.post("uuhfWeb/houseAppointment/cancelReserve", c -> {
            JsonObject appointment = appointment(st, c);
            for (JsonObject house : houses(appointment, c.str("adId"))) {
                if (i(house, "houseStatus") > TO_VIEW) {
                    throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "当前状态不能取消预约");
                }
                house.addProperty("houseStatus", CANCELLED);
            }
            appointment.addProperty("cancelType", "1");
            appointment.addProperty("cancelReserveCause", c.str("cancelReserveCause"));
            appointment.addProperty("cancelTagIndex", c.str("cancelTagIndex"));
            return appointment;
        });
        server.post("uuhfWeb/houseAppointment/donTLookAtTheRoom", c -> setStatus(house(st, c), 4));
        server.post("uuhfWeb/houseAppointment/updateLookHouseStatus", c ->
                setStatus(house(st, c), Integer.parseInt(CommonRoutes.oneOf(c, "status", "4", "5"))));
        server.post("uuhfWeb/houseAppointment/agreeRefuseLookHouse", c -> {
            JsonObject appointment = appointment(st, c);
            String lookType = CommonRoutes.oneOf(c, "lookType", "1", "2");
            for (JsonObject house : houses(appointment, c.str("adId"))) {
                if (i(house, "houseStatus") > 1) {
                    throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "该看房请求已处理");
                }
                house.addProperty("houseStatus", "1".equals(lookType) ? TO_VIEW : REFUSED);
            }
            appointment.addProperty("lookType", lookType);
            return appointment;
        });
        server.post("uuhfWeb/houseAppointment/saveHouseDealCheck", c -> {
            JsonObject house = house(st, c);
            if (i(house, "houseStatus") != VIEWED) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "房源未带看，不能确认成交");
            }
            house.addProperty("dealTime", now());
            return setStatus(house, DEAL);
        });
        server.post("uuhfWeb/houseAppointment/getAppointmentDealGetCash", c -> {
            JsonObject appointment = appointment(st, c);
            double cash = 0;
            double commission = 0;
            for (JsonObject house : houses(appointment, null)) {
                if (i(house, "houseStatus") == DEAL) {
                    cash += Double.parseDouble(s(house, "cashGet"));
                    commission += Double.parseDouble(s(house, "commissionAmount"));
                }
            }
            return obj("atId", s(appointment, "atId"), "cashGet", money(cash), "commissionAmount", money(commission));
        });
        server.post("uuhfWeb/houseAppointment/getCommissionFlag", c -> {
            JsonObject broker = CommonRoutes.broker(st, c.need("archiveId"));
            return obj("commissionFlag", i(broker, "commissionFlag"), "commissionReturnSwitch", i(broker, "commissionReturnSwitch"),
                    "commissionBannerUrl", s(broker, "commissionBannerUrl"));
        });
        server.post("uuhfWeb/houseAppointment/commissionOpenRemind", c -> {
            JsonObject appointment = appointment(st, c);
            JsonObject remind = record(c, "atId", "adId", "plateformType", "platformId");
            remind.addProperty("archiveId", s(appointment, "archiveId"));
            return st.add("commissionReminds", remind);
        });
        server.post("uuhfWeb/houseAppointment/saveAppointmentAppraise", c -> {
            JsonObject house = house(st, c);
            String appraiseType = CommonRoutes.oneOf(c, "appraiseType", "2", "3");
            CommonRoutes.oneOf(c, "level", "1", "2", "3", "4", "5");
            if (st.find("appraises", "atId", c.str("atId"), "adId", c.str("adId"), "appraiseType", appraiseType) != null) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "您已评价过");
            }
            JsonObject appraise = record(c, "wxUserId", "archiveId", "atId", "appraiseType", "appraiseContent", "adId", "level",
                    "houseTrueAndFalse", "serveManner", "profession", "jobFigure", "houseFakeOption", "sourceUserName", "appraiseResult");
            appraise.addProperty("id", st.nextId());
            appraise.addProperty("archiveSource", c.str("plateformType"));
            house.addProperty("2".equals(appraiseType) ? "serviceAppraise" : "dealAppraise", "1");
            house.add("adminAppointmentAppraise", appraise.deepCopy());
            return st.add("appraises", appraise);
        });
        server.post("uuhfWeb/houseAppointment/getAppointmentAppraise", c -> {
            JsonObject appraise = st.find("appraises", "atId", c.need("atId"), "adId", c.str("adId"),
                    "appraiseType", CommonRoutes.oneOf(c, "appraiseType", "2", "3"));
            if (appraise == null) {
                return new JsonObject();
            }
            JsonObject result = appraise.deepCopy();
            for (String key : new String[]{"id", "wxUserId", "archiveId", "archiveSource", "atId", "appraiseType", "adId", "level", "appraiseResult"}) {
                result.add(key, ApiServer.GSON.toJsonTree(number(s(appraise, key))));
            }
            return result;
        });

        server.post("tornefen/app/brokerHome/getBrokerPlateformType", c -> CommonRoutes.agentInfo(st, c.need("archiveId"), null));
        server.post("mall-tornefen-goods/microStoreData/getArchiveStoreInfo", c -> {
            JsonObject broker = CommonRoutes.broker(st, c.need("archiveId"));
            return obj("archiveId", i(broker, "archiveId"), "plateformType", i(broker, "plateformType"), "storeId", i(broker, "storeId"),
                    "storeType", i(broker, "storeType"), "cityId", i(broker, "cityId"));
        });
        server.post("entrustWeb/openApi/entrust/getBrokersAndUserEntrustmentInfoList", c -> {
            List<JsonObject> entrusts = new ArrayList<>();
            for (JsonObject entrust : st.where("entrusts", "youyouUserId", c.need("wxId"))) {
                if ((c.str("archiveId") == null || c.str("archiveId").equals(s(entrust, "archiveId")))
                        && (c.str("cityId") == null || c.str("cityId").equals(s(entrust, "cityId")))) {
                    entrusts.add(entrust);
                }
            }
            return copies(newestFirst(entrusts, "actTime"));
        });
        server.post("houseWeb/openApi/appointment/getBCImMessage", c ->
                copies(newestFirst(st.where("appointments", "archiveId", c.need("archiveId"), "wxId", c.need("wxId")), "createdTime")));
        server.post("houseWeb/openApi/appointment/updateStatus/selectAuthorization", c ->
                obj("authorization", st.find("wechatBindings", "wxId", c.need("wxId"), "archiveId", c.need("archiveId")) != null));
        server.post("houseWeb/openApi/appointment/updateStatus/authorization", c -> {
            st.findOrAdd("wechatBindings", () -> record(c, "wxId", "archiveId"), "wxId", c.need("wxId"), "archiveId", c.need("archiveId"));
            return obj("authorization", true);
        });
        // 房勘：4申请中，同意后5，拒绝后0
        server.post("uuhfWeb/entrust/agreen4FangKan", c -> answerFangKan(st, c, "5"));
        server.post("uuhfWeb/entrust/disagreen4FangKan", c -> answerFangKan(st, c, "0"));

        // 砍价：先赋权，再砍价
        server.post("uuhfWeb/openApi/houseCut/getHouseCutEmpowerStatus", c -> {
            boolean empowered = houseCutEmpower(st, c) != null;
            return obj("archiveId", c.str("archiveId"), "wxUserId", c.str("wxUserId"), "isEmpower", empowered ? 1 : 0);
        });
        server.post("uuhfWeb/openApi/houseCut/saveHouseCut", c -> {
            JsonObject empower = houseCutEmpower(st, c);
            return empower != null ? empower : st.add("houseCutEmpowers", record(c, "archiveId", "wxUserId", "cityId", "plateformType",
                    "platformId", "isVirtualArchive", "fromSource"));
        });
        server.post("uuhfWeb/openApi/houseCut/getHouseCutList", c -> {
            JsonArray records = new JsonArray();
            for (JsonObject cut : newestFirst(st.where("houseCuts", "archiveId", c.need("archiveId"), "caseId", c.need("caseId"),
                    "caseType", c.str("caseType"), "wxUserId", c.need("wxUserId")), "createTime")) {
                records.add(obj("cutDesc", s(cut, "cutDesc"), "cutMoney", cut.get("cutMoney"), "cutType", i(cut, "cutType"),
                        "createTime", s(cut, "createTime")));
            }
            return records;
        });
        server.post("uuhfWeb/openApi/houseCut/saveHouseCutPriceRecord", c -> {
            if (houseCutEmpower(st, c) == null) {
                throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "请先开通砍价功能");
            }
            c.need("caseId");
            double cutMoney = ImRoutes.coordinate(c, "cutMoney");
            if (cutMoney <= 0) {
                throw new ApiServer.ApiException(ApiServer.BAD_REQUEST, "参数cutMoney格式错误");
            }
            JsonObject cut = record(c, "archiveId", "caseId", "caseType", "cutType", "houseMoney", "fromSource", "isVirtualHouse",
                    "plateformType", "platformId", "wxUserId", "cutDesc", "cityId");
            cut.addProperty("cutMoney", cutMoney);
            return st.add("houseCuts", cut);
        });

        // 地图找房：视野大时按区域聚合，视野小时按小区
        server.post("torneFenWeb/uu/houseInfo/getHouseStatisticByMap", c -> {
            String cityId = c.need("cityId");
            int caseType = c.integer("caseType", 0);
            Double top = bound(c, "leftTopLatitude");
            Double left = bound(c, "leftTopLongitude");
            Double bottom = bound(c, "rightBottomLatitude");
            Double right = bound(c, "rightBottomLongitude");
            boolean bounded = top != null && left != null && bottom != null && right != null;
            int searchMethod = bounded && top - bottom < 0.05 ? 3 : 1;
            Map<String, JsonObject> markers = new LinkedHashMap<>();
            for (JsonObject building : st.where("buildings", "cityId", cityId)) {
                double lat = building.get("lat").getAsDouble();
                double lng = building.get("lng").getAsDouble();
                if (bounded && (lat > top || lat < bottom || lng < left || lng > right)) {
                    continue;
                }
                int count = 0;
                for (JsonObject house : st.where("houses", "buildId", s(building, "buildId"))) {
                    if (caseType == 0 || caseType == i(house, "caseType")) {
                        count++;
                    }
                }
                if (count == 0) {
                    continue;
                }
                String id = s(building, searchMethod == 3 ? "buildId" : "regionId");
                JsonObject marker = markers.computeIfAbsent(id, key -> obj("id", key, "name",
                        s(building, searchMethod == 3 ? "buildName" : "regionName"), "latitude", 0, "longitude", 0, "houseCount", 0, "points", 0));
                int points = i(marker, "points");
                marker.addProperty("latitude", (marker.get("latitude").getAsDouble() * points + lat) / (points + 1));
                marker.addProperty("longitude", (marker.get("longitude").getAsDouble() * points + lng) / (points + 1));
                marker.addProperty("points", points + 1);
                marker.addProperty("houseCount", i(marker, "houseCount") + count);
            }
            List<JsonObject> list = new ArrayList<>(markers.values());
            for (JsonObject marker : list) {
                marker.remove("points");
            }
            return obj("searchMethod", searchMethod, "list", page(list, c.integer("pageOffset", 1), c.integer("pageRows", 0)));
        });
    }

    private static JsonObject appointment(Store st, ApiServer.Call c) {
        return st.need("预约", "appointments", "atId", c.need("atId"));
    }

    /** The user's opening of the broker's price cuts, or null. */
    private static JsonObject houseCutEmpower(Store st, ApiServer.Call c) {
        return st.find("houseCutEmpowers", "archiveId", c.need("archiveId"), "wxUserId", c.need("wxUserId"));
    }

    /** The appointment's house with the given adId, or all its houses when adId is null. */
    private static List<JsonObject> houses(JsonObject appointment, String adId) {
        List<JsonObject> houses = new ArrayList<>();
        for (JsonElement house : appointment.getAsJsonArray("houseInfoList")) {
            if (adId == null || adId.equals(s(house.getAsJsonObject(), "id"))) {
                houses.add(house.getAsJsonObject());
            }
        }
        if (houses.isEmpty()) {
            throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "预约房源不存在");
        }
        return houses;
    }

    private static JsonObject house(Store st, ApiServer.Call c) {
        return houses(appointment(st, c), c.need("adId")).get(0);
    }

    private static JsonObject setStatus(JsonObject house, int status) {
        house.addProperty("houseStatus", status);
        return house;
    }

    private static JsonObject answerFangKan(Store st, ApiServer.Call c, String pushStatus) {
        JsonObject entrust = st.need("委托", "entrusts", "pushLogId", c.need("pushLogId"), "youyouUserId", c.need("youyouUserId"));
        if (!"4".equals(s(entrust, "pushStatus"))) {
            throw new ApiServer.ApiException(ApiServer.BUSINESS_EXCEPTION, "该申请已处理");
        }
        entrust.addProperty("pushStatus", pushStatus);
        entrust.addProperty("actTime", now());
        return entrust;
    }

    private static Double bound(ApiServer.Call c, String key) {
        return c.str(key) == null ? null : ImRoutes.coordinate(c, key);
    }
}
