/*
 * Adapts the ABRTC interface onto a VloudClient room client: it joins and leaves rooms, publishes
 * one local stream, subscribes to remote streams as they are published, and relays room, stream,
 * volume and statistics events to the application through a MainThreadProxyEventHandler. Many
 * calls, including joining, leaving, every mute call and preview setup, post their work to the
 * inherited handler, while the client and stream observers update the same wrappers and maps from
 * their callbacks. The local stream is created lazily by preview or unmute, is torn down when both
 * audio and video are muted, and is rebuilt from a screen-setup HandlerThread when the capture
 * source changes. Stream reports are accumulated under a lock and drained on a two-second schedule
 * into onStatistics, and user actions are reported as messages over the client's data channel.
 */
package org.jaltavia.sdk.adapter.boomcore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.dalsano.webrtc.Camera1Enumerator;
import org.dalsano.webrtc.CameraEnumerator;
import org.dalsano.webrtc.CameraVideoCapturer;
import org.dalsano.webrtc.Loggable;
import org.dalsano.webrtc.Logging;
import org.dalsano.webrtc.ScreenCapturerAndroid;
import org.dalsano.webrtc.VideoCapturer;
import org.dalsano.webrtc.VideoFrame;
import org.dalsano.webrtc.VideoSink;
import org.dalsano.webrtc.sdk.VloudClient;
import org.dalsano.webrtc.sdk.VloudClientImp;
import org.dalsano.webrtc.sdk.VloudClientObserver;
import org.dalsano.webrtc.sdk.VloudDevice;
import org.dalsano.webrtc.sdk.VloudStream;
import org.dalsano.webrtc.sdk.VloudStreamImp;
import org.dalsano.webrtc.sdk.VloudStreamObserver;
import org.dalsano.webrtc.sdk.VloudUser;
import org.dalsano.webrtc.sdk.audio.AudioSink;
import org.dalsano.webrtc.sdk.bean.JoinConfig;
import org.dalsano.webrtc.sdk.bean.VloudRoomInfo;
import org.dalsano.webrtc.sdk.bean.VloudStatsReport;
import org.dalsano.webrtc.sdk.bean.VloudStreamConfig;
import org.dalsano.webrtc.sdk.util.CpuUtil;
import org.jaltavia.sdk.BRTCCanvas;
import org.jaltavia.sdk.Constant;
import org.jaltavia.sdk.IBRTCEventHandler;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCInternalConfig;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.adapter.utils.Utils;
import org.jaltavia.sdk.model.input.BRTCConfig;
import org.jaltavia.sdk.model.input.BRTCScreenShareConfig;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.output.BRTCRoomInfo;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.sdk.model.output.BRTCVolumeInfo;
import org.jaltavia.sdk.utils.AudioModeManger;
import org.jaltavia.sdk.utils.TransErrorCode;
import org.jaltavia.sdk.utils.VolumeUtil;

public class BoomRTC extends ABRTC {

    /**
     * Period in milliseconds used both for the client's statistics reporting, set in init, and for
     * the onStatistics schedule kept by timerStatistics.
     */
    private static final int STATISTICS_DELAY = 2000;
    /**
     * Every event goes through this proxy, built in setEventHandler around mainHandler; it stays
     * null until then and is cleared by destroy.
     */
    private MainThreadProxyEventHandler eventHandler;
    private VloudClient client;
    /**
     * Held while reading remoteUidToStream in getStreamInfo.
     */
    private final Object streamMapLock = new Object();
    /**
     * Guards statistics, which stream report callbacks fill through calculateStatistics and which
     * timerStatistics copies and empties.
     */
    private final Object statisticsLock = new Object();
    /**
     * Set as soon as joinRoom hands the request to the client and cleared in leaveRoom; the stream
     * observer and availableAV drop their events while it is false.
     */
    private boolean inRoom = false;
    /**
     * Camera capturer reused by createVideoCapturer; switchCamera, zoom and torch calls do nothing
     * or return false while it is null, and stopLocalPreview nulls it so the next stream opens a
     * new one.
     */
    private CameraVideoCapturer cameraCapturer;
    /**
     * Set by muteAllRemoteVideoStreams; while true, muteRemoteVideoStream keeps the stream muted
     * whatever the caller asks.
     */
    private boolean isVideoAllMute = false;
    private boolean isAudioAllMute = false;
    /**
     * Checked by every AudioSink attached in this class; when false the sinks return before
     * touching the samples.
     */
    private boolean enableAudioVolume = false;
    /**
     * Read by createConfig: Clear maps to MAINTAIN_RESOLUTION, any other preference to
     * MAINTAIN_FRAMERATE.
     */
    private Constant.BRTCNetworkQosParam.BRTCVideoQosPreference brtcVideoQosPreference = Constant.BRTCNetworkQosParam.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear;
    private ScreenCapturerAndroid screenCapturerAndroid;
    private Constant.BRTCLogLevel logLevel = Constant.BRTCLogLevel.BRTCLogLevelNone;

    /**
     * Encoder settings used instead of videoConfig when the local stream is created while screen
     * capture is enabled.
     */
    private BRTCSendVideoConfig screenConfig;
    /**
     * Handler on mScreenSetupThread, given to screenCapture; its messages switch the capture
     * source or run screen setup.
     */
    private Handler mScreenSetupHandler;
    private HandlerThread mScreenSetupThread;

    /**
     * Target time of the next statistics run; zero means the schedule has not started yet.
     */
    private long statisticsProcessTimestamp = 0;

    private final Runnable statisticsProcess = new Runnable() {
        @Override
        public void run() {
            timerStatistics();
        }
    };
    /**
     * Start time of the pending join, shared by every instance because it is static; joinRoom sets
     * it only when it is zero, and onRoomJoined or onFailed reset it after reporting the join
     * duration.
     */
    public static long joinRoomSendTs = 0;

    /**
     * Requested video mute per remote uid, written by muteRemoteVideoStream; a missing entry is
     * read as muted when building subscribe reports.
     */
    private Map<Integer, Boolean> videoMutes = new HashMap<>();
    /**
     * Requested audio mute per remote uid, written by muteRemoteAudioStream and, for uids with no
     * entry yet, by muteAllRemoteAudioStreams; a missing entry is read as muted.
     */
    private Map<Integer, Boolean> audioMutes = new HashMap<>();

    /**
     * Values last reported over the data channel for each uid; a per-user mute request whose value
     * equals the stored one sends no report.
     */
    private Map<Integer, Boolean> lastVideoMutes = new HashMap<>();
    private Map<Integer, Boolean> lastAudioMutes = new HashMap<>();


    // 本地视频和音频是否是关闭状态
    private boolean localVideoMute = true;
    /**
     * Both flags start true and are updated only at the end of the local mute calls, so each
     * publish report reads the other kind's current state.
     */
    private boolean localAudioMute = true;


    /**
     * Kept from joinRoom; roomId goes into every data channel message, and token is reused by
     * onConnectFailed for reconnecting and replaced by renewToken.
     */
    private String roomId;
    private String token;

    /**
     * Canvas given to startLocalPreview, kept so setLocalViewMirror can change its mirror mode
     * later.
     */
    private BRTCCanvas localCanvas;

    /**
     * Call id from onRoomJoined, attached to every data channel message; before the first join it
     * is null.
     */
    private String callId;

    /**
     * Volume report interval in milliseconds, at least 100 once enabled; the local audio sink
     * derives resultLimit from it.
     */
    private int audioVolumeIntervalMs;

    /**
     * Encoder settings read when the local stream is created; a null videoConfig or audioConfig
     * makes createConfig fall back to its defaults, and a null smallVideoConfig means no second
     * video layer.
     */
    private BRTCSendVideoConfig videoConfig;
    private BRTCSendVideoConfig smallVideoConfig;
    private BRTCSendAudioConfig audioConfig;

    /**
     * Wrapper for the local user's stream, created by joinRoom without a VloudStream and set to
     * null by leaveRoom; many methods dereference it and so expect a joined room.
     */
    private BRTCBoomStream localBoomStream;
    /**
     * Remote users by numeric uid, filled on participant join and trimmed on leave; joinRoom
     * clears it and destroy sets it to null.
     */
    private Map<Integer, BRTCBoomStream> remoteUidToStream = new HashMap<>();

    /**
     * Running level state per uid for volume evaluation; entries exist for the local user and each
     * joined participant, and every entry is listed in each onUserVoiceVolume report.
     */
    private Map<Integer, VolumeUtil.VolumeState> UidToVolumeState = new HashMap<>();
    /**
     * Accumulator filled by calculateStatistics and drained by timerStatistics.
     */
    private BRTCStatistics statistics = new BRTCStatistics();

