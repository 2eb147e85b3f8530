// Stand-in for the IronSource SDK (not served here): debug settings built as the callers build them.
package com.ironsource.conf;

public final class DebugSettings {
    private final boolean assetsDex;
    private final boolean devicePkgsDisable;

    private DebugSettings(boolean assetsDex, boolean devicePkgsDisable) {
        this.assetsDex = assetsDex;
        this.devicePkgsDisable = devicePkgsDisable;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "DebugSettings{assetsDex=" + assetsDex + ", devicePkgsDisable=" + devicePkgsDisable + "}";
    }

    public static final class Builder {
        private boolean assetsDex = false;
        private boolean devicePkgsDisable = false;

        private Builder() {
        }

        public Builder setAssetsDex(boolean assetsDex) {
            this.assetsDex = assetsDex;
            return this;
        }

        public Builder setDevicePkgsDisable(boolean devicePkgsDisable) {
            this.devicePkgsDisable = devicePkgsDisable;
            return this;
        }

        public DebugSettings build() {
            return new DebugSettings(assetsDex, devicePkgsDisable);
        }
    }
}
