// Stand-in for the Oppo ad SDK's splash parameters: it keeps the fetch timeout.
package com.oppo.mobad.api.params;

public class SplashAdParams {
    public long fetchTimeout;

    public static class Builder {
        private final SplashAdParams params = new SplashAdParams();

        public Builder setFetchTimeout(long fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        /**
         * These setters ignore their values here, while the SDK's builder stores them in the
         * params.
         */
        public Builder setTitle(String title) {
            return this;
        }

        public Builder setDesc(String desc) {
            return this;
        }

        public Builder setShowPreLoadPage(boolean showPreLoadPage) {
            return this;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
