/*
 * Builds the castle scene. createDrawable starts an AsyncTask whose background step fills two
 * queues of firework grid indices; once it finishes, the main-thread step adds the star layer,
 * twelve fireworks with staggered offsets, the far cloud, the castle, the near cloud and, if a
 * user model is set, the avatar, in that order.
 */
package com.ixdevex.uplive.live.animation.gift.scene.castle;

import android.content.Context;

import com.ixdevex.uplive.live.animation.AnimationGroup;
import com.ixdevex.uplive.live.animation.drawable.DrawableComponent;
import com.ixdevex.uplive.live.animation.firework.FireworkAnimation;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.Random;

import android.os.AsyncTask;

public class CastleLauncher extends AnimationGroup {

    public CastleLauncher(Context context) {
        super(context);
    }

    @Override
    public void createDrawable() {
        new StarSequenceTask().execute();
    }

    class StarSequenceTask extends AsyncTask<Object, Object, Object> {

        /**
         * Both queues are filled only in doInBackground and drained only in onPostExecute, which
         * runs after it.
         */
        private Queue<Integer> columns = new ArrayDeque<>();
        private Queue<Integer> rows = new ArrayDeque<>();

        // Fills each queue with three random permutations of 0..3
        @Override
        protected Object doInBackground(Object... params) {
            Random random = new Random();
            for (int i = 0; i < 3; i++) {
                int[] arr = new int[4];
                for (int j = 0; j < 4; j++) {
                    arr[j] = random.nextInt(4);
                    // Rejection sampling: a value already used earlier in the array sends j back
                    // one step so the same slot is drawn again, e.g. with 3 and 1 already placed,
                    // drawing 3 makes the third slot draw again.
                    for (int k = 0; k < j; k++) {
                        if (arr[k] == arr[j]) {
                            j--;
                            break;
                        }
                    }
                }
                for (int j = 0; j < arr.length; j++) {
                    rows.add(arr[j]);
                }
            }
            for (int i = 0; i < 3; i++) {
                int[] arr = new int[4];
                for (int j = 0; j < 4; j++) {
                    arr[j] = random.nextInt(4);
                    for (int k = 0; k < j; k++) {
                        if (arr[k] == arr[j]) {
                            j--;
                            break;
                        }
                    }
                }
                for (int j = 0; j < arr.length; j++) {
                    columns.add(arr[j]);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            addChild(new StarAnimation(getContext()));
            int offset = 0;
            // Both queues hold 12 values, so each remove on rows succeeds while columns is
            // non-empty.
            while (columns.size() != 0) {
                DrawableComponent component = new FireworkAnimation(getContext(), columns.remove(), rows.remove(), offset);
                addChild(component);
                // Offsets run 0, 400, ..., 4400 across the twelve fireworks.
                offset += 400;
            }
            addChild(new FarCloudAnimation(getContext()));
            addChild(new CastleAnimation(getContext()));
            addChild(new CloudAnimation(getContext()));
            if (getUserModel() != null) {
                addChild(new CastleUserAnimation(getContext(), getUserModel()));
            }
        }
    }
}
