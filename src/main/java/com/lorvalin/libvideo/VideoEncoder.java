/*
 * Encodes a stream of bitmaps to H.264 and raw audio bytes to AAC, and muxes both into an MP4
 * written at a temporary path that is renamed to the final path when encoding finishes. Callers
 * construct the encoder, call startEncode to launch the worker threads, feed frames and samples
 * through addBitmapSource and addAudioSource, and end with quit. The video thread parks when the
 * bitmap queue is empty and is unparked by each new frame or by quit. The muxer starts only after
 * every enabled track has added its output format, tracked through the shared videoEnable and
 * audioEnable flags.
 */
package com.lorvalin.libvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;

import androidx.appcompat.widget.DispatchRunnable;

import com.lorvalin.libvideo.utils.VideoFormatUtils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

public class VideoEncoder {

	private static final String TAG = "VideoEncoder";

	/**
	 * Cleared by quit handling or finish to end the video loop.
	 */
	private boolean isRunning = false;
	/**
	 * Set just before the video thread parks, so producers and quit know an unpark is needed.
	 */
	private volatile boolean isPark = false;
	private MediaCodec mediaCodec;
	private Thread videoEncodeThread;
	private Thread audioEncodeThread;
	private Context mContext;
	private MediaMuxer mediaMuxer;
	private boolean videoEnable;
	private boolean audioEnable;
	private String fileAudioPath;
	private String tempFileAudioPath;
	private int mTrackIndex;
	private volatile boolean quit = false;
	private boolean mediaMuxerStarted;
	/**
	 * Frames handed from producers to the video thread, taken in arrival order.
	 */
	private final Queue<Bitmap> bitmapQueue = new ConcurrentLinkedQueue<>();
	/**
	 * Running audio timestamp in microseconds, advanced by each queued audio buffer's duration.
	 */
	private long mPresentationTimeUs = 0;
	private int frameRate = 10;

