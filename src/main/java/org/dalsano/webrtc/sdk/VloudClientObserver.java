/*
 * Base implementation of both VloudClientImp.ConnectObserver and VloudClientImp.ClientObserver in
 * which every callback is an empty method. Subclasses override only the events they handle, and
 * the rest are ignored. DefaultVloudClientObserver extends it to forward each call to a delegate.
 * Deprecated overloads sit beside their newer forms and are also no-ops.
 */
package org.dalsano.webrtc.sdk;

import org.dalsano.webrtc.sdk.bean.RoomState;
import org.dalsano.webrtc.sdk.bean.UpdateUserInfo;
import org.dalsano.webrtc.sdk.bean.VloudPresence;
import org.dalsano.webrtc.sdk.bean.VloudRoomInfo;

/**
 * A concrete class rather than an interface, so it can be instantiated directly as an observer
 * that drops every event.
 */
public class  VloudClientObserver implements VloudClientImp.ConnectObserver , VloudClientImp.ClientObserver{

	@Override
	public void onFailed(int code , String msg){

	}

	@Override
	public void onClientStateChanged(int code, String msg){

	}

	@Override
	public void	onRoomJoined(String roomId, VloudRoomInfo room){

	}

	@Override
	public void	onRoomSynced(String roomId, VloudRoomInfo room){

	}
	/**
	 * Deprecated paging form; the overload below takes a single UsersPageInfo instead of separate
	 * total, page size and index values.
	 */
	@Override
	@Deprecated
	public void	onUserList(String roomId, VloudUser[] user ,int total,
						   int pageSize,int index){

	}

	@Override
	public void	onUserList(String roomId, VloudClientImp.UsersPageInfo usersPageInfo){

	}

	/**
	 * Deprecated form with room state given as separate ids and flags; the RoomState overload
	 * follows it.
	 */
	@Override
	@Deprecated
	public void onUpdateStats(String roomId, String creatorId, String masterId, boolean isRecord, boolean isForbidRe, boolean isForbidVo){

	}
	@Override
	public void onUpdateStats(String roomId, RoomState roomState){

	}
	@Override
	public void	onUpdateUser(String roomId, VloudUser user, UpdateUserInfo updateUserInfo){

	}
	@Override
	@Deprecated
	public void	onMessage(String roomId, VloudUser user, String msg){

	}

	@Override
	public void	onMessage(String roomId, VloudClientImp.MessageInfo messageInfo){

	}
	@Override
	public void onMessageList(String roomId, VloudClientImp.MessageListInfo messageListInfo){

	}
	@Override
	public void	onCustomMessage(String roomId, VloudClientImp.MessageInfo messageInfo){

	}

	@Override
	public void	onChangeMaster(String master, String master_name){

	}

	@Override
	public void	onParticipantJoin(String roomId, VloudUser user){

	}

	@Override
	public void	onParticipantLeft(String roomId,VloudUser user){

	}

	@Override
	public void	onEvicted(String roomId, VloudUser user){

	}
	@Override
	public void onUserRejoined(String roomId, VloudClientImp.UserRejoinedInfo userRejoinedInfo){

	}
	@Override
	public void onStreamPublished(VloudStream stream){

	}
	@Override
	public void onStreamUnpublished(VloudStream stream){

	}
	@Override
	public void onStreamDisconnect(VloudStream stream){

	}

	@Override
	public void	onRoomClosed(String roomId){

	}

	@Override
	public void OnStreamError(String error){

	}

	@Override
	public void OnRoomError(String error){

	}
	@Override
	public void	OnCreatePresence(VloudPresence presence, String params_value){

	}

	@Override
	public void	OnCreatePresenceFaild(String params_value){

	}
	@Override
	public void	OnUpdatePresenceFaild(String params_value){

	}

	@Override
	public void	OnReleasePresence(VloudPresence presence, String params_value){

	}
	@Override
	public void	OnUpdatePresence(VloudPresence presence, String params_value){

	}
	@Override
	public void	OnRequestPresence(VloudPresence presence, String params_value){

	}
	@Override
	public void	OnPubPresence(VloudPresence presence, String params_value){

	}
	@Override
	public void	OnGetPresences(VloudPresence[] presences, String params_value){

	}
	@Override
	public void	OnGetPresenceInfo(VloudPresence presence, String params_value){

	}
	@Override
	public void	OnGetPresencePubs(VloudPresence presence, String params_value){

	}
	/**
	 * The int received here is the value DefaultVloudClientObserver logs as timeRemaining before
	 * forwarding.
	 */
	@Override
	public void	onTokenWillExpire(String roomId, int seconds){

	}
	@Override
	public void	onTokenExpire(String roomId){

	}
	@Override
	public void onReConnect() {

	}

	@Override
	public void onReConnectFailed() {

	}

	@Override
	public void onConnect() {

	}

	@Override
	public void onConnectFailed(int code, String msg) {

	}

	/**
	 * Empty like the rest, so a subclass that does not override it treats a disconnect as a silent
	 * no-op.
	 */
	@Override
	public void onDisConnect() {

	}

}
