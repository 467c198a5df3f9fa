/*
 * Values one PerfMonitor sample carries; toString prints CPU usage and PSS memory in KB only.
 */
package com.ixdevex.pplive;

public class PerfSnapshot {
    public String cpuUsage;
    public int memoryKb;
    public int privateDirtyKb;
    
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CPU usage : ").append(cpuUsage).append("\n");
        builder.append("Memory : ").append(memoryKb).append(" KB").append("\n");
        return builder.toString();
    }
}
