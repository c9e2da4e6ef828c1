/*
 * Takes the shutdown context from the startup context and passes it to ArC's lifecycle handling in
 * NORMAL launch mode; the events go through the container, so this step belongs after
 * ArcProcessor.initializeContainer.
 */
package io.quarkus.runner.recorded;

/**
 * Fires the startup event, and the shutdown event when the application stops.
 */
public class LifecycleEventsBuildStep$startupEvent1144526294 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        io.quarkus.runtime.ShutdownContext shutdown = (io.quarkus.runtime.ShutdownContext) context
                .getValue("io.quarkus.runtime.ShutdownContext");
        new io.quarkus.arc.runtime.ArcRecorder().handleLifecycleEvents(shutdown, io.quarkus.runtime.LaunchMode.NORMAL, false);
    }
}
