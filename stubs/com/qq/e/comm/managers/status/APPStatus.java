// Stand-in for the com.qq.e SDK's app status (an ad service, not rebuilt): its app id.
package com.qq.e.comm.managers.status;

public class APPStatus {
    public String appId;

    public String getAPPID() {
        return appId;
    }
}
