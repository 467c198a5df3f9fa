/*
 * A Serializable holder that pairs a JSON object with a view container.
 */
package com.ixdevex.pplive;

import android.view.ViewGroup;

import java.io.Serializable;

import org.json.JSONObject;

public class StreamInfo implements Serializable{
    public JSONObject json;
    public ViewGroup container;
}
