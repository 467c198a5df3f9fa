/*
 * Touch view that turns pinches into a zoom level and single taps into calls on a GestureListener;
 * each touch goes to the tap detector first.
 */
package com.ixdevex.pplive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class PinchZoomView extends View {
    private ScaleGestureDetector scaleDetector;
    
    private GestureDetector gestureDetector;
    
    private GestureListener listener;
    
    private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if(listener != null) {
                listener.onTap(e);
            }
            // Returns false whatever the listener answers, so onTap's result is ignored.
            return false;
        }
    };
    
    private ScaleGestureDetector.SimpleOnScaleGestureListener scaleListener = new  ScaleGestureDetector.SimpleOnScaleGestureListener() {
        
        // Kept across gestures and never reset at a pinch start, so each pinch continues from the
        // last value.
        private float scale = 1.0f;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }
        
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            scale *= detector.getScaleFactor();
            // Clamped to 0.01 to 1.0: for example 1.0 times a factor of 0.5 gives 0.5, and a later
            // factor of 3 gives 1.5, which is cut back to 1.0.
            scale = Math.max(0.01f, Math.min(scale, 1.0f));
            return listener != null && listener.onScale(scale);
        }
    };
    
    public PinchZoomView(Context context) {
        super(context);
        initDetectors(context);
    }

    public PinchZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDetectors(context);
    }
    
    public void setListener(GestureListener l) {
        this.listener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector only sees events the tap detector did not consume.
        boolean tapExecuted = gestureDetector.onTouchEvent(event);
        if(!tapExecuted) {
            scaleDetector.onTouchEvent(event);
        }
        // The view's default handling decides the return value, not either detector.
        return super.onTouchEvent(event);
    }

    private void initDetectors(Context context) {
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
        gestureDetector = new GestureDetector(context, tapListener);
    }
    
    
    public static interface GestureListener {
        boolean onScale(float scale);
        
        boolean onTap(MotionEvent event);
    }
    
}
