/*
 * Polls a device socket for framed notifications and posts each parsed one to a MessageQueue. A
 * frame is the bytes "CTP:", a two-byte topic length, the topic, a four-byte content length, then
 * that many bytes of JSON whose errno, op and param fields fill a NotifyInfo. The socket and the
 * queue are held only through weak references. The loop runs until stopRunning clears running, or
 * it returns after six IOExceptions in a row, once it has queued a what 258, arg1 4 message.
 */
package com.jieli.lib.dv.control.receiver.task;

import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.jieli.lib.dv.control.command.MessageQueue;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.receiver.CmdReceiverTask;
import com.jieli.lib.dv.control.utils.BufChangeHex;
import com.jieli.lib.dv.control.utils.Dlog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type Tcp cmd receiver.
 * Tcp命令接受线程
 *
 */
public class TcpCmdReceiver extends CmdReceiverTask {
    /**
     * Held weakly, so if the socket is collected, run keeps idling in one-second sleeps rather
     * than ending.
     */
    public final WeakReference socketRef;//网络连接
    public volatile boolean running = false;//是否运行中
    /**
     * Counts IOExceptions in a row; any pass that throws none resets it to zero.
     */
    public int errorCount = 0;//网络错误的次数

    /**
     * Instantiates a new Tcp cmd receiver.
     *
     * @param socket        the socket
     * @param queueRef 消息队列的管理实体引用
     */
    public TcpCmdReceiver(Socket socket, MessageQueue queueRef) {
        this.socketRef = new WeakReference(socket);
        this.queueRef = new WeakReference(queueRef);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        Dlog.i(tag, "Receiver thread is running...");
        // Set here rather than in the constructor, so isRunning reports true only once the thread
        // has entered run.
        running = true;
        while (running) {
            Socket socket = (Socket) socketRef.get();
            if (socket != null && !socket.isClosed()) {
                try {
                    InputStream is = socket.getInputStream();
                    // available() gates only the start of a frame, so an idle socket does not
                    // block this loop; the reads after the header can still block until their
                    // bytes arrive.
                    if (null != is && is.available() > 0) {
                        //Step1：read "CTP:" context:4byte
                        byte[] buffer = new byte[4];
                        if (is.read(buffer) == 4) {
                            // new String uses the platform default charset. Any other prefix is
                            // logged and dropped, and the next pass reads on from wherever the
                            // stream now stands.
                            if ("CTP:".equals(new String(buffer))) {
                                int totalLen = 0;
                                // Created before the topic is read, but queued only once a topic
                                // and a content-length field have both been read.
                                CmdInfo cmdInfo = new NotifyInfo();
                                //Step2：read topic:2byte len + context
                                byte[] topicLenBuffer = new byte[2];
                                if (is.read(topicLenBuffer) == 2) {
                                    int topicLen = BufChangeHex.byteArrayToInt(topicLenBuffer);
                                    byte[] topicBuffer = new byte[topicLen];
                                    // A read returning fewer than topicLen bytes abandons the
                                    // frame without queuing anything.
                                    if (is.read(topicBuffer) == topicLen) {
                                        String topic = new String(topicBuffer);
                                        if (!TextUtils.isEmpty(topic)) {
                                            cmdInfo.setTopic(topic);
                                            //Step3：read content len:4byte
                                            byte[] totalLenBuffer = new byte[4];
                                            if (is.read(totalLenBuffer) == 4) {
                                                totalLen = BufChangeHex.byteArrayToInt(totalLenBuffer);

                                                // Zero, negative, or 5242880 and above skip the
                                                // content read entirely, so no payload bytes are
                                                // consumed; the frame is still queued with null
                                                // params, error type 0 and null operation.
                                                if (totalLen > 0 && totalLen < 5242880) {
                                                    //Step4：read json content：len byte
                                                    byte[] contentBuffer = new byte[totalLen];
                                                    // A short read, empty text or bad JSON still reaches
                                                    // the queueing step below, so the frame carries its
                                                    // topic plus whatever fields were set before the
                                                    // failure.
                                                    if (readFully(is, contentBuffer) == totalLen) {
                                                        String content = new String(contentBuffer);
                                                        if (!TextUtils.isEmpty(content)) {
                                                            try {
                                                                JSONObject jsonObjectPaese = new JSONObject(content);
                                                                // optInt and optString give 0 and an empty string
                                                                // when errno or op is absent.
                                                                cmdInfo.setErrorType((jsonObjectPaese.optInt("errno")));
                                                                cmdInfo.setOperation(jsonObjectPaese.optString("op"));
                                                                // Only a param that is a JSON object is copied. Each
                                                                // entry is copied as a string, so nested objects
                                                                // arrive as their JSON text.
                                                                if (jsonObjectPaese.optJSONObject("param") != null) {
                                                                    JSONObject parmJson = jsonObjectPaese.optJSONObject("param");
                                                                    Iterator<String> it = parmJson.keys();
                                                                    ArrayMap<String, String> parms = new ArrayMap<>();
                                                                    while (it.hasNext()) {
                                                                        String key = it.next();
                                                                        parms.put(key, parmJson.optString(key));
                                                                    }
                                                                    cmdInfo.setParams(parms);
                                                                } else {
                                                                    Dlog.w(tag, "JSON_PARAM is null");
                                                                }
                                                            } catch (JSONException e) {
                                                                e.printStackTrace();
                                                            }


                                                        } else {
                                                            Dlog.w(tag, "Payload empty");
                                                        }

                                                    } else {
                                                        Dlog.w(tag, "Payload len error");
                                                    }

                                                } else {
                                                    cmdInfo.setParams(null);
                                                    cmdInfo.setErrorType(0);
                                                    cmdInfo.setOperation(null);
                                                }

                                                // If the queue owner has been collected, the parsed
                                                // frame is dropped with only a warning.
                                                if (null != queueRef.get()) {
                                                    Message msg = Message.obtain();
                                                    // Every received frame is posted with what 101 and
                                                    // its CmdInfo in obj.
                                                    msg.what = 101;
                                                    msg.obj = cmdInfo;
                                                    ((MessageQueue) queueRef.get()).putQueue(msg);

                                                } else {
                                                    Dlog.w(tag, "mHandlerWeakReference.get() is null");
                                                }
                                            } else {
                                                Dlog.w(tag, "Content len error");
                                            }
                                        } else {
                                            Dlog.w(tag, "topic is empty");
                                        }
                                    } else {
                                        Dlog.w(tag, "Read topic len error");
                                    }
                                } else {
                                    Dlog.w(tag, "Topic len error");
                                }
                            } else {
                                Dlog.w(tag, "CTP content error");
                            }
                        } else {
                            Dlog.w(tag, "CTP content error");
                        }
                    }
                    // Reached on every pass that threw no IOException, including empty or
                    // malformed ones, so only back-to-back failures accumulate.
                    errorCount = 0;
                } catch (IOException e) {
                    e.printStackTrace();
                    // With this one-second wait, six straight failures take at least six seconds
                    // before the loop gives up.
                    SystemClock.sleep(1000);
                    // Pre-increment: the sixth failure in a row makes the count 6, the first value
                    // above 5.
                    if (++errorCount > 5) {
                        errorCount = 0;
                        if (null != queueRef.get()) {//send error message
                            Message msg = Message.obtain();
                            msg.what = 258;
                            msg.arg1 = 4;
                            ((MessageQueue) queueRef.get()).putQueue(msg);
                        }
                        Dlog.w(tag, "Receiver error time:" + errorCount);
                        // Ends this thread; reading resumes only if a new receiver task is
                        // started.
                        running = false;
                        return;
                    }
                }
            } else {
                // A missing or closed socket is checked again every second while running stays
                // true.
                SystemClock.sleep(1000);
            }
            // The short pause keeps the polling loop from spinning when nothing is available.
            SystemClock.sleep(10);
        }
    }

    private static int readFully(InputStream is, byte[] buf) throws IOException {
        int off = 0;
        while (off < buf.length) {
            int n = is.read(buf, off, buf.length - off);
            if (n < 0) {
                break;
            }
            off += n;
        }
        return off;
    }

    @Override
    public void stopRunning() {
        // Only clears the flag; the loop sees it at the top of its next pass, after any blocking
        // read or sleep has finished.
        running = false;
    }
}
