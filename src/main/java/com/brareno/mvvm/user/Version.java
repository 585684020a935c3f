package com.brareno.mvvm.user;

import java.io.Serializable;

/**
 * The server's answer about app versions: whether an update exists, whether it is forced, where
 * the package is, what changed, and the login source later sign-in calls send.
 */
public class Version implements Serializable {

    private int loginSource;
    private boolean update;
    private boolean forceUpdate;
    private String url;
    private String remark;

    public int getLoginSource() {
        return loginSource;
    }

    public boolean isUpdate() {
        return update;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public String getRemark() {
        return remark;
    }

    @Override
    public String toString() {
        return "Version{" +
                "loginSource=" + loginSource +
                ", update=" + update +
                ", forceUpdate=" + forceUpdate +
                ", url='" + url + '\'' +
                ", remark='" + remark + '\'' +
                '}';
    }
}
