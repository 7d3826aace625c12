/*
 * Dismisses one or several Android dialogs, skipping any that are null or not showing; the varargs
 * overload passes each element to the single-dialog overload.
 */
package com.ellazo.tornefen.utils;

import android.app.Dialog;

import java.util.Arrays;
import java.util.List;

public class DialogUtil {

    public static void dismissDialog(Dialog... dialogs) {
        if (dialogs == null || dialogs.length == 0) {
            return;
        }
        List<Dialog> dialogList = Arrays.asList(dialogs);
        if (Lists.notEmpty(dialogList)) {
            for (Dialog dialog : dialogList) {
                dismissDialog(dialog);
            }
        }
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
