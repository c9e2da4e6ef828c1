package io.quarkus.runner.recorded;

/**
 * Wraps the CDI container in a bean container and hands it on; this program has no container listeners.
 */
public class ArcProcessor$notifyBeanContainerListeners1304312071 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        try {
            // Reads the container that initializeContainer stored under this key, so that step
            // must run first.
            io.quarkus.arc.ArcContainer container = (io.quarkus.arc.ArcContainer) context
                    .getValue("ArcProcessor.initializeContainer");
            // The empty list passes no listeners; a listener added later belongs in it.
            context.putValue("ArcProcessor.notifyBeanContainerListeners",
                    new io.quarkus.arc.runtime.ArcRecorder().initBeanContainer(container, java.util.List.of()));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
