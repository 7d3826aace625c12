// Stand-in for the Aliyun one-key login SDK (com.mobile.auth.gatewayauth), which no registry
// serves: click callback of a view added to the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
