// Stand-in for Minecraft 1.16.5 with Forge 36: only what the mod calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** The stand-in's bus: each @SubscribeEvent method of a registered object hears the events of its parameter's type. */
public class EventBus implements IEventBus {
	private final List<Object> targets = new ArrayList<>();

	@Override
	public void register(Object target) {
		// Forge checks and binds the handlers when registering; this stub finds them again on each
		// post.
		targets.add(target);
	}

	@Override
	public boolean post(Event event) {
		for (Object target : targets)
			for (Method method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)
						&& hearsGeneric(method.getGenericParameterTypes()[0], event))
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
		// Always false here; Forge returns whether the event was cancelled.
		return false;
	}

	private static boolean hearsGeneric(Type parameter, Event event) {
		return !(parameter instanceof ParameterizedType && event instanceof GenericEvent)
				|| ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((GenericEvent<?>) event).getGenericType();
	}
}
