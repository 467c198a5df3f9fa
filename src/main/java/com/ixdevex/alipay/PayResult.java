/*
 * Splits the raw answer on semicolons and, for each part, takes the text between "key={" and that
 * part's last "}"; parts that match neither key, such as memo, are ignored.
 */
package com.ixdevex.alipay;

import android.text.TextUtils;

/**
 * Alipay's answer, "resultStatus={..};memo={..};result={..}", split into its parts.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return;
        }
        for (String part : raw.split(";")) {
            // This test comes first because "resultStatus" also starts with "result"; in the other
            // order, the status would land in result.
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            }
        }
    }

    private static String value(String part, String key) {
        String rest = part.substring(key.length() + "={".length());
        return rest.substring(0, rest.lastIndexOf("}"));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
