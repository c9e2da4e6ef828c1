/*
 * Launches the packaged jar with the java launcher found under java.home and checks its combined
 * output and its exit code. run sends -D arguments to the JVM and the rest to the program,
 * captures stdout and stderr in one temp file, and records the exit code in the exit field. Each
 * assertion on exit therefore has to follow the run it refers to. The jar path and the version
 * string must match the built artifact.
 */
package jvm.memcached.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test a job, each running the packaged jar in its own JVM as the README does: one JVM holds one start.
 */
class JarIT {

    /**
     * Made absolute because configFolder starts the process in a temp folder, where a relative
     * path would not resolve.
     */
    private static final Path JAR = Path.of("target/jvm-memcached-tool-0.2.1-SNAPSHOT.jar").toAbsolutePath();
    private static final String VERSION = "jvm-memcached-tool 0.2.1-SNAPSHOT";

    /**
     * Holds the exit code of the most recent run only; each call overwrites it.
     */
    private int exit;

    // -D options go before -jar, the rest are the program's arguments
    private String run(Path folder, String... args) throws Exception {
        // Using the launcher of the JVM running the tests gives the child process the same Java.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        List<String> programArgs = new ArrayList<>(List.of("-jar", JAR.toString()));
        // Example: run("-Dquarkus.log.level=INFO", "--version") builds java
        // -Dquarkus.log.level=INFO -jar <jar> --version.
        for (String arg : args) {
            (arg.startsWith("-D") ? command : programArgs).add(arg);
        }
        command.addAll(programArgs);
        // Writing to a file rather than a pipe means a chatty process cannot block on a full pipe
        // buffer.
        File output = File.createTempFile("jar-run", ".txt");
        Process process = new ProcessBuilder(command).directory(folder.toFile()).redirectErrorStream(true)
                .redirectOutput(output).start();
        // After 60 seconds the process is killed and awaited, so exitValue below does not throw;
        // the exit code is then whatever the forced stop produces.
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly().waitFor();
        }
        exit = process.exitValue();
        return Files.readString(output.toPath());
    }

    private String run(String... args) throws Exception {
        // Runs the process in the current working directory.
        return run(Path.of("."), args);
    }

    @Test
    void versionAndHelp() throws Exception {
        // At the default WARN level no start lines are logged, so the whole output is the version
        // line.
        assertEquals(VERSION + System.lineSeparator(), run("--version"));
        assertEquals(0, exit);
        assertTrue(run("--help").startsWith("Usage: jvm-memcached-tool"));
        assertEquals(0, exit);
    }

    @Test
    void unknownOption() throws Exception {
        // picocli reports the unknown option and exits with 2, its usage-error code.
        assertTrue(run("--nope").contains("Unknown option: '--nope'"));
        assertEquals(2, exit);
    }

    @Test
    void runTimeConfigAndStop() throws Exception {
        // At INFO the start and stop lines appear, and the indexOf check requires the stop line to
        // come after the version line.
        String out = run("-Dquarkus.log.level=INFO", "--version");
        assertTrue(out.contains(VERSION + " on JVM (powered by Quarkus 3.19.4) started in"), out);
        assertTrue(out.contains("Installed features: [cdi, picocli]"), out);
        assertTrue(out.indexOf("jvm-memcached-tool stopped in") > out.indexOf(VERSION + System.lineSeparator()), out);
    }

    @Test
    void configFolder(@TempDir Path folder) throws Exception {
        // application.properties raises the log level so the start lines appear, which shows the
        // folder was read; the YAML file is the one expected to be reported as unrecognized.
        Files.createDirectory(folder.resolve("config"));
        Files.writeString(folder.resolve("config/application.properties"), "quarkus.log.level=INFO\n");
        Files.writeString(folder.resolve("config/application.yaml"), "quarkus: {}\n");
        String out = run(folder, "--version");
        assertTrue(out.contains("Unrecognized configuration file"), out);
        assertTrue(out.contains("Installed features"), out);
    }

    @Test
    void buildTimeFixedValue() throws Exception {
        // quarkus.log.min-level was fixed at build time, so setting it only warns and the run
        // still exits 0.
        String out = run("-Dquarkus.log.min-level=INFO", "--version");
        assertTrue(out.contains("Build time property cannot be changed at runtime"), out);
        assertTrue(out.contains("quarkus.log.min-level is set to 'INFO'"), out);
        assertEquals(0, exit);
    }

    @Test
    void badValueFailsTheStart() throws Exception {
        // An invalid level fails config validation, so the version never prints and the process
        // exits 1.
        String out = run("-Dquarkus.log.level=NOPE", "--version");
        assertTrue(out.contains("quarkus.log.level"), out);
        assertFalse(out.contains(VERSION), out);
        assertEquals(1, exit);
    }

    @Test
    void stepTiming() throws Exception {
        // With startup times on, each step logs the name it set through setCurrentBuildStepName.
        String out = run("-Dquarkus.debug.print-startup-times=true", "--version");
        assertTrue(out.contains("Build step ArcProcessor.initializeContainer completed in"), out);
        assertTrue(out.contains("Build step LifecycleEventsBuildStep.startupEvent completed in"), out);
    }

    @Test
    void banner() throws Exception {
        // The banner needs INFO logging to show, and it is the first thing in the output.
        String out = run("-Dquarkus.banner.enabled=true", "-Dquarkus.log.level=INFO", "--version");
        assertTrue(out.startsWith("__  ____  __  _____"), out);
        assertTrue(out.contains("started in"), out);
    }
}
