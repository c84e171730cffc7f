// Stand-in for the FastBle library: only what the app calls.
package com.clj.fastble.scan;

public class BleScanRuleConfig {
    private String[] deviceNames;

    public String[] getDeviceNames() {
        return deviceNames;
    }

    public static class Builder {
        private String[] deviceNames;

        public Builder setDeviceName(boolean fuzzy, String... names) {
            deviceNames = names;
            return this;
        }

        /**
         * The timeout is ignored here, while FastBle uses it to end the scan.
         */
        public Builder setScanTimeOut(long timeOut) {
            return this;
        }

        public BleScanRuleConfig build() {
            BleScanRuleConfig config = new BleScanRuleConfig();
            config.deviceNames = deviceNames;
            return config;
        }
    }
}
