package app.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Parameters to configure a {@link CameraCaptureSession}: its {@link OutputConfig} outputs, an
 * optional {@link InputConfig}, the executor and the state callback.
 *
 * <p>Backed by a {@link SessionConfiguration} on API level 28 and later.</p>
 */
public final class SessionConfig {
    private interface SessionConfigImpl {
        int getSessionType();

        InputConfig getInputConfig();
        void setInputConfig(InputConfig config);

        List<OutputConfig> getOutputs();

        void setSessionParameters(CaptureRequest params);
        Executor getExecutor();
        CameraCaptureSession.StateCallback getStateCallback();

        Object getSessionConfiguration();
    }

    /**
     * Create a Session Configuration based on a list of camera capture pipeline outputs.
     *
     * @param outputs List of {@link OutputConfig} objects and their corresponding configurations.
     * @param executor execution context for the asynchronous invocation of the callback.
     * @param cb a state change notifying closure.
     */
    public SessionConfig(int sessionType, List<OutputConfig> outputs,
            Executor executor,  CameraCaptureSession.StateCallback cb) {
        // The implementation is chosen once, by API level, because SessionConfiguration only
        // exists from API level 28. Every instance in one process therefore uses the same
        // implementation.
        if (Build.VERSION.SDK_INT < 28) {
            impl = new LegacySessionConfig(sessionType, outputs, executor, cb);
        } else {
            impl = new ApiSessionConfig(sessionType, outputs, executor, cb);
        }
    }

    /**
     * Set only in the constructor. Every public method delegates to it.
     */
    private final SessionConfigImpl impl;

    /**
     * Keeps the list order and returns an empty list for empty input. Every element's unwrap()
     * must return an OutputConfiguration, or the cast throws ClassCastException.
     */
    public static List<OutputConfiguration> toOutputConfigurations(
            List<OutputConfig> outputConfigs) {
        List<OutputConfiguration> configurations = new ArrayList<>(outputConfigs.size());
        for (OutputConfig config : outputConfigs) {
            configurations.add((OutputConfiguration) config.unwrap());
        }
        return configurations;
    }

    /**
     * Inverse of toOutputConfigurations, keeping the order. Each element is a new wrapper around
     * the given OutputConfiguration.
     */
    static List<OutputConfig> fromOutputConfigurations(
            List<OutputConfiguration> configurations) {
        List<OutputConfig> outputConfigs = new ArrayList<>(configurations.size());
        for (OutputConfiguration config : configurations) {
            outputConfigs.add(OutputConfig.wrap(config));
        }
        return outputConfigs;
    }

    /**
     * API level 28+ variant. The platform SessionConfiguration holds all state except the wrapped
     * output list.
     */
    private static final class ApiSessionConfig implements SessionConfigImpl {
        private final SessionConfiguration sessionConfig;
        private final List<OutputConfig> outputs;

        ApiSessionConfig(int sessionType, List<OutputConfig> outputs,
                Executor executor, CameraCaptureSession.StateCallback cb) {
            this(new SessionConfiguration(sessionType, toOutputConfigurations(outputs), executor,
                    cb));
        }

        /**
         * The argument must be a SessionConfiguration, or the cast throws. The wrapped outputs are
         * built once here and returned unchanged by getOutputs.
         */
        ApiSessionConfig(Object sessionConfig) {
            this.sessionConfig = (SessionConfiguration) sessionConfig;
            this.outputs = Collections.unmodifiableList(
                    fromOutputConfigurations(this.sessionConfig.getOutputConfigurations()));
        }

        @Override
        public int getSessionType() {
            return sessionConfig.getSessionType();
        }

        @Override
        public InputConfig getInputConfig() {
            return InputConfig.wrap(sessionConfig.getInputConfiguration());
        }

        @Override
        public List<OutputConfig> getOutputs() {
            return outputs;
        }

        @Override
        public void setInputConfig(InputConfig config) {
            sessionConfig.setInputConfiguration((InputConfiguration) config.unwrap());
        }

        @Override
        public void setSessionParameters(CaptureRequest params) {
            sessionConfig.setSessionParameters(params);
        }

        @Override
        public Executor getExecutor() {
            return sessionConfig.getExecutor();
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return sessionConfig.getStateCallback();
        }

        /**
         * Equality and hash both come from the platform object, so the two stay consistent with
         * each other.
         */
        @Override
        public int hashCode() {
            return sessionConfig.hashCode();
        }

        @Override
        public boolean equals(Object o) {
            // An ApiSessionConfig never equals a LegacySessionConfig.
            if (!(o instanceof ApiSessionConfig)) {
                return false;
            }
            return Objects.equals(sessionConfig, ((ApiSessionConfig) o).sessionConfig);
        }

        @Override
        public Object getSessionConfiguration() {
            return sessionConfig;
        }
    }

    /**
     * Below API level 28 there is no platform object, so every field is stored here.
     * getSessionConfiguration returns null.
     */
    private static final class LegacySessionConfig implements SessionConfigImpl {
        private final int sessionType;
        private final List<OutputConfig> outputs;
        private final Executor executor;
        private final CameraCaptureSession.StateCallback stateCallback;

