/*
 * Reads resultStatus and result once from the map when constructed, and a missing key leaves that
 * field null. Nothing inside result is parsed.
 */
package com.syvavel.zxzxs.alipay;

import java.util.Map;

/**
 * Alipay's pay result map: resultStatus ("9000" is success) and result.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
