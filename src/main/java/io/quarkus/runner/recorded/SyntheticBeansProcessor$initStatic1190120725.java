package io.quarkus.runner.recorded;

/**
 * Sets up the static-init synthetic bean suppliers; this program has none.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // Empty maps set up no suppliers; static-init synthetic beans added later belong here.
        new io.quarkus.arc.runtime.ArcRecorder().initStaticSupplierBeans(java.util.Map.of(), java.util.Map.of());
    }
}
