/*
 * Builds request maps for house price-cut operations and customer acquisition uploads, hands them
 * to HouseService and passes each result through ReactivexCompat.singleTransform(). The
 * cut-related methods read archive, case and platform details from a CutPriceHouseExt and the
 * current user id from CommonRepository. customerAcquisitionData also chooses a host from the
 * stored default domain and the platform type before calling the service. All three dependencies
 * are field-injected, so an instance made only through the empty constructor has null fields until
 * injection runs.
 */
package com.ellazo.tornefen.data.repository;

import android.text.TextUtils;

import com.ellazo.tornefen.App;
import com.ellazo.tornefen.data.api.HouseService;
import com.ellazo.tornefen.data.manager.PrefManager;
import com.ellazo.tornefen.model.entity.HouseCutRecordModel;
import com.ellazo.tornefen.ui.module.im.extension.CutPriceHouseExt;
import com.ellazo.tornefen.ui.module.im.extension.HouseCutAttachmentBase;
import com.ellazo.tornefen.ui.module.im.session.SessionHelper;
import com.ellazo.tornefen.utils.ReactivexCompat;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HouseRepository {
    /**
     * Every dependency arrives by field injection after the empty constructor runs;
     * HouseRepository_Factory.get() performs it.
     */
    @Inject
    HouseService mHouseService;
    @Inject
    PrefManager mPrefManager;
    @Inject
    CommonRepository mCommonRepository;

    @Inject
    HouseRepository() {

    }

    /**
     * 获取砍价功赋权状态
     */
    public Single<Map> getHouseCutEmpowerStatus(String sessionId, String wxUserId, String cityId) {
        // sessionId is converted to an archive id first, and the response is returned as a raw
        // Map.
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(sessionId));
        map.put("wxUserId", wxUserId);
        map.put("cityId", cityId);
        return mHouseService.getHouseCutEmpowerStatus(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 用户赋权砍价功能
     */
    public Single<Object> saveHouseCut(CutPriceHouseExt houseExt) {
        // fromSource is fixed at 2, and the virtual flag is sent under the key "isVirtualArchive",
        // while the list and record calls use "isVirtualHouse".
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(houseExt.archiveId));
        map.put("fromSource", 2);
        map.put("isVirtualArchive", houseExt.isVirtualHouse);
        map.put("plateformType", houseExt.plateformType);
        map.put("platformId", houseExt.platformId);
        map.put("wxUserId", mCommonRepository.getUserId());
        map.put("cityId", houseExt.cityId);
        return mHouseService.saveHouseCut(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<List<HouseCutRecordModel>> getHouseCutList(CutPriceHouseExt houseExt) {
        // cutType is fixed at 1, as in saveHouseCutPriceRecord, and houseExt.archiveId is
        // converted by SessionHelper like a session id.
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(houseExt.archiveId));
        map.put("caseId", houseExt.caseId);
        map.put("caseType", houseExt.caseType);
        map.put("cutType", 1);
        map.put("isVirtualHouse", houseExt.isVirtualHouse);
        map.put("plateformType", houseExt.plateformType);
        map.put("platformId", houseExt.platformId);
        map.put("wxUserId", mCommonRepository.getUserId());
        map.put("cityId", houseExt.cityId);
        return mHouseService.getHouseCutList(map)
                .compose(ReactivexCompat.singleTransform());
    }

    public Single<Object> saveHouseCutPriceRecord(CutPriceHouseExt houseExt, HouseCutAttachmentBase attachment, double cutMoney, String cutDesc) {
        // Extends the getHouseCutList parameters with cutMoney (boxed as a Double), the
        // attachment's house price and fromSource 2.
        Map<String, Object> map = new HashMap<>();
        map.put("archiveId", SessionHelper.sessionIdConvertToArchiveId(houseExt.archiveId));
        map.put("caseId", houseExt.caseId);
        map.put("caseType", houseExt.caseType);
        map.put("cutType", 1);
        map.put("cutMoney", cutMoney);
        map.put("houseMoney", attachment.getHouseprice());
        map.put("fromSource", 2);
        map.put("isVirtualHouse", houseExt.isVirtualHouse);
        map.put("plateformType", houseExt.plateformType);
        map.put("platformId", houseExt.platformId);
        map.put("wxUserId", mCommonRepository.getUserId());
        // TextUtils.isEmpty is true for both null and "", so either becomes null in the map; any
        // other text, even spaces, is sent as given.
        map.put("cutDesc", TextUtils.isEmpty(cutDesc) ? null : cutDesc);
        map.put("cityId", houseExt.cityId);
        return mHouseService.saveHouseCutPriceRecord(map)
                .compose(ReactivexCompat.singleTransform());
    }

    /**
     * 上传客源接口
     */
    public Single<Object> customerAcquisitionData(String wxId, String archiveId, String cityId,
                                                  String caseId, String caseType, String plateformType, String platformId) {
        // Unlike the cut methods, archiveId is sent as given without session-id conversion, and
        // sourceType is fixed at "4".
        Map<String, Object> map = new HashMap<>();
        map.put("wxId", wxId);
        map.put("archiveId", archiveId);
        map.put("cityId", cityId);
        map.put("caseId", caseId);
        map.put("caseType", caseType);
        map.put("sourceType", "4");
        map.put("plateformType", plateformType);
        map.put("platformId", platformId);

        // Pick the upload host matching the configured environment and platform
        String domain = mPrefManager.getDomainDefault(App.getInstance());
        // A null or empty stored domain falls back to the production host, which contains none of
        // the markers below and so ends in the final branch.
        if (TextUtils.isEmpty(domain)) {
            domain = "https://portal.example/";
        }
        if (domain.contains("deva")) {
            if ("2".equalsIgnoreCase(plateformType)) {
                domain = "http://home-a.stage.example/";
            } else {
                domain = "http://agent-a.stage.example/";
            }
        } else if (domain.contains("devb")) {
            if ("2".equalsIgnoreCase(plateformType)) {
                domain = "http://home-b.stage.example/";
            } else {
                domain = "http://agent-b.stage.example/";
            }
        } else if (domain.contains("devc")) {
            // devc maps to the same b hosts as devb.
            if ("2".equalsIgnoreCase(plateformType)) {
                domain = "http://home-b.stage.example/";
            } else {
                domain = "http://agent-b.stage.example/";
            }
        } else if (domain.contains("devd")) {
            if ("2".equalsIgnoreCase(plateformType)) {
                domain = "http://home-d.stage.example/";
            } else {
                domain = "http://agent-d.stage.example/";
            }
        } else if (domain.contains("deve")) {
            if ("2".equalsIgnoreCase(plateformType)) {
                domain = "http://home-e.stage.example/";
            } else {
                domain = "http://agent-e.stage.example/";
            }
        } else if (domain.contains("test")) {
            if ("2".equalsIgnoreCase(plateformType)) {
                domain = "http://home-t.stage.example/";
            } else {
                domain = "http://agent-t.stage.example/";
            }
        } else {
            // Any domain matching no marker, including the fallback, maps to the production home
            // or portal host.
            if ("2".equalsIgnoreCase(plateformType)) {
                domain = "https://home.portal.example/";
            } else {
                domain = "https://portal.example/";
            }
        }

        // The chosen host is passed to the service together with the map.
        return mHouseService.customerAcquisitionData(domain, map)
                .compose(ReactivexCompat.singleTransform());
    }
}
