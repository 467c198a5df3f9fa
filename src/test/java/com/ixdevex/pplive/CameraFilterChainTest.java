/*
 * Checks under Robolectric what a face-tracking filter built from an effect folder sends to GL for
 * the faces it is given. GLES20 is replaced by a recorder that reports shaders and programs as
 * built, hands out names, and keeps the last value set for each uniform by name. After one draw,
 * the test reads back where the landmarks and angles went.
 */
package com.ixdevex.pplive;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.PointF;
import android.opengl.GLES20;

import com.lemon.faceu.core.Core;
import com.lemon.faceu.core.LandmarkIndex;
import com.lemon.faceu.filter.tips.EffectConfig;
import com.lemon.faceu.filter.tips.FaceTrackFilter;
import com.lemon.faceu.media.filter.rotation.TextureCoords;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The face filter, with a GL that keeps what it is told (the camera's chain in a live show uses it too). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraFilterChainTest.RecordingGL.class)
public class CameraFilterChainTest {

    /** GL ES 2 that compiles everything and records uniforms, programs in use and framebuffer binds. */
    @Implements(GLES20.class)
    public static class RecordingGL {
        /**
         * Maps uniform name to location: the first name asked for gets 1, the next 2, and so on.
         * Any name gets a location, so uniforms the one-line shader never declares are still
         * recorded.
         */
        static final Map<String, Integer> uniforms = new HashMap<>();
        /**
         * Holds the last value written per location. One-int uniforms are kept as a single float,
         * so an int 3 reads back as {3}.
         */
        static final Map<Integer, float[]> values = new HashMap<>();
        public static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
        /**
         * One counter serves programs, shaders, framebuffers and textures, with framebuffers
         * offset by 100 and textures by 200. A program made first is 1, and a framebuffer made
         * after two shaders is 104.
         */
        static int names;

        @Implementation
        protected static int glGetUniformLocation(int program, String name) {
            return uniforms.computeIfAbsent(name, n -> uniforms.size() + 1);
        }

        @Implementation
        protected static void glUniform2fv(int location, int count, float[] v, int offset) {
            // Keeps a copy of the two floats starting at the offset.
            values.put(location, Arrays.copyOfRange(v, offset, offset + 2));
        }

        @Implementation
        protected static void glUniform1i(int location, int x) {
            values.put(location, new float[]{x});
        }

        @Implementation
        protected static int glCreateProgram() {
            return ++names;
        }

        @Implementation
        protected static int glCreateShader(int type) {
            return ++names;
        }

        @Implementation
        protected static void glGetShaderiv(int shader, int pname, int[] params, int offset) {
            // Every query answers 1, which reads as success for a compile status check.
            params[offset] = 1;
        }

        @Implementation
        protected static void glGetProgramiv(int program, int pname, int[] params, int offset) {
            params[offset] = 1;
        }

        @Implementation
        protected static void glGenFramebuffers(int n, int[] ids, int offset) {
            for (int i = 0; i < n; i++) ids[offset + i] = 100 + ++names;
        }

        @Implementation
        protected static void glGenTextures(int n, int[] ids, int offset) {
            for (int i = 0; i < n; i++) ids[offset + i] = 200 + ++names;
        }

        @Implementation
        protected static void glUseProgram(int program) {
            calls.add("program " + program);
        }

        @Implementation
        protected static void glBindFramebuffer(int target, int framebuffer) {
            calls.add("framebuffer " + framebuffer);
        }

        static float[] uniform(String name) {
            return values.get(uniforms.get(name));
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        // BaseStreamer sets the face SDK up before any filter exists.
        Core.initialize(RuntimeEnvironment.getApplication(), null);
        // Resets the recorder so each test starts with locations from 1 and names from 0.
        RecordingGL.uniforms.clear();
        RecordingGL.values.clear();
        RecordingGL.calls.clear();
        RecordingGL.names = 0;
    }

    private static FloatBuffer quad(float[] values) {
        // 32 bytes hold eight floats, the four corners of a 2D quad.
        return ByteBuffer.allocateDirect(32).order(java.nio.ByteOrder.nativeOrder()).asFloatBuffer().put(values);
    }

    @Test
    public void faceFilterPlacesLandmarksAndFaceAnglesForTheFacesFound() throws Exception {
        File effect = folder.newFolder("effect");
        Files.write(new File(effect, "fragment.glsl").toPath(), "uniform vec2 location0;".getBytes());
        EffectConfig config = new EffectConfig();
        config.imageFiles = new String[]{"sticker.png"};
        config.locations = new ArrayList<>();
        // Two location entries ask for landmark 46 on faces 0 and 1, and two angles are asked for,
        // while only one face is passed below.
        for (int face = 0; face < 2; face++) {
            EffectConfig.LocationEntry nose = new EffectConfig.LocationEntry();
            nose.index = face;
            nose.value = LandmarkIndex.LANDMARK_46;
            config.locations.add(nose);
        }
        config.angleCount = 2;
        FaceTrackFilter filter = new FaceTrackFilter(effect.getPath(), config);
        filter.initialize();

        // One face, tilted: from landmark 46 to 43 points up and to the right.
        PointF[] face = new PointF[106];
        Arrays.fill(face, new PointF(0, 0));
        face[43] = new PointF(200, 50);
        face[46] = new PointF(100, 150);
        // One face is found, in a 720 by 1280 landmark frame.
        filter.setLandmarks(1, new PointF[][]{face}, 720, 1280);
        filter.setFlipY(true);
        filter.setRotation(0);
        filter.drawFrame(5, quad(LandmarkIndex.UNIT_QUAD_VERTICES), quad(TextureCoords.DEFAULT));

        // Flipped, y counts from the bottom of the landmark frame; the second face is not there.
        assertArrayEquals(new float[]{100, 1280 - 150}, RecordingGL.uniform("location0"), 0);
        assertArrayEquals(new float[]{0, 0}, RecordingGL.uniform("location1"), 0);
        float half = (float) Math.sqrt(0.5);
        // The expected angle is the unit vector along (100, 100), the step from landmark 46 to 43
        // once y is flipped, with each part equal to √0.5.
        assertArrayEquals(new float[]{half, half}, RecordingGL.uniform("angle0"), 1e-6f);
        // Nothing is there for the missing second face, so its angle reads as zero, as its place
        // does above.
        assertArrayEquals(new float[]{0, 0}, RecordingGL.uniform("angle1"), 0);
        assertArrayEquals(new float[]{3}, RecordingGL.uniform("m_orientation"), 0);
    }
}