	/**
	 * Stays 0 until initVideoCodec replaces it with YUV420 semi-planar.
	 */
	private int colorFormat;
	private boolean hasVideoEncode = true;
	private boolean hasAudioEncode = true;
	private boolean save = true;
	private MediaCodec mAudioCodec;
	/**
	 * Last frame sent to the codec, kept so it is recycled only once the next distinct frame
	 * arrives.
	 */
	private Bitmap beforeBitmap;
	public VideoEncoder(Context context, String fileAudioPath, String tempFileAudioPath, int width, int height) {
		this.mContext = context;
		this.fileAudioPath = fileAudioPath;
		this.tempFileAudioPath = tempFileAudioPath;
		try {
			// If any init throws, the trace is printed and later fields stay null.
			initVideoCodec(width, height);
			initAudioCodec();
			initMediaMuxer();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public VideoEncoder(Context context, String fileAudioPath, String tempFileAudioPath, boolean hasVideoEncode, boolean hasAudioEncode, int width, int height) {
		this.mContext = context;
		this.fileAudioPath = fileAudioPath;
		this.tempFileAudioPath = tempFileAudioPath;
		this.hasVideoEncode = hasVideoEncode;
		this.hasAudioEncode = hasAudioEncode;
		try {
			// A disabled track has its enable flag preset to true so the muxer starts as soon as
			// the other track is ready.
			if (hasAudioEncode) {
				initAudioCodec();
			} else {
				audioEnable = true;
			}
			if (hasVideoEncode) {
				initVideoCodec(width, height);
			} else {
				videoEnable = true;
			}
			initMediaMuxer();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 根据帧数动态获取PTS
	 * @param frameNum 当前已编码帧数
	 * @return 单位 微秒
	 */
	private long computePresentationTime(long frameNum) {
		// Evenly spaced timestamps plus a fixed offset of 132; at frameRate 10, frame 3 gives
		// 3*1000000/10+132 = 300132 µs.
		return frameNum * 1000000 / frameRate + 132;
	}

	// 取出编码输出并写入复用器
	private void drainEncoder(boolean endOfStream, MediaCodec.BufferInfo bufferInfo) {
		// Sending end of stream makes the codec flush its pending frames, which the loop below
		// then collects.
		if (endOfStream) {
			try {
				mediaCodec.signalEndOfInputStream();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		while (true) {
			int outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 10000);
			if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
				// 结束流时继续等待直到获得所有的编码输出数据,忽略超时
				if (!endOfStream)
					break;
			} else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
				// The format is added only once; a later change while the muxer is running ends
				// this drain pass.
				if (mediaMuxerStarted) {
					break;
				}
				MediaFormat newFormat = mediaCodec.getOutputFormat();
				// 添加视频轨道并尝试启动复用器
				mTrackIndex = mediaMuxer.addTrack(newFormat);
				// Marks the video track ready; startMediaMuxer checks that the audio side is ready
				// too.
				videoEnable = true;
				startMediaMuxer();
			} else if (outputBufferIndex < 0) {
				continue;
			} else {
				// 获取到编码后的数据
				ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputBufferIndex);

				if (outputBuffer == null) {
					// 缓冲区为空时继续获取编码后的数据
					continue;
				}
				// 编解码器配置数据不写入复用器
				if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
					// Codec config data is carried in the track format, so its size is zeroed and
					// it is never written as a sample.
					bufferInfo.size = 0;
				}
				if (bufferInfo.size != 0) {
					if (mediaMuxerStarted) {
						// adjust the ByteBuffer values to match BufferInfo
						// 调整ByteBuffer值以匹配BufferInfo
						outputBuffer.position(bufferInfo.offset);
						outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
						try {
							mediaMuxer.writeSampleData(mTrackIndex, outputBuffer, bufferInfo);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// The sample is dropped; its buffer is still released below.
					}
				}
				mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
				// The end-of-stream buffer ends draining; it is reached only after endOfStream was
				// signalled.
				if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
					break; // out of while
				}
			}
		}
	}

	private int getSize(int size) {
		// Rounds down to a multiple of 4, e.g. 1083 becomes 1080.
		return size / 4 * 4;
	}

	private void initAudioCodec() throws IOException {
		mAudioCodec = MediaCodec.createEncoderByType("audio/mp4a-latm");
		// AAC at 8000 Hz with one channel; addAudioSource timestamps must stay in step with this
		// rate.
		MediaFormat mediaFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", 8000, 1);
		mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, 96000);
		mediaFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
		mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 8192);
		mAudioCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
	}

	private void initAudioEncodeThread() {
		audioEncodeThread = new Thread(new DispatchRunnable(this, 2));
		audioEncodeThread.start();
	}

	private void initMediaMuxer() throws IOException {
		mediaMuxer = new MediaMuxer(tempFileAudioPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
	}

	private void initVideoCodec(int width, int height) throws IOException {
		// Bit rate is one bit per pixel, e.g. 1280x720 gives 921600 bits per second.
		int bit_rate = width * height;
		if (colorFormat <= 0) {
			colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
		}
		// 得到一个编码格式的mediaformat
		MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc", width, height);
		//配置
		mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
		mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bit_rate);
		mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
		// Key frame interval is set in seconds, so at 10 fps one key frame comes about every 60
		// frames.
		mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 6); // 关键帧间隔时间 单位s
		mediaCodec = MediaCodec.createEncoderByType("video/avc");
		mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
	}

	private void initVideoEncodeThread() {
		videoEncodeThread = new Thread(new ActionDispatchRunnable(this, 0));
		videoEncodeThread.start();
	}

	private void audioEncodeLoop() {
		MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
		long firstPts = 0;
		int trackIndex = 0;
		mAudioCodec.start();
		while (!quit) {
			int index = mAudioCodec.dequeueOutputBuffer(bufferInfo, 0);

			if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
			} else if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
				// The audio track is added on the codec's format change, then the muxer starts if
				// video is ready too.
				trackIndex = mediaMuxer.addTrack(mAudioCodec.getOutputFormat());
				audioEnable = true;
				startMediaMuxer();
			} else {
				while (index >= 0 && !quit) {
					if (!mediaMuxerStarted) {
						// Samples cannot be written before the muxer starts, so the loop waits in
						// 10 ms steps.
						SystemClock.sleep(10);
						continue;
					}
					ByteBuffer byteBuffer = mAudioCodec.getOutputBuffers()[index];
					byteBuffer.position(bufferInfo.offset);
					byteBuffer.limit(bufferInfo.offset + bufferInfo.size);
					// The first sample's timestamp becomes the zero point, so audio begins at time
					// 0 in the file.
					if (firstPts == 0) {
						firstPts = bufferInfo.presentationTimeUs;
					}
					bufferInfo.presentationTimeUs -= firstPts;
					synchronized (this) {
						if (mediaMuxerStarted) {
							mediaMuxer.writeSampleData(trackIndex, byteBuffer, bufferInfo);
						}
					}
					mAudioCodec.releaseOutputBuffer(index, false);
					index = mAudioCodec.dequeueOutputBuffer(bufferInfo, 0);
				}

			}
		}
		mAudioCodec.stop();
		mAudioCodec.release();
		if (videoEncodeThread == null) {
			finish();
		}
	}

	private void videoEncodeLoop() {
		// 开启编码器
		mediaCodec.start();
		isRunning = true;
		MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
		long frameNum = 0;// 当前已编码帧数
		while (isRunning) {
			// 获取一个输入缓冲区
			int inputBufferIndex = mediaCodec.dequeueInputBuffer(10000);// 若返回 > = 0 则表示可用，否则（-1）则表示不可用
			if (inputBufferIndex >= 0) {
				// Computed before the quit check so the end-of-stream buffer carries the next
				// frame's time.
				long pts = computePresentationTime(frameNum);
				if (quit) {
					mediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, pts, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
					isRunning = false;
					// Drains with endOfStream true, then finish closes the codec and muxer and
					// renames the file.
					drainEncoder(true, bufferInfo);
					finish();
				} else {
					Bitmap poll = bitmapQueue.poll();
					if (poll == null) {
						isPark = true;
						poll = bitmapQueue.poll();
						while (poll == null && !quit) {
							// Woken by addBitmapSource or quit; a wake with nothing queued (a leftover
							// unpark) parks again, while quit leaves with nothing polled.
							LockSupport.park(videoEncodeThread);
							isPark = true;
							poll = bitmapQueue.poll();
						}
					}
					if (poll == null) {
						mediaCodec.getInputBuffer(inputBufferIndex).clear();
						continue;
					}
					// 回收上一帧的bitmap
					if (beforeBitmap != null && beforeBitmap != poll) {
						beforeBitmap.recycle();
					}
					beforeBitmap = poll;
					// Width and height are rounded down to multiples of 4 before conversion.
					byte[] nv12 = VideoFormatUtils.getNV12(colorFormat, getSize(poll.getWidth()), getSize(poll.getHeight()), poll);
					ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex);
					inputBuffer.clear();
					inputBuffer.put(nv12);
					mediaCodec.queueInputBuffer(inputBufferIndex, 0, nv12.length, pts, 0);
					// Non-blocking drain after every frame keeps codec output from backing up.
					drainEncoder(false, bufferInfo);
				}
				frameNum++;
			} else {
				// 退出编码
				if (quit) {
					finish();
				} else {
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	private void startMediaMuxer() {
		// Starts once only, and only when both flags are true; quit clears both flags, so the
		// muxer cannot start afterwards.
		if (videoEnable && audioEnable && !mediaMuxerStarted) {
			mediaMuxer.start();
			mediaMuxerStarted = true;
		}
	}

	public void addAudioSource(byte[] samples, int size) {
		if (!hasAudioEncode) {
			return;
		}
		try {
			//在给定的时间内获取编码器输入管道数据，-1表示一直等
			int inputBufferId = mAudioCodec.dequeueInputBuffer(0);
			if (inputBufferId >= 0) {
				ByteBuffer byteBuffer = mAudioCodec.getInputBuffer(inputBufferId);
				byteBuffer.clear();
				//添加数据
				byteBuffer.put(samples);
				long pts;
				// Duration assumes 16000 bytes per second; 3200 bytes adds 200000 µs, and the
				// first buffer is stamped with its own duration rather than 0.
				pts = mPresentationTimeUs += (long) (1.0 * size / 16000 * 1000000);
				mAudioCodec.queueInputBuffer(inputBufferId, 0, size, pts, 0);
			}
		}catch (IllegalStateException e) {
		}
	}

	public void addBitmapSource(Bitmap bitmap) {
		if (!hasVideoEncode) {
			return;
		}
		// If the video thread parked, it is woken below to take this frame.
		bitmapQueue.add(bitmap);

		if (isPark) {
			LockSupport.unpark(videoEncodeThread);
			isPark = false;
		}
	}

	public void finish() {
		isRunning = false;

		if (mediaCodec != null) {
			mediaCodec.stop();
			mediaCodec.release();
		}

		if (mediaMuxer != null) {
			synchronized (this) {
				try {
					// Stop runs only if the muxer was started; release runs in every case.
					if (mediaMuxerStarted) {
						mediaMuxerStarted = false;
						mediaMuxer.stop();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				mediaMuxer.release();
			}
		}

		// With save false the temporary file stays at its path and is not renamed.
		if (!save) {
			return;
		}

		File file1 = new File(tempFileAudioPath);
		File file2 = new File(fileAudioPath);

		// Moves the temporary MP4 to the final path; the boolean result is ignored.
		file1.renameTo(file2);
	}

	public int getFrameRate() {
		return frameRate;
	}

	public void quit(boolean save) {
		// The video thread sees quit on its next input buffer and ends the stream there.
		quit = true;
		videoEnable = false;
		audioEnable = false;
		this.save = save;
		if (isPark) {
			isPark = false;
			LockSupport.unpark(videoEncodeThread);
		}
		if (audioEncodeThread != null) {
			audioEncodeThread.interrupt();
		}
		if (videoEncodeThread != null) {
			videoEncodeThread.interrupt();
		}
	}

	public void setFrameRate(int frameRate) {
		// Only the timestamp spacing follows this value; the codec's configured frame rate was
		// fixed in the constructor.
		this.frameRate = frameRate;
	}

	public void setHasAudioEncode(boolean hasAudioEncode) {
		// Changing this after construction affects only startEncode and addAudioSource, not which
		// codecs were built.
		this.hasAudioEncode = hasAudioEncode;
	}

	public void setHasVideoEncode(boolean hasVideoEncode) {
		this.hasVideoEncode = hasVideoEncode;
	}

	public void startEncode() {
		// Threads are launched only for the tracks enabled at this point.
		if (hasAudioEncode) {
			initAudioEncodeThread();
		}
		if (hasVideoEncode) {
			initVideoEncodeThread();
		}
	}

	/**
	 * Static entry points that run each encode loop on the calling thread.
	 */
	public static void runVideoEncodeLoop(VideoEncoder videoEncoder) {
		videoEncoder.videoEncodeLoop();
	}

	public static void runAudioEncodeLoop(VideoEncoder videoEncoder) {
		videoEncoder.audioEncodeLoop();
	}
}
