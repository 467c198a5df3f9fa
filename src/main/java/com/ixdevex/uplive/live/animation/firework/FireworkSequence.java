/*
 * Builds the firework show. createDrawable starts a LaunchTask whose doInBackground fills two
 * queues with sixteen indices each, as four random permutations of 0..3. Its onPostExecute, run on
 * the main thread after that, adds the launch, sixteen staggered bursts and, when a user model is
 * set, the user banner as children.
 */
package com.ixdevex.uplive.live.animation.firework;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;
import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Random;

public class FireworkSequence extends AnimationGroup {

    public FireworkSequence(Context context) {
        super(context);
    }

    @Override
    public void createDrawable() {

        (new LaunchTask()).execute();
    }

    class LaunchTask extends AsyncTask<Object, Object, Object> {

        /**
         * Written only in doInBackground and drained in onPostExecute, which AsyncTask runs after
         * doInBackground returns.
         */
        private Queue<Integer> typeQueue = new ArrayDeque<>();
        private Queue<Integer> colorQueue = new ArrayDeque<>();

        @Override
        protected Object doInBackground(Object... voids) {
            Random random = new Random();
            // Each queue gets four rounds of a random permutation of 0..3.
            for (int i = 0; i < 4; i++) {
                int[] colorList = new int[4];
                for (int j = 0; j < 4; j++) {
                    colorList[j] = random.nextInt(4);
                    // A repeated value decrements j and breaks, so the outer loop redraws the same
                    // slot until all four differ; within each group of four bursts no colour
                    // repeats.
                    for (int k = 0; k < j; k++) {
                        if (colorList[k] == colorList[j]) {
                            j--;
                            break;
                        }
                    }
                }

                for (int j = 0; j < 4; j++) {
                    colorQueue.add(colorList[j]);
                }
            }

            // The same rejection draw for types, independent of the colour draw.
            for (int i = 0; i < 4; i++) {
                int[] typeList = new int[4];
                for (int j = 0; j < 4; j++) {
                    typeList[j] = random.nextInt(4);
                    for (int k = 0; k < j; k++) {
                        if (typeList[k] == typeList[j]) {
                            j--;
                            break;
                        }
                    }
                }
                for (int j = 0; j < 4; j++) {
                    typeQueue.add(typeList[j]);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            addChild((DrawableComponent) new FireworkLaunch(getContext()));
            // Bursts start at 500 ms and step by 250 ms, so the sixteenth starts at 4250 ms;
            // colorQueue is drained in step with typeQueue, relying on both holding sixteen
            // entries.
            int delay = 500;
            while (typeQueue.size() != 0) {
                addChild((DrawableComponent) new FireworkAnimation(getContext(), typeQueue.remove(), colorQueue.remove(), delay));
                delay += 250;
            }
            if (getUserModel() != null) {
                addChild((DrawableComponent) new UserBannerAnimation(getContext(), getUserModel()));
            }
        }
    }
}
