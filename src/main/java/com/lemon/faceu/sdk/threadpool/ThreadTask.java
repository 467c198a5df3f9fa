/*
 * Wraps a Runnable with a name and a priority that rises with waiting time, so a priority queue
 * can order it. compareTo places higher current priority first. getPriority adds one point per ten
 * seconds since construction and clamps the result to the range -10 to 10.
 */
package com.lemon.faceu.sdk.threadpool;

// 防止低优先级的任务被饿死
public class ThreadTask implements Comparable, Runnable {

    static final String TAG = "ThreadTask";

    public static int MIN_PRIORITY = -10;
    public static int DEFAULT_PRIORITY = 0;
    public static int MAX_PRIORITY = 10;
    public static int AGING_INTERVAL_MS = 10000;

    public String name;
    public Runnable task;
    int basePriority;
    public long submitTime;

    @Override
    public int compareTo(Object rhs) {
        return comparePriority((ThreadTask)rhs);
    }

    public ThreadTask(Runnable task, String name, int priority) {
        this.task = task;
        this.basePriority = priority;
        this.name = name;
        // The aging clock starts at construction, not when the task is queued or run.
        this.submitTime = System.currentTimeMillis();
    }

    @Override
    public void run() {
        task.run();
    }

    public int comparePriority(ThreadTask rhs) {
        // The reversed subtraction sorts higher priority first: rhs at 5 and this at 3 gives 2, so
        // this orders after rhs.
        return rhs.getPriority() - getPriority();
    }

    public int getPriority() {
        // Example: base 0 created 25 s ago gives 0 + 25000 / 10000 = 2 under integer division.
        int priority = (int)(basePriority +
                (System.currentTimeMillis() - submitTime) / AGING_INTERVAL_MS);

        if (priority < MIN_PRIORITY) {
            priority = MIN_PRIORITY;
        } else if (priority > MAX_PRIORITY) {
            priority = MAX_PRIORITY;
        }

        return priority;
    }
}
