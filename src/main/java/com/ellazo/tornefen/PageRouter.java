/*
 * Routes page-open requests to native Android activities, Flutter pages hosted in FlutterBoost
 * containers, a full-screen web page, or a WeChat mini program. One entry path is openPageByUrl,
 * which takes a route name and a parameter map. Routes with the ajnative scheme go to
 * dealNativeRouter, which builds an Intent and copies simple map values onto it as extras; every
 * other route goes to FlutterBoost, except that an archive page carrying an archiveId is first
 * resolved to a possible mini program. The other entry path is jump, reached through dynamicJump
 * and parseAppLink, which takes a whole link: it pulls out the route or mini program data, applies
 * a login check against the shared need-login list, and turns the typed query values back into
 * objects. contactRouterParams writes the type suffixes that getParamsByUrl reads back, so links
 * built by one are parsed by the other.
 */
package com.ellazo.tornefen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.gson.Gson;
import com.ellazo.tornefen.data.repository.EntrustRepository;
import com.ellazo.tornefen.flutter.BoostLifecycleListener;
import com.ellazo.tornefen.model.entity.GoodsDetail;
import com.ellazo.tornefen.model.entity.GoodsOrder;
import com.ellazo.tornefen.model.entity.UserModel;
import com.ellazo.tornefen.ui.module.common.activity.FrameFlutterActivity;
import com.ellazo.tornefen.ui.module.common.activity.RechargeActivity;
import com.ellazo.tornefen.ui.module.common.activity.WebFullTransparentActivity;
import com.ellazo.tornefen.ui.module.im.activity.AVVrKFChatActivity;
import com.ellazo.tornefen.ui.module.im.activity.SystemMessageActivity;
import com.ellazo.tornefen.ui.module.im.model.ChatInfo;
import com.ellazo.tornefen.ui.module.im.session.IMAVChatData;
import com.ellazo.tornefen.ui.module.live.activity.LiveRoomActivity;
import com.ellazo.tornefen.ui.module.live.service.FloatingVideoService;
import com.ellazo.tornefen.ui.module.panoramamap.activity.PanoramaMapActivity;
import com.ellazo.tornefen.utils.Logger;
import com.ellazo.tornefen.utils.StringUtil;
import com.ellazo.tornefen.utils.WechatMinUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every member is static, and the only mutable state is the need-login list, which the static
 * block fills once when the class loads.
 */
public  class PageRouter {
    private static final String TAG = "PageRouter";

    private static final String DYNAMIC_JUMP_FROM_C = "torneFen://com.dynamic?";
    private static final String DYNAMIC_JUMP_FROM_B = "zshft://com.dynamic?";
    /**
     * Prefixes of links that open a mini program; such links carry miniAppId and miniAppPath,
     * which getMiniInfo reads.
     */
    private static final String MINI_JUMP_FROM_C = "torneFen://com.mini?";
    private static final String MINI_JUMP_FROM_B = "zshft://com.mini?";

    private static final List<String> M_NEED_LOGIN_ROUTERS = new ArrayList<>();

    public static final String ARGS = "ARGS";
    public static final String ARG_ROUTER = "ARG_ROUTER";

    //flutter
    public static final String HOUSE_DETAIL = "houseDetail";
    public static final String SPLASH = "splash_page";
    public static final String register_page = "register_page";
    public static final String myFindHouseDemandPage = "myFindHouseDemandPage";
    public static final String myFindBuildCardPage = "myFindBuildCardPage";
    public static final String NEW_BUILD_DETAIL = "newBuildDetail";
    public static final String buildHomePage= "buildHomePage";
    public static final String bindAccount= "bindAccount";
    public static final String cuponListNewPage= "cuponListNewPage";
    public static final String cityHouseTabRankingListPage= "cityHouseTabRankingListPage";
    public static final String find_house_Card_detail_Page= "find_house_Card_detail_Page";
    public static final String secKillMainPage= "secKillMainPage";
    // 原生
    private static final String NATIVE_URL = "ajnative://";
    public static final String web_page = NATIVE_URL + "web";
    /**
     * Names without the ajnative scheme parse with a null scheme, so openPageByUrl sends them to
     * FlutterBoost like the Flutter names above.
     */
    public static final String MAP_HOUSE_DIALOG = "map_house_dialog";
    public static final String AN_JIA_GOODS_DETAIL_PAGE= "goodsTornefenDetailPage";
    public static final String STORE_GOODS_DETAIL_PAGE= "storeGoodDetailPage";
    public static final String goodFoodValidityPeriodGoodsDetailPage= "goodFoodValidityPeriodGoodsDetailPage";
    public static final String SHIPPING_ADDR_LIST_PAGE= "shippingAddrListPage";
    public static final String ORDER_LIST_PAGE= "orderListPage";
    public static final String SELF_ORDER_DETAIL_PAGE= "selfOrderDetailPage";
    public static final String shoppingListMainPage= "shoppingListMainPage";
    public static final String bindingPhone = "bindingPhone";
    public static final String panorama_map = NATIVE_URL + "panorama_map_build_nearby";
    public static final String sys_message = NATIVE_URL + "systemMsg";
    /**
     * The bare scheme of NATIVE_URL without "://"; openPageByUrl compares it with Uri.getScheme()
     * to choose the native branch.
     */
    private static final String NATIVE_NAVIATION_ACTION_SCHEME = "ajnative";
    public static final String openLive = NATIVE_URL + "openLive";
    public static final String vr_see_house = NATIVE_URL + "onlineTakeLookWeb";

