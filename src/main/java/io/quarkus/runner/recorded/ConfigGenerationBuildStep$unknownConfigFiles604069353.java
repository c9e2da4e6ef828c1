package io.quarkus.runner.recorded;

/**
 * Reports config files in the config locations that no source reads.
 */
public class ConfigGenerationBuildStep$unknownConfigFiles604069353 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.unknownConfigFiles");
        try {
            // Unknown files are only reported: JarIT.configFolder expects the start to go on after
            // the warning. Checked failures are rethrown unchecked.
            new io.quarkus.runtime.configuration.ConfigRecorder().unknownConfigFiles();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
