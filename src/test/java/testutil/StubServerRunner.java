package testutil;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import stubserver.StubServer;

/**
 * Runs Robolectric tests against stubs/server: one server per JVM on a free port, with the app's server setting
 * (system property art.server) pointed at it before the app's classes read it. The tests see the same server
 * (SERVER, its SMS codes) as the runner started, since stubserver is loaded outside Robolectric's sandbox.
 */
public class StubServerRunner extends RobolectricTestRunner {
    public static final StubServer SERVER = start();

    public StubServerRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    private static StubServer start() {
        try {
            StubServer server = StubServer.start(0);
            System.setProperty("art.server", server.baseUrl());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver").doNotAcquireClass(StubServerRunner.class).build();
    }
}