    public static final String recharge_for_car_deposit = NATIVE_URL + "recharge_for_car_deposit";
    public static final String P2P_MESSAGE = NATIVE_URL + "msg";



    //委托流程
    public static final String entrustGatherPage = "entrustGatherPage";
    public static final String entrust_push_sale = "entrust_push_sale";
    public static final String entrust_detail = "entrust_detail";
    public static final String entrust_list = "entrust_list";
    public static final String entrust_main = "entrust_main";
    public static final String mySaleLeaseHouseManagerPage = "mySaleLeaseHouseManagerPage";
    public static final String entrustOnlyArchivePage = "entrustOnlyArchivePage";
    public static final String entrustPublishEnter = "entrustPublishEnter";
    public static final String archive_main_page = "archiveMainPage";
    public static final String liveList = "liveList";
    public static final String main = "main";



    static {
        // Routes that jump refuses to open until a user is logged in; it saves the link for
        // Flutter and opens register_page instead.
        M_NEED_LOGIN_ROUTERS.add(entrust_detail);
        M_NEED_LOGIN_ROUTERS.add(PageRouter.cuponListNewPage);
        M_NEED_LOGIN_ROUTERS.add(PageRouter.secKillMainPage);
        M_NEED_LOGIN_ROUTERS.add(entrust_list);
        M_NEED_LOGIN_ROUTERS.add(web_page);
        M_NEED_LOGIN_ROUTERS.add(AN_JIA_GOODS_DETAIL_PAGE);
        M_NEED_LOGIN_ROUTERS.add(STORE_GOODS_DETAIL_PAGE);
    }

    /**
     * 通用打开界面
     */
    public static boolean openPageByUrl(Context context, String url, Map<String, Object> paramParams) {
        // Uses request code 0, which dealNativeRouter passes to startActivityForResult when the
        // context is an Activity.
        return openPageByUrl(context, url, paramParams, 0);
    }

    public static boolean openPageByUrl(Context context, String url, Map<String, Object> paramParams, int requestCode) {
        // A null uniqueId leaves the FlutterBoost container without an explicit id.
        return openPageByUrl(context, url, paramParams, requestCode, null);
    }