    /**
     * Room-level callbacks from the client: join results, participants, published streams, token
     * lifetime and connection state.
     */
    private VloudClientObserver clientObserver = new VloudClientObserver() {
        @Override
        public void onFailed(int code, String msg) {
            Log.d("Debug", "VideoActivity.onFailed(): " + "code:" + code + "msg: " + msg);
            // The join is reported with success 0 and the time since joinRoomSendTs; resetting the
            // timestamp afterwards lets the next joinRoom record a fresh start.
            eventHandler.onError(TransErrorCode.TranErrorCodeFromFailedCode(code));
            BRTCDataChannelSendAction("joinRoom", getJoinOptionsData(), joinRoomSendTs, System.currentTimeMillis(), 0);
            joinRoomSendTs = 0L;
        }

        @Override
        public void onRoomJoined(String roomId, VloudRoomInfo info) {
            // onJoinedRoom gets the room id through splitRoomId and an empty BRTCRoomInfo; of the
            // client's room info only the call id is kept.
            eventHandler.onJoinedRoom(splitRoomId(roomId), localUser.getUserId(), new BRTCRoomInfo());
            // Stored before the join report that follows, so that report already carries the new
            // call id.
            callId = info.getCallId();
            BRTCDataChannelSendAction("joinRoom", getJoinOptionsData(), joinRoomSendTs, System.currentTimeMillis(), 1);
            joinRoomSendTs = 0L;
        }

        @Override
        public void onParticipantJoin(String roomId, VloudUser user) {
            // Only users whose id parses as an integer and maps to a non-negative uid are tracked;
            // others are ignored without an error.
            if (!Utils.isInteger(user.getUserId())) {
                return;
            }
            int uid = userIdToUid(user.getUserId());
            if (uid < 0) {
                return;
            }

            // A fresh wrapper and a fresh volume state replace anything already stored for this
            // uid, so a repeated join event resets that user's stream and level.
            BRTCBoomStream stream = new BRTCBoomStream(user.getUserId());
            remoteUidToStream.put(userIdToUid(user.getUserId()), stream);
            UidToVolumeState.put(userIdToUid(user.getUserId()), new VolumeUtil.VolumeState());
            eventHandler.onUserJoined(splitRoomId(roomId), userIdToUid(user.getUserId()));
        }

        @Override
        public void onParticipantLeft(String roomId, VloudUser user) {
            // Drops the wrapper and volume state so later lookups for this uid return null, then
            // reports the user as having quit.
            if (!Utils.isInteger(user.getUserId())) {
                return;
            }
            int uid = userIdToUid(user.getUserId());

            BRTCBoomStream stream = getStreamInfo(uid);
            if (stream != null) {
                remoteUidToStream.remove(uid);
            }
            UidToVolumeState.remove(uid);
            eventHandler.onUserLeave(splitRoomId(roomId), uid, Constant.BRTCUserOfflineReason.BRtcUserOfflineReasonQuit);
        }

        @Override
        public void onEvicted(String roomId, VloudUser user) {
            if (!Utils.isInteger(user.getUserId())) {
                return;
            }
            if (eventHandler != null) {
                eventHandler.onEvicted(roomId, userIdToUid(user.getUserId()));
            }
            if (BoomRTC.this.localUser.getUserId() == userIdToUid(user.getUserId())) {
                leaveRoom(Constant.BRTCUserOfflineReason.BRtcUserOfflineReasonEvicted);
            }
        }

        @Override
        public void onUserRejoined(String roomId, VloudClientImp.UserRejoinedInfo info) {

        }

        @Override
        public void onStreamPublished(VloudStream stream) {
            // The stream is attached to the wrapper found by getStreamInfo; when there is none the
            // event ends in onError(-1) and the stream is left unsubscribed.
            if (!Utils.isInteger(stream.getUserId())) {
                return;
            }
            int uid = userIdToUid(stream.getUserId());

            BRTCBoomStream boomStream = getStreamInfo(uid);

            if (boomStream == null) {
                eventHandler.onError(-1);
                return;
            }

            // Remote samples only update this uid's level state; the onUserVoiceVolume report
            // itself is raised from the local stream's sink.
            stream.addSink(new AudioSink() {

                @Override
                public void onData(ByteBuffer audioSamples, int sampleRate, int nChannels, int bytesPerSample, int nTotalFrames) {
                    if (!enableAudioVolume) return;
                    ((Buffer) audioSamples).rewind();
                    // Samples are read as 16-bit little-endian values after the rewind puts the
                    // buffer position back at the start.
                    audioSamples.order(ByteOrder.LITTLE_ENDIAN);
                    VolumeUtil.VolumeState volumeState = VolumeUtil.ComputeLevel(audioSamples.asShortBuffer(), 1, UidToVolumeState.get(Integer.parseInt(stream.getUserId())));

                    UidToVolumeState.put(Integer.parseInt(stream.getUserId()), volumeState);

                }
            });

            // The stream is stored before subscribe, which reads it back from the wrapper.
            boomStream.setStream(stream);
            subscribe(boomStream);

        }

        @Override
        public void onStreamUnpublished(VloudStream stream) {
            // Only the wrapper's stream reference is cleared; the user stays in the map, so a
            // later publish can attach a new stream.
            if (!Utils.isInteger(stream.getUserId())) {
                return;
            }
            int uid = userIdToUid(stream.getUserId());

            BRTCBoomStream boomStream = getStreamInfo(uid);

            if (boomStream == null) {
                eventHandler.onError(-1);
                return;
            }

            boomStream.setStream(null);
        }

        @Override
        public void onUserList(String roomId, VloudClientImp.UsersPageInfo userPageInfo) {
            // Each listed user takes the same path as a live join, then each of its streams the
            // publish path, so existing members are tracked like newcomers.
            for (VloudUser user : userPageInfo.users) {
                onParticipantJoin(roomId, user);

                VloudStream[] streams = user.getStreams();
                if (streams != null) {
                    for (VloudStream stream : streams) {
                        onStreamPublished(stream);
                    }
                }
            }
            // 还有下一页时继续拉取用户列表
            if (userPageInfo.total > userPageInfo.index+1){
                // total is compared with index + 1, so it counts pages: with total 3, pages 0 and
                // 1 request the next page and page 2 stops.
                client.getUserList(userPageInfo.pageSize,userPageInfo.index+1);
            }


        }

        @Override
        public void onTokenWillExpire(String roomId, int seconds) {
            if (eventHandler != null) {
                eventHandler.onTokenPrivilegeWillExpire(splitRoomId(roomId), seconds);
            }
        }

        @Override
        public void onTokenExpire(String roomId) {
            // leaveRoom only posts its work to the handler, so the leave itself runs later on that
            // thread.
            leaveRoom(Constant.BRTCUserOfflineReason.BRtcUserOfflineReasonTokenExpire);

            if (eventHandler != null) {
                eventHandler.onTokenExpire(splitRoomId(roomId));
            }
        }

        @Override
        public void onRoomClosed(String roomId) {
            leaveRoom(Constant.BRTCUserOfflineReason.BRtcUserOfflineReasonRoomClose);
            if (eventHandler != null) {
                eventHandler.onRoomClosed(roomId);
            }
        }

        @Override
        public void onClientStateChanged(int code, String msg) {
            MainThreadProxyEventHandler eventHandler = BoomRTC.this.eventHandler;
        }

        @Override
        public void onReConnect() {
            // Connect and reconnect both report state 2; reconnect failure reports 3, connect
            // failure 4 and disconnect 0.
            eventHandler.onConnectionChangedToState(2);
        }

        @Override
        public void onReConnectFailed() {
            eventHandler.onConnectionChangedToState(3);
        }

        @Override
        public void onConnect() {
            eventHandler.onConnectionChangedToState(2);
        }

        @Override
        public void onConnectFailed(int code, String msg) {
            // A failed connect at once asks the client to reconnect with the stored token, which
            // renewToken keeps current.
            client.reConnect(token,1000);
            eventHandler.onConnectionChangedToState(4);
        }

        @Override
        public void onDisConnect() {
            eventHandler.onConnectionChangedToState(0);
        }

    };


    /**
     * Per-stream callbacks, registered on the local stream in createLocalStream and on each remote
     * stream in subscribe.
     */
    private VloudStreamObserver streamObserver = new VloudStreamObserver() {
        @Override
        public void onVideoTrackAdded(VloudStream stream) {
            // Track events pass null for the media kind they do not concern, so availableAV
            // updates only one kind.
            availableAV(stream, true, null);
        }

        @Override
        public void onVideoTrackRemoved(VloudStream stream) {
            availableAV(stream, false, null);
        }

        @Override
        public void onAudioTrackAdded(VloudStream stream) {
            availableAV(stream, null, true);

        }

        @Override
        public void onAudioTrackRemoved(VloudStream stream) {
            availableAV(stream, null, false);
        }

        @Override
        public void onStreamAVStateChange(VloudStream stream, boolean hasAudio, boolean hasVideo) {
            // Events outside a room, from non-integer ids or for the local uid are dropped; only
            // remote availability is reported.
            if (!inRoom) {
                return;
            }
            if (!Utils.isInteger(stream.getUserId())) {
                return;
            }
            int uid = userIdToUid(stream.getUserId());

            if (uid == localUser.getUserId()) {
                return;
            }

            BRTCBoomStream boomStream = getStreamInfo(uid);

            if (boomStream == null) {
                eventHandler.onError(-1);
                return;
            }


            eventHandler.onUserAudioAvailable(uid, hasAudio);
            eventHandler.onUserVideoAvailable(uid, hasVideo);
        }


        @Override
        public void onStreamConnectionChange(VloudStream stream, VloudStreamImp.ConnectionState newState) {
            if (!inRoom) {
                return;
            }
            if (!Utils.isInteger(stream.getUserId())) {
                return;
            }
            // Only the first Connected event per connection raises callbacks; the connect flag on
            // the local wrapper is cleared again when muteLocalBRtcStreamAV tears the stream down.
            if (newState == VloudStreamImp.ConnectionState.Connected) {
                int uid = userIdToUid(stream.getUserId());

                BRTCBoomStream boomStream = getStreamInfo(uid);

                if (boomStream == null) {
                    eventHandler.onError(-1);
                    return;
                }
                if (boomStream.isConnect()) {
                    return;
                }

                boomStream.setConnect(true);

                // For the local stream a first-frame send event fires for each unmuted kind; for a
                // remote stream only the audio event fires here, while the first remote video
                // frame is reported by FirstRenderListener.
                if (uid == localUser.getUserId()) {
                    if (!boomStream.getBRtcStream().isMuteAudio()) {
                        eventHandler.onSendFirstLocalAudioFrame(localUser.getUserId());
                    }
                    if (!boomStream.getBRtcStream().isMuteVideo()) {
                        eventHandler.onSendFirstLocalVideoFrame(localUser.getUserId());
                    }

                } else {
                    if (!boomStream.getBRtcStream().isMuteAudio()) {
                        eventHandler.onFirstRemoteAudioFrame(uid);
                    }
                }

            }
        }

        @Override
        public void onStreamReport(VloudStream stream, VloudStatsReport boomRTCStatistics) {
            if (!inRoom) {
                return;
            }
            // Reports are folded into the shared statistics by calculateStatistics.
            calculateStatistics(stream.getUserId(), boomRTCStatistics);
        }
    };

    /**
     * Timer that refreshes the CPU sample on Android O and later.
     */
    private Timer cpuTimer;
    private AudioModeManger audioModeManger;
    /**
     * Last route chosen in setAudioRoute, reused when reading the playout volume.
     */
    private boolean isSpeakerOn;

    /**
     * 创建BoomRTC
     *
     * @param brtcConfig internalConfig
     * @return BoomRTC
     */
    public static BoomRTC createBoomRTC(BRTCInternalConfig brtcConfig) {
        // Construction and init are split and init creates the client, so a usable instance comes
        // from this factory.
        BoomRTC vloudRtc = new BoomRTC(brtcConfig);
        vloudRtc.init();
        return vloudRtc;
    }

