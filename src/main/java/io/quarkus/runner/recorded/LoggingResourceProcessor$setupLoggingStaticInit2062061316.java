package io.quarkus.runner.recorded;

/**
 * Sets up the logging that a native-image build needs; on the JVM it leaves logging as it is.
 */
public class LoggingResourceProcessor$setupLoggingStaticInit2062061316 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingStaticInit");
        // The empty RuntimeValue holds no console config; only the run-time step passes one.
        new io.quarkus.runtime.logging.LoggingSetupRecorder(new io.quarkus.runtime.RuntimeValue<>()).initializeLoggingForImageBuild();
    }
}
