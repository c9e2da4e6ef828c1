/*
 * Reads the shutdown config mapping and gives the recorder a one-element listener list, the value
 * that LoggingResourceProcessor.setupLoggingRuntimeInit stored.
 */
package io.quarkus.runner.recorded;

/**
 * Registers the shutdown listeners, the logging one among them.
 */
public class ShutdownListenerBuildStep$setupShutdown1533204416 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        io.quarkus.runtime.shutdown.ShutdownConfig config = org.eclipse.microprofile.config.ConfigProvider.getConfig()
                .unwrap(io.smallrye.config.SmallRyeConfig.class).getConfigMapping(io.quarkus.runtime.shutdown.ShutdownConfig.class);
        // The stored value must implement ShutdownListener or the cast fails; if the logging step
        // has not run, it is null and List.of throws, so this step has to run after that one.
        io.quarkus.runtime.shutdown.ShutdownListener logging = (io.quarkus.runtime.shutdown.ShutdownListener) context
                .getValue("LoggingResourceProcessor.setupLoggingRuntimeInit");
        new io.quarkus.runtime.shutdown.ShutdownRecorder(config)
                .setListeners(java.util.List.of(logging), false);
    }
}
