/*
 * Background thread that, until stopMonitoring, samples CPU usage and process memory and posts
 * them to the handler as message 3888 carrying a PerfSnapshot.
 */
package com.ixdevex.pplive;

import android.os.Debug;
import android.os.Handler;

/**
 * Performance monitor.
 */
public class PerfMonitor extends Thread {
    private CpuSampler cpuSampler;
    private Debug.MemoryInfo memoryInfo;
    private Handler handler;
    private volatile boolean running;
    private PerfSnapshot stats;
    
    public PerfMonitor(Handler handler) {
        this.handler = handler;
        this.cpuSampler = new CpuSampler();
        this.memoryInfo = new Debug.MemoryInfo();
        this.running = true;
        this.stats = new PerfSnapshot();
    }

    @Override
    public void run() {
        while (running) {
            cpuSampler.sample();
            Debug.getMemoryInfo(memoryInfo);
            if (handler != null) {
                // The same PerfSnapshot object is filled and sent each time, so a receiver sees
                // its fields overwritten by later samples.
                stats.cpuUsage = cpuSampler.getUsage();
                stats.memoryKb = memoryInfo.getTotalPss();
                stats.privateDirtyKb = memoryInfo.getTotalPrivateDirty();
                handler.obtainMessage(3888, stats).sendToTarget();
            }
            try {
                // Pauses 3 ms between samples; an interrupt is only printed and does not end the
                // loop.
                Thread.sleep(3);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Stop the perf monitoring.
     */
    public void stopMonitoring() {
        running = false;
    }
}
