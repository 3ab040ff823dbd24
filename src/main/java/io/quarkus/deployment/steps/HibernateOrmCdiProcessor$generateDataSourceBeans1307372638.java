/*
 * Builds a map at startup from each entity class name to its proxy class name and the interfaces
 * that proxy implements. It passes that map to a HibernateOrmRecorder and stores three of the
 * recorder's suppliers, each for the "<default>" name, in the StartupContext under fixed keys.
 * deploy first names the current step on the context, then runs deploy_0 with an empty argument
 * array that deploy_0 never reads. The map is rebuilt on every call, so the only state left behind
 * is what is put into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans1307372638 implements StartupTask {
    @Override
    public void deploy(StartupContext context) {
        // The step name is set before deploy_0 runs, so it is already in place when any value is
        // stored.
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        // This holder stays empty until the map is fully built and attached just before the
        // recorder is created.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // pre-generated Hibernate proxy class for each entity
        Map<String, PreGeneratedProxies.ProxyClassDetailsHolder> map = new HashMap<>();
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Each holder gets its own TreeSet, so changing one entry's interface set cannot affect
        // another; every set here holds the single HibernateProxy interface.
        Set<String> set = new TreeSet<>();
        set.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(set);
        // The proxy name is the entity name followed by "$HibernateProxy$" and a suffix. For
        // example, the key ...ValuesEntity maps to ...ValuesEntity$HibernateProxy$rKvAyxpL.
        proxyClassDetailsHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$rKvAyxpL");
        map.put("com.blazebit.persistence.impl.function.entity.ValuesEntity", proxyClassDetailsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set2 = new TreeSet<>();
        set2.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder2.setProxyInterfaces(set2);
        proxyClassDetailsHolder2.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Szxi6Ttg");
        map.put("io.debezium.platform.data.model.PipelineEntity", proxyClassDetailsHolder2);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set3 = new TreeSet<>();
        set3.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder3.setProxyInterfaces(set3);
        proxyClassDetailsHolder3.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$TG1zk8QP");
        map.put("io.debezium.platform.data.model.DestinationEntity", proxyClassDetailsHolder3);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set4 = new TreeSet<>();
        set4.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder4.setProxyInterfaces(set4);
        proxyClassDetailsHolder4.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$HYNgjd6n");
        map.put("io.debezium.platform.data.model.SourceEntity", proxyClassDetailsHolder4);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set5 = new TreeSet<>();
        set5.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder5.setProxyInterfaces(set5);
        proxyClassDetailsHolder5.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$JO1sB6wl");
        map.put("io.debezium.platform.data.model.TransformEntity", proxyClassDetailsHolder5);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set6 = new TreeSet<>();
        set6.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder6.setProxyInterfaces(set6);
        proxyClassDetailsHolder6.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$r4SenIQV");
        map.put("io.debezium.platform.data.model.VaultEntity", proxyClassDetailsHolder6);
        PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> set7 = new TreeSet<>();
        set7.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder7.setProxyInterfaces(set7);
        // Nested classes use their binary names with '$', as in TransformEntity$Predicate, and the
        // proxy part is appended after that.
        proxyClassDetailsHolder7.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$uVoqJO7Z");
        // This key differs from plain TransformEntity, so all seven put calls use distinct keys
        // and none overwrites another; the map ends with seven entries.
        map.put("io.debezium.platform.data.model.TransformEntity$Predicate", proxyClassDetailsHolder7);
        // The map is attached only after all seven entries are in, and the recorder below is built
        // from the finished holder.
        proxies.setProxies(map);
        final HibernateOrmRecorder hibernateOrmRecorder = new HibernateOrmRecorder(proxies);
        // All three suppliers come from the same recorder instance and use the same "<default>"
        // name. The context keys are fixed strings, so another step storing under the same key
        // would replace the value.
        context.putValue("proxykey89", hibernateOrmRecorder.sessionFactorySupplier("<default>"));
        context.putValue("proxykey94", hibernateOrmRecorder.sessionSupplier("<default>"));
        context.putValue("proxykey95", hibernateOrmRecorder.statelessSessionSupplier("<default>"));
    }

    /**
     * A new empty array is returned on each call.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
