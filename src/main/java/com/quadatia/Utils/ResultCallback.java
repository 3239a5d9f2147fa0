package com.quadatia.Utils;

/**
 * A ResultHandler with empty bodies, so a subclass overrides only what it needs.
 */
public abstract class ResultCallback<T> implements ResultHandler<T> {

    @Override
    public void onCompletion(int status) {
    }

    @Override
    public void onDataReceived(T data) {
    }
}
