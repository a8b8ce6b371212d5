package com.dornetec.dianxincalligraphy;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.security.Permission;

/**
 * Robolectric calls Application.onTerminate after each test, and App.onTerminate ends the process:
 * here the app's exit is refused and counted (exits), so the test JVM lives on.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public static volatile int exits;

    static {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                for (Class<?> caller : getClassContext()) {
                    if (caller.getName().equals("com.dornetec.dianxincalligraphy.base.App")) {
                        exits++;
                        throw new SecurityException("exit " + status + " refused in tests");
                    }
                }
            }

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
    }
}
