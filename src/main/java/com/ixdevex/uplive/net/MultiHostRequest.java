/*
 * Request base that swaps the host in the URL held in tag for one of the IP addresses
 * UserPrefs.getIpMap() lists under that host. hostIndex rotates through those addresses on each
 * getPath call, so retries and repeated sends spread across them.
 */
package com.ixdevex.uplive.net;

import android.text.TextUtils;

import com.ixdevex.common.CollectionUtils;
import com.ixdevex.net.BaseRequest;
import com.ixdevex.uplive.app.UserPrefs;

import java.net.URL;
import java.util.List;
import java.util.Map;

public abstract class MultiHostRequest<T> extends BaseRequest<T> {
    private int hostIndex = 0;

    @Override
    public String getPath() {
        String host;
        try {
            if (!TextUtils.isEmpty(tag)) {
                host = new URL(tag).getHost();
                Map map = UserPrefs.getIpMap();
                List<String> ips = (List) map.get(host);
                if (CollectionUtils.isNotEmpty(ips)) {
                    // hostIndex goes up on every call. With ips [a, b], successive calls give a,
                    // b, a. replace changes every occurrence of the host text in the URL, not only
                    // the host part.
                    return tag.replace(host, ips.get((hostIndex++) % ips.size()));
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Falls back to the unmodified tag when tag is empty, no IPs are mapped for the host, or
        // parsing fails.
        return tag;
    }

}
