/*
 * Gives callers one shared spelling for the channel id, state and title extra keys, reached
 * through the getters of the DEFAULT constant.
 */
package app.extras;

public interface ExtrasKeys {
    Default DEFAULT = Default.INSTANCE;

    public static final class Default {
        /**
         * Package-private, so code outside the package reaches it through DEFAULT.
         */
        static final Default INSTANCE = new Default();
        private static final String channelIdKey = "CHANNEL_ID";
        private static final String stateKey = "STATE";
        private static final String titleKey = "TITLE";

        private Default() {
        }

        public final String getStateKey() {
            return stateKey;
        }

        public final String getTitleKey() {
            return titleKey;
        }

        public final String getChannelIdKey() {
            return channelIdKey;
        }
    }
}
