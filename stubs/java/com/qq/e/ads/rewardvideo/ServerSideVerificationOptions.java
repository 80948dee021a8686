// Stand-in for the Tencent GDT ad SDK's ServerSideVerificationOptions: a plain stand-in written for
// this project from the app's calls. It carries the user id that the reward callback names.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {

    private final String userId;

    private ServerSideVerificationOptions(String userId) {
        this.userId = userId;
    }

    String getUserId() {
        return userId;
    }

    public static class Builder {
        private String userId;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(userId);
        }
    }
}
