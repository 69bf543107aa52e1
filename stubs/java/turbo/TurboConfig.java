// Stand-in for the KuaiShou attribution SDK (turbo): events are kept in memory, nothing is sent.
package turbo;

import android.content.Context;

public class TurboConfig {
    final String appId;
    final String appName;
    final String channel;
    final boolean debug;

    private TurboConfig(Builder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.channel = builder.channel;
        this.debug = builder.debug;
    }

    public static class Builder {
        private String appId;
        private String appName;
        private String channel;
        private boolean debug;

        public Builder(Context context) {
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TurboConfig build() {
            return new TurboConfig(this);
        }
    }
}
