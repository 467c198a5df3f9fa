/*
 * Wraps a fastjson JSONObject so callers can read and write values without handling exceptions:
 * each failure is logged or printed and turned into a default such as false, null, -1 or an empty
 * list. The String constructor and the nested readers accept non-standard JSON, meaning escaped
 * text or JSON stored inside a string value, by unescaping or stripping backslashes and parsing
 * again. toOrgJson copies the top-level entries into an org.json object.
 */
package com.ixdevex.uplive.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdevex.common.Logger;
import com.ixdevex.common.StringEscape;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 可以方便操作json
 *
 */
public class JsonWrapper {
    /**
     * Can be null only when the JSONObject constructor is given null; the put and get methods then
     * fall into their catch paths, while toString and toOrgJson return null.
     */
    JSONObject json = null;

    public JsonWrapper() {
        this.json = new JSONObject();
    }

    public JsonWrapper(JSONObject json) {
        this.json = json;
    }

    public JsonWrapper(String jsonString) {

        try {
            // When parsing yields null, for example for null input, an empty object is used so the
            // wrapper still works.
            this.json = JSON.parseObject(jsonString);
            if (null == this.json) {
                this.json = new JSONObject();
            }
        } catch (Exception e) {
            try {
                if (null != jsonString) {
                    // Second attempt: the text is unescaped with StringEscape and parsed again; if
                    // that also throws, the wrapper falls back to an empty object.
                    this.json = JSON.parseObject(StringEscape.unescape(jsonString));
                } else {
                    this.json = new JSONObject();
                }
            } catch (Exception e1) {
                this.json = new JSONObject();
                e1.printStackTrace();
            }

            // Logged whenever the first parse threw, even if the unescaped retry succeeded.
            Logger.trace("不标准的json=" + jsonString);
        }

    }

    /**
     * Returns true once the value is stored; false only when put throws, for example when json is
     * null.
     */
    public boolean putInt(String key, int value) {
        try {
            json.put(key, value);
            return true;
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

        return false;
    }

    public boolean putLong(String key, long value) {
        try {
            json.put(key, value);
            return true;
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

        return false;
    }

    public boolean putDouble(String key, double value) {
        try {
            json.put(key, value);
            return true;
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

        return false;
    }

    public boolean putObject(String key, Object value) {
        try {
            json.put(key, value);
            return true;
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

        return false;
    }

    @Override
    public String toString() {
        if (null == json) {
            return null;
        } else {
            String s = json.toString();
            Logger.trace("json.toString=" + s);
            return s;
        }
    }

    public String getString(String key) {
        try {

            // A missing key gives null without an exception.
            return json.getString(key);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return null;

    }

    public int getInt(String key) {
        try {

            // getIntValue yields 0 for a missing key, so -1 appears only when the value cannot be
            // converted; getLong and getDouble instead return -1 for a missing key, because
            // unboxing their null result throws.
            return json.getIntValue(key);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return -1;
    }

    public long getLong(String key) {
        try {

            return json.getLong(key);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return -1;
    }

    public double getDouble(String key) {
        try {

            return json.getDouble(key);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return -1;
    }

    public boolean hasKey(String key) {
        try {
            return json.containsKey(key);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
        return false;
    }

    public boolean getBoolean(String key) {
        try {
            // A missing key makes getBoolean return a null Boolean, and unboxing it throws, so the
            // result becomes false.
            return json.getBoolean(key);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    public Object getObject(String key) {
        try {
            return json.get(key);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    public JSONObject getJson() {
        return json;
    }

    public org.json.JSONObject toOrgJson() {
        // The result object is created before the null check, but a null json still returns null
        // rather than an empty object.
        org.json.JSONObject jsonObject = new org.json.JSONObject();

        if (null == json) {
            return null;
        } else {

            Set<String> keys = json.keySet();

            for (String str : keys) {
                try {
                    // wrap converts nested values to org.json types; a key whose put throws is
                    // skipped and the loop continues.
                    jsonObject.put(str, org.json.JSONObject.wrap(json.get(str)));
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }
            }

        }


        return jsonObject;
    }


    /**
     * When the value is not an object but a string holding JSON, it is re-parsed through the
     * String constructor, which also tries unescaping. Returns null if json is null, the key is
     * missing or both attempts fail.
     */
    public JsonWrapper getWrapper(String key) {
        try {
            if (null != json) {
                JSONObject j = json.getJSONObject(key);

                return j == null ? null : new JsonWrapper(j);
            }

        } catch (Exception e) {

            try {
                String t = json.getString(key);
                Logger.error("不标准的json=" + t);
                return new JsonWrapper(t);
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }
        return null;
    }

    /**
     * Reads a JSON array, or a string holding one, into wrappers; a missing key leaves jsonArray
     * null, so size() throws and the method returns null.
     */
    public JsonWrapper[] getWrapperArray(String key) {
        try {
            JsonWrapper[] array = null;

            JSONArray jsonArray = null;

            try {
                jsonArray = json.getJSONArray(key);
            } catch (Exception e) {
                String t = json.getString(key);
                Logger.error("不标准的json=" + t);

                // Every backslash is removed before re-parsing, e.g. the string [{\"a\":1}]
                // becomes [{"a":1}]; this also removes escapes inside element values.
                t = t.replace("\\", "");

                jsonArray = JSON.parseArray(t);
            }

            array = new JsonWrapper[jsonArray.size()];

            for (int i = 0; i < array.length; i++) {
                // Each element must be readable as an object; if one is not, the whole call
                // returns null instead of a partial array.
                array[i] = new JsonWrapper(jsonArray.getJSONObject(i));
            }

            return array;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public String[] getStringArray(String key) {
        try {
            String[] array = null;
            JSONArray jsonArray = null;
            try {
                jsonArray = json.getJSONArray(key);
            } catch (Exception e) {
                String t = json.getString(key);
                Logger.error("不标准的json=" + t);

                t = t.replace("\\", "");

                jsonArray = JSON.parseArray(t);
            }

            array = new String[jsonArray.size()];

            for (int i = 0; i < array.length; i++) {
                array[i] = jsonArray.getString(i);
            }

            return array;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same lookup as getStringArray, but a missing key gives an empty list instead of null,
     * because the loop checks jsonArray for null.
     */
    public List<String> getStringList(String key) {
        List<String> retList = new ArrayList<>();
        try {

            JSONArray jsonArray = null;
            try {
                jsonArray = json.getJSONArray(key);
            } catch (Exception e) {
                String t = json.getString(key);
                Logger.error("不标准的json=" + t);

                t = t.replace("\\", "");

                jsonArray = JSON.parseArray(t);
            }
            int i = 0;
            while (null != jsonArray && i < jsonArray.size()) {
                retList.add(jsonArray.getString(i));
                i++;
            }

            return retList;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return retList;
    }

    /**
     * The key set is copied into a new list, so changes to the list do not touch the object; a
     * null json gives an empty list because the exception is swallowed.
     */
    public ArrayList<String> keys() {
        ArrayList<String> r = new ArrayList<String>();
        try {
            Set<String> set = json.keySet();

            for (String s : set) {
                r.add(s);
            }
        } catch (Exception e) {

        }

        return r;
    }

    public void remove(String key) {
        if (null != json) {
            json.remove(key);
        }

    }
}
