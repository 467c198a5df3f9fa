/*
 * Holds one pay-channel group: its code and name, the channel keys in a list, and two maps keyed
 * by those channels. One map gives each channel's display name and the other its recharge choices.
 */
package com.ixdevex.uplive.model.mall;

import java.util.List;
import java.util.Map;

/**
 * One group of pay channels with the recharge choices of each channel, keyed by channel.
 */
public class RechargeConfigModels {
    private String groupCode;
    private String groupName;
    /**
     * The keys that channelsName and configModels are looked up by.
     */
    private List<String> channels;
    private Map<String, String> channelsName;
    /**
     * Null when the group has no recharge choices.
     */
    private Map<String, List<RechargeConfigModel>> configModels;

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<String> getChannels() {
        return channels;
    }

    public void setChannels(List<String> channels) {
        this.channels = channels;
    }

    public Map<String, String> getChannelsName() {
        return channelsName;
    }

    public void setChannelsName(Map<String, String> channelsName) {
        this.channelsName = channelsName;
    }

    /**
     * Can return null, so a channel's list is only looked up after a null check.
     */
    public Map<String, List<RechargeConfigModel>> getConfigModels() {
        return configModels;
    }

    public void setConfigModels(Map<String, List<RechargeConfigModel>> configModels) {
        this.configModels = configModels;
    }
}
