/*
 * Splits the result string on "&" and each piece at its first "=", keeping only the auth_code and
 * result_code values, while resultStatus is copied straight from the map. Parsing happens once, in
 * the constructor, and the getters return the stored fields.
 */
package com.syvavel.zxzxs.alipay;

import java.util.Map;

/**
 * Alipay's auth result map: resultStatus and result, where result is "&"-joined key=value
 * pairs holding auth_code and result_code.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * removeBrackets strips the double quotes around the values in result.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // With no result entry, authCode and resultCode stay null.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // Pieces without "=" are skipped.
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // The length check keeps a lone quote character, which both starts and ends with a
            // quote, from reaching substring(1, 0), which would throw.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Other keys are ignored, and a repeated key keeps its last value.
            if (key.equals("auth_code")) {
                authCode = value;
            } else if (key.equals("result_code")) {
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
