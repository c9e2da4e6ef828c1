package io.quarkus.runner.recorded;

/**
 * Hands on the banner supplier, empty unless quarkus.banner.enabled is true.
 */
public class BannerProcessor$recordBanner921118789 implements io.quarkus.runtime.StartupTask {

    // The default banner of Quarkus 3.19.4 with the line break the build adds after it
    private static final String BANNER = "__  ____  __  _____   ___  __ ____  ______ \n"
            + " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n"
            + " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n"
            + "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        io.quarkus.runtime.BannerRuntimeConfig config = org.eclipse.microprofile.config.ConfigProvider.getConfig()
                .unwrap(io.smallrye.config.SmallRyeConfig.class).getConfigMapping(io.quarkus.runtime.BannerRuntimeConfig.class);
        // LoggingResourceProcessor.setupLoggingRuntimeInit reads the supplier under this key, so
        // this step must run before it.
        context.putValue("BannerProcessor.recordBanner",
                new io.quarkus.runtime.BannerRecorder(new io.quarkus.runtime.RuntimeValue<>(config)).provideBannerSupplier(BANNER));
    }
}
