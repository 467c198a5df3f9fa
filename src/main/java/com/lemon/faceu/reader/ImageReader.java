package com.lemon.faceu.reader;

import android.opengl.EGLContext;

import com.lemon.faceu.engine.filter.orientation.Rotation;

import java.nio.ByteBuffer;
import java.util.concurrent.Semaphore;

/**
 * 帧buffer的接口管理类，当有新的数据时，通过回调返回帧buffer
 */

public interface ImageReader {
	/**
	 * onFrame takes height before width. Its last argument is a Rotation despite the name flipped.
	 * The buffer is reused once onFrame returns, so a listener must copy anything it keeps.
	 */
	interface FrameListener {
		/**
		 * 当有新的帧
		 *
		 * @param timestamp 时间戳
		 * @param buffer    帧数据
		 * @param height    帧高度
		 * @param width     帧宽度
		 * @param flipped   当前帧的旋转方向
		 */
		void onFrame(long timestamp, ByteBuffer buffer, int height, int width, Rotation flipped);
	}

	/**
	 * 开始获取Frame
	 *
	 * @param eglContext eglViewContext
	 * @param width      视频宽度
	 * @param height     视频高度
	 */
	void startRecording(EGLContext eglContext, int width, int height);

	/**
	 * 停止获取帧
	 */
	void stopRecording();

	/**
	 * 设置回调接口
	 *
	 * @param listener 回调接口
	 */
	void setListener(FrameListener listener);

	/**
	 * Notifies the ImageReader that the new texture is ready
	 *
	 * @param flipped   当前帧是否翻转
	 * @param textureId EGL纹理id
	 * @param timestamp 时间戳
	 * @return {@link Semaphore}对象，未就绪时为null
	 */
	Semaphore acquireFrame(int textureId, long timestamp, boolean flipped);

	/**
	 * 清空所有帧
	 */
	void clearFrames();
}
