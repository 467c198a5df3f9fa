/*
 * Provides a base single-pass GLES 2.0 filter. It compiles a program from vertex and fragment
 * sources, looks up its attribute and uniform locations, and draws a four-vertex triangle strip
 * that samples one input texture. Subclasses hook into onInitialized, onBeforeDraw, applyUniforms,
 * onAfterDraw and onDestroy. Work queued from other threads through runOnDraw runs at the next
 * drawFrame or destroy, on the GL thread. Face landmarks passed to setLandmarks are kept for
 * subclasses to read through getLandmarkX and getLandmarkY.
 */
package com.lemon.faceu.gl.filter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.opengl.GLES20;

import com.lemon.faceu.effect.R;
import com.lemon.faceu.core.Core;
import com.lemon.faceu.effect.gl.util.OpenGlUtils;
import com.lemon.faceu.orientation.FaceLandmarks;

import java.nio.FloatBuffer;
import java.util.LinkedList;

public class GLFilter {
    public static final String DEFAULT_VERTEX_SHADER =
            "attribute vec4 position;\n" +
                    "attribute vec4 inputTextureCoordinate;\n" +
                    " \n" +
                    "varying vec2 textureCoordinate;\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_Position = position;\n" +
                    "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                    "}";
    public static final String DEFAULT_FRAGMENT_SHADER =
            "varying highp vec2 textureCoordinate;\n" +
                    " \n" +
                    "uniform sampler2D inputImageTexture;\n" +
                    " \n" +
                    "void main()\n" +
                    "{\n" +
                    "     gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                    "}";

    /**
     * Loaded when the class is first initialized, through Core.getContext, so Core.initialize must
     * have run before any GLFilter is touched; otherwise the assertion in getInstance fails during
     * class initialization.
     */
    protected static final Bitmap PLACEHOLDER_BITMAP =
            BitmapFactory.decodeResource(Core.getContext().getResources(), R.drawable.filter_res_hold);

    protected FaceLandmarks faceLandmarks;
    protected boolean flipY = false;
    protected boolean flipX = false;
    protected int rotation = 1;
    protected boolean started = false;
    protected String tag = null;


    public int width;
    public int height;
    protected int landmarkWidth;
    protected int landmarkHeight;

    protected float[] textureTransform;

    /**
     * setChannelA writes channelA at once, but setChannels writes all three only when queued tasks
     * run, so getChannels may return the older values until the next drawFrame.
     */
    protected int channelA = 0;
    protected int channelB = 0;
    protected int channelC = 0;

    protected int program;
    protected int positionAttrib;
    protected int textureCoordAttrib;
    protected int inputTextureUniform;
    private int isAndroidLocation;
    private int surfaceWidthLocation;
    private int surfaceHeightLocation;
    private int needFlipLocation;

    private String vertexShaderSource;
    protected String fragmentShaderSource;

    /**
     * Cleared by destroy. drawFrame skips drawing while it is false.
     */
    private boolean initialized;
    /**
     * Guarded by its own monitor, because runOnDraw may be called from threads other than the one
     * that draws.
     */
    private final LinkedList<Runnable> pendingTasks;


    public GLFilter(String vertexSrc, String fragmentSrc) {
        faceLandmarks = new FaceLandmarks();
        pendingTasks = new LinkedList<>();
        this.vertexShaderSource = vertexSrc;
        this.fragmentShaderSource = fragmentSrc;
    }

    public GLFilter() {
      this(GLFilter.DEFAULT_VERTEX_SHADER, GLFilter.DEFAULT_FRAGMENT_SHADER);
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Must run on a thread with a current GL context. initLocations also sets initialized, but
     * only this method goes on to call onInitialized.
     */
    public final void initialize() {
        initLocations();
        this.initialized = true;
        onInitialized();
    }

    protected int createProgram() {
        return OpenGlUtils.loadProgram(vertexShaderSource, fragmentShaderSource);
    }

    public void setFlipY(boolean flip) {
        this.flipY = flip;
    }

    public void setFlipX(boolean flip) {
        this.flipX = flip;
    }

    protected float getLandmarkX(int face, int index) {
        // points stay null until setLandmarks, and face and index must fall inside the arrays
        // passed there.
        return faceLandmarks.points[face][index].x;
    }

    protected float getLandmarkY(int face, int index) {
        if (!this.flipY) {
            return faceLandmarks.points[face][index].y;
        } else {
            // Mirrors y within the landmark frame: with landmarkHeight 640, a y of 100 becomes
            // 540. flipX does not change x here.
            return this.landmarkHeight - faceLandmarks.points[face][index].y;
        }
    }

    public void initLocations() {
        program = createProgram();

        // glGetAttribLocation and glGetUniformLocation return -1 for a name the shaders do not
        // declare. applyUniforms relies on this to skip the four optional uniforms.
        positionAttrib = GLES20.glGetAttribLocation(program, "position");
        inputTextureUniform = GLES20.glGetUniformLocation(program, "inputImageTexture");
        textureCoordAttrib = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");

        isAndroidLocation = GLES20.glGetUniformLocation(program, "isAndroid");
        surfaceWidthLocation = GLES20.glGetUniformLocation(program, "surfaceWidth");
        surfaceHeightLocation = GLES20.glGetUniformLocation(program, "surfaceHeight");
        needFlipLocation = GLES20.glGetUniformLocation(program, "needFlip");

        this.initialized = true;
    }

    public void onInitialized() {

    }

    public String getTag() {
        return this.tag;
    }

    /**
     * Stores the given array reference in faceLandmarks, not a copy, along with the frame size
     * that getLandmarkY uses for flipping. It returns the same array it received.
     */
    public PointF[][] setLandmarks(int faceCount, PointF[][] points, int width, int height) {
        this.faceLandmarks.setFaces(faceCount, points);
        this.landmarkWidth = width;
        this.landmarkHeight = height;
        return points;
    }

    public void start() {
        this.started = true;
    }

    public void stop() {
        this.started = false;
    }

    public void onPrepare() { }

    public final void destroy() {
        // Runs queued tasks before the program is deleted, so work that still uses it gets a
        // chance to run.
        runPendingTasks();
        this.initialized = false;
        GLES20.glDeleteProgram(program);
        onDestroy();
    }

    public void onDestroy() { }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getTextureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }

    public void drawFrame(int texId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        onBeforeDraw();

        // The program is made current before queued tasks run, so tasks that set uniforms apply to
        // this program.
        GLES20.glUseProgram(program);
        runPendingTasks();
        // When not initialized, onBeforeDraw and glUseProgram have already run, but nothing is
        // drawn and onAfterDraw is not called.
        if(!this.initialized) {
            return;
        }

        // Both buffers are rewound because glVertexAttribPointer reads from the current position.
        // Each vertex is two tightly packed floats, so each buffer needs at least 8 floats for the
        // 4 vertices drawn.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(positionAttrib, 2, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(positionAttrib);

        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(textureCoordAttrib, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(textureCoordAttrib);

        // A texId of -1 means no input texture is bound, but applyUniforms still receives -1.
        if(texId != -1) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(getTextureTarget(), texId);
            GLES20.glUniform1i(inputTextureUniform, 0);
        }
        applyUniforms(texId);
        // Always draws 4 vertices as a triangle strip, whatever getDrawMode returns.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(positionAttrib);
        GLES20.glDisableVertexAttribArray(textureCoordAttrib);

        onAfterDraw(texId);
        // Unbinding after onAfterDraw lets that hook still see the input texture bound.
        GLES20.glBindTexture(getTextureTarget(), 0);
    }

    protected void onBeforeDraw() {
    }
    protected void onAfterDraw(int texId) {

    }

    protected void applyUniforms(int texId) {
        if (-1 != isAndroidLocation) {
            setUniformInt(isAndroidLocation, 1);
        }
        if (-1 != surfaceWidthLocation) {
            setUniformInt(surfaceWidthLocation, width);
        }
        if (-1 != surfaceHeightLocation) {
            setUniformInt(surfaceHeightLocation, height);
        }
        if (-1 != needFlipLocation) {
            // needFlip follows flipY only.
            setUniformInt(needFlipLocation, flipY ? 1 : 0);
        }
    }

    public void onFrameEnd() {

    }

    public boolean needsRender() {
        return true;
    }

    public int getDrawMode() {
        return GLES20.GL_TRIANGLE_STRIP;
    }

    protected void runPendingTasks() {
        // Copies and clears the queue under the lock, then runs the tasks outside it. A task that
        // calls runOnDraw therefore does not deadlock, and its new task waits for the next pass.
        LinkedList<Runnable> tasks = new LinkedList<>();

        synchronized (pendingTasks) {
            for (Runnable i : pendingTasks) {
                tasks.add(i);
            }
            pendingTasks.clear();
        }

        while (!tasks.isEmpty()) {
            tasks.removeFirst().run();
        }
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public int getProgram() {
        return program;
    }

    protected void setUniformInt(int location, int value) {
        GLES20.glUniform1i(location, value);
    }

    protected void setUniformFloat(int location, float value) {
        GLES20.glUniform1f(location, value);
    }

    protected void setUniformVec2(int location, float[] values) {
        // With a count of 1, GL reads only the first two floats of values.
        GLES20.glUniform2fv(location, 1, FloatBuffer.wrap(values));
    }

    protected void setUniformPoint(int location, PointF point) {
        GLES20.glUniform2fv(location, 1, new float[]{point.x, point.y}, 0);
    }

    protected void setUniformMatrix(int location, float[] matrix) {
        GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
    }

    protected double distance(float x1, float y1, float x2, float y2) {
        // Euclidean distance, for example from (0,0) to (3,4) it is 5.
        return Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    protected void runOnDraw(Runnable task) {
        synchronized (pendingTasks) {
            pendingTasks.addLast(task);
        }
    }

    public void setTextureTransform(float[] transform) {
        this.textureTransform = transform;
    }

    public void setChannelA(int texture) {
        this.channelA = texture;
    }

    public int[] getChannels() {
        // Returns a new array on each call, in the order A, B, C.
        return new int[] { channelA, channelB, channelC };
    }

    public void setChannels(final int high, final int mid, final int low) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                channelA = high;
                channelB = mid;
                channelC = low;
            }
        });
    }
}
