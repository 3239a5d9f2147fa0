package com.quadatia.Utils;

/**
 * Reports the outcome of a background task: its status code, and any data it produced.
 */
public interface ResultHandler<T> {

    void onCompletion(int status);

    void onDataReceived(T data);
}
