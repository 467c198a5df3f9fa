package com.ixdevex.uplive.model.preload;

import com.alibaba.fastjson.annotation.JSONField;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import java.util.List;

/**
 * The system preload answer (domain IPs). One row is kept: lastTime is sent with the next request,
 * and text holds the answer as JSON, since the IP list is not a column.
 */
@Table(name = "SystemPreload")
public class SystemPreloadModel {

    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "lastTime")
    private long lastTime;

    @Column(name = "text")
    private String text;

    private List<IpModel> ips;

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    @JSONField(serialize = false)
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<IpModel> getIps() {
        return ips;
    }

    public void setIps(List<IpModel> ips) {
        this.ips = ips;
    }
}
