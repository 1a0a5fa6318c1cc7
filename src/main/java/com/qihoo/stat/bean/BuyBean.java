/*
 * Holds one purchase record in public fields and turns it into a JSONObject where only fields
 * holding a real value become keys. Strings default to empty and counts to -1, so fields left
 * unset are skipped. If building fails, the error is logged and whatever was added so far is
 * returned.
 */
package com.qihoo.stat.bean;

import android.text.TextUtils;

import com.qihoo.stat.util.LogUtil;

import org.json.JSONObject;

public final class BuyBean {
    private static String TAG = "BuyBean";
    public String name = "";
    public String type = "";
    public int number = -1;
    public String method = "";
    public String coinType = "";
    public int coin = -1;
    public long ts = 0L;
    public String level = "";

    // empty strings and negative numbers are left out of the JSON
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(this.name)) {
                json.put("name", this.name);
            }

            if (!TextUtils.isEmpty(this.type)) {
                json.put("type", this.type);
            }

            // Zero counts as set, so a number of 0 is written; only negatives such as the -1
            // default are dropped.
            if (this.number >= 0) {
                json.put("number", this.number);
            }

            if (!TextUtils.isEmpty(this.method)) {
                json.put("method", this.method);
            }

            if (!TextUtils.isEmpty(this.coinType)) {
                json.put("coinType", this.coinType);
            }

            if (this.coin >= 0) {
                json.put("coin", this.coin);
            }

            // ts is written unless it is negative, so its 0 default still shows up in the JSON.
            if (this.ts >= 0) {
                json.put("ts", this.ts);
            }

            if (!TextUtils.isEmpty(this.level)) {
                json.put("level", this.level);
            }

        } catch (Exception e) {
            LogUtil.logError(TAG, e);
        } catch (Error e) {
            LogUtil.logError(TAG, e);
        }


        return json;
    }
}
