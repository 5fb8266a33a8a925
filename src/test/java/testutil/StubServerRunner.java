package testutil;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.SandboxTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;

import stubserver.StubServer;

/**
 * Runs Robolectric tests against stubs/server: one server per JVM on a free port, with the app's server setting
 * (system property art.server) pointed at it before the app's classes read it. The tests see the same server
 * (SERVER, its SMS codes) as the runner started, since stubserver is loaded outside Robolectric's sandbox.
 * Each test finds the app as a new process would, although Robolectric keeps the app's classes between tests:
 * ButterKnife's taps enabled (a tap disables them until the main looper runs), and no HTTP client, cookie jar,
 * OSS client, RxBus or activity stack left over from the previous test's app (the bus would still reach the earlier tests'
 * screens, and stays closed for good once a subscriber has failed).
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

    @Override
    protected SandboxTestRunner.HelperTestRunner getHelperTestRunner(Class<?> testClass) throws InitializationError {
        return new HelperTestRunner(testClass) {
            @Override
            protected Statement methodBlock(FrameworkMethod method) {
                Statement test = super.methodBlock(method);
                return new Statement() {
                    @Override
                    public void evaluate() throws Throwable {
                        ClassLoader app = testClass.getClassLoader();
                        ReflectionHelpers.setStaticField(Class.forName("butterknife.internal.DebouncingOnClickListener", true, app), "enabled", true);
                        ReflectionHelpers.setStaticField(Class.forName("session.UserSessionManager", true, app), "instance", null);
                        ReflectionHelpers.setStaticField(Class.forName("app.network.RetrofitClient", true, app), "retrofit", null);
                        ReflectionHelpers.setStaticField(Class.forName("app.util.RxBus", true, app), "INSTANCE", null);
                        ReflectionHelpers.setStaticField(Class.forName("app.util.OssUploader", true, app), "ossClient", null);
                        ReflectionHelpers.setStaticField(Class.forName("app.util.ActivityStack", true, app), "activityStack", null);
                        test.evaluate();
                    }
                };
            }
        };
    }
}
