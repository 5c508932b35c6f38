/*
 * State of the connected JieLi camera that the app keeps for the session (MicroscopeApp.mediaConfig):
 * which camera is shown (0 front, 1 rear), its frame and audio sample rates, the recording and
 * intercom state the device reported, and the stream mode.
 */
package app.recorder;

public class CameraSettings {
    public int cameraIndex;
    public int cameraType;
    public int mode;
    public int frontFrameRate = 30;
    public int rearFrameRate = 30;
    public int frontSampleRate = 8000;
    public int rearSampleRate = 8000;
    public int frontResolution = 1;
    public int rearResolution = 1;
    public int cameraRecordingState = -1;
    public boolean talkActive;
    /** Whether the device last reported a rear (pull) picture: PULL_VIDEO_STATUS status "1". */
    public boolean rearViewReady;
}
