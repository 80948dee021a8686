// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app): a plain billing stand-in written for
// this project from the app's calls. No payment service is reached, so every payment answers
// unpaid: resultStatus "6001" (cancelled by the user), as Alipay reports a payment not made.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "payment not made: no payment service here");
        result.put("result", "");
        return result;
    }
}
