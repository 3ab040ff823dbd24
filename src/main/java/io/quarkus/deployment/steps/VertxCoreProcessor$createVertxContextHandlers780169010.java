/*
 * Stores the result of executionContextHandler(true) as proxykey38. ThreadPoolSetup.createExecutor
 * reads that key as its ContextHandler, so this step has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers780169010 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] args) {
	VertxCoreRecorder vertxCoreRecorder_2 = new VertxCoreRecorder();
	startupContext.putValue("proxykey38", vertxCoreRecorder_2.executionContextHandler(true));
    }

    public Object[] $quarkus$createArray() {
	  return new Object[] {};
    }
}
