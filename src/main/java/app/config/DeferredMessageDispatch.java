/*
 * Runnable that delivers one captured message to a MessageSubscriber's function when run.
 */
package app.config;

public final class DeferredMessageDispatch implements Runnable {
    public final Object message;
    public final MessageSubscriber target;

    public DeferredMessageDispatch(MessageSubscriber it, Object obj) {
        this.target = it;
        this.message = obj;
    }

    @Override
    public final void run() {
        MessageSubscriber target = this.target;
        Object message = this.message;
        // The owner is checked at run time, not construction, so a subscriber whose owner was
        // cleared in between receives nothing.
        if (target.getOwner() != null) {
            target.getSubscriber().invoke(message);
        }
    }
}
