/*
 * Sets the SSL recorder's native flag to false; it reads and stores nothing in the startup
 * context, so no other step waits on it.
 */
package io.quarkus.runner.recorded;

/**
 * Records that native SSL support is off.
 */
public class NativeImageConfigBuildStep$build1529325661 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("NativeImageConfigBuildStep.build");
        new io.quarkus.runtime.ssl.SslContextConfigurationRecorder().setSslNativeEnabled(false);
    }
}
