// Stand-in for Forge's event bus: posts each event to the @SubscribeEvent methods of its type of what was registered.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Consumer<Object>> handlers = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
				handlers.add(event -> {
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(target, event);
						} catch (ReflectiveOperationException e) {
							// A handler's exception reaches the poster wrapped in
							// IllegalStateException here, whereas Forge's bus rethrows it as
							// thrown.
							throw new IllegalStateException(e.getCause());
						}
					}
				});
			}
		}
	}

	public void post(Object event) {
		handlers.forEach(handler -> handler.accept(event));
	}
}
