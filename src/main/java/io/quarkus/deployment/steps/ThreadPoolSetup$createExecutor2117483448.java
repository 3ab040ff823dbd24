/*
 * Builds the main executor from the ThreadPoolConfig and stores it as proxykey43, where
 * VertxCoreProcessor.build and SyntheticBeansProcessor.initRuntime read it. Its inputs come from
 * the context: the shutdown context, a thread factory at proxykey8, and the context handler at
 * proxykey38. The handler is stored by createVertxContextHandlers, so that step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
	ThreadPoolConfig threadPoolConfig_2 = Config.ThreadPoolConfig;
	ExecutorRecorder executorRecorder_3 = new ExecutorRecorder(threadPoolConfig_2);
	Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
	LaunchMode launchMode_1 = LaunchMode.NORMAL;
	// These are read as plain objects and cast only at the call. A stored value of the wrong type
	// throws ClassCastException there.
	Object threadFactory = startupContext.getValue("proxykey8");
	Object contextHandler = startupContext.getValue("proxykey38");
	startupContext.putValue("proxykey43", executorRecorder_3.setupRunTime((ShutdownContext)shutdownContext, launchMode_1, (ThreadFactory)threadFactory, (ContextHandler)contextHandler));
    }

    public Object[] $quarkus$createArray() {
	  return new Object[] {};
    }
}
