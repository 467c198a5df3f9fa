package com.ixdevex.net;

/**
 * Network Request Callbacks
 */
public class Callbacks<T> {

    /**
     * Delivers a result as a plain Object; callers cast to the type they expect.
     */
    public interface ObjectCallback {
        void onResult(Object obj);
    }

    public interface Consumer<T> {
        void accept(T t);
    }

    public interface Parser<T> {
        Object parse(T t);
    }

    /**
     * What callers hand to RequestHelper: takes the parsed response object (a Result, or null).
     */
    public interface Parser2 extends Parser<Object> {
    }

    public interface Listener<T> {
        void onSuccess(T ret);
        void onError(T ret);
        void onCancel(Object dialog);
    }

}
