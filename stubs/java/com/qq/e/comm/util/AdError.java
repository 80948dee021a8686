// Stand-in for the Tencent GDT ad SDK's AdError: a plain stand-in written for this project from the
// app's calls.
package com.qq.e.comm.util;

public class AdError {

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }
}