    /**
     * Returns false for an empty url or any thrown error, and otherwise returns whatever the
     * native branch or the archive interception reports. The Flutter branch reports true as soon
     * as the container is started.
     */
    public static boolean openPageByUrl(Context context, String url, Map<String, Object> paramParams, int requestCode, String uniqueId) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        try {
            Log.i("openPageByUrl", url);
            // Only the part before the first "?" is used as the route, for example
            // "houseDetail?a=1" gives "houseDetail". Any query in url is dropped, so parameters
            // have to come in paramParams.
            String host = url.split("\\?")[0];
            Uri uri = Uri.parse(host);

            // A plain name such as "houseDetail" has no scheme, so getScheme returns null and the
            // request falls to the Flutter branch.
            String scheme = uri.getScheme();
            if (PageRouter.NATIVE_NAVIATION_ACTION_SCHEME.equals(scheme)) {
                // 处理原生界面跳转
                return dealNativeRouter(context, uri, paramParams, requestCode);
            } else {
                // For archiveMainPage with an archiveId, navigation happens later in an async
                // callback, so true here means only that the lookup has started.
                if (interceptArchiveMainPage(host, paramParams, uniqueId))
                    return true;
                // 处理flutter界面跳转
                navigationWithFlutterBoost(host, paramParams, uniqueId);
                return true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens a Flutter route in a new FrameFlutterActivity on the cached engine, or switches tabs
     * in the existing main container when the route is "main".
     */
    private static void navigationWithFlutterBoost(String host, Map<String, Object> paramParams, String uniqueId) {
        // correct may change the case of the first letter of two route names, so the route sent to
        // Flutter can differ from the one passed in.
        host = correct(host);
        final String targetRouter = host;
        Map<String, Object> params = paramParams;

        // For "main" (case-insensitive), a running FrameFlutterActivity is reused: every other
        // foreground activity is finished and the Flutter side is told to show a tab. If none is
        // running, the code below opens a new container with "main".
        if ("main".equalsIgnoreCase(targetRouter)) {
            List<Activity> activities = App.getInstance().getAppForegroundLifecycle().getActivities();

            Activity mainActivity = null;
            for (Activity activity : activities) {
                if (activity instanceof FrameFlutterActivity) {
                    mainActivity = activity;
                    break;
                }
            }

            if (mainActivity != null) {
                // Taken out of the list first, so the loop that follows finishes every other
                // activity and keeps this one.
                activities.remove(mainActivity);
                for (Activity activity : activities) {
                    activity.finish();
                }

                // String.valueOf turns a missing tabBarName into the text "null". secondTabIndex
                // falls back to "0" when absent.
                String tabBarName = String.valueOf(params.get("tabBarName"));
                String secondTabIndex = "0";
                if (params.get("secondTabIndex") != null) {
                    secondTabIndex = String.valueOf(params.get("secondTabIndex"));
                }
                BoostLifecycleListener.jumpToMainPage(tabBarName, secondTabIndex);
                return;
            }
        }

        // destroyEngineWithActivity(false) keeps the shared cached engine alive when this page
        // closes. The intent is built and started from FlutterBoost's current activity, not from
        // the caller's context.
        Intent intent = new FlutterBoostActivity
                .CachedEngineIntentBuilder(FrameFlutterActivity.class)
                .destroyEngineWithActivity(false)
                .uniqueId(uniqueId)
                .url(targetRouter)
                .urlParams(params)
                .build(FlutterBoost.instance().currentActivity());

        FlutterBoost.instance().currentActivity().startActivity(intent);
    }

    /**
     * Returns true only for archiveMainPage with a non-null archiveId, which must be a String
     * because it is cast. It first looks up the broker platform type, then the archive's store
     * info with that type. Callers treat false as "not handled" and open the route normally.
     */
    private static boolean interceptArchiveMainPage(String host, Map<String, Object> paramParams, String uniqueId) {
        if (PageRouter.archive_main_page.equals(host)) {
            EntrustRepository repository = App.getInstance().getEntrustRepository();
            if (paramParams != null && paramParams.get("archiveId") != null) {
                repository.getBrokerPlateformType((String) paramParams.get("archiveId"))
                        .flatMap(plateResult -> repository.getArchiveStoreInfo(plateResult, (String) paramParams.get("archiveId")))
                        .subscribe((archiveStoreInfoModel, throwable) -> {
                            if (archiveStoreInfoModel == null || archiveStoreInfoModel.storeId == 0) {
                                navigationWithFlutterBoost(host, paramParams, uniqueId);
                            } else {
                                // 跳到小程序
                                Map<String, Object> minParams = new HashMap<>();
                                minParams.put("storeId", archiveStoreInfoModel.storeId);
                                minParams.put("archiveId", archiveStoreInfoModel.archiveId);
                                minParams.put("plateformType", archiveStoreInfoModel.plateformType);
                                minParams.put("cityId", archiveStoreInfoModel.cityId);
                                minParams.put("storeType", archiveStoreInfoModel.storeType);
                                App.getInstance().getWechatMinUtils()
                                        .invokingWechatMin(
                                                "YOUR_MINI_PROGRAM_ID",
                                                contactWebUrlSimple("pagesTorneFenStore/archiveStore/archiveStore", minParams)
                                        );

                            }
                        });
                // Returns before the callback runs, so the caller stops without opening anything
                // itself.
                return true;
            }
        }
        return false;
    }

    public static boolean dealNativeRouter(Context context, Uri uri, Map<String, Object> paramParams, int requestCode) {
        Intent intent = null;
        String url = uri.toString();
        Map<String, Object> params = paramParams;
        switch (url) {
            // Most values go through String.valueOf, so a missing key becomes the text "null".
            // archiveId, plateformType and platformId instead stay null when absent.
            case vr_see_house: {
                String channelId = String.valueOf(params.get("url"));
                String to = String.valueOf(params.get("callee"));
                String archiveId = params.get("archiveId") == null ? null : String.valueOf(params.get("archiveId"));
                String caseType = String.valueOf(params.get("caseType"));
                String houseId = String.valueOf(params.get("caseId"));
                String mobile = String.valueOf(params.get("phoneNum"));
                String userName = String.valueOf(params.get("name"));
                String headUrl = String.valueOf(params.get("headUrl"));
                String vrPicUrl = String.valueOf(params.get("vrPic"));
                String userType = String.valueOf(params.get("userType"));
                String layoutId = String.valueOf(params.get("layoutId"));
                String channelUserId = String.valueOf(params.get("channelUserId"));
                String plateformType = params.get("plateformType") == null ? null : String.valueOf(params.get("plateformType"));
                String platformId = params.get("platformId") == null ? null : String.valueOf(params.get("platformId"));

                // Cast to Integer, so isVirtualHouse must be an Integer if present; when absent it
                // defaults to 0.
                Object isVirtualHouse = params.get("isVirtualHouse");
                int virtualHouse = 0;
                if (isVirtualHouse != null) {
                    virtualHouse = (Integer) isVirtualHouse;
                }

                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setUserID(archiveId);
                chatInfo.setUserInfo(userName);
                chatInfo.setHeaderUrl(headUrl);
                chatInfo.setMobile(mobile);
                chatInfo.setHouseId(houseId);
                chatInfo.setCaseType(caseType);
                chatInfo.setVrPic(vrPicUrl);
                chatInfo.setUserType(userType);
                chatInfo.setLayoutId(layoutId);
                chatInfo.setChannelUserId(channelUserId);
                chatInfo.setIsVirtualHouse(virtualHouse);
                chatInfo.setPlateformType(plateformType);
                chatInfo.setPlatformId(platformId);
                // Sets up an outgoing audio call whose channel is taken from the "url" parameter,
                // with the chat info attached for the VR house-viewing screen.
                IMAVChatData imaVChatData = IMAVChatData.getVRSeeHouseOutCall(
                        to,
                        AVChatType.AUDIO,
                        channelId,
                        "",
                        chatInfo);
                intent = AVVrKFChatActivity.getToVRSeeHouseIntent(
                        context,
                        imaVChatData,
                        vrPicUrl);
                break;
            }
            case P2P_MESSAGE: {
                // 获取跳转类型
                String type = String.valueOf(params.get("type"));
                String data = String.valueOf(params.get("data"));
                Parcelable imEntityModel = null;
                if ("goodsDetail".equalsIgnoreCase(type) && !TextUtils.isEmpty(data)) {
                    GoodsDetail goodsDetail = new Gson().fromJson(data, GoodsDetail.class);
                    imEntityModel = goodsDetail;
                }
                if ("goodsOrder".equalsIgnoreCase(type) && !TextUtils.isEmpty(data)) {
                    GoodsOrder goodsOrder = new Gson().fromJson(data, GoodsOrder.class);
                    imEntityModel = goodsOrder;
                }

                // Starts the session directly and returns true, so no intent is built, dealParams
                // is skipped and requestCode is unused for this route.
                App.getInstance().getSessionHelper().startP2PSession(
                        context,
                        String.valueOf(params.get("account")),
                        String.valueOf(params.get("userName")),
                        imEntityModel,
                        String.valueOf(params.get("caseId")),
                        String.valueOf(params.get("caseType")),
                        String.valueOf(params.get("plateformType")),
                        String.valueOf(params.get("buildName"))
                        );
                return true;
            }
            case panorama_map:
                // Missing coordinates are passed as empty strings rather than null.
                String longitude = params.get("longitude") == null ? "" : params.get("longitude").toString();
                String latitude = params.get("latitude") == null ? "" : params.get("latitude").toString();
                intent = PanoramaMapActivity.navigateToPanoramaMapActivity(context, longitude, latitude);
                break;
            case web_page:
                String navigationUrl = "";
                if (params.get("url") != null) {
                    navigationUrl = params.get("url").toString();
                }
                // Cast to ArrayList<String>, so cssInject must be an ArrayList or absent; null
                // casts cleanly.
                ArrayList<String> cssInject = (ArrayList<String>) params.get("cssInject");
                intent = WebFullTransparentActivity.navigateToWebFullTransparentActivity(context, navigationUrl, false, cssInject);
                break;
            case sys_message: // 系统消息
                intent = new Intent(context, SystemMessageActivity.class);
                break;
            case openLive: {
                String from = String.valueOf(params.get("from"));
                // From "home", only a floating live video service starts and intent stays null, so
                // this route then returns false. Any other "from" value opens the live room
                // screen.
                if ("home".equals(from)) {
                    String liveVideoId = String.valueOf(params.get("liveVideoId"));
                    String plateType = String.valueOf(params.get("plateformType"));
                    String platformId = String.valueOf(params.get("platformId"));
                    FloatingVideoService.startLiveService(context, null, liveVideoId, plateType, platformId);
                } else {
                    // 直播间
                    intent = LiveRoomActivity.navigateToLiveRoomActivity(context);
                }
                break;
            }
            case recharge_for_car_deposit: {
                // A missing money value becomes the text "null".
                String money = String.valueOf(params.get("money"));
                intent = RechargeActivity.getIntent(context, RechargeActivity.TYPE_CAR_DEPOSIT, money);
                break;
            }
            default:
                break;
        }
        // Null here means the route was unknown or the branch started a service instead of an
        // activity.
        if (intent == null) {
            return false;
        }
        // Runs after the activity's own intent builder, so a map key with the same name as an
        // extra the builder set replaces that extra.
        dealParams(intent, params);
        // From an Activity the request code is forwarded so the caller can receive a result; from
        // any other Context the activity is started without one.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * Copies only Integer, String, Float, Double, Byte, Long, Short and Boolean values. Lists,
     * maps, other objects and null values are skipped, and the map may be null.
     */
    private static void dealParams(Intent intent, Map<String, Object> params) {
        if (intent == null || params == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof Integer) {
                intent.putExtra(entry.getKey(), (Integer) entry.getValue());
            } else if (entry.getValue() instanceof String) {
                intent.putExtra(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Float) {
                intent.putExtra(entry.getKey(), (Float) entry.getValue());
            } else if (entry.getValue() instanceof Double) {
                intent.putExtra(entry.getKey(), (Double) entry.getValue());
            } else if (entry.getValue() instanceof Byte) {
                intent.putExtra(entry.getKey(), (Byte) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                intent.putExtra(entry.getKey(), (Long) entry.getValue());
            } else if (entry.getValue() instanceof Short) {
                intent.putExtra(entry.getKey(), (Short) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                intent.putExtra(entry.getKey(), (Boolean) entry.getValue());
            }
        }

    }

    /**
     * Optional fields are added only when present, so the Flutter page sees no key at all instead
     * of a null. isVirtualHouse is always sent, boxed as an Integer.
     */
    public static void navigateToHouseDetail(Context context, String cityId, String caseType, String caseId, Integer plateformType, String platformId, String reSource,
                                              String isFromLive, int isVirtualHouse) {
        Map<String, Object> params = new HashMap<>();
        params.put("KEY_CITY_ID", cityId);
        params.put("caseType", caseType);
        params.put("caseId", caseId);
        if(plateformType != null) {
            params.put("plateformType", plateformType);
        }
       if(!TextUtils.isEmpty(platformId)) {
            params.put("platformId", platformId);
        }
        params.put("reSource", reSource);
        params.put("isVirtualHouse", isVirtualHouse);
        if(!TextUtils.isEmpty(isFromLive)) {
            params.put("isFromLive", isFromLive);
        }
        openPageByUrl(context, PageRouter.HOUSE_DETAIL, params);
    }

    public static void navigateToNewHouseDetail(Context context, String cityId, String buildId, Integer plateformType, String platformId, String dataSource, String isFromLive) {
        Map<String, Object> params = new HashMap<>();
        params.put("KEY_CITY_ID", cityId);
        params.put("buildId", buildId);
        if(plateformType != null) {
            params.put("plateformType", plateformType);
        }
        if(!TextUtils.isEmpty(platformId)) {
            params.put("platformId", platformId);
        }

        params.put("dataSource", dataSource);
        if(!TextUtils.isEmpty(isFromLive)) {
            params.put("isFromLive", isFromLive);
        }
        openPageByUrl(context, NEW_BUILD_DETAIL, params);
    }

    public static void navigateToAddrSel(Context context, boolean isLive, String prizeType, String recordId) {
        Map<String, Object> params = new HashMap<>();
        // Sent as 1 or 0 instead of a boolean.
        params.put("liveAwardAddrSel", isLive ? 1 : 0);
        params.put("prizeType", prizeType);
        params.put("recordId", recordId);
        openPageByUrl(context, SHIPPING_ADDR_LIST_PAGE, params);
    }

    public static void navigateToFudaiAddrSel(Context context, String recordId) {
        Map<String, Object> params = new HashMap<>();
        params.put("recordId", recordId);
        params.put("liveFuDaiAddrSel", 1);
        openPageByUrl(context, SHIPPING_ADDR_LIST_PAGE, params);
    }

    public static void navigateToOrderList(Context context) {
        Map<String, Object> params = new HashMap<>();
        // Opens the order list at index 1.
        params.put("defaultIndex", 1);
        openPageByUrl(context, ORDER_LIST_PAGE, params);
    }

    public static void navigateToEntrustGatherPage(Context context, String cityId, String archiveId, int caseType) {
        Map<String, Object> params = new HashMap<>();
        params.put("KEY_CITY_ID", cityId);
        params.put("caseType", caseType);
        params.put("archiveId", archiveId);
        // Sent as the integer 1.
        params.put("fromIM", 1);
        openPageByUrl(context, PageRouter.entrustGatherPage, params);
    }

    public static void navigateToEnrustPushSale(Context context, String cityId, String archiveId, int caseType) {
        Map<String, Object> params = new HashMap<>();
        params.put("KEY_CITY_ID", cityId);
        params.put("caseType", caseType);
        // String.valueOf turns a null archiveId into the text "null".
        params.put("archiveId", String.valueOf(archiveId));
        params.put("step", 1);
        openPageByUrl(context, PageRouter.entrust_push_sale, params);
    }

    public static void navigateToPrivateEntrustPush(Context context, String cityId, String barkerId) {
        Map<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        // barkerId must be non-null. Every "xd_" is removed, and isXdApp is 1 only when the id
        // started with it; for example "xd_123" gives archiveId "123" and isXdApp 1, while "456"
        // gives "456" and 0.
        params.put("archiveId", barkerId.replaceAll("xd_", ""));
        params.put("isXdApp",
                barkerId.startsWith("xd_") ? 1 : 0
        );
        openPageByUrl(context, PageRouter.entrustOnlyArchivePage, params);
    }

    //app内部跳转，h5,flutter
    public static void dynamicJump(String url) {
        // Does nothing when no activity is in the foreground.
        Activity topActivity = App.getInstance().getAppForegroundLifecycle().getTopActivity();
        if (topActivity == null) {
            return;
        }

        dynamicJump(topActivity, url);
    }

    public static void dynamicJump(Activity context, String url) {
        jump(context, url);
    }

    /**
     * Appends each entry as key=value without URL-encoding, writing null values as empty text. For
     * example "a/b" with {x=1} gives "a/b?x=1", and "a?y=2" with {x=1} gives "a?y=2&x=1". Keys
     * must be Strings because they are cast, and pair order follows map iteration.
     */
    public static String contactWebUrlSimple(String url, Map<String, Object> params) {
        if (params==null || params.isEmpty()) {
            return url;
        }

        boolean isFirst = true;
        // If the url already has a query, the first new pair also needs a leading "&", so isFirst
        // is cleared.
        if (!url.contains("?")) {
            url += "?";
        } else {
            isFirst = false;
        }

        Iterator iter = params.entrySet().iterator();
        Map.Entry entry;
        while (iter.hasNext()) {
            if (isFirst) {
                isFirst = false;
            } else {
                url += "&";
            }

            entry = (Map.Entry) iter.next();
            String key = (String) entry.getKey();
            Object val = entry.getValue();
            url += key + "=" + (val == null ? "" : val.toString());
        }
        return url;
    }

    /**
     * 外部app跳进来，applink跳转
     * @param isFirstPage 是否是第一个页面
     */
    public static void parseAppLink(String url, boolean isFirstPage) {
        Activity judgeActivity;
        if (isFirstPage) {
            judgeActivity = App.getInstance().getAppForegroundLifecycle().getTopActivity();
        } else {
            judgeActivity = App.getInstance().getAppForegroundLifecycle().getPreviousActivity();
        }
        if (judgeActivity == null) {
            //第一次进app
            Logger.LOGD(TAG, "第一次启动");
            if (!TextUtils.isEmpty(url)) {
                Map<String, String> params = new HashMap<>();
                params.put("url", url);
                // needLogin uses the same router lookup as jump. Mini program and plain web links
                // give a null router, which the list does not contain, so they are saved with "0".
                params.put("needLogin", M_NEED_LOGIN_ROUTERS.contains(getRouter(url)) ? "1" : "0");
                Handler handler = new Handler();
                // The splash page starts at once, while the link is handed to Flutter through
                // "saveOpenLink" only after 2000 ms.
                handler.postDelayed(() -> {
                    App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(
                            "saveOpenLink",
                            params,
                            null
                            );
                }, 2 * 1000);
                startFlutterSplashPage();
            } else {
                startFlutterSplashPage();
            }
        } else {
            Logger.LOGD(TAG, "judgeActivity:" + judgeActivity.getClass().getSimpleName());
            if (TextUtils.isEmpty(url)) {
                return;
            }
            // With an app already running, the link is handled at once from the chosen activity.
            jump(judgeActivity, url);
        }
    }

    /**
     * Uses replaceAll on the whole string, query included, so "MyEarningsPage?x=1" becomes
     * "myEarningsPage?x=1". Null or empty input is returned unchanged.
     */
    private static String correct(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("MyEarningsPage")) {
                url = url.replaceAll("MyEarningsPage","myEarningsPage");
            }
            if (url.contains("OrderAfterSaleDetailPage")) {
                url = url.replaceAll("OrderAfterSaleDetailPage","orderAfterSaleDetailPage");
            }
        }
        return url;
    }

    /**
     * The order is: extract the route and mini program data, fall back to a web page, check login,
     * open a mini program, then open a native or Flutter page. The query parameters passed on are
     * read from the original link, not from the route.
     */
    public static void jump(Activity context, String url) {
        url = correct(url);
        Uri uri = Uri.parse(url);
        String router = getRouter(url);
        Pair<String, String> miniInfo = getMiniInfo(url);

        Logger.LOGD(TAG, "router:" + router);
        Logger.LOGD(TAG, "miniInfo:" + miniInfo);

        // Any link that is neither a dynamic, native nor mini program link, such as an ordinary
        // http address, opens in the web activity without a login check.
        if (TextUtils.isEmpty(router) && miniInfo == null) {
            // 既无路由也无小程序信息，按网页打开
            Logger.LOGD(TAG, "jump to web");
            context.startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(context, url, false));
            return;
        }
        Logger.LOGD(TAG, "link:" + url);

        //权限判断
        UserModel currentUser = App.getInstance().getPrefManager().getUserInfo();
        // Logged in means stored user info exists and has a non-empty userId.
        boolean isLogin = currentUser != null && !TextUtils.isEmpty(currentUser.getUserId());
        Logger.LOGD(TAG, isLogin ? "已登录" : "未登录");

        // Reaching this line with an empty router means the link is a mini program link, so
        // opening a mini program always requires login, as do the listed routes.
        if (!isLogin && (M_NEED_LOGIN_ROUTERS.contains(router) || TextUtils.isEmpty(router))) {
            Logger.LOGD(TAG, "need login!!!");
            //要处理的业务是登录之后就会跳到目标界面的
            Map<String, String> params = new HashMap<>();
            params.put("url", url);
            params.put("needLogin", "1");
            // Hands the original link to Flutter with needLogin "1" so it can be opened again
            // after login.
            App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(
                    "saveOpenLink",
                    params,
                    null
                    );

            //跳转登陆
            if (context instanceof FrameFlutterActivity) {
                params.put("url", DYNAMIC_JUMP_FROM_C + "targetRouter=" + register_page);
                App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(
                        "dynamicNavigate",
                        params,
                        null
                );
            } else {
                startFlutterPage(register_page, getParamsByUrl(uri));
            }
            return;
        }

        // Only reached by a logged-in user, or for a router that is not in the need-login list.
        if (miniInfo != null) {
            new WechatMinUtils(App.getInstance()).invokingWechatMin(miniInfo.first, miniInfo.second);
            return;
        }

        //开始跳转界面
        if (router.startsWith(NATIVE_URL)) {
            Logger.LOGD(TAG, "jump to native");
            // Native routes opened from links always use request code 0 and the typed query values
            // as parameters.
            dealNativeRouter(context, Uri.parse(router), getParamsByUrl(uri), 0);
        } else {
            Logger.LOGD(TAG, "jump to flutter");
            // When the Flutter container is in front, the whole link is passed to Flutter to
            // resolve itself instead of a new container being started.
            if (context instanceof FrameFlutterActivity) {
                Map<String, String> params = new HashMap<>();
                params.put("url", url);
                App.getInstance().getBoostLifecycleListener().invokeFlutterMethod(
                        "dynamicNavigate",
                        params,
                        null
                        );
            } else {
                startFlutterPage(router, getParamsByUrl(uri));
            }
        }
    }

    private static String getRouter(String url) {
        String router = null;

        if (TextUtils.isEmpty(url)) {
            return router;
        }
        if (url.startsWith(DYNAMIC_JUMP_FROM_C) || url.startsWith(DYNAMIC_JUMP_FROM_C.toLowerCase()) ||
                url.startsWith(DYNAMIC_JUMP_FROM_B) || url.startsWith(DYNAMIC_JUMP_FROM_B.toLowerCase())) {
            Uri tem = Uri.parse(url);
            if (!TextUtils.isEmpty(tem.getQueryParameter("router"))) {
                router = tem.getQueryParameter("router");
            }
            if (!TextUtils.isEmpty(tem.getQueryParameter("targetRouter"))) {
                router = tem.getQueryParameter("targetRouter");
            }
        } else if (url.startsWith(NATIVE_URL)) {
            Uri tem = Uri.parse(url);
            router = NATIVE_URL + tem.getHost();
        }
        return router;
    }

    /**
     * Returns the app id and path only when both are non-empty. getQueryParameter already decodes
     * once and URLDecoder decodes a second time, so the path may arrive encoded twice. A missing
     * miniAppPath makes decode throw; that is caught, and the result is null.
     */
    private static Pair<String, String> getMiniInfo(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Pair<String, String> res = null;
        if (url.startsWith(MINI_JUMP_FROM_C) || url.startsWith(MINI_JUMP_FROM_C.toLowerCase()) ||
                url.startsWith(MINI_JUMP_FROM_B) || url.startsWith(MINI_JUMP_FROM_B.toLowerCase())) {
            Uri tem = Uri.parse(url);
            try {
                String appId = tem.getQueryParameter("miniAppId");
                String path = URLDecoder.decode(tem.getQueryParameter("miniAppPath"), "utf-8");
                if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(path)) {
                    return new Pair<>(appId, path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return res;
    }

    public static void startFlutterSplashPage() {
        // Opened with an empty parameter map.
        startFlutterPage(PageRouter.SPLASH, new HashMap<String, Object>());
    }

    /**
     * Reverses contactRouterParams. Route keys are skipped, "true" and "false" become Booleans,
     * and a value containing a type word has that word removed and is parsed; for example
     * "5Integer" gives 5 and "2.5Double" gives 2.5. The checks run in the order Integer, Short,
     * Long, Float, Double, Byte. A value that fails to parse is kept as the raw string.
     */
    private static Map<String, Object> getParamsByUrl(Uri uri) {
        Set<String> params = uri.getQueryParameterNames();
        Map<String, Object> tmpParams = new HashMap<>();
        for (String key : params) {
            if ("router".equalsIgnoreCase(key) || "targetRouter".equalsIgnoreCase(key)) {
                continue;
            }

            try {
            if ("true".equals(uri.getQueryParameter(key))) {
                tmpParams.put(key, true);
            } else if ("false".equals(uri.getQueryParameter(key))) {
                tmpParams.put(key, false);
            } else if (uri.getQueryParameter(key).contains("Integer")) {
                tmpParams.put(key, Integer.parseInt(uri.getQueryParameter(key).replace("Integer", "")));
            } else if (uri.getQueryParameter(key).contains("Short")) {
                tmpParams.put(key, Short.parseShort(uri.getQueryParameter(key).replace("Short", "")));
            } else if (uri.getQueryParameter(key).contains("Long")) {
                tmpParams.put(key, Long.parseLong(uri.getQueryParameter(key).replace("Long", "")));
            } else if (uri.getQueryParameter(key).contains("Float")) {
                tmpParams.put(key, Float.parseFloat(uri.getQueryParameter(key).replace("Float", "")));
            } else if (uri.getQueryParameter(key).contains("Double")) {
                tmpParams.put(key, Double.parseDouble(uri.getQueryParameter(key).replace("Double", "")));
            } else if (uri.getQueryParameter(key).contains("Byte")) {
                tmpParams.put(key, Byte.parseByte(uri.getQueryParameter(key).replace("Byte", "")));
            } else if (uri.getQueryParameter(key).contains("Byte")) {
                tmpParams.put(key, Byte.parseByte(uri.getQueryParameter(key).replace("Byte", "")));
            } else {
                tmpParams.put(key, uri.getQueryParameter(key));
            }
            } catch (NumberFormatException e) {
                tmpParams.put(key, uri.getQueryParameter(key));
            }
        }
        return tmpParams;
    }

    /**
     * Goes through the archive interception first, then opens the route from FlutterBoost's
     * current activity, which must exist.
     */
    private static void startFlutterPage(String targetRouter, Map<String, Object> params) {
        Logger.LOGD(TAG, "flutter target: " + targetRouter);

        if (interceptArchiveMainPage(targetRouter, params, null)) {
            return;
        }

        openPageByUrl(FlutterBoost.instance().currentActivity(), targetRouter, params);
    }

    public static void navigateToTorneFenGoodsDetail(Activity activity, int goodsId, String money) {
        Map<String, Object> params = new HashMap<>();
        // goodsId is sent as a string, while platType is always the integer 999.
        params.put("goodsId", String.valueOf(goodsId));
        params.put("platType", 999);
        params.put("money", money);
        openPageByUrl(activity, AN_JIA_GOODS_DETAIL_PAGE, params);
    }

    public static void navigateToMicroStoreGoodsDetail(Activity activity, int goodsId, String money, String archiveId,
                                                        String storeId, String storeType, String plateformType, String isHotSaleGoods,
                                                        String freeUrchase, String thirdPlatform) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", String.valueOf(goodsId));
        params.put("money", money);
        params.put("platType", 999);
        params.put("archiveId", archiveId);
        params.put("storeId", StringUtil.parseInteger(storeId));
        params.put("storeType", StringUtil.parseInteger(storeType));
        params.put("plateformType", StringUtil.parseInteger(plateformType));
        params.put("isHotSaleGoods", StringUtil.parseInteger(isHotSaleGoods));
        // Sent as 1 only when freeUrchase is "1", ignoring case; any other value, null included,
        // gives 0.
        params.put("freeUrchase", "1".equalsIgnoreCase(freeUrchase) ? 1 : 0);
        params.put("thirdPlatform", StringUtil.parseInteger(thirdPlatform));
        openPageByUrl(activity, STORE_GOODS_DETAIL_PAGE, params);
    }

    public static void navigateToGoodValidityPeriodGoodsDetail(Activity activity, int goodsId) {
        // Passes null for every archive and store field.
        navigateToMemberGoodsDetail(activity, goodsId, null, null, null, null);
    }

    public static void navigateToMemberJingLingGoodsDetail(Activity activity, int goodsId, String archiveId,
                                                            String storeId, String storeType, String plateformType) {
        navigateToMemberGoodsDetail(activity, goodsId, archiveId, storeId, storeType, plateformType);
    }

    public static void navigateToMemberGoodsDetail(Activity activity, int goodsId, String archiveId, String storeId,
                                                    String storeType, String plateformType) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", String.valueOf(goodsId));
        params.put("archiveId", archiveId);
        params.put("storeId", StringUtil.parseInteger(storeId, null));
        params.put("storeType", StringUtil.parseInteger(storeType, null));
        params.put("plateformType", StringUtil.parseInteger(plateformType, null));
        openPageByUrl(activity, goodFoodValidityPeriodGoodsDetailPage, params);
    }

    public static void navigateToTorneFenGoodsOrderDetail(Activity activity, int orderId) {
        Map<String, Object> params = new HashMap<>();
        // Sent as an Integer, with the key paramsOrderId.
        params.put("paramsOrderId", orderId);
        openPageByUrl(activity, SELF_ORDER_DETAIL_PAGE, params);
    }

    /**
     * Appends each entry with a type suffix that getParamsByUrl reads back; for example
     * "houseDetail" with {caseType=2, name=a} gives "houseDetail?caseType=2Integer&name=a", with
     * pair order following map iteration. Booleans are written bare as true or false, null values
     * as empty text, and nothing is URL-encoded.
     */
    public static String contactRouterParams(String url, Map<String, Object> reqParams) {
        if (reqParams != null && !reqParams.isEmpty()) {
            Iterator iterator = reqParams.entrySet().iterator();

            while (iterator.hasNext()) {
                String s;
                // Checked again on every pass, so the first pair gets "?" and each later pair gets
                // "&".
                if (url.contains("?")) {
                    s = url + "&";
                } else {
                    s = url + "?";
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                Object val = entry.getValue();

                if (val instanceof Boolean) {
                    url = s + key + "=" + val;
                } else if (val instanceof Byte) {
                    url = s + key + "=" + val + "Byte";
                } else if (val instanceof Short) {
                    url = s + key + "=" + val + "Short";
                } else if (val instanceof Integer) {
                    url = s + key + "=" + val + "Integer";
                } else if (val instanceof Long) {
                    url = s + key + "=" + val + "Long";
                } else if (val instanceof Float) {
                    url = s + key + "=" + val + "Float";
                } else if(val instanceof Double) {
                    url = s + key + "=" + val + "Double";
                } else {
                    url = s + key + "=" + (val == null ? "" : val);
                }
            }
        }
        return url;
    }

    /**
     * 发布入口页面
     */
    public static void entrustPublishEnter(Context context, String cityId, String kfUserId) {
        Map<String, Object> publishParam = new HashMap<>();
        publishParam.put("KEY_CITY_ID", cityId);
        publishParam.put("kfUserId", kfUserId);
        // releaseFrom is sent as the string "8", not a number.
        publishParam.put("releaseFrom", "8");
        PageRouter.openPageByUrl(context, PageRouter.entrustPublishEnter, publishParam);
    }

    public static void findHouseCardDetailPage(Context activity) {
        PageRouter.openPageByUrl(activity, PageRouter.find_house_Card_detail_Page, new HashMap<>());
    }

    public static void bindingPhone(Context context) {
        Map<String, Object> publishParam = new HashMap<>();
        publishParam.put("loginType", "1");
        // paramsModel is an empty map, which reaches the Flutter page through the FlutterBoost
        // parameters.
        publishParam.put("paramsModel", new HashMap<>());
        PageRouter.openPageByUrl(context, PageRouter.bindingPhone, publishParam);
    }

    public static void jumpToCityHouseRankingListPage(Context context, String cityId, int index) {
        Map<String, Object> publishParam = new HashMap<>();
        publishParam.put("KEY_CITY_ID", cityId);
        publishParam.put("KEY_CHOICE_INDEX", index);
        openPageByUrl(context, PageRouter.cityHouseTabRankingListPage, publishParam);
    }

    public static void jumpToBuildHomePage(Context context, String cityId, String buildId) {
        Map<String, Object> publishParam = new HashMap<>();
        publishParam.put("KEY_CITY_ID", cityId);
        publishParam.put("buildId", buildId);
        openPageByUrl(context, PageRouter.buildHomePage, publishParam);
    }

    public static void jumpToSaleLeaseEntrustDetailPage(Context context,String entrustId, String caseType, String plateformType, String platformId){
        Map<String, Object> applySellPublish = new HashMap<>();
        applySellPublish.put("pushLogId", entrustId);
        applySellPublish.put("caseType", caseType);
        if(!TextUtils.isEmpty(plateformType)) {
            // plateformType is added only when non-empty and is converted to an integer; caseType
            // stays a string.
            applySellPublish.put("plateformType", StringUtil.parseInteger(plateformType));
        }
        if(!TextUtils.isEmpty(platformId)) {
            applySellPublish.put("platformId", platformId);
        }

        openPageByUrl(context, PageRouter.entrust_detail, applySellPublish);
    }
}
