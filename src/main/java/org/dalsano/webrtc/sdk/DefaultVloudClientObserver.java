/*
 * Wraps a replaceable delegate VloudClientObserver and relays each client, room, message,
 * presence, token and connection callback to it. Each override takes observerLock and then calls
 * the same method, with the same arguments, on the current delegate. As a result, callbacks run
 * one at a time and never interleave with setObserver. Some callbacks first write a debug or
 * warning log line outside the lock. The delegate is given at construction and can be swapped
 * later through setObserver. Nothing here checks it for null, so it must stay non-null while
 * callbacks can arrive.
 */
package org.dalsano.webrtc.sdk;

import org.dalsano.webrtc.Logging;
import org.dalsano.webrtc.sdk.bean.RoomState;
import org.dalsano.webrtc.sdk.bean.UpdateUserInfo;
import org.dalsano.webrtc.sdk.bean.VloudPresence;
import org.dalsano.webrtc.sdk.bean.VloudRoomInfo;

public class DefaultVloudClientObserver extends VloudClientObserver {

	private final static String TAG = "DefaultClientObserver";

	/**
	 * Current target of every forwarded callback; after construction it is read and replaced only
	 * while holding observerLock.
	 */
	private VloudClientObserver observer;

	/**
	 * A private monitor, so code that synchronizes on the wrapper object itself does not contend
	 * with forwarding or swapping.
	 */
	private final Object observerLock;

	/**
	 * Package-private, so only code in this package creates the wrapper; the initial delegate is
	 * stored without any check.
	 */
	DefaultVloudClientObserver(VloudClientObserver observer) {

		this.observer = observer;

		observerLock = new Object();

	}

	/**
	 * Blocks until any callback in progress on another thread returns, then swaps the delegate, so
	 * every callback that starts afterwards goes to the new one. Java monitors are reentrant, so a
	 * delegate may call this from inside one of its own callbacks on the same thread without
	 * deadlocking.
	 */
	void setObserver(VloudClientObserver observer) {

		synchronized (observerLock) {

			this.observer = observer;

		}

	}
	
	@Override
	public void onFailed(int code , String msg) {

		// The delegate runs while the lock is held, so a slow or blocking handler here delays
		// every other callback and any setObserver call until it returns.
		synchronized (observerLock) {

			observer.onFailed(code,msg);

		}

	}

	@Override
	public void onClientStateChanged(int code , String msg) {
		synchronized (observerLock) {

			observer.onClientStateChanged(code,msg);

		}
	}

	@Override
	public void	onRoomJoined(String roomId, VloudRoomInfo room){

		synchronized (observerLock) {
			observer.onRoomJoined(roomId,room);
		}

	}

	@Override
	public void	onRoomSynced(String roomId, VloudRoomInfo room){

		synchronized (observerLock) {
			observer.onRoomSynced(roomId,room);
		}

	}


	/**
	 * Deprecated paged user list with separate total, page size and index arguments; it is
	 * forwarded unchanged alongside the UsersPageInfo overload below.
	 */
	@Override
	@Deprecated
	public void	onUserList(String roomId, VloudUser[] user , int total,
						   int pageSize , int index){

		synchronized (observerLock) {
			observer.onUserList(roomId,user,total,pageSize,index);
		}

	}
	@Override
	public void	onUserList(String roomId, VloudClientImp.UsersPageInfo usersPageInfo){

		synchronized (observerLock) {
			observer.onUserList(roomId,usersPageInfo);
		}

	}
	@Override
	@Deprecated
	public void onUpdateStats(String roomId, String creatorId, String masterId, boolean isRecord, boolean isForbidRe, boolean isForbidVo){

		synchronized (observerLock) {
			observer.onUpdateStats(roomId,creatorId,masterId,isRecord,isForbidRe,isForbidVo);
		}

	}

	@Override
	public void onUpdateStats(String roomId, RoomState roomState){

		synchronized (observerLock) {
			observer.onUpdateStats(roomId,roomState);
		}

	}
	@Override
	public void	onUpdateUser(String roomId, VloudUser user, UpdateUserInfo updateUserInfo){

		synchronized (observerLock) {
			observer.onUpdateUser(roomId,user,updateUserInfo);
		}

	}
	@Override
	@Deprecated
	public void	onMessage(String roomId, VloudUser user, String msg){

		synchronized (observerLock) {
			observer.onMessage(roomId,user,msg);
		}

	}
	@Override
	public void	onMessage(String roomId, VloudClientImp.MessageInfo messageInfo){

		synchronized (observerLock) {
			observer.onMessage(roomId,messageInfo);
		}

	}
	@Override
	public void onMessageList(String roomId, VloudClientImp.MessageListInfo messageListInfo){

		synchronized (observerLock) {
			observer.onMessageList(roomId,messageListInfo);
		}

	}
	@Override
	public void	onCustomMessage(String roomId, VloudClientImp.MessageInfo messageInfo){

		synchronized (observerLock) {
			observer.onCustomMessage(roomId,messageInfo);
		}

	}
	@Override
	public void	onChangeMaster(String roomId, String master){

		synchronized (observerLock) {
			observer.onChangeMaster(roomId,master);
		}

	}

	@Override
	public void	onParticipantJoin(String roomId, VloudUser user){

		synchronized (observerLock) {
			observer.onParticipantJoin(roomId,user);
		}

	}

	@Override
	public void	onParticipantLeft(String roomId, VloudUser user){

		synchronized (observerLock) {
			observer.onParticipantLeft(roomId,user);
		}

	}

