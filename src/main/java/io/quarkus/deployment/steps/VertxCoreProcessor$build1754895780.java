/*
 * Configures Vert.x from the "quarkus.vertx" config mapping and the ThreadPoolConfig, using the
 * executor from proxykey43, so ThreadPoolSetup.createExecutor must run first. The result of
 * configureVertx, the main supplier and the boss supplier are stored as proxykey45, proxykey47 and
 * proxykey48, which SyntheticBeansProcessor.initRuntime wraps into bean functions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
	VertxCoreRecorder vertxCoreRecorder_2 = new VertxCoreRecorder();
	// The cast requires the active Config to be a SmallRyeConfig, because getConfigMapping is
	// called on that type.
	SmallRyeConfig config_4 = (SmallRyeConfig) ConfigProvider.getConfig();
	VertxConfiguration configMapping_3 = config_4.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
	ThreadPoolConfig threadPoolConfig_4 = Config.ThreadPoolConfig;
	// A new empty list is passed to configureVertx.
	ArrayList list_5 = new ArrayList();
	LaunchMode launchMode_1 = LaunchMode.NORMAL;
	Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
	Object executor = startupContext.getValue("proxykey43");
	startupContext.putValue("proxykey45", vertxCoreRecorder_2.configureVertx(configMapping_3, threadPoolConfig_4, launchMode_1, (ShutdownContext)shutdownContext, list_5, (ExecutorService)executor));
	startupContext.putValue("proxykey47", vertxCoreRecorder_2.mainSupplier());
	startupContext.putValue("proxykey48", vertxCoreRecorder_2.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
	  return new Object[] {};
    }
}
