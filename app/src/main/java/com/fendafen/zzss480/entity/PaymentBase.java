/*
 * Parses the payment array of a JSON object into a bit set of supported payment methods, which the
 * cart subclasses inherit by calling this constructor first. The four query methods each test one
 * bit of that set.
 */
package com.fendafen.zzss480.entity;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentBase extends JsonStruct {
    public static final int PAY_NONE = 0;
    public static final int PAY_ALI = 1;
    public static final int PAY_WX = 1 << 1;
    public static final int PAY_ALL = PAY_ALI | PAY_WX;

    public int payment = PAY_NONE;

    public PaymentBase(JSONObject jo) {
        super(jo);
        JSONArray jsonArray = getJSONArray("payment");
        if (jsonArray != null) {
            int length = jsonArray.length();
            // Entry 1 sets PAY_ALI and entry 2 sets PAY_WX; other numbers and entries that are not
            // integers are skipped, so [1, 2, 5] gives 3, equal to PAY_ALL.
            for (int i = 0; i < length; i++) {
                try {
                    int type = jsonArray.getInt(i);
                    if (type == 1) {
                        payment |= PAY_ALI;
                    } else if (type == 2) {
                        payment |= PAY_WX;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean supportAliPay() {
        // Both flags lie in the low byte, so the 0xFF mask leaves the result of the test
        // unchanged.
        return (PAY_ALI & payment & 0xFF) > 0;
    }

    public boolean supportWxPay() {
        return (PAY_WX & payment & 0xFF) > 0;
    }

    /**
     * Each unsupport method is the exact negation of the matching support method.
     */
    public boolean unsupportAliPay() {
        return (PAY_ALI & payment & 0xFF) == 0;
    }

    public boolean unsupportWxPay() {
        return (PAY_WX & payment & 0xFF) == 0;
    }
}