	@Override
	public void	onEvicted(String roomId, VloudUser user){

		synchronized (observerLock) {
			observer.onEvicted(roomId,user);
		}

	}
	@Override
	public void onUserRejoined(String roomId, VloudClientImp.UserRejoinedInfo userRejoinedInfo) {

		// The log line is written before the lock is taken, so it appears even while another
		// callback is still holding the delegate.
		Logging.d(TAG, "onUserRejoined(): [roomId, info] ");

		synchronized (observerLock) {
			observer.onUserRejoined(roomId,userRejoinedInfo);
		}

	}

	@Override
	public void onStreamPublished(VloudStream stream) {
		Logging.d(TAG, "onStreamPublished(): [stream] ");

		synchronized (observerLock) {
			observer.onStreamPublished(stream);
		}

	}
	@Override
	public void onStreamUnpublished(VloudStream stream) {
		Logging.d(TAG, "onStreamUnpublished(): [stream] ");

		synchronized (observerLock) {
			observer.onStreamUnpublished(stream);
		}

	}

	@Override
	public void onStreamDisconnect(VloudStream stream) {
		Logging.d(TAG, "onStreamDisconnect(): [stream] ");
		synchronized (observerLock) {
			observer.onStreamDisconnect(stream);
		}
	}

	@Override
	public void	onRoomClosed(String roomId){
		Logging.d(TAG, "onRoomClosed(): [roomId] ");
		synchronized (observerLock) {
			observer.onRoomClosed(roomId);
		}


	}
	/**
	 * The error text is forwarded to the delegate but is not included in the debug line.
	 */
	@Override
	public void OnStreamError(String error) {
		Logging.d(TAG, "OnStreamError(): [error] ");

		synchronized (observerLock) {
			observer.OnStreamError(error);
		}

	}

	@Override
	public void OnCreatePresence(VloudPresence presence, String params_value) {

		synchronized (observerLock) {
			  observer.OnCreatePresence(presence,params_value);
		}

	}

	@Override
	public void OnCreatePresenceFaild(String params_value) {
		synchronized (observerLock) {
			  observer.OnCreatePresenceFaild(params_value);
		}
	}

	@Override
	public void OnRoomError(String error) {

		Logging.d(TAG, "OnRoomError(): [error] ");

		synchronized (observerLock) {
			 observer.OnRoomError(error);
		}

	}

	@Override
	public void OnUpdatePresenceFaild(String params_value) {
		synchronized (observerLock) {
			observer.OnUpdatePresenceFaild(params_value);
		}
	}

	@Override
	public void OnReleasePresence(VloudPresence presences, String params_value) {

		synchronized (observerLock) {
			  observer.OnReleasePresence(presences,params_value);
		}

	}

	@Override
	public void OnUpdatePresence(VloudPresence presence, String params_value) {

		synchronized (observerLock) {
			  observer.OnUpdatePresence(presence,params_value);
		}
	}

	@Override
	public void OnRequestPresence(VloudPresence presence, String params_value) {

		synchronized (observerLock) {
			  observer.OnRequestPresence(presence,params_value);
		}
	}

	@Override
	public void OnPubPresence(VloudPresence presence, String params_value) {

		synchronized (observerLock) {
			  observer.OnPubPresence(presence,params_value);
		}
	}

	@Override
	public void OnGetPresences(VloudPresence[] presences, String params_value) {

		synchronized (observerLock) {
			  observer.OnGetPresences(presences,params_value);
		}

	}

	@Override
	public void OnGetPresenceInfo(VloudPresence presence, String params_value) {

		synchronized (observerLock) {
			  observer.OnGetPresenceInfo(presence,params_value);
		}
	}

	@Override
	public void OnGetPresencePubs(VloudPresence presence, String params_value) {

		synchronized (observerLock) {
			  observer.OnGetPresencePubs(presence,params_value);
		}
	}
	/**
	 * The remaining time is appended to the debug line as received and then passed on unchanged.
	 */
	@Override
	public void onTokenWillExpire(String roomId, int timeRemaining){

		Logging.d(TAG, "onTokenWillExpire(): [roomId, seconds] " + timeRemaining);

		synchronized (observerLock) {
			observer.onTokenWillExpire(roomId,timeRemaining);
		}

	}

	@Override
	public void onTokenExpire(String roomId){

		Logging.d(TAG, "onTokenWillExpire(): [roomId] ");

		synchronized (observerLock) {
			observer.onTokenExpire(roomId);
		}

	}
	@Override
	public void onReConnect() {
		Logging.d(TAG, "onReConnect(): [] ");

		synchronized (observerLock) {
			observer.onReConnect();
		}

	}

	@Override
	public void onReConnectFailed() {
		Logging.d(TAG, "onReConnectFailed(): [] ");

		synchronized (observerLock) {
			observer.onReConnectFailed();
		}

	}

	@Override
	public void onConnect() {
		Logging.d(TAG, "onConnect(): [] ");

		synchronized (observerLock) {
			observer.onConnect();
		}

	}

	/**
	 * Logged at warning level with both code and message, unlike the debug lines of the other
	 * connection callbacks.
	 */
	@Override
	public void onConnectFailed(int code, String msg) {
		Logging.w(TAG, "onConnectFailed(): [code, msg] " + code + " msg: " + msg);

		synchronized (observerLock) {
			observer.onConnectFailed(code, msg);
		}


	}

	/**
	 * Like the rest, this forwards without a null check, so a null delegate would raise
	 * NullPointerException here inside the lock.
	 */
	@Override
	public void onDisConnect() {
		Logging.d(TAG, "onDisConnect(): [] ");

		synchronized (observerLock) {
			observer.onDisConnect();
		}

	}

}
