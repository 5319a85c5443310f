package tasks;

import reactive.Observer;

/**
 * A piece of work that completes or fails once it is subscribed.
 */
public abstract class Completion {
    public abstract void subscribe(Observer observer);
}
