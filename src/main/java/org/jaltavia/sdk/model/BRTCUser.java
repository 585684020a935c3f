/*
 * Holds a user id in both int and string form, building each form from the other.
 */
package org.jaltavia.sdk.model;

public class BRTCUser {
  private int userId;
  private String strUid;

  public BRTCUser(int userId) {
    this.userId = userId;
    this.strUid = String.valueOf(userId);
  }

  public BRTCUser(String strUid) {
    try {
      this.userId = Integer.parseInt(strUid);
      this.strUid = strUid;
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
  }

  public int getUserId() {
    return userId;
  }

  public String getStrUid() {
    return strUid;
  }
}
