/*
 * Wraps a parsed JSON object holding interrupt settings and reads typed values out of it on
 * demand: a time interval, a swipe count, an enable flag and a weighted list of named actions.
 * Each getter catches JSONException, prints the stack trace and returns a fallback, so a missing
 * or mistyped key never throws to the caller. Nothing is cached, so every call re-reads the
 * underlying JSON.
 */
package com.solrolor.bonbon.interrupt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InterruptConfigModel extends JSONObject {

    public InterruptConfigModel(String input) throws JSONException {
        super(input);
    }

    /**
     * Returns 14400000 when "interval" is absent or not readable as an int.
     */
    public int getTimeInterval() {
        try {
            return this.getInt("interval");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 14400000;
    }

    /**
     * The -1 fallback is below any count, so a caller that tests a count with >= against it passes
     * on the first event.
     */
    public int getNumberOfSwipes() {
        try {
            return this.getInt("numSwipes");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Only the exact string "yes" enables; "true", "Yes" or a missing key all give false.
     */
    public boolean isEnable() {
        try {
            String enableStr = this.getString("enable");
            return enableStr != null && enableStr.equals("yes");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * All-or-nothing: one element missing "percentage" or "action" drops into the catch, and the
     * whole result becomes null rather than a partial list.
     */
    public ArrayList<ActionItem> getActionItemList() {
        try {
            JSONArray jsonArray = this.getJSONArray("actions");
                if (jsonArray != null) {
                    ArrayList<ActionItem> actionItemList = new ArrayList<ActionItem>();
                    for (int i=0; i<jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        ActionItem actionItem = new ActionItem(jsonObject.getInt("percentage"), jsonObject.getString("action"));
                        actionItemList.add(actionItem);
                    }

                    return actionItemList;
                }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Inner, not static, so each instance keeps a reference to its enclosing model; the percentage
     * is a weight that callers add up cumulatively to choose an action.
     */
    public class ActionItem {
        private final int percentage;
        private final String actionName; // should be one of "toast"/"match"

        public ActionItem(int percentage, String actionName) {
            this.percentage = percentage;
            this.actionName = actionName;
        }

        public int getPercentage() {
            return percentage;
        }

        public String getActionName() {
            return actionName;
        }
    }
}
