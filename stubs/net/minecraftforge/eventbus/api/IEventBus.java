// Forge stand-in: a class subscribes its static @SubscribeEvent methods, an object its own; on the
// dedicated server a class taking client types fails to load.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class IEventBus {
    private final Set<Object> targets = new LinkedHashSet<>();

    public void register(Object target) {
        for (Method method : target instanceof Class<?> type && FMLEnvironment.dist == Dist.DEDICATED_SERVER ? type.getMethods() : new Method[0]) {
            if (Arrays.toString(method.getParameterTypes()).contains(".client.")) throw new NoClassDefFoundError(method.toString());
        }
        targets.add(target);
    }

    /**
     * Unlike Forge, this ignores priorities and cancellation, and wraps a handler's exception in
     * IllegalStateException.
     */
    public void post(Object event) {
        for (Object target : List.copyOf(targets)) {
            for (Method method : (target instanceof Class<?> type ? type : target.getClass()).getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
