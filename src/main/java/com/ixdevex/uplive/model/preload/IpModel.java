package com.ixdevex.uplive.model.preload;

import java.util.List;

/**
 * One backend domain and the IP addresses that requests to it may use instead.
 */
public class IpModel {
    private String domain;
    private List<String> ipAddress;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public List<String> getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(List<String> ipAddress) {
        this.ipAddress = ipAddress;
    }
}
