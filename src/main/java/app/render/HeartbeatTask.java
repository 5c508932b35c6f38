/*
 * Keeps the JieLi command link alive: while running it sends a CTP_KEEP_ALIVE command every few
 * seconds and counts the beats sent. CommunicationService starts it when the client connects;
 * ConnectionStateListener stops it when the link closes.
 */
package app.render;

import com.jieli.lib.dv.control.json.bean.CmdInfo;

import app.media2.DeviceClientHelper;

public final class HeartbeatTask extends Thread {
    public volatile boolean running;
    public volatile int counter;

    public HeartbeatTask() {
        super("HeartbeatTask");
        setDaemon(true);
    }

    @Override
    public synchronized void start() {
        running = true;
        super.start();
    }

    @Override
    public void run() {
        while (running) {
            CmdInfo cmdInfo = new CmdInfo();
            cmdInfo.setTopic("CTP_KEEP_ALIVE");
            DeviceClientHelper.getClient().send(cmdInfo, null);
            counter++;
            try {
                Thread.sleep(5000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
