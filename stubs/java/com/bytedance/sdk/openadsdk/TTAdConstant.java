// Stand-in for the Pangle ad SDK's TTAdConstant: a plain stand-in written for this project from the
// app's calls.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    /** Portrait, the value the app also passes as a literal 1. */
    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
