// Stand-in for the mod loader's event bus.
package net.minecraftforge.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final List<Object> listeners = new ArrayList<>();

    public void register(Object listener) {
        listeners.add(listener);
    }

    /**
     * Forge's post returns whether the event was canceled; this one returns nothing and passes
     * reflection errors to the caller.
     */
    public void post(Object event) throws ReflectiveOperationException {
        for (Object listener : listeners) {
            call(listener, SubscribeEvent.class, event);
        }
    }

    public static void call(Object target, Class<? extends Annotation> marker, Object event)
            throws ReflectiveOperationException {
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.isAnnotationPresent(marker) && types.length == 1 && types[0].isInstance(event)) {
                method.invoke(target, event);
            }
        }
    }
}