    private BoomRTC(BRTCInternalConfig brtcConfig) {
        super(brtcConfig, "BBRTC");
        // Both arrays are created up front because calculateStatistics appends to them and
        // timerStatistics copies them without null checks.
        statistics.localArray = new ArrayList<>();
        statistics.remoteArray = new ArrayList<>();

        // On Android O and later a timer samples CPU usage every 2000 ms from the start, so
        // timerStatistics can read a recent value through getAppCpuUsage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (cpuTimer == null) {
                cpuTimer = new Timer();
            }
            cpuTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    CpuUtil.queryCpuUsage();
                }
            }, 0, 2000);
        }

    }

    @Override
    public void setEventHandler(IBRTCEventHandler eventHandler) {
        // The application's handler is wrapped so callbacks are posted through mainHandler; the
        // same proxy is shared with screenCapture.
        MainThreadProxyEventHandler eventHandlerProxy = new MainThreadProxyEventHandler(mainHandler, eventHandler);
        this.eventHandler = eventHandlerProxy;

        if (screenCapture != null) {
            screenCapture.setEventHandler(eventHandlerProxy);
        }
    }

    private void init() {
        // Routes client log messages to Logcat, filtered by logLevel's numeric value: verbose
        // shows only at value 0, info up to 2, warning up to 3 and error up to 5, and other
        // severities are dropped. logLevel is read on every message, so setLogLevel takes effect
        // at once.
        VloudClient.setLoggable(new Loggable() {
            @Override
            public void onLogMessage(String message, Logging.Severity severity, String tag) {
                switch (severity) {
                    case LS_VERBOSE:
                        if (logLevel.getValue() == 0) {
                            Log.v(tag, "BRTC:  " + message);
                        }
                        break;
                    case LS_INFO:
                        if (logLevel.getValue() <= 2) {
                            Log.i(tag, "BRTC:  " + message);
                        }
                        break;
                    case LS_WARNING:
                        if (logLevel.getValue() <= 3) {
                            Log.w(tag, "BRTC:  " + message);
                        }
                        break;
                    case LS_ERROR:
                        if (logLevel.getValue() <= 5) {
                            Log.e(tag, "BRTC: " + message);
                        }
                        break;
                    default:
                        break;
                }
            }
        }, Logging.Severity.LS_VERBOSE);
        VloudClient.setOpusEncodeRedundancy(10);
        VloudClient.setVideoAdapter(VloudClient.VideoLowQualityType.BALANCED);

        // Globals are initialised with the context before the client is created against uri, and
        // the device is added right after.
        VloudClient.initGlobals(context);
        client = VloudClient.create(uri, clientObserver);
        client.AddDevice(new VloudDevice(context));

        // Stream statistics are turned on with the same 2000 ms period used for onStatistics.
        client.statisticsStatus(true, STATISTICS_DELAY, 1);
        remoteUidToStream = new HashMap<>();

        audioModeManger = new AudioModeManger(context);

        initScreenCapturer();
    }

    private void initScreenCapturer() {
        if (screenCapture == null) {
            screenCapture = new BRTCScreenCapture(context);
            // Screen setup runs on its own HandlerThread, created once together with screenCapture
            // and quit by destroy.
            mScreenSetupThread = new HandlerThread("screen_setup_thread", 5);
            mScreenSetupThread.start();
            mScreenSetupHandler = new Handler(mScreenSetupThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // Cases 2 and 4 rebuild the local stream with the capturer that now applies,
                    // screen or camera. Case 3 runs the screen setup on this handler thread; the
                    // stream rebuild is posted to the worker thread.
                    switch (msg.what) {
                        case 2:
                        case 4:
                            // 切换屏幕/摄像头采集后重新发布本地流
                            if (screenCapture.getEnable()) {
                                // The message's arg1, arg2 and Intent are handed unchanged to
                                // initProjection; when screen capture is off the projection
                                // capturer is dropped so createVideoCapturer falls back to the
                                // camera.
                                screenCapturerAndroid = screenCapture.initProjection(msg.arg1, msg.arg2, (Intent) msg.obj);
                            } else {
                                screenCapturerAndroid = null;
                            }

                            Log.d("c", "isScreen: " + screenCapture.getEnable());

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // With no local stream there is nothing to swap; the capturer
                                    // chosen above is picked up the next time a stream is created.
                                    if (localBoomStream == null || localBoomStream.getStream() == null) {
                                        return;
                                    }
                                    // The order matters: the old stream is unpublished, removed
                                    // and released so that createLocalStream sees no stream and
                                    // builds one with the new capturer, which is then added and
                                    // published.
                                    localBoomStream.getStream().unPublish();
                                    client.removeStream(localBoomStream.getStream());
                                    releaseLocalStream();
                                    createLocalStream(createVideoCapturer());
                                    client.addStream(localBoomStream.getStream());

                                    localBoomStream.getStream().publish();
                                }
                            });


                            break;
                        case 3:
                            screenCapture.doScreenSetup();
                            break;
                        default:
                            break;
                    }
                }
            };
        }
        screenCapture.setHandler(mScreenSetupHandler);
    }

    /**
     * 释放设备、销毁音视频引擎
     */
    @Override
    public void destroy() {
        // Teardown runs on the worker thread: the client is destroyed, globals released, the
        // remote map and event handler dropped and the CPU timer stopped.
        if (handlerThread != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {

                    if (BoomRTC.this.client != null) {
                        VloudClient.destroy(BoomRTC.this.client);
                        BoomRTC.this.client = null;
                    }
                    VloudClient.uninitGlobals();

                    remoteUidToStream.clear();
                    remoteUidToStream = null;
                    BoomRTC.this.eventHandler = null;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        cpuTimer.cancel();
                        cpuTimer.purge();
                        cpuTimer = null;
                    }
                }
            });
            // Pending statistics runs are removed so the report loop stops.
            handler.removeCallbacks(statisticsProcess);

        }

        if (mScreenSetupThread != null) {
            mScreenSetupThread.quit();
        }

        super.destroy();
    }

    /***
     * <p> 用户加入房间。
     * <p> 本接口会根据 {@link BRTCConfig} 中的 roomId 和 token 加入音视频房间。
     *
     * @param brtcConfig 加入房间的配置。 注意，传递的参数类型必须是 {@link BRTCInternalConfig}。
     *
     */
    @Override
    public void joinRoom(BRTCConfig brtcConfig) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The cast throws ClassCastException for any other config type.
                BRTCInternalConfig brtcInternalConfig = (BRTCInternalConfig) brtcConfig;
                // Fields are stored before validation, so a rejected call still replaces the room,
                // token, user and context.
                remoteUidToStream.clear();

                BoomRTC.this.localUser = brtcInternalConfig.user;
                BoomRTC.this.roomId = brtcInternalConfig.roomId;
                BoomRTC.this.token = brtcInternalConfig.token;
                BoomRTC.this.context = brtcInternalConfig.context;

                // A missing user fails with error 3003 and a missing token with 3002; neither case
                // contacts the client.
                if (brtcInternalConfig.user == null) {
                    BoomRTC.this.eventHandler.onError(3003);
                    return;
                }
                if (brtcInternalConfig.token == null) {
                    BoomRTC.this.eventHandler.onError(3002);
                    return;
                }
                JoinConfig joinConfig = new JoinConfig.Builder()
                        .setRoomId(brtcInternalConfig.roomId)
                        .setUserId(uidToUserId(brtcInternalConfig.user.getUserId()))
                        .setPlatform("Android")
                        .setVersion("0.0.5")
                        .setCustomInfo(getJoinCustomConfig())
                        .setVideoLoss(brtcInternalConfig.videoLoss)
                        .setAudioLoss(brtcInternalConfig.audioLoss)
                        .setVideoFrameRate(brtcInternalConfig.videoFrameRate)
                        .setVideoInterval(brtcInternalConfig.videoInterval)
                        .setAudioInterval(brtcInternalConfig.audioInterval)
                        .create();



                client.joinRoom(joinConfig, brtcInternalConfig.token);
                // inRoom turns true as soon as the request is sent, before onRoomJoined, so stream
                // events are processed from here on.
                inRoom = true;
                // The start time is kept if an earlier join is still pending, so the reported
                // duration covers the first attempt.
                if (joinRoomSendTs == 0L) {
                    joinRoomSendTs = System.currentTimeMillis();
                }
                // The local wrapper starts without a VloudStream; preview or an unmute creates one
                // later.
                localBoomStream = new BRTCBoomStream(uidToUserId(localUser.getUserId()));
                UidToVolumeState.put(localUser.getUserId(), new VolumeUtil.VolumeState());
                // Starts the two-second statistics loop; timerStatistics removes any pending run
                // first, so repeated joins do not start parallel loops.
                timerStatistics();
            }
        });
    }


    /**
     * 用户离开房间。
     * <p> 用户离开房间后SDK会回收相关的音视频资源。
     */
    @Override
    public void leaveRoom() {
        leaveRoom(Constant.BRTCUserOfflineReason.BRtcUserOfflineReasonQuit);
    }

    private void leaveRoom(Constant.BRTCUserOfflineReason reason) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The local stream is unpublished, removed from the client and released; an
                // IllegalStateException at any step is printed and the rest of the leave still
                // runs.
                if (localBoomStream != null) {
                    localBoomStream.renderCanvas(null, null);
                    VloudStream stream = localBoomStream.getStream();
                    if (stream != null) {
                        try {
                            stream.unPublish();
                            client.removeStream(stream);
                            stream.release();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                    localBoomStream = null;
                }
                // Remote streams are unsubscribed, removed and detached from their views, but the
                // map keeps its entries until the next joinRoom clears it.
                if (remoteUidToStream != null) {
                    for (Map.Entry<Integer, BRTCBoomStream> entry : remoteUidToStream.entrySet()) {
                        VloudStream stream = entry.getValue().getStream();
                        entry.getValue().renderCanvas(null, null);
                        if (stream != null) {
                            try {
                                stream.stopReportStatus();
                                stream.unSubscribe();
                                client.removeStream(stream);
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                inRoom = false;
                // Quit and any reason not listed below map to "none" in the leave report.
                String reason_str = "none";
                switch (reason) {
                    case BRtcUserOfflineReasonEvicted:
                        reason_str = "evicted";
                        break;
                    case BRtcUserOfflineReasonRejoined:
                        reason_str = "rejoined";
                        break;
                    case BRtcUserOfflineReasonTokenExpire:
                        reason_str = "token_expire";
                        break;
                    case BRtcUserOfflineReasonRoomClose:
                        reason_str = "room_close";
                        break;
                    default:
                        break;
                }

                // The leave is reported over the data channel before client.leaveRoom is called.
                BRTCDataChannelSendAction("leaveRoom", getLeaveOptionsData(reason_str), System.currentTimeMillis(), System.currentTimeMillis(), 1);
                client.leaveRoom();
                eventHandler.onLeaveRoom(reason);

            }
        });

    }


    /**
     * 上报本地音频的开启/关闭
     *
     * @param enable true：开启； false：关闭
     */
    @Override
    public void enableLocalAudio(boolean enable) {
        // Sends only an audioEnable or audioDisable report for the local uid; no stream state
        // changes.
        String streamId = String.valueOf(localUser.getUserId());
        BRTCDataChannelSendAction(enable ? "audioEnable" : "audioDisable", enable ? getAudioEnableOptionsData(streamId) : getAudioDisableOptionsData(streamId), System.currentTimeMillis(), System.currentTimeMillis(), 1);
    }


    /**
     * 暂停/重新开始发送本地的音频流。
     *
     * @param mute true：暂停，false：开始
     */
    @Override
    public void muteLocalAudioStream(final boolean mute) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Unmuting needs audio permission from hasAudioPurview, else error 5002 and
                // nothing changes; a mute request skips this check.
                if (!mute && !hasAudioPurview()) {
                    eventHandler.onError(5002);
                    return;
                }
                if (localBoomStream == null) return;
                // This can create or release the whole local stream, so the stream is read from
                // the wrapper only afterwards.
                muteLocalBRtcStreamAV(localBoomStream.getBRtcStream(), true, mute);

                VloudStream stream = localBoomStream.getStream();

                if (stream != null) {
                    try {
                        stream.enableAudio(!mute);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                // Once the stream is connected no new Connected event arrives for it, so
                // onSendFirstLocalAudioFrame is raised here instead.
                if (localBoomStream.isConnect()) {
                    eventHandler.onSendFirstLocalAudioFrame(localUser.getUserId());
                }
                int audioBitrate = 0;
                String audioCodec = "";
                // A default audio config is created when none was set, so the report below can
                // read its bitrate and codec.
                if (audioConfig == null) {
                    audioConfig = new BRTCSendAudioConfig();
                }
                int width = 0;
                int height = 0;
                int fps = 0;
                int videoBitrate = 0;
                String videoCodec = "";
                // Video fields stay zero or empty unless local video is on and a video config
                // exists.
                if (!localVideoMute && videoConfig != null) {
                    width = videoConfig.resolution.width;
                    height = videoConfig.resolution.height;
                    fps = videoConfig.frameRate;
                    videoBitrate = videoConfig.bitrate;
                    videoCodec = videoConfig.codec.name();
                }
                audioBitrate = audioConfig.bitrate;
                audioCodec = audioConfig.codec.name();
                // Both reports are built but only one is sent: unpublish when muting, publish
                // otherwise, with audio flags from this call and video flags from localVideoMute.
                String publishStr = getPublishOptionsData("camera", String.valueOf(localUser.getUserId()), !mute, !localVideoMute, !mute, !localVideoMute, width, height, fps, videoBitrate, videoCodec, audioBitrate, audioCodec);
                String messageStr = getUnPubOptionsData(String.valueOf(localUser.getUserId()));
                BRTCDataChannelSendAction(mute ? "unpublish" : "publish", mute ? messageStr : publishStr, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                // Updated only after the report is built.
                localAudioMute = mute;
            }

        });
    }


    /**
     * 暂停/重新开始发送本地的视频流。
     *
     * @param mute true：暂停，false：开始
     */
    @Override
    public void muteLocalVideoStream(final boolean mute) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Unmuting needs video permission from hasVideoPurview, else error 5001.
                if (!mute && !hasVideoPurview()) {
                    eventHandler.onError(5001);
                    return;
                }

                if (localBoomStream == null) return;
                muteLocalBRtcStreamAV(localBoomStream.getBRtcStream(), false, mute);

                VloudStream stream = localBoomStream.getStream();

                if (stream != null) {

                    try {
                        stream.enableVideo(!mute);
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }

                if (localBoomStream.isConnect()) {

                    eventHandler.onSendFirstLocalVideoFrame(localUser.getUserId());
                }
                int audioBitrate = 0;
                String audioCodec = "";
                // Audio fields are filled only while local audio is on.
                if (!localAudioMute) {
                    audioBitrate = audioConfig.bitrate;
                    audioCodec = audioConfig.codec.name();
                }
                String messageStr;
                // The publish report takes its video fields from videoConfig when set and zero or
                // empty otherwise; a mute sends unpublish for the local uid.
                if (!mute) {
                    int width = videoConfig != null ? videoConfig.resolution.width : 0;
                    int height = videoConfig != null ? videoConfig.resolution.height : 0;
                    int fps = videoConfig != null ? videoConfig.frameRate : 0;
                    int videoBitrate = videoConfig != null ? videoConfig.bitrate : 0;
                    String videoCodec = videoConfig != null ? videoConfig.codec.name() : "";
                    messageStr = getPublishOptionsData("camera", String.valueOf(localUser.getUserId()), !localAudioMute, !mute, !localAudioMute, !mute, width, height, fps, videoBitrate, videoCodec, audioBitrate, audioCodec);
                } else {
                    messageStr = getUnPubOptionsData(String.valueOf(localUser.getUserId()));
                }
                BRTCDataChannelSendAction(mute ? "unpublish" : "publish", messageStr, System.currentTimeMillis(), System.currentTimeMillis(), 1);


                localVideoMute = mute;

            }

        });
    }

    /**
     * 暂停/恢复接收指定的远端音频流
     *
     * @param userId 用户 ID，指定哪一路的远端音频流
     * @param mute   true：屏蔽；false：开启
     */
    @Override
    public void muteRemoteAudioStream(final int userId, final boolean mute) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A uid with no wrapper is ignored without a report.
                BRTCBoomStream boomStream = getStreamInfo(userId);

                if (boomStream == null) return;
                boolean isMute = mute;
                // While all remote audio is muted the stream stays muted, whatever the caller
                // asks.
                if (isAudioAllMute) {
                    isMute = true;
                }
                muteRemoteAudioStreamInternal(boomStream, isMute);
                // onStreamConnectionChange fires the remote first-audio event once per connection,
                // so for a connected stream it is raised here.
                if (boomStream.isConnect()) {
                    eventHandler.onFirstRemoteAudioFrame(userIdToUid(boomStream.getBRtcStream().getUserId()));
                }
                // The video half of the subscribe report comes from videoMutes; with no entry the
                // user's video counts as muted.
                boolean remoteVideoMute = true;
                if (videoMutes.containsKey(userId)) {
                    remoteVideoMute = videoMutes.get(userId);
                }
                // The requested value, not the forced one, is stored and compared: muting uid 7
                // twice stores true both times, and the second call returns here without a report
                // because lastAudioMutes already holds true.
                audioMutes.put(userId, mute);
                if (lastAudioMutes.containsKey(userId)) {
                    if (audioMutes.containsKey(userId)) {
                        if (lastAudioMutes.get(userId) == audioMutes.get(userId)) {
                            return;
                        }
                    }
                }
                String message = getSubscribeOptionsData(!mute, !remoteVideoMute, String.valueOf(userId));
                String messageStr = getUnSubOptionsData(String.valueOf(userId));
                // The forced value picks the action, so with all audio muted even an unmute
                // request sends unsubscribe.
                BRTCDataChannelSendAction(isMute ? "unsubscribe" : "subscribe", isMute ? messageStr : message, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                lastAudioMutes.put(userId, mute);

            }

        });
    }

    /**
     * 暂停/恢复接收指定的远端视频流
     *
     * @param userId 用户 ID，指定要屏蔽的视频流
     * @param mute   true：屏蔽；false：开启
     */
    @Override
    public void muteRemoteVideoStream(final int userId, final boolean mute) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                BRTCBoomStream boomStream = getStreamInfo(userId);

                if (boomStream == null) return;
                // Same flow as muteRemoteAudioStream with audio and video swapped; isVideoAllMute
                // forces the stream mute.
                boolean isMute = mute;
                if (isVideoAllMute) {
                    isMute = true;
                }


                muteRemoteVideoStreamInternal(boomStream, isMute);
                // Audio state for the report comes from audioMutes; a missing entry counts as
                // muted.
                boolean remoteMuteAudio = true;
                if (audioMutes.containsKey(userId)) {
                    remoteMuteAudio = audioMutes.get(userId);
                }
                videoMutes.put(userId, mute);
                if (lastVideoMutes.containsKey(userId)) {
                    if (videoMutes.containsKey(userId)) {
                        if (lastVideoMutes.get(userId) == videoMutes.get(userId)) {
                            return;
                        }
                    }
                }
                String message = getSubscribeOptionsData(!remoteMuteAudio, !mute, String.valueOf(userId));
                String messageStr = getUnSubOptionsData(String.valueOf(userId));
                BRTCDataChannelSendAction(isMute ? "unsubscribe" : "subscribe", isMute ? messageStr : message, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                lastVideoMutes.put(userId, mute);


            }

        });
    }

    /**
     * 设置屏蔽所有远端的音频流
     *
     * @param mute true：停止接收所有人的音频流；false：允许接收所有人的音频流
     */
    @Override
    public void muteAllRemoteAudioStreams(final boolean mute) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Each current remote stream is muted or unmuted directly, bypassing the per-user
                // dedupe, and one report is sent per user.
                isAudioAllMute = mute;
                for (Map.Entry<Integer, BRTCBoomStream> entry : remoteUidToStream.entrySet()) {
                    muteRemoteAudioStreamInternal(entry.getValue(), mute);


                    String streamId = entry.getValue().getBRtcStream().getUserId();
                    boolean remoteVideoMute = true;
                    if (videoMutes.containsKey(entry.getKey())) {
                        remoteVideoMute = videoMutes.get(entry.getKey());
                    }
                    // The subscribe report always claims audio on and takes video from videoMutes,
                    // muted when unknown.
                    String messageStr = getSubscribeOptionsData(true, !remoteVideoMute, streamId);
                    String messageStr2 = getUnSubOptionsData(streamId);
                    BRTCDataChannelSendAction(mute ? "unsubscribe" : "subscribe", mute ? messageStr2 : messageStr, System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    // Only users without a recorded choice get one here, so earlier per-user audio
                    // choices are kept.
                    if (!audioMutes.containsKey(entry.getKey())) {
                        audioMutes.put(entry.getKey(), mute);
                    }
                }

            }

        });
    }

    /**
     * 设置屏蔽所有的远端视频流
     *
     * @param mute true：停止接收所有用户的视频流；false：允许接收所有用户的视频流
     */
    @Override
    public void muteAllRemoteVideoStreams(final boolean mute) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Unlike the audio variant this neither reads nor writes videoMutes; the subscribe
                // report takes audio from each stream's own mute flag and claims video on.
                isVideoAllMute = mute;
                for (Map.Entry<Integer, BRTCBoomStream> entry : remoteUidToStream.entrySet()) {
                    muteRemoteVideoStreamInternal(entry.getValue(), mute);


                    String streamId = entry.getValue().getBRtcStream().getUserId();
                    String messageStr = getSubscribeOptionsData(!entry.getValue().getBRtcStream().isMuteAudio(), true, streamId);
                    String messageStr2 = getUnSubOptionsData(streamId);
                    BRTCDataChannelSendAction(mute ? "unsubscribe" : "subscribe", mute ? messageStr2 : messageStr, System.currentTimeMillis(), System.currentTimeMillis(), 1);

                }

            }

        });
    }

    /**
     * 设置视频大流的分辨率、帧率和码率，同时用作屏幕分享的推流设置
     *
     * @param videoConfig 设置本地发送的视频参数
     */
    @Override
    public void setVideoEncoderConfiguration(final BRTCSendVideoConfig videoConfig) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The same settings become the screen-share settings; both take effect when the
                // local stream is next created, and the setVideoProfile report carries only width
                // and height.
                BoomRTC.this.videoConfig = videoConfig;
                BoomRTC.this.screenConfig = videoConfig;
                int screenWidth = videoConfig.resolution.width;
                int screenHeight = videoConfig.resolution.height;
                String messageStr = getResolutionOptionsData(screenWidth, screenHeight);
                BRTCDataChannelSendAction("setVideoProfile", messageStr, System.currentTimeMillis(), System.currentTimeMillis(), 1);
            }

        });
    }

    /**
     * 设置音频大流质量
     *
     * @param config 音频属性
     */
    @Override
    public void setAudioEncoderConfiguration(final BRTCSendAudioConfig config) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Stored only; used by the next createConfig and by the publish reports in the
                // local mute calls.
                BoomRTC.this.audioConfig = config;

            }

        });
    }

    /**
     * 本地视频的预览画面。即采集到的与将要编码和传输的视频画面
     *
     * @param canvas 渲染目标
     */
    @Override
    public void startLocalPreview(final BRTCCanvas canvas) {
        // Only adapter canvases are accepted; anything else raises onError(-1).
        if (!(canvas instanceof BRTCAdaptCanvas)) {
            eventHandler.onError(-1);
            return;
        }
        localCanvas = canvas;
        // The view-backed canvas is set up on the main thread, then stream creation continues on
        // the worker handler.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setupCanvas(canvas);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // createLocalStream does nothing when a stream already exists, so a
                        // repeated preview reuses the current stream.
                        createLocalStream(createVideoCapturer());
                        try {
                            localBoomStream.getStream().preview();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                        // The first rendered frame reports the local uid with the frame's rotated
                        // size.
                        localBoomStream.renderCanvas(((BRTCAdaptCanvas) canvas).getCanvas(), new FirstRenderListener(new RenderCallback() {
                            @Override
                            public void onFrameSize(int width, int height) {
                                eventHandler.onFirstVideoFrameRendered(localUser.getUserId(), width, height);
                            }
                        }));
                        String streamId = String.valueOf(localUser.getUserId());
                        BRTCDataChannelSendAction("videoEnable", getVideoEnableOptionsData(streamId), System.currentTimeMillis(), System.currentTimeMillis(), 1);
                    }
                });
            }
        });
    }

    /**
     * 停止本地视频采集及预览
     */
    @Override
    public void stopLocalPreview() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Stops the preview and detaches the view; the camera is stopped and dropped,
                // while the stream itself stays created.
                try {
                    VloudStream localstream = localBoomStream.getStream();
                    if (localstream != null) {
                        localstream.unPreview();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                localBoomStream.renderCanvas(null, null);
                // Dropping the capturer makes the next createVideoCapturer open a new camera.
                if (cameraCapturer != null) {
                    try {
                        cameraCapturer.stopCapture();
                        cameraCapturer = null;
                    } catch (Exception ignored) {

                    }
                }
                String streamId = String.valueOf(localUser.getUserId());
                BRTCDataChannelSendAction("videoDisable", getVideoDisableOptionsData(streamId), System.currentTimeMillis(), System.currentTimeMillis(), 1);
            }

        });
    }

    /**
     * 设置本地图像的预览镜像模式
     *
     * @param enable true：启用镜像模式；false：禁用镜像模式
     */
    @Override
    public void setLocalViewMirror(final boolean enable) {
        if (localCanvas != null) {
            // Only the preview canvas mirrors, and only after startLocalPreview; encoder mirroring
            // is set separately by setVideoEncoderMirror.
            localCanvas.setMirror(enable ? Constant.BRTCVideoMirrorMode.BRTCVideoMirrorModeEnabled : Constant.BRTCVideoMirrorMode.BRTCVideoMirrorModeDisabled);
        }
    }

    /**
     * 启动远端用户的视频渲染
     * <p>
     * 该函数会绑定指定用户的视频流和渲染 View。
     *
     * @param userId 指定远端用户的 userId
     * @param canvas 承载视频画面的控件
     */
    @Override
    public void startRemoteView(int userId, final BRTCCanvas canvas) {
        // Same adapter-canvas check as the local preview.
        if (!(canvas instanceof BRTCAdaptCanvas)) {
            eventHandler.onError(-1);
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setupCanvas(canvas);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A uid with no wrapper is skipped without an error.
                        final BRTCBoomStream stream = getStreamInfo(userId);

                        if (stream == null) {
                            return;
                        }

                        stream.renderCanvas(((BRTCAdaptCanvas) canvas).getCanvas(), new FirstRenderListener(new RenderCallback() {
                            @Override
                            public void onFrameSize(int width, int height) {
                                eventHandler.onFirstVideoFrameRendered(userId, width, height);
                            }
                        }));
                    }
                });
            }
        });
    }

    /**
     * 设置本地图像的渲染模式
     *
     * @param renderMode 渲染模式
     */
    @Override
    public void setLocalRenderMode(final Constant.BRTCVideoRenderMode renderMode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the worker handler and dereferences localBoomStream, which exists
                // between joinRoom and leaveRoom.
                localBoomStream.setRenderMode(renderMode);
            }

        });
    }

    /**
     * 设置远端图像的渲染模式
     *
     * @param userId     用户 ID，指定需要调整的视频流
     * @param renderMode 渲染模式
     */
    @Override
    public void setRemoteRenderMode(final int userId, final Constant.BRTCVideoRenderMode renderMode) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final BRTCBoomStream stream = getStreamInfo(userId);

                if (stream == null) return;
                stream.setRenderMode(renderMode);
            }

        });
    }

    /**
     * 更换远端画面的渲染 View，并切换大小流
     *
     * @param userId 远端用户 ID
     * @param canvas 承载视频画面的控件
     * @param type   视频大小流类型
     */
    @Override
    public void updateRemoteView(final int userId, final BRTCCanvas canvas, final Constant.BRTCVideoStreamType type) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final BRTCBoomStream stream = getStreamInfo(userId);

                if (stream == null) return;
                try {
                    VloudStream boomStream = stream.getStream();

                    if (boomStream == null) return;

                    // Layers switch only when the stream offers more than one video stream: Big
                    // selects index 1, any other type index 0. The canvas is rebound either way,
                    // even after an IllegalStateException.
                    if (boomStream.getConfig().getVideoStreamCount() > 1) {
                        stream.setType(type);
                        boomStream.toggleVideoStream(type != Constant.BRTCVideoStreamType.BRTCVideoStreamTypeBig ? 0 : 1);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                stream.renderCanvas(((BRTCAdaptCanvas) canvas).getCanvas(), new FirstRenderListener(new RenderCallback() {
                    @Override
                    public void onFrameSize(int width, int height) {
                        eventHandler.onFirstVideoFrameRendered(userId, width, height);
                    }
                }));
            }

        });
    }

    /**
     * 停止显示远端视频画面
     *
     * @param userId 指定远端用户的 userId
     */
    @Override
    public void stopRemoteView(final int userId) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                final BRTCBoomStream stream = getStreamInfo(userId);

                if (stream == null) return;
                stream.renderCanvas(null, null);

            }

        });
    }

    /**
     * 设置是否开启视频的小流发送
     * <p> 小流配置在创建本地流时生效
     *
     * @param enable           是否发送小流
     * @param smallVideoConfig 视频属性
     */
    @Override
    public void enableEncSmallVideoStream(final boolean enable, final BRTCSendVideoConfig smallVideoConfig) {

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Only stored; a change affects the next local stream, since createConfig adds the
                // small layer when the stream is created.
                if (enable) {
                    BoomRTC.this.smallVideoConfig = smallVideoConfig;
                } else {
                    BoomRTC.this.smallVideoConfig = null;
                }
            }

        });
    }

    /**
     * 选择观看指定远端用户的大画面或小画面
     *
     * @param userId 发布流的用户 ID
     * @param type   视频流类型
     */
    @Override
    public void setRemoteVideoStreamType(final int userId, final Constant.BRTCVideoStreamType type) {
        handler.post(new Runnable() {
            @Override
            public void run() {

                final BRTCBoomStream stream = getStreamInfo(userId);

                if (stream == null) return;
                try {
                    VloudStream boomStream = stream.getStream();

                    if (boomStream == null) return;

                    // Same layer switching rule as updateRemoteView, without touching the view.
                    if (boomStream.getConfig().getVideoStreamCount() > 1) {
                        stream.setType(type);
                        boomStream.toggleVideoStream(type != Constant.BRTCVideoStreamType.BRTCVideoStreamTypeBig ? 0 : 1);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置视频编码的镜像
     *
     * @param enable true：开启；false：关闭
     */
    @Override
    public void setVideoEncoderMirror(boolean enable) {
        // Acts on the current local stream only, and has no effect while there is no stream.
        if (localBoomStream != null) {
            VloudStream localstream = localBoomStream.getStream();
            if (localstream != null) {
                localstream.setVideoEncoderMirror(enable);
            }
        }
    }

    /**
     * 切换摄像头
     * <p> 切换手机前后置摄像头的方法
     */
    @Override
    public void switchCamera() {
        if (cameraCapturer != null) {
            // Switches without a completion handler; does nothing before a camera capturer exists.
            cameraCapturer.switchCamera(null);

        }

    }

    /**
     * 获取设备是否支持视频缩放功能
     *
     * @return boolean值，true：支持，false: 不支持
     */
    @Override
    public boolean isCameraZoomSupported() {
        if (cameraCapturer == null) return false;
        return cameraCapturer.isCameraZoomSupported();
    }

    /**
     * 配置视频缩放功能
     *
     * @param distance 设置放大或缩小的尺寸
     */
    @Override
    public void setZoom(int distance) {
        if (cameraCapturer != null) {
            cameraCapturer.setZoom(distance);
        }
    }

    /**
     * 获取设备是否有手电筒功能
     *
     * @return boolean值，true：支持，false: 不支持
     */
    @Override
    public boolean isCameraTorchSupported() {
        if (cameraCapturer == null) return false;
        return cameraCapturer.isCameraTorchSupported();
    }

    /**
     * 打开或关闭手电筒功能。
     *
     * @param enable 打开或关闭
     */
    @Override
    public boolean enableTorch(boolean enable) {
        if (cameraCapturer == null) return false;
        return cameraCapturer.enableTorch(enable);
    }


    /**
     * 对本地流或者远端流截图。
     * <p> 截取到视频画面后，通过 listener 的 onSnapShotVideo 返回 Bitmap。
     *
     * @param listener 截图回调
     */
    @Override
    public void snapShotVideo(final int streamId, final IBRTCEventHandler.BRTCSnapShotListener listener) {
        VloudStream stream = null;
        // Runs on the caller's thread; the local uid takes localBoomStream's stream, other uids
        // the map entry, and an unknown uid or missing stream returns without calling the
        // listener.
        if (streamId == localUser.getUserId()) {
            stream = localBoomStream.getStream();
        } else {
            if (remoteUidToStream.get(streamId) != null) {
                stream = remoteUidToStream.get(streamId).getStream();
            }
        }

        if (stream != null) {
            final VloudStream sourceStream = stream;
            // One-shot sink: the first frame is encoded as JPEG at quality 100, decoded to a
            // Bitmap and passed to the listener, then the sink removes itself.
            stream.addRender(new VideoSink() {
                @Override
                public void onFrame(VideoFrame videoFrame) {
                    byte[] bytes = org.dalsano.webrtc.sdk.Utils.videoFrameToJpegByteArray(videoFrame, 100);
                    Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    listener.onSnapShotVideo(streamId, image);
                    sourceStream.removeRender(this);
                }
            });
        }
    }

    /**
     * 设置当前的音频路由
     * 您可以通过本接口控制接听时使用您手机的扬声器还是听筒设备
     *
     * @param route 音频模式，听筒/扬声器
     */
    @Override
    public void setAudioRoute(Constant.BRTCAudioRouteMode route) {
        // Route values other than earpiece and speakerphone keep the previous choice, which is
        // applied again.
        switch (route) {
            case BRTCAudioModeEarpiece:
                isSpeakerOn = false;
                break;
            case BRTCAudioModeSpeakerphone:
                isSpeakerOn = true;
                break;
            default:
                break;
        }
        audioModeManger.setSpeakerPhoneOn(isSpeakerOn);
    }

    /**
     * 设置系统音量类型，仅适用于 Android
     *
     * @param type audio音量类型， 通话音量， 媒体音量。
     */
    @Override
    public void setSystemVolumeType(Constant.BRTCSystemVolumeType type) {
        // Media and VOIP/Auto each set a voice mode on the audio manager and a volume type on the
        // client; other values change nothing.
        switch (type) {
            case BRTCSystemVolumeTypeMedia:
                audioModeManger.setSystemVoiceMode(0);
                client.setSystemVolumeType(2);
                break;
            case BRTCSystemVolumeTypeVOIP:
            case BRTCSystemVolumeTypeAuto:
                audioModeManger.setSystemVoiceMode(3);
                client.setSystemVolumeType(1);
                break;
            default:
                break;
        }

    }

    /**
     * 启用音量大小提示。
     * <p> 开启后会在 {@link IBRTCEventHandler} 中的 onUserVoiceVolume() 回调中获取到 SDK 对音量大小值的评估。
     *
     * @param intervalMs 决定了 onUserVoiceVolume 回调的触发间隔，单位为ms，最小间隔为100ms，如果小于等于0则会关闭回调
     */
    @Override
    public void enableAudioVolumeEvaluation(int intervalMs) {
        // Intervals are clamped: 50 becomes 100, 250 stays 250, and 0 or less turns evaluation off
        // while keeping the last interval.
        if (intervalMs >= 100) {
            audioVolumeIntervalMs = intervalMs;
            enableAudioVolume = true;
        } else if (intervalMs > 0 && intervalMs < 100) {
            audioVolumeIntervalMs = 100;
            enableAudioVolume = true;
        } else {
            enableAudioVolume = false;
        }
    }

    /**
     * 获取音频采集音量
     *
     * @return 采集音量，本地流不存在时返回 0
     */
    @Override
    public int getAudioCaptureVolume() {
        // Returns 0 when the wrapper has no stream; the wrapper itself exists only in a joined
        // room.
        VloudStream stream = localBoomStream.getStream();
        if (stream != null) {
            return stream.getRecordVolume();
        }
        return 0;
    }

    /**
     * 设置音频采集音量
     *
     * @param volume 采集音量
     */
    @Override
    public void setAudioCaptureVolume(int volume) {
        VloudStream stream = localBoomStream.getStream();
        if (stream != null) {
            stream.setRecordVolume(volume);
        }
    }

    /**
     * 获取当前音频播放音量
     *
     * @return 当前播放音量
     */
    @Override
    public int getAudioPlayoutVolume() {
        // Reads the volume for the route last set by setAudioRoute.
        return audioModeManger.getSpeakerVolume(isSpeakerOn);
    }

    /**
     * 设置音频播放音量（系统）
     *
     * @param volume 播放音量
     */
    @Override
    public void setAudioPlayoutVolume(int volume) {
        audioModeManger.setSpeakerVolume(volume);
    }

    /**
     * 设置 SDK 日志输出等级
     * <p> 如果您需要控制台打印 SDK 的日志，可以通过此方法设置日志的输出等级。
     *
     * @param level 日志输出等级
     */
    @Override
    public void setLogLevel(Constant.BRTCLogLevel level) {
        // Read by the log bridge in init on every message.
        logLevel = level;
    }

    /**
     * 设置 SDK 日志保存路径
     * <p> 您可以通过此方法设置日志文件的储存路径。
     *
     * @param dirPath     日志存储路径
     * @param maxFileSize 单个日志文件的大小上限
     * @param level       所需要保存的日志等级
     */
    @Override
    public void setLogPath(String dirPath, int maxFileSize, Constant.BRTCLogLevel level) {
        Logging.Severity severity;
        // Debug shares INFO and Fatal shares ERROR; any other level sets LS_NONE for file logging.
        switch (level) {
            case BRTCLogLevelVerbose:
                severity = Logging.Severity.LS_VERBOSE;
                break;
            case BRTCLogLevelDebug:
            case BRTCLogLevelInfo:
                severity = Logging.Severity.LS_INFO;
                break;
            case BRTCLogLevelWarn:
                severity = Logging.Severity.LS_WARNING;
                break;
            case BRTCLogLevelError:
            case BRTCLogLevelFatal:
                severity = Logging.Severity.LS_ERROR;
                break;
            default:
                severity = Logging.Severity.LS_NONE;
                break;
        }
        VloudClient.setLoggingStoragePath(dirPath, maxFileSize, severity);

    }

    /**
     * 启动屏幕分享
     * <p> 即共享设备屏幕
     *
     * @param screenConfig 屏幕分享的推流设置
     * @param config       屏幕分享的参数
     */
    @Override
    public void startScreenCapture(BRTCSendVideoConfig screenConfig, BRTCScreenShareConfig config) {

        if (screenCapture == null) {
            return;
        }

        // A null config keeps the current screenConfig, which setVideoEncoderConfiguration also
        // sets.
        if (screenConfig != null) {
            this.screenConfig = screenConfig;
        }


        if (config.floatingView != null) {
            screenCapture.showFloatingWindow(config.floatingView);
        }

        // screenCapture was given mScreenSetupHandler in initScreenCapturer; that handler's
        // messages 2 and 4 rebuild the local stream with the capturer for the current mode.
        screenCapture.start();
    }

    /**
     * 停止屏幕分享
     *
     */
    @Override
    public void stopScreenCapture() {
        if (screenCapture == null) {
            return;
        }

        // The floating window is hidden before capture stops, and onScreenCaptureStopped is
        // reported with 0.
        screenCapture.hideFloatingWindow();
        screenCapture.stop();
        eventHandler.onScreenCaptureStopped(0);
    }

    /**
     * 暂停屏幕分享
     *
     */
    @Override
    public void pauseScreenCapture() {

        // Pause and resume act only while screen capture is enabled.
        if (screenCapture.getEnable()) {
            if (screenCapture != null) {
                screenCapture.pause();
                eventHandler.onScreenCapturePaused();
            }
        }
    }

    /**
     * 恢复屏幕分享
     */
    @Override
    public void resumeScreenCapture() {
        if (screenCapture.getEnable()) {
            if (screenCapture != null) {
                screenCapture.resume();
                eventHandler.onScreenCaptureResumed();
            }
        }
    }


    private void subscribe(final BRTCBoomStream boomStream) {
        final VloudStream stream = boomStream.getStream();
        if (stream != null) {
            try {
                // The observer is registered before subscribe and report status start, so events
                // from this stream from then on reach streamObserver.
                stream.registerObserver(streamObserver);
                stream.subscribe();
                stream.startReportStatus();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            if (stream.getConfig() != null) {
                // brtcVideoStreamType is null until setPriorRemoteVideoStreamType is called, and
                // null selects SUB like any non-Big value.
                if (brtcVideoStreamType == Constant.BRTCVideoStreamType.BRTCVideoStreamTypeBig) {
                    stream.getConfig().setVideoStreamType(VloudStreamConfig.VideoStreamType.BIG);

                } else {
                    stream.getConfig().setVideoStreamType(VloudStreamConfig.VideoStreamType.SUB);

                }
            }
        }
    }

    private BRTCBoomStream getStreamInfo(int streamId) {
        // The local uid resolves to localBoomStream and any other uid to the remote map read under
        // streamMapLock; both can return null.
        if (streamId == localUser.getUserId()) {
            return localBoomStream;
        } else {
            synchronized (streamMapLock) {
                return remoteUidToStream.get(streamId);
            }
        }
    }


    private CameraVideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        // Front-facing cameras are tried first, then the rest; a device whose capturer cannot be
        // created is skipped, and null means none worked.
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }


    private void muteRemoteAudioStreamInternal(BRTCBoomStream boomStream, boolean muteAudio) {
        // The wrapper's mute flag is updated before the stream, so availableAV re-applies the same
        // mute when tracks change later.
        updateStreamState(boomStream, null, null, null, muteAudio);

        final VloudStream stream = boomStream.getStream();

        if (stream != null) {
            try {
                stream.enableAudio(!muteAudio);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void muteRemoteVideoStreamInternal(BRTCBoomStream boomStream, boolean muteVideo) {
        updateStreamState(boomStream, null, null, muteVideo, null);

        final VloudStream stream = boomStream.getStream();
        if (stream != null) {
            try {
                stream.enableVideo(!muteVideo);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void availableAV(VloudStream stream, Boolean hasVideo, Boolean hasAudio) {
        // hasVideo or hasAudio is null for the kind the event does not concern.
        if (!inRoom) {
            return;
        }
        if (!Utils.isInteger(stream.getUserId())) {
            return;
        }
        int uid = userIdToUid(stream.getUserId());

        BRTCBoomStream boomStream = getStreamInfo(uid);

        if (boomStream == null) {
            eventHandler.onError(-1);
            return;
        }


        updateStreamState(boomStream, hasVideo, hasAudio, null, null);

        VloudStreamConfig streamConfig = stream.getConfig();
        if (hasVideo != null) {
            // A new or removed track gets the user's mute flag applied again, and remote
            // availability is reported as true only when the track is present and the stream
            // config enables that kind.
            stream.enableVideo(!boomStream.getBRtcStream().isMuteVideo());
            if (uid != localUser.getUserId()) {
                eventHandler.onUserVideoAvailable(uid, hasVideo && streamConfig.getVideoEnable());
            }
        }
        if (hasAudio != null) {
            stream.enableAudio(!boomStream.getBRtcStream().isMuteAudio());
            if (uid != localUser.getUserId()) {
                eventHandler.onUserAudioAvailable(uid, hasAudio && streamConfig.getAudioEnable());
            }
        }
    }


    private void updateStreamState(BRTCBoomStream boomStream, Boolean hasVideo, Boolean hasAudio, Boolean muteVideo, Boolean muteAudio) {
        // Null arguments leave the matching flag unchanged.
        if (boomStream == null) {
            Log.w("Warning", "BoomRTC.updateStreamState(): boomStream is null");
            return;
        }
        BRTCStream stream = boomStream.getBRtcStream();
        if (hasVideo != null) {
            stream.setHasVideo(hasVideo);
        }
        if (hasAudio != null) {
            stream.setHasAudio(hasAudio);
        }
        if (muteVideo != null) {
            stream.setMuteVideo(muteVideo);
        }
        if (muteAudio != null) {
            stream.setMuteAudio(muteAudio);
        }
    }

    private void setupCanvas(BRTCCanvas uCanvas) {
        if (uCanvas == null) {
            return;
        }

        BRTCAdaptCanvas boomCanvas = (BRTCAdaptCanvas) uCanvas;
        // A BRTCBoomCanvas is created on the adapter's context and attached to its view; the
        // adapter then holds it for renderCanvas.
        BRTCBoomCanvas canvas = (BRTCBoomCanvas) createCanvas(boomCanvas.getContext());
        canvas.setParentView(boomCanvas.getView());
        boomCanvas.setCanvas(canvas);
    }

    private VideoCapturer createVideoCapturer() {
        VideoCapturer videoCapturer;
        // Priority: the screen capturer while screen sharing is enabled, which is null until a
        // projection is set up, then the cached camera, then a new Camera1 capturer that gets
        // cached; if no camera opens, onError(-1) and null.
        if (screenCapture.getEnable()) {
            videoCapturer = screenCapturerAndroid;
        } else if (cameraCapturer != null) {
            videoCapturer = cameraCapturer;
        } else {
            CameraEnumerator enumerator;
            enumerator = new Camera1Enumerator();
            videoCapturer = createCameraCapturer(enumerator);
            cameraCapturer = (CameraVideoCapturer) videoCapturer;
            if (videoCapturer == null) {
                eventHandler.onError(-1);
                return null;
            }
        }
        return videoCapturer;
    }

    private void createLocalStream(VideoCapturer videoCapturer) {
        // Does nothing when a stream exists or there is no capturer, so the old stream must be
        // released first to switch capturer.
        if (localBoomStream.getStream() == null && videoCapturer != null) {
            // Screen sharing uses screenConfig and otherwise videoConfig; audio and small-layer
            // settings are shared by both.
            BRTCSendVideoConfig streamVideoConfig = screenCapture.getEnable() ? screenConfig : videoConfig;
            VloudStream stream = VloudStreamImp.create(createConfig(localUser.getUserId(), audioConfig, streamVideoConfig, smallVideoConfig));

            stream.registerObserver(streamObserver);

            stream.setVideoCapture(videoCapturer);


            localBoomStream.setStream(stream);
            // The local level state is reset for each new stream.
            UidToVolumeState.put(localUser.getUserId(), new VolumeUtil.VolumeState());

            Log.d("Debug", "VideoActivity.addSink(): ");

            stream.addSink(new AudioSink() {

                @Override
                public void onData(ByteBuffer audioSamples, int sampleRate, int nChannels, int bytesPerSample, int nTotalFrames) {

                    if (!enableAudioVolume) return;


                    ((Buffer) audioSamples).rewind();
                    audioSamples.order(ByteOrder.LITTLE_ENDIAN);

                    VolumeUtil.VolumeState volumeState = VolumeUtil.ComputeLevel(audioSamples.asShortBuffer(), 1, UidToVolumeState.get(localUser.getUserId()));
                    // resultLimit is derived from the interval on every call: 100 ms gives 10, 300
                    // ms gives 30.
                    volumeState.resultLimit = audioVolumeIntervalMs / 10;

                    // 本地采集驱动，按间隔汇总所有用户的音量并回调
                    if (volumeState.count == 0) {
                        // When the returned count is 0 the report lists every uid's current level
                        // and passes the highest as the total: levels 3, 7 and 5 give 7.
                        int totalVolume = 0;
                        ArrayList<BRTCVolumeInfo> volumeInfos = new ArrayList<>();

                        for (Map.Entry<Integer, VolumeUtil.VolumeState> entry : UidToVolumeState.entrySet()) {
                            if (totalVolume < entry.getValue().currentLevel) {
                                totalVolume = entry.getValue().currentLevel;
                            }
                            volumeInfos.add(new BRTCVolumeInfo(entry.getKey() + "", entry.getValue().currentLevel));
                        }
                        eventHandler.onUserVoiceVolume(volumeInfos, totalVolume);
                    }


                    // The updated state is stored back so the next call continues from it.
                    UidToVolumeState.put(localUser.getUserId(), volumeState);

                }
            });
        }
    }

    private void releaseLocalStream() {
        // Releasing and clearing the reference lets createLocalStream build a new stream.
        if (localBoomStream.getStream() != null) {
            try {
                localBoomStream.getStream().release();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            localBoomStream.setStream(null);
        }
    }

    /**
     * Records the mute on the wrapper's state, then derives living as audio unmuted or video
     * unmuted.
     */
    private void muteLocalBRtcStreamAV(BRTCStream stream, boolean isAudio, boolean muted) {
        if (isAudio) {
            stream.setMuteAudio(muted);
        } else {
            stream.setMuteVideo(muted);
        }
        boolean old = stream.isLiving();
        stream.setLiving(!(stream.isMuteAudio()) || !(stream.isMuteVideo()));
        // 音视频都关闭时取消发布本地流，任一开启时重新发布
        if (old != stream.isLiving()) {
            // The stream is torn down or rebuilt only when living flips. With video muted, muting
            // audio turns living from true to false, so the stream stops reporting, is
            // unpublished, removed, released and marked unconnected; unmuting either kind later
            // creates, adds and publishes a new stream that starts reporting.
            try {
                if (old) {


                    localBoomStream.getStream().stopReportStatus();
                    localBoomStream.getStream().unPublish();
                    client.removeStream(localBoomStream.getStream());
                    releaseLocalStream();
                    localBoomStream.setConnect(false);
                } else {
                    createLocalStream(createVideoCapturer());
                    client.addStream(localBoomStream.getStream());
                    localBoomStream.getStream().publish();
                    localBoomStream.getStream().startReportStatus();


                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }


    private VloudStreamConfig createConfig(int uid, BRTCSendAudioConfig audioConfig, BRTCSendVideoConfig videoConfig, BRTCSendVideoConfig smallVideoConfig) {
        // The stream id is the local uid's user id, and audio and video are flagged by permission,
        // not by mute state.
        VloudStreamConfig.Builder builder = VloudStreamConfig.Builder.create();
        builder.setStreamId(uidToUserId(uid));
        builder.setHasAudio(hasAudioPurview());
        builder.setHasVideo(hasVideoPurview());
        builder.setVloudDegradationPreference(brtcVideoQosPreference == Constant.BRTCNetworkQosParam.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear ? VloudStreamConfig.VloudDegradationPreference.MAINTAIN_RESOLUTION : VloudStreamConfig.VloudDegradationPreference.MAINTAIN_FRAMERATE);
        Map<String, Boolean> audioProcessConfig = new HashMap<>();
        audioProcessConfig.put("highpass_filter", true);
        audioProcessConfig.put("noise_suppression", true);
        audioProcessConfig.put("echo_cancellation", true);
        builder.setAudioProcessConfig(audioProcessConfig);
        builder.setAudioNack(true)
                .setAudioProcessing(true);
        if (videoConfig != null) {
            Log.v("BRTC", "create video config:" + videoConfig.toString());
        }
        if (smallVideoConfig != null) {
            Log.v("BRTC", "with small video config: " + smallVideoConfig.toString());
        }

        // Defaults when no config is set: OPUS at bandwidth 32, and H264 at 15 fps with one
        // 640x360 layer at 400.
        if (audioConfig == null) {
            builder.setAudioCodec(BRTCSendAudioConfig.AudioCodec.OPUS.name()).setAudioBandWidth(32);

        } else {
            builder.setAudioBandWidth(audioConfig.bitrate).setAudioCodec(audioConfig.codec.name());
        }
        if (videoConfig == null) {
            builder.setVideoCodec(BRTCSendVideoConfig.VideoCodec.H264.name())
                    .setFps(BRTCSendVideoConfig.FRAME_RATE.FRAME_RATE_FPS_15.getValue())
                    .addVideoInfo(640, 360, 400);
        } else {
            // The main layer is added first and the small layer second, which gives the stream two
            // video infos when small streams are enabled.
            builder.addVideoInfo(videoConfig.resolution.width, videoConfig.resolution.height, videoConfig.bitrate);
            builder.setVideoCodec(videoConfig.codec.name())
                    .setFps(videoConfig.frameRate);
        }
        if (smallVideoConfig != null) {
            builder.addVideoInfo(smallVideoConfig.resolution.width, smallVideoConfig.resolution.height, smallVideoConfig.bitrate);
        }


        return builder.getConfig();
    }


    private void calculateStatistics(String streamId, VloudStatsReport boomRTCStatistics) {
        // Reports for non-integer ids, unknown uids or null reports are dropped.
        if (!Utils.isInteger(streamId)) {
            return;
        }
        int uid = userIdToUid(streamId);
        BRTCBoomStream boomStream = getStreamInfo(uid);

        if (boomStream == null) {
            return;
        }

        if (boomRTCStatistics == null) {
            return;
        }

        if (uid == localUser.getUserId()) {
            BRTCStatistics.BRTCLocalStatistics localStatistics = new BRTCStatistics.BRTCLocalStatistics();
            localStatistics.audioBitrate = (int) boomRTCStatistics.bitrate.audioUpload;
            localStatistics.videoBitrate = (int) boomRTCStatistics.bitrate.videoUpload;
            // Sample rate is reported as a fixed 48000 for local and remote entries.
            localStatistics.audioSampleRate = 48000;

            // video layer
            localStatistics.frameRate = boomRTCStatistics.framerate;
            localStatistics.height = boomRTCStatistics.resolution.height;
            localStatistics.width = boomRTCStatistics.resolution.width;

            // stream layer
            localStatistics.streamType = boomStream.getType().getValue();
            synchronized (statisticsLock) {

                // Totals are overwritten by each report, while per-stream entries are appended
                // until timerStatistics drains them; upLoss adds audio and video loss and
                // truncates, so 1.5 plus 2.0 gives 3.
                statistics.sendBytes = boomRTCStatistics.statsStatistics.getAudioBytesSent() + boomRTCStatistics.statsStatistics.getVideoBytesSent();
                if (boomRTCStatistics.transport_new != null) {
                    // RTT comes from the first transport entry when the transport array is
                    // present.
                    statistics.rtt = (int) boomRTCStatistics.transport_new[0].RTT;
                }
                statistics.upLoss = (int) (boomRTCStatistics.packetLoss.audioUpload + boomRTCStatistics.packetLoss.videoUpload);
                statistics.localArray.add(localStatistics);
            }
        } else {
            BRTCStatistics.BRTCRemoteStatistics remoteStatistics = new BRTCStatistics.BRTCRemoteStatistics();
            remoteStatistics.userId = streamId;
            remoteStatistics.finalLoss = (int) boomRTCStatistics.packetLoss.total;
            remoteStatistics.audioBitrate = (int) boomRTCStatistics.bitrate.audioDownload;
            remoteStatistics.videoBitrate = (int) boomRTCStatistics.bitrate.videoDownload;
            remoteStatistics.audioSampleRate = 48000;

            // video layer
            remoteStatistics.frameRate = boomRTCStatistics.framerate;
            remoteStatistics.height = boomRTCStatistics.resolution.height;
            remoteStatistics.width = boomRTCStatistics.resolution.width;
            remoteStatistics.jitterBufferDelay = (int) boomRTCStatistics.quality.audio.jitter;

            // stream layer
            remoteStatistics.streamType = boomStream.getType().getValue();
            synchronized (statisticsLock) {

                // Received bytes and downLoss come from whichever remote stream reported last.
                statistics.receiveBytes = boomRTCStatistics.statsStatistics.getAudioBytesReceived() + boomRTCStatistics.statsStatistics.getVideoBytesReceived();
                statistics.downLoss = (int) (boomRTCStatistics.packetLoss.audioDownload + boomRTCStatistics.packetLoss.videoDownload);
                statistics.remoteArray.add(remoteStatistics);
            }
        }
    }

    private void timerStatistics() {
        // Clears a pending run first, so calls from joinRoom and from the loop itself never leave
        // two chains.
        handler.removeCallbacks(statisticsProcess);

        final BRTCStatistics statisticsInternal = new BRTCStatistics();
        synchronized (statisticsLock) {
            // Totals and lists are copied into a new object under the lock and the lists emptied,
            // so each onStatistics gets the entries gathered since the previous run and later
            // reports cannot change it.
            statisticsInternal.appCpu = CpuUtil.getAppCpuUsage();

            statisticsInternal.rtt = statistics.rtt;
            statisticsInternal.upLoss = statistics.upLoss;
            statisticsInternal.downLoss = statistics.downLoss;
            statisticsInternal.sendBytes = statistics.sendBytes;
            statisticsInternal.receiveBytes = statistics.receiveBytes;
            statisticsInternal.localArray = new ArrayList<>();
            statisticsInternal.remoteArray = new ArrayList<>();
            statisticsInternal.localArray.addAll(statistics.localArray);
            statisticsInternal.remoteArray.addAll(statistics.remoteArray);
            statistics.remoteArray.clear();
            statistics.localArray.clear();
        }
        // Delivered through mainHandler and skipped once destroy has cleared the event handler.
        if (mainHandler != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventHandler != null) {
                        eventHandler.onStatistics(statisticsInternal);
                    }
                }
            });
        }
        if (handler != null) {
            // 按固定节拍调度，抵消执行耗时带来的漂移
            if (statisticsProcessTimestamp == 0) {
                // Runs keep a fixed 2000 ms grid: started at 10000, the first delay is 2000; a run
                // starting at 12005 waits 1995 to hit 14000, and a run whose target has already
                // passed is posted with delay 0.
                statisticsProcessTimestamp = System.currentTimeMillis();
            }
            long delay = (statisticsProcessTimestamp + STATISTICS_DELAY) - System.currentTimeMillis();
            handler.postDelayed(statisticsProcess, delay > 0 ? delay : 0);
            statisticsProcessTimestamp += STATISTICS_DELAY;
        }
    }

    /**
     * 更换新的token
     *
     * @param newToken 新token
     */
    @Override
    public void renewToken(String newToken) {
        // The token is kept for reconnects in onConnectFailed as well as sent to the client.
        this.token = newToken;
        client.refreshToken(newToken);
    }

    /**
     * 设置视频弱网配置
     *
     * @param param 视频弱网配置
     */
    @Override
    public void setNetworkQosParam(Constant.BRTCNetworkQosParam param) {
        // Applied when the next local stream config is built.
        brtcVideoQosPreference = param.preference;
    }

    /**
     * Preferred layer for new subscriptions; null until setPriorRemoteVideoStreamType is called.
     */
    private Constant.BRTCVideoStreamType brtcVideoStreamType;

    /**
     * 设置优先拉取的视频流类型
     *
     * @param streamType 视频流类型，1 为小流，其余为大流
     */
    @Override
    public void setPriorRemoteVideoStreamType(int streamType) {
        // Only 1 selects the small stream and any other value the big one; the choice is applied
        // at subscribe time.
        if (streamType == 1) {
            brtcVideoStreamType = Constant.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
        } else {
            brtcVideoStreamType = Constant.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
        }
    }

    @Override
    public BRTCCanvas createCanvas(Context context) {
        return new BRTCBoomCanvas(context);
    }

    /**
     * Video sink that reports the first frame's rotated width and height once; later frames do
     * nothing.
     */
    private static class FirstRenderListener implements VideoSink {
        private RenderCallback callback;
        private boolean isCalled;

        FirstRenderListener(RenderCallback callback) {
            this.callback = callback;
            this.isCalled = false;
        }

        @Override
        public void onFrame(VideoFrame videoFrame) {
            if (!isCalled) {
                callback.onFrameSize(videoFrame.getRotatedWidth(), videoFrame.getRotatedHeight());
            }
            isCalled = true;
        }
    }


    /**
     * Screen capture helper created in initScreenCapturer; createVideoCapturer reads its enable
     * flag on every call.
     */
    private BRTCScreenCapture screenCapture;

    private static interface RenderCallback {
        void onFrameSize(int width, int height);
    }

    private void BRTCDataChannelSendAction(String action, String options, long sendTs, long receiveTs, int success) {
        // Each action goes out with roomId, callId, both timestamps and the success flag, combined
        // by getActionData.
        client.dataChannelSendMessage(getActionData(action, options, roomId, callId, sendTs, receiveTs, success));
    }

}
