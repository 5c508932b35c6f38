/*
 * One consumer type serves three unrelated callbacks, chosen by kind at construction. Kind 0 takes
 * the stitched note bitmap and finishes saving the note. Kind 1 takes an error and stops video
 * recording on the observe screen. Any other kind takes a tick value and searches the local
 * network for a camera stream. target is cast to the type its kind expects, so the object and kind
 * passed to the constructor must match.
 */
package app.note.util;


import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.DialogFragment;

import app.media.FileUtils;
import app.stream.CameraStreamManager;
import app.stream.FrameReceiver;
import app.ui.ActivityCallbackAdapter;


import com.lorvalin.libvideo.ActionDispatchRunnable;
import com.lorvalin.mic.common.bean.CommonEvent;
import com.lorvalin.mic.common.db.DBManager;
import com.lorvalin.mic.util.DeviceHost;
import com.lorvalin.mic.m2.gpcam.GpCamResultDispatcher;
import com.lorvalin.mic.note.activity.DangdangliNoteEditorActivity;
import com.lorvalin.mic.note.activity.DangdangliNoteListActivity;
import com.lorvalin.mic.observe.activity.DangdangliObserveActivity;


import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Consumer;

public final class TaskResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                DangdangliNoteEditorActivity dangdangliNoteEditorActivity = (DangdangliNoteEditorActivity) this.target;
                Bitmap bitmap = (Bitmap) obj;
                // discardMode is set before saving. The bitmap is written over the note's current
                // share path, and the path returned by saveBitmap becomes the note's new share
                // path.
                dangdangliNoteEditorActivity.discardMode = true;
                String saveBitmap = FileUtils.saveBitmap(dangdangliNoteEditorActivity, dangdangliNoteEditorActivity.note.getSharePath(), bitmap);
                dangdangliNoteEditorActivity.note.setSharePath(saveBitmap);
                // A note id of 0 marks a note not yet in the database, so it is inserted, a finish
                // event is posted on the bus and the note list is opened; any other id updates the
                // existing row.
                if (dangdangliNoteEditorActivity.note.getNoteId() == 0) {
                    DBManager.getInstance().insertNewNote(dangdangliNoteEditorActivity.note);
                    EventBus.getDefault().post(new CommonEvent("EVENT_FINISH_EMPTY_ACTIVITY"));
                    dangdangliNoteEditorActivity.startActivity(new Intent(dangdangliNoteEditorActivity, DangdangliNoteListActivity.class));
                } else {
                    DBManager.getInstance().updateNote(dangdangliNoteEditorActivity.note);
                }
                // The loading dialog opened by the save action is dismissed with state loss
                // allowed, because the editor finishes right after.
                DialogFragment dialogFragment = dangdangliNoteEditorActivity.loadingDialog;
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
                dangdangliNoteEditorActivity.finish();
                return;
            case 1:
                DangdangliObserveActivity dangdangliObserveActivity = (DangdangliObserveActivity) this.target;
                Throwable th = (Throwable) obj;
                // The error itself is not inspected: any failure stops recording, with false
                // passed to stopRecordVideo.
                dangdangliObserveActivity.stopRecordVideo(false);
                return;
            default:
                CameraStreamManager cameraStreamManager = (CameraStreamManager) this.target;
                Long l = (Long) obj;
                ThreadPoolExecutor threadPoolExecutor = CameraStreamManager.executor;
                Objects.requireNonNull(cameraStreamManager);
                byte[] bArr = new byte[4096];
                Map<InetAddress, String> map = null;
                DatagramSocket datagramSocket = null;
                // Broadcast a discovery packet and collect replies until the receive times out
                try {
                    DatagramPacket datagramPacket = new DatagramPacket(bArr, 4096);
                    datagramSocket = new DatagramSocket();
                    // Each receive waits at most 500 ms, so the endless loop below only ends when
                    // the timeout exception is caught after it.
                    datagramSocket.setSoTimeout(500);
                    datagramSocket.setBroadcast(true);
                    datagramSocket.send(new DatagramPacket(FrameReceiver.headerPrefix, FrameReceiver.headerPrefix.length, InetAddress.getByName(DeviceHost.map(FrameReceiver.getBroadcastAddress())), 58090));
                    while (true) {
                        datagramSocket.receive(datagramPacket);
                        // map stays null when nothing replies, which the code after the loop reads
                        // as no camera found.
                        if (map == null) {
                            map = new HashMap<>();
                        }
                        // Replies are keyed by sender, so a device that answers twice keeps only
                        // its latest text.
                        map.put(datagramPacket.getAddress(), new String(datagramPacket.getData(), 0, datagramPacket.getLength(), StandardCharsets.UTF_8));
                    }
                } catch (Exception unused) {
                }
                // The socket is closed here rather than inside the try, because the try only ever
                // ends by an exception.
                if (datagramSocket != null) {
                    datagramSocket.close();
                }
                // addressNames is replaced on every scan, with null when nothing answered.
                cameraStreamManager.addressNames = map;
                // A scan that ends after another one has set up the receiver keeps that one (the
                // create and resume scans overlap; two receivers cannot both hold ports 58080/58168).
                synchronized (cameraStreamManager) {
                if (map != null && cameraStreamManager.receiver == null) {
                    Iterator<InetAddress> it = map.keySet().iterator();
                    // Only one responder is used: the first key in HashMap iteration order, which
                    // need not be the first reply received.
                    if (it.hasNext()) {
                        InetAddress next = it.next();
                        String str = map.get(next);
                        CameraStreamManager.ObserverHost observerHost = cameraStreamManager.observer;
                        if (observerHost != null) {
                            DangdangliObserveActivity dangdangliObserveActivity2 = (DangdangliObserveActivity) observerHost;
                            // The observe screen is told about the connection on the main thread,
                            // but only while it is not already marked connected.
                            if (!dangdangliObserveActivity2.deviceConnected) {
                                Observable.just(dangdangliObserveActivity2.deviceConnected).observeOn(AndroidSchedulers.mainThread()).filter(new ActivityCallbackAdapter(dangdangliObserveActivity2, 3)).subscribe(new GpCamResultDispatcher(dangdangliObserveActivity2, 2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                            }
                        }
                        // A new FrameReceiver is built for the chosen host, and this manager is
                        // attached as its listener before startReceiver is called.
                        cameraStreamManager.receiver = new FrameReceiver(next.getHostAddress());
                        FrameReceiver frameReceiver = cameraStreamManager.receiver;
                        frameReceiver.listener = cameraStreamManager;
                        cameraStreamManager.start();
                        // If the manager is not yet active and a receiver exists, a follow-up task
                        // runs on the shared executor; the heartbeat timer is cancelled either
                        // way.
                        if (!cameraStreamManager.active && cameraStreamManager.receiver != null) {
                            CameraStreamManager.executor.execute(new ActionDispatchRunnable(cameraStreamManager, 9));
                        }
                        cameraStreamManager.cancelHeartbeatTimer();
                    }
                }
                }
                return;
        }
    }

    public TaskResultConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
