package jvm.memcached.tool;

/**
 * The top command: with no subcommand it prints its usage.
 */
@picocli.CommandLine.Command(name = "jvm-memcached-tool", mixinStandardHelpOptions = true,
        versionProvider = JvmMemcachedToolCommand.class)
public class JvmMemcachedToolCommand implements Runnable, picocli.CommandLine.IVersionProvider {

    /**
     * picocli fills in the spec before run is called.
     */
    @picocli.CommandLine.Spec
    picocli.CommandLine.Model.CommandSpec spec;

    @Override
    public void run() {
        // Usage goes to the command line's out stream; JarIT checks that --help output starts with
        // "Usage: jvm-memcached-tool".
        spec.commandLine().usage(spec.commandLine().getOut());
    }

    // The name and version are the ones the build fixed in config
    @Override
    public String[] getVersion() {
        org.eclipse.microprofile.config.Config config = org.eclipse.microprofile.config.ConfigProvider.getConfig();
        // getValue throws NoSuchElementException if either property is missing. The two are joined
        // by one space, e.g. "jvm-memcached-tool 0.2.1-SNAPSHOT".
        return new String[] { config.getValue("quarkus.application.name", String.class) + " "
                + config.getValue("quarkus.application.version", String.class) };
    }
}
