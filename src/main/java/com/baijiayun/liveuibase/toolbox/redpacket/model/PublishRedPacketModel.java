package com.baijiayun.liveuibase.toolbox.redpacket.model;

/**
 * The answer to publishing a red packet: status 0 means published, with the packet's id.
 */
public class PublishRedPacketModel {

    public int status;
    public long packageId;
}
