package com.dornetec.dianxincalligraphy;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Permission;
import java.util.Map;

/**
 * Robolectric calls Application.onTerminate after each test, and App.onTerminate ends the process:
 * here the app's exit is refused and counted (exits), so the test JVM lives on. FileProvider keeps
 * the roots it read (this test's temporary folders) in a static cache: it is emptied for the next test.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static volatile int exits;

    static {
        // Installed once per JVM in a static block, before the first test. Only an exit with App
        // on the call stack is refused; any other exit goes through.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                for (Class<?> caller : getClassContext()) {
                    if (caller.getName().equals("com.dornetec.dianxincalligraphy.base.App")) {
                        // Counted so a test can check that App asked to exit.
                        exits++;
                        throw new SecurityException("exit " + status + " refused in tests");
                    }
                }
            }

            // Empty overrides allow every other permission, so the manager affects nothing but
            // exit.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }
        });
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            super.afterTest(method, bootstrappedMethod);
        } catch (SecurityException refusedExit) {
            // App.onTerminate has finished its activities and asked to exit
        }
        // The class is loaded through the test's sandbox class loader, so the cleared cache is the
        // one the app used.
        try {
            Field cache = bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing class or field fails loudly rather than leaving stale roots for the next
            // test.
            throw new IllegalStateException(e);
        }
    }
}
