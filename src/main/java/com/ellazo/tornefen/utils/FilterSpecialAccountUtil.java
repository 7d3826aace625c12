/*
 * Decides from an account ID whether the UI should show notification tips or location actions.
 * Both methods compare the ID against fixed system account names and SessionHelper's
 * customer-service checks.
 */
package com.ellazo.tornefen.utils;

import com.ellazo.tornefen.ui.module.im.session.SessionHelper;

public class FilterSpecialAccountUtil {
    public static final String SYS_CUSTOMER_SERVICE = "sys_customer_service";
    private static final String SYS_XIAOMISHU = "sys_xiaomishu";
    private static final String SYS_WORKREMIND = "sys_workremind";
    private static final String SYS_FDD_HOUSEHEADLINES = "sys_fdd_househeadlines";
    private static final String SYS_PUSHLOG = "sys_pushlog";

    /**
     * Matching against this list is exact and case-sensitive. SYS_CUSTOMER_SERVICE itself is not
     * in it.
     */
    public static final String[] SPECIAL_ACCOUNT_NOTIFICATION = {SYS_XIAOMISHU, SYS_WORKREMIND, SYS_FDD_HOUSEHEADLINES, SYS_PUSHLOG, SessionHelper.CUSTOMERID, SessionHelper.TEST_CUSTOMERID};

    /**
     * Returns false only for an exact match with one of the listed IDs. A null account matches
     * nothing, so it returns true.
     */
    public static boolean needShowNotificationTips(String account) {
        for (String accountStr : SPECIAL_ACCOUNT_NOTIFICATION) {
            if (accountStr.equals(account)) {
                //TODO 需要过滤的账号在此添加扩展
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only when every exclusion fails. "ld_" is matched anywhere in the ID, so
     * "abc_ld_1" is excluded too.
     */
    public static boolean hasLocationAction(String account) {
        //TODO 需要过滤的账号在此添力加扩展
        if (!SessionHelper.isCustomerService(account) && !SessionHelper.isMallCustomerService(account)
                && !account.contains("ld_")
                && !SYS_XIAOMISHU.equals(account) && !SYS_WORKREMIND.equals(account)
                && !SYS_FDD_HOUSEHEADLINES.equals(account) && !SYS_PUSHLOG.equals(account)) {
            return true;
        } else {
            return false;
        }

    }
}
