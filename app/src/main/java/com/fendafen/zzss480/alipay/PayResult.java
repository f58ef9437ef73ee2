/*
 * Parses the raw answer once, in the constructor, by splitting on semicolons. Only the values of
 * resultStatus and result are kept; other keys, such as memo, are ignored.
 */
package com.fendafen.zzss480.alipay;

import android.text.TextUtils;

/**
 * Reads the string PayTask.pay answers, made of "key={value}" parts joined by ";", for example
 * "resultStatus={9000};memo={...};result={...}". A missing part reads as null.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus={")) {
                // A repeated key keeps its last value.
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result={")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    private String getValue(String content, String key) {
        String prefix = key + "={";
        // Strips the key and the opening brace, plus the closing brace when present. Both
        // resultStatus={9000} and resultStatus={9000 give 9000.
        if (!content.endsWith("}")) {
            return content.substring(prefix.length());
        }
        return content.substring(prefix.length(), content.length() - 1);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
