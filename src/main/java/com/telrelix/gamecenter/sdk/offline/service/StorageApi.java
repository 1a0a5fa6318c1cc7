/*
 * Exposes DataService lookups and adds message handling on top of them. Most methods pass their
 * keys directly to the DataService in the public storage field. getMessageList turns the "data"
 * array of a status-1 reply into AdInfo objects and returns null for any other outcome.
 * countUnreadMessages merges an account's server messages with a copy kept in SharedPreferences,
 * counts the entries whose readState is 0, and writes the merged list back, so every call both
 * reads and rewrites that local cache.
 */
package com.telrelix.gamecenter.sdk.offline.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.telrelix.gamecenter.sdk.offline.models.AdInfo;
import com.telrelix.gamecenter.sdk.offline.models.MsgItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StorageApi {

    public Context context = null;

    /**
     * Public, so callers can reach DataService directly as well.
     */
    public DataService storage = null;

    public StorageApi(Context context) {
        this.context = context;
        storage = new DataService(this.context);
    }

    public final String getString(String key, String subKey) {
        return storage.getString(key, subKey);
    }

    public final String getStringWithDefault(String key, String subKey, String defaultValue) {
        return storage.getStringWithDefault(key, subKey, defaultValue);
    }

    @SuppressWarnings({ "deprecation", "unchecked" })
    public final ArrayList getMessageList() {
        try {
            JSONObject jsonObject = storage.fetchMessageList();
            // Needs status 1 and a "data" key; any other reply, an empty array or a parse
            // exception ends in null, not an empty list.
            if (jsonObject != null && jsonObject.has("status")) {
                if (jsonObject.getInt("status") == 1 && jsonObject.has("data")) {
                    JSONArray data = jsonObject.getJSONArray("data");
                    ArrayList list = new ArrayList();

                    if (data != null && data.length() > 0) {
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject evt = data.getJSONObject(i);
                            // Each AdInfo gets its zero-based position in the array along with its
                            // JSON object.
                            list.add(new AdInfo(i, evt));
                        }
                        return list;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final boolean isPackageInstalled(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which the catch
            // turns into false.
            if (this.context.getPackageManager().getPackageInfo(packageName, 0) != null) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public final String getSetting(String key) {
        return storage.getSetting(key);
    }

    public final String getSettingWithDefault(String key, String defaultValue) {
        return storage.getSettingWithDefault(key, defaultValue);
    }

    public final String getCachedValue(String key) {
        return storage.getCachedValue(key);
    }

    public final String getCachedValueWithDefault(String key, String defaultValue) {
        return storage.getCachedValueWithDefault(key, defaultValue);
    }

    @SuppressWarnings({ "unchecked" })
    public final int countUnreadMessages(String userAccount) {
        // Collects server and local entries together and becomes the new local cache at the end.
        ArrayList messages = new ArrayList();

        // A private file that keeps the merged list between calls under the key "user_msg".
        SharedPreferences userMsgPrefs = this.context.getSharedPreferences("user_msg_file", Context.MODE_PRIVATE);
        int count = 0;

        try {
            JSONObject response = storage.fetchUserMessages(userAccount);
            if (response != null && response.has("status")) {
                // Only status 1 is read; server items with readState 0 add to the count, and every
                // parsed server item is kept.
                if (response.getInt("status") == 1) {
                    JSONArray jsonList = response.getJSONArray("data");
                    for (int i = 0; i < jsonList.length(); i++) {
                        JSONObject jsonItem = jsonList.getJSONObject(i);
                        MsgItem msgItem = new MsgItem(jsonItem);
                        if (msgItem.readState == 0) {
                            count++;
                        }
                        messages.add(msgItem);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList cachedMessages = new ArrayList();

        // A parse error stops the loop, but items read before it stay in the lists and the count.
        try {
            String localMsgs = userMsgPrefs.getString("user_msg", "");
            if (!"".equals(localMsgs)) {
                JSONArray jsonList = new JSONArray(localMsgs);
                for (int i = 0; i < jsonList.length(); i++) {
                    JSONObject jsonItem = jsonList.getJSONObject(i);
                    MsgItem item = new MsgItem(jsonItem);
                    // Local unread items add to the count too; local read items are recorded so
                    // they can be pruned below.
                    if (item.readState == 0) {
                        count++;
                    } else {
                        cachedMessages.add(item);
                    }
                    messages.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Pruning happens only once the merged list reaches 10: e.g. 6 server items plus 4 local,
        // 2 of them read, make 10, the 2 read local items are removed, and 8 are saved.
        if (messages.size() >= 10) {
            for (Object obj : cachedMessages) {
                messages.remove((MsgItem)obj);// remove local messages
            }
        }

        SharedPreferences.Editor editor = userMsgPrefs.edit();
        editor.putString("user_msg", MsgItem.toJsonString(messages));
        // commit writes synchronously, so the cache is stored before the count is returned.
        editor.commit();

        // Counts the unread items from both the server reply and the local cache.
        return count;
    }

    public final String getUserValue(String key, String subKey) {
        return storage.getUserValue(key, subKey);
    }

    public final String getRecord(String key) {
        return storage.getRecord(key);
    }

    public final String getRecordWithDefault(String key, String defaultValue) {
        return storage.getRecordWithDefault(key, defaultValue);
    }

    public final String getPayValue(String key, String subKey) {
        return storage.getPayValue(key, subKey);
    }

    public final String getGameValue(String key, String subKey) {
        return storage.getGameValue(key, subKey);
    }

    public final String getExtraValue(String key, String subKey) {
        return storage.getExtraValue(key, subKey);
    }

    public final String getChannelValue(String key, String subKey) {
        return storage.getChannelValue(key, subKey);
    }

    public final String getOrderValue(String key, String subKey) {
        return storage.getOrderValue(key, subKey);
    }

    public final String getProductValue(String key, String subKey) {
        return storage.getProductValue(key, subKey);
    }
}
