/*
 * Five phases of a red packet round, None to End.
 */
package com.baijiayun.live.ui.toolbox.redpacket.send;

public enum  RedPacketStatus {
    None,
    Start,
    Going,
    CoolDown,
    End
}
