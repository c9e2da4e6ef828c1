/*
 * Builds logging from the run-time log, console and build-time log config mappings, then stores
 * the result under its own step name, where ShutdownListenerBuildStep.setupShutdown reads it as a
 * ShutdownListener. It also needs the value that BannerProcessor.recordBanner stored, so it runs
 * after that step and after the run-time config is installed.
 */
package io.quarkus.runner.recorded;

/**
 * Sets up logging from the run-time config and hands on its shutdown listener.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1041640541 implements io.quarkus.runtime.StartupTask {

    @Override
    @SuppressWarnings("unchecked")
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        io.smallrye.config.SmallRyeConfig config = org.eclipse.microprofile.config.ConfigProvider.getConfig()
                .unwrap(io.smallrye.config.SmallRyeConfig.class);
        // The startup context holds plain objects, so only the raw RuntimeValue type is checked
        // here; the annotation on deploy covers the unchecked generic part.
        io.quarkus.runtime.RuntimeValue<java.util.Optional<java.util.function.Supplier<String>>> banner =
                (io.quarkus.runtime.RuntimeValue<java.util.Optional<java.util.function.Supplier<String>>>) context
                        .getValue("BannerProcessor.recordBanner");
        // Every collection argument is empty and DiscoveredLogComponents.ofEmpty() is used, so the
        // config mappings and the banner are the only inputs that vary.
        context.putValue("LoggingResourceProcessor.setupLoggingRuntimeInit", new io.quarkus.runtime.logging.LoggingSetupRecorder(
                new io.quarkus.runtime.RuntimeValue<>(config.getConfigMapping(io.quarkus.runtime.console.ConsoleRuntimeConfig.class)))
                .initializeLogging(config.getConfigMapping(io.quarkus.runtime.logging.LogRuntimeConfig.class),
                        config.getConfigMapping(io.quarkus.runtime.logging.LogBuildTimeConfig.class),
                        io.quarkus.runtime.logging.DiscoveredLogComponents.ofEmpty(), java.util.Map.of(), false, null,
                        java.util.List.of(), java.util.List.of(), java.util.List.of(), java.util.List.of(), java.util.List.of(),
                        java.util.List.of(), banner, io.quarkus.runtime.LaunchMode.NORMAL, false));
    }
}
