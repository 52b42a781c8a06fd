package unnamed;

public abstract class EventCallback<T>
{

	/**
	 * By default errors are ignored. Override this to react to them.
	 */
	public void onError(Throwable t)
	{

	}

	/**
	 * @param event
	 * 		The event for this callback
	 */
	public abstract void onEvent(T event);
}
