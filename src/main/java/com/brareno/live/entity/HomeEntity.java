/*
 * Adds status helpers to the live-room RoomEntity, whose getStatus supplies the code. The Parcel
 * constructor only delegates to the RoomEntity constructor.
 */
package com.brareno.live.entity;

import android.os.Parcel;

import com.baijiayun.live.ui.entity.RoomEntity;
import com.brareno.live.R;

public class HomeEntity extends RoomEntity {

    protected HomeEntity(Parcel in) {
        super(in);
    }

    /** 是否即将上课*/
    public boolean isWillStart(){
        // Statuses 0, 1 and 4 count as upcoming; 2, 3 and any other value do not.
        return getStatus() == 1 || getStatus() == 4 || getStatus() == 0;
    }

    public int getStatusRes() {
        // Starts at -1, which is returned for any status outside 0..4; statuses 0 and 4 share one
        // icon.
        int res = -1;
        switch (getStatus()) {
            case 0:
                res = R.mipmap.icon_room_stauts_will;
                break;
            case 1:
                res = R.mipmap.icon_room_stauts_now;
                break;
            case 2:
                res = R.mipmap.icon_room_finish;
                break;
            case 3:
                res = R.mipmap.icon_room_error;
                break;
            case 4:
                res = R.mipmap.icon_room_stauts_will;
                break;
            default:
                break;
        }
        return res;
    }
}