        private InputConfig inputConfig = null;
        /**
         * Stored by setSessionParameters but never read here. It is also left out of equals and
         * hashCode.
         */
        private CaptureRequest sessionParameters = null;

        LegacySessionConfig(
                int sessionType,
                List<OutputConfig> outputs,
                Executor executor,
                CameraCaptureSession.StateCallback cb) {
            this.sessionType = sessionType;
            // Copies the list, so later changes to the caller's list do not reach this config. The
            // OutputConfig elements themselves are shared.
            this.outputs = Collections.unmodifiableList(new ArrayList<>(outputs));
            stateCallback = cb;
            this.executor = executor;
        }

        @Override
        public int getSessionType() {
            return sessionType;
        }

        @Override
        public InputConfig getInputConfig() {
            return inputConfig;
        }

        @Override
        public List<OutputConfig> getOutputs() {
            return outputs;
        }

        @Override
        public void setInputConfig(InputConfig config) {
            // High speed sessions reject an input configuration, even null.
            if (sessionType == SessionConfiguration.SESSION_HIGH_SPEED) {
                throw new UnsupportedOperationException("Method not supported for high speed session"
                        + " types");
            }
            inputConfig = config;
        }

        @Override
        public void setSessionParameters(CaptureRequest params) {
            sessionParameters = params;
        }

        @Override
        public Executor getExecutor() {
            return executor;
        }

        @Override
        public Object getSessionConfiguration() {
            return null;
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return stateCallback;
        }

        /**
         * Covers the same fields as equals: outputs, inputConfig and sessionType. The executor,
         * callback and session parameters are left out. Because inputConfig can change, the hash
         * changes after setInputConfig. Do not mutate an instance while it is a key in a hash map.
         */
        @Override
        public int hashCode() {
            // Each step multiplies by 31 and XORs in the next field
            int result = 1;
            // Worked example: with an outputs hash of 5, no input and session type 0, the steps
            // give 31 ^ 5 = 26, then 806, then 24986.
            result = 31 * result ^ outputs.hashCode();
            result = 31 * result ^ (inputConfig == null ? 0 : inputConfig.hashCode());
            result = 31 * result ^ sessionType;
            return result;
        }

        @Override
        public boolean equals(Object o) {
            // Two configs that differ only in executor, callback or session parameters are equal.
            if (o == this) return true;
            if (!(o instanceof LegacySessionConfig)) {
                return false;
            }
            LegacySessionConfig other = (LegacySessionConfig) o;
            // inputConfig is compared null-safely. The size check lets the loop below index both
            // lists.
            if (!Objects.equals(inputConfig, other.inputConfig)
                    || sessionType != other.sessionType || outputs.size() != other.outputs.size()) {
                return false;
            }
            // Outputs are compared pairwise in order, so the same outputs in a different order are
            // not equal.
            for (int i = 0; i < outputs.size(); i++) {
                if (!outputs.get(i).equals(other.outputs.get(i))) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Retrieve a list of output streams associated with a {@link CameraCaptureSession}.
     *
     * <p>A list of output configurations for the outputs used to create this session.</p>
     */
    public List<OutputConfig> getOutputs() {
        return impl.getOutputs();
    }

    /**
     * Retrieve the session type when this session was created.
     *
     * @return the session type.
     */
    public int getSessionType() {
        return impl.getSessionType();
    }

    /**
     * Retrieve the {@link InputConfiguration} inclusion state for this session config
     *
     * @return the session input configuration, or {@code null}.
     */
    public InputConfig getInputConfig() {
        return impl.getInputConfig() ;
    }

    /**
     * Add an input configuration for reprocessing support.
     *
     * <p>Below API level 28 this is not supported for high speed sessions and throws
     * {@link UnsupportedOperationException}.</p>
     *
     * @param config The input configuration to add for creating a reprocessable capture session.
     */
    public void setInputConfig(InputConfig config) {
        impl.setInputConfig(config);
    }

    /**
     * Set the session parameters used when creating the session.
     *
     * @param params A {@link CaptureRequest} object whose settings will be used
     *                           for this session.
     */
    public void setSessionParameters(CaptureRequest params) {
        impl.setSessionParameters(params);
    }

    /**
     * Retrieve the {@link Executor} for this {@link SessionConfig} instance.
     *
     * @return the executor this session is associated with.
     */
    public Executor getExecutor() {
        return impl.getExecutor();
    }

    /**
     * Retrieve the {@link CameraCaptureSession.StateCallback} for this {@link SessionConfig} instance.
     *
     * @return the state callback this session is associated with.
     */
    public CameraCaptureSession.StateCallback getStateCallback() {
        return impl.getStateCallback();
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionConfig)) {
            return false;
        }
        return impl.equals(((SessionConfig) o).impl);
    }

    /**
     * Return the internal {@link SessionConfiguration} representation.
     *
     * @return the internal {@link SessionConfiguration} on API level 28 and later, or a
     * {@code null} reference otherwise.
     */
    public Object getSessionConfiguration() {
        return impl.getSessionConfiguration();
    }
}
