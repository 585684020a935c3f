package org.jaltavia.sdk.model.input;

import android.content.Context;

import org.jaltavia.sdk.model.BRTCUser;

/**
 * 初始化 SDK 的配置
 */
public class BRTCConfig {

  public String roomId;//房间号
  public String appId;//brtc 应用 ID
  public BRTCUser user;//用户
  public String sign;//鉴权
  public Context context; //上下文

  /**
   * 构造函数
   */
  public BRTCConfig(String appId, String roomId, BRTCUser user, String sign, Context context) {
    this.roomId = roomId;
    this.user = user;
    this.sign = sign;
    this.appId = appId;
    this.context = context;
  }
}
