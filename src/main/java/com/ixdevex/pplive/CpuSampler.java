package com.ixdevex.pplive;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Samples the total CPU usage from /proc/stat. Each sample compares the busy and total jiffies
 * with the previous sample, so the first one reports the usage since boot.
 */
public class CpuSampler {
    private long lastTotal;
    private long lastIdle;
    private String usage = "--";

    public void sample() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/stat"))) {
            // First line: "cpu user nice system idle iowait irq softirq ..."
            String[] fields = reader.readLine().trim().split("\\s+");
            long total = 0;
            for (int i = 1; i < fields.length; i++) {
                total += Long.parseLong(fields[i]);
            }
            long idle = Long.parseLong(fields[4]) + (fields.length > 5 ? Long.parseLong(fields[5]) : 0);
            long totalDelta = total - lastTotal;
            if (totalDelta > 0) {
                usage = (100 * (totalDelta - (idle - lastIdle)) / totalDelta) + "%";
            }
            lastTotal = total;
            lastIdle = idle;
        } catch (IOException | RuntimeException e) {
            usage = "--";
        }
    }

    public String getUsage() {
        return usage;
    }
}
